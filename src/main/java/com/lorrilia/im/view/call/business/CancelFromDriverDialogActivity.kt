/*
 * Shows a fixed notice that a call was cancelled for a reason on the driver's side, and unlike the
 * other cancel screens it reads no reservation data. It fills the window with a white background.
 * The confirm button leaves, and btn_ask opens the support web page.
 */
package com.lorrilia.im.view.call.business

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.databinding.DialogBusinessCancelFromDriverBinding
import com.lorrilia.im.view.base.BaseCallActivity

/**
 * 기사 콜 취소 된 후 과금 안내  - 기사 문제로 인한 취소
 */
class CancelFromDriverDialogActivity : BaseCallActivity<DialogBusinessCancelFromDriverBinding>(DialogBusinessCancelFromDriverBinding::inflate), View.OnClickListener {


    override fun isTranslucentStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawableResource(R.color.white)

        AndroidUtil.htmlIntoTextView(findViewById<TextView>(R.id.tv_title), getString(R.string.business_driver_cancel_title))
        findViewById<Button>(R.id.btn_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_ask).setOnClickListener(this)

    }

    override fun onClick(v: View) {
        // Both buttons do nothing when checkNetworkDialog returns false.
        if (!checkNetworkDialog()) return
        when (v.id) {
            R.id.btn_confirm ->{
                onBackPressed()
            }

            // Only this branch keeps the screen open, so the user returns here after the web page.
            R.id.btn_ask ->{
                //고객센터
                IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.SUPPORT))            }
        }
    }

    /**
     * Network changes need no action here, because the check happens on each tap.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }

}
