/*
 * Shows a title-less guide dialog on a transparent window, built from the noshow guide layout. The
 * dialog is its own click listener: the policy row opens the cancellation-fee web page after a
 * network check through the hosting activity, and the confirm button closes the dialog.
 */
package com.lorrilia.im.view.reservation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout

import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.dispatch.DispatchActivity

class NoUse_ReservationNoshowDialog(val mContext: Context) : Dialog(mContext), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before setContentView, because Android throws if a window feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(R.layout.dialog_reservation_noshow_guide)

        findViewById<LinearLayout>(R.id.btn_policy).setOnClickListener(this)
        findViewById<Button>(R.id.btn_confirm).setOnClickListener(this)
    }

    override fun onClick(v: android.view.View) {
        when (v.id) {
            R.id.btn_policy -> {
                // mContext must be a DispatchActivity or this cast throws. When the network check
                // returns false, the handler returns early and no page opens.
                if (!(mContext as DispatchActivity).checkNetworkDialog()) return
                IntentHandler.launchWebActivity(
                    mContext,
                    WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE)
                )
            }
            R.id.btn_confirm -> dismiss()
        }
    }
}
