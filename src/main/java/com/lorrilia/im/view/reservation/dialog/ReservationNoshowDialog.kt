/*
 * Dialog that shows guidance about no-shows on reservations. onCreate removes the window
 * background, sets the width to 90% of the screen and wires two buttons. Confirm closes the
 * dialog. Policy opens the reservation cancellation-fee web page, but only when the hosting
 * DispatchActivity's network check passes.
 */
package com.lorrilia.im.view.reservation.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.databinding.DialogReservationNoshowGuideBinding
import com.lorrilia.im.user.core.ui.dialog.BaseBindingDialog
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.dispatch.DispatchActivity

class ReservationNoshowDialog(val mContext: Context): BaseBindingDialog<DialogReservationNoshowGuideBinding>(mContext) {
  override fun inflater(inflater: LayoutInflater, parent: ViewGroup?): DialogReservationNoshowGuideBinding {
    return DialogReservationNoshowGuideBinding.inflate(layoutInflater, parent, false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Replaces the default window background with a transparent drawable.
    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    setParams()
    setOnClickListener()
  }

  // 다이얼로그 넓이 조절.
  private fun setParams() {
    // For example, a screen 1080 px wide gives (1080 * 0.9).toInt() = 972 px.
    val widthWindowSize = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
    val layoutParams = window?.attributes
    layoutParams?.width = widthWindowSize
    window?.attributes = layoutParams as WindowManager.LayoutParams
  }

  private fun setOnClickListener() {
    binding.run {
      btnConfirm.setOnClickListener {
        dismiss()
      }
      btnPolicy.setOnClickListener {
        // The cast requires mContext to be a DispatchActivity; any other context throws
        // ClassCastException when Policy is tapped. The page opens only if checkNetworkDialog
        // returns true.
        if ((mContext as DispatchActivity).checkNetworkDialog()) {
          IntentHandler.launchWebActivity(mContext, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE))
        }
      }
    }
  }
}
