/*
 * Shows the driver's car number and name from a ReservationModel passed under the
 * "reservationModel" extra, and turns taps into a result for the calling screen. init reads the
 * model once in onCreate and stores the driver phone number as the call button's tag, which
 * onClick later reads back. The call and cancel buttons return RESULT_OK with ACTION_CALL_TO_DRIVE
 * or ACTION_CANCEL_RESERVATION as the intent action, while close sets no result.
 */
package com.lorrilia.im.view.call.business

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.lorrilia.im.R
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.databinding.DialogBusinessArriveBinding
import com.lorrilia.im.view.base.BaseCallActivity

/**
 * 신규 출발 기사 도착 안내 화면
 */
class ArriveDialogActivity : BaseCallActivity<DialogBusinessArriveBinding>(DialogBusinessArriveBinding::inflate), View.OnClickListener {


    override fun isTranslucentStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        init()
    }

    private fun init() {
        findViewById<Button>(R.id.btn_close).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btn_call).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)

        // The cast throws when the extra is missing, so the caller must supply the model.
        var model = intent.getSerializableExtra("reservationModel") as ReservationModel
        // A null number is stored as "", so the String cast in onClick cannot fail and the caller
        // then receives an empty DATA_DRIVER_NUMBER.
        findViewById<LinearLayout>(R.id.btn_call).tag =
            if(model.driverPhoneNumber == null) "" else model.driverPhoneNumber
        findViewById<TextView>(R.id.tv_car_number).text = model.carNumber
        findViewById<TextView>(R.id.tv_name).text =
            model.driverName ?: resources.getString(R.string.business_no_name_driver)
    }

    override fun onClick(v: View) {
        // Every tap, close included, is ignored when checkNetworkDialog returns false.
        if (!checkNetworkDialog()) return
        when (v.id) {
            R.id.btn_call ->{
                val driverTel = v.tag as String
                val intent = Intent()
                intent.action = ACTION_CALL_TO_DRIVE
                intent.putExtra(DATA_DRIVER_NUMBER, driverTel)
                // setResult runs before onBackPressed so that the result is set before the screen
                // leaves.
                setResult(Activity.RESULT_OK, intent)
                onBackPressed()
            }
            R.id.btn_close ->{
                onBackPressed()
            }
            R.id.tv_cancel ->{
                val intent = Intent()
                intent.action = ACTION_CANCEL_RESERVATION
                setResult(Activity.RESULT_OK, intent)
                onBackPressed()
            }
        }
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    companion object {
        const val DATA_DRIVER_NUMBER = "DATA_DRIVER_NUMBER"
        const val ACTION_CALL_TO_DRIVE = "ACTION_CALL_TO_DRIVE"
        const val ACTION_CANCEL_RESERVATION = "ACTION_CANCEL_RESERVATION"
    }
}
