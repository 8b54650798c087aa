/*
 * Shows a short toast whose view is the root of a binding passed in by the caller, after putting
 * the message into that binding.
 */
package com.lorrilia.im.user.core.ui.customview

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.lorrilia.im.user.core.ui.R
import com.lorrilia.im.user.core.ui.databinding.ItemToastBinding

object ToastView {
    fun Context.showToast(binding: ItemToastBinding, str: String, bottomMargin : Int) {
        binding.textMsg.text = str

        Toast(this).apply {
            duration = Toast.LENGTH_SHORT
            // The offset from the bottom is the larger of two values: bottomMargin plus the
            // edge-radius dimension, and the toast_margin dimension. For example, 40 against 60
            // gives 60.
            setGravity(Gravity.BOTTOM or Gravity.CENTER, 0, Math.max(bottomMargin + resources.getDimensionPixelOffset(R.dimen.toast_edge_radius), resources.getDimensionPixelSize(R.dimen.toast_margin)))
            view = binding.root
            show()
        }
    }
}
