/*
 * Shows the fee charged after a driver cancelled a call for a reason on the user's side: the
 * payment card name, the cancellation fee, the total and the reason. All of these are read once in
 * onCreate from the "reservationModel" extra. The confirm button leaves the screen, while btn_ask
 * opens the support web page and keeps this screen open. Every tap first passes
 * checkNetworkDialog.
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
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.databinding.DialogBusinessCancelFromDriverBeacuseUserBinding
import com.lorrilia.im.view.base.BaseCallActivity

/**
 * 기사 콜 취소 된 후 과금 안내 - 사용자 문제로 인한 과금 Dialog
 */
class CancelFromDriverBecauseUserDialogActivity : BaseCallActivity<DialogBusinessCancelFromDriverBeacuseUserBinding>(DialogBusinessCancelFromDriverBeacuseUserBinding::inflate), View.OnClickListener {


    override fun isTranslucentStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawableResource(R.color.white)

        // The cast throws when the extra is missing.
        val model = intent.getSerializableExtra("reservationModel") as ReservationModel

        val paymentView: TextView =  findViewById(R.id.text_payment_type)
        paymentView.text = model.cardName

        val price: TextView = findViewById(R.id.text_taxy_pay)
        // The fee and the total both show cancellationFee, converted to text and passed as the
        // argument of R.string.price, so the two figures always match.
        price.text = getString(R.string.price, model.cancellationFee.toString())

        val total: TextView = findViewById(R.id.text_total)
        total.text = getString(R.string.price, model.cancellationFee.toString())

        val reason: TextView = findViewById(R.id.tv_reason)
        reason.text = model.cancelReason

        AndroidUtil.htmlIntoTextView(findViewById<TextView>(R.id.tv_title), getString(R.string.business_driver_cancel_title))
        findViewById<Button>(R.id.btn_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_ask).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (!checkNetworkDialog()) return
        when (v.id) {
            R.id.btn_confirm ->{
                onBackPressed()
            }

            // Opening the support page does not leave this screen, so the user comes back to it
            // afterwards.
            R.id.btn_ask ->{
                //고객센터
                IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.SUPPORT))
            }
        }
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }

}
