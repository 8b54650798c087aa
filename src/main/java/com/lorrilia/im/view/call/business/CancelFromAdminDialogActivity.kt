/*
 * Tells the user that a call was cancelled, filling in the cancel time and the departure and
 * arrival addresses from the "reservationModel" extra. All setup happens once in onCreate, and the
 * only button, btn_confirm, leaves the screen. The "allocate" extra switches the body text and
 * hides the ll_cont2 section.
 */
package com.lorrilia.im.view.call.business

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.databinding.DialogBusinessCancelFromAdminBinding
import com.lorrilia.im.view.base.BaseCallActivity

import java.util.Date

/**
 * 기사 콜 취소 된 후 과금 안내  - 배차 풀림 Dialog
 */
class CancelFromAdminDialogActivity : BaseCallActivity<DialogBusinessCancelFromAdminBinding>(DialogBusinessCancelFromAdminBinding::inflate), View.OnClickListener {


    override fun isTranslucentStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawableResource(R.color.white)

        // The cast throws when the extra is absent.
        val model = intent.getSerializableExtra("reservationModel") as ReservationModel

        // Defaults to false, so without the extra the layout's standard text stays.
        if(intent.getBooleanExtra("allocate", false)){
           findViewById<TextView>(R.id.tv_cons).text = resources.getText(R.string.business_admin_cancel_cont2)
           findViewById<TextView>(R.id.tv_cancel_date).text = model.cancelDateTime
           findViewById<LinearLayout>(R.id.ll_cont2).visibility = View.GONE
        }

        AndroidUtil.htmlIntoTextView(findViewById<TextView>(R.id.tv_title), getString(R.string.business_admin_cancel_title))
        findViewById<Button>(R.id.btn_confirm).setOnClickListener(this)

        // When ImTools.isNull reports cancelDateTime, the current time formatted by DateUtil is
        // shown instead. This runs after the allocate branch, so it sets the final cancel date
        // text in both cases.
        val cancelTime = if(ImTools.isNull(model.cancelDateTime)) DateUtil.getDateTimeString(this, Date()) else model.cancelDateTime
        findViewById<TextView>(R.id.tv_cancel_date).text = cancelTime
        findViewById<TextView>(R.id.tv_start).text = model.departureAddress
        findViewById<TextView>(R.id.tv_goal).text = model.arrivalAddress

    }

    override fun onClick(v: View) {
        // A failed network check drops the tap and leaves the screen open.
        if (!checkNetworkDialog()) return
        when (v.id) {
            R.id.btn_confirm ->{
                onBackPressed()
            }
        }
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }

}
