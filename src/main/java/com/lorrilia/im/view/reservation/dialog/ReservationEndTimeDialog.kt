/*
 * Shows an untitled reservation summary dialog with the reservation type, rental hours, boarding
 * date and time, and rental end time, all read from the given ReservationModel when onCreate runs.
 * Its confirm button closes the dialog only after the host activity's network check passes.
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
import android.widget.TextView

import com.lorrilia.im.R
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.view.base.main.BaseBroadcastActivity

class ReservationEndTimeDialog(val mContext: Context, val model: ReservationModel) : Dialog(mContext), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_reservation_end_time)
        findViewById<TextView>(R.id.tv_type).text = model.reservationTypeName
        findViewById<TextView>(R.id.tv_reservation_time).text = context.getString(R.string.reservation_rental_time, model.rentalHour.toString())
        findViewById<TextView>(R.id.tv_boarding_time).text = context.getString(R.string.reservation_date,model.reservationDate,model.reservationTime)
        findViewById<TextView>(R.id.tv_end_rental_time).text = context.getString(R.string.reservation_rental_end_time, model.rentalFinishDateTime)
        findViewById<Button>(R.id.btn_confirm).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // mContext must be a BaseBroadcastActivity or this cast throws. When checkNetworkDialog
        // returns false, the click is ignored and the dialog stays open.
        if ((mContext as BaseBroadcastActivity<*>).checkNetworkDialog()) {
            when (v.id) {
                R.id.btn_confirm -> {
                    dismiss()
                }
            }
        }
    }

}
