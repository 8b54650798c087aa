/*
 * Shown after a no-show report at the pickup point, with the driver's car number and name from the
 * "reservationModel" extra. init stores the driver phone number as the call button's tag, and
 * onClick reads it back to open the phone dialer before leaving. Unlike the arrival screen, a null
 * number is stored as it is, which the catch in onClick handles.
 */
package com.lorrilia.im.view.call.business

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.lorrilia.im.R
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.databinding.DialogBusinessNoShowBinding
import com.lorrilia.im.view.base.BaseCallActivity

/**
 * 출발지 도착 하여 노쇼 신고한 후 안내 화면
 */
class NoShowDialogActivity : BaseCallActivity<DialogBusinessNoShowBinding>(DialogBusinessNoShowBinding::inflate), View.OnClickListener {


    override fun isTranslucentStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        init()
    }

    private fun init() {
        findViewById<Button>(R.id.btn_confirm).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btn_call).setOnClickListener(this)

        var model = intent.getSerializableExtra("reservationModel") as ReservationModel

        findViewById<LinearLayout>(R.id.btn_call).tag = model.driverPhoneNumber
        findViewById<TextView>(R.id.tv_car_number).text = model.carNumber
        // A null name leaves the text empty, with no fallback string.
        findViewById<TextView>(R.id.tv_name).text = model.driverName

    }

    override fun onClick(v: View) {
        // Taps are dropped when the network check fails.
        if (!checkNetworkDialog()) return
        when (v.id) {
            R.id.btn_call ->{
                // A null tag makes the cast throw. The catch closes the screen without opening the
                // dialer.
                val driverTel = try {
                    v.tag as String
                }catch (e: Exception){
                    onBackPressed()
                    return
                }
                // ACTION_DIAL only fills the number into the dialer, so the user still places the
                // call.
                val intent = Intent(Intent.ACTION_DIAL)
                // For a tag of "1234" the URI is "tel:1234".
                intent.data = Uri.parse(String.format("tel:%s", driverTel))
                startActivity(intent)
                onBackPressed()
            }

            R.id.btn_confirm ->{
                onBackPressed()
            }
        }
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }
}
