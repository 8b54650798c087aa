/*
 * Shows a spinner and an optional white message centred over the inflated progress layout, in a
 * non-cancelable dialog with a transparent window background. show(message) updates the message on
 * every call but only opens the dialog when it is not already showing, so repeated calls just
 * change the text.
 */
package com.lorrilia.im.view.customview.progressview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lorrilia.im.databinding.LayoutProgressDialogBinding

/**
 * Full-screen loading spinner for BaseActivity. With isRemoveFocus the window takes no focus, so
 * an open keyboard stays open while it shows.
 */
class ImProgressIndicator(context: Context, isRemoveFocus: Boolean) : Dialog(context) {

    /**
     * White text, because the window background is transparent and the text sits over the progress
     * layout.
     */
    private val messageView = TextView(context).apply { setTextColor(Color.WHITE) }

    init {
        val binding = LayoutProgressDialogBinding.inflate(layoutInflater)
        binding.root.addView(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(ProgressBar(context))
                addView(messageView)
            },
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        setContentView(binding.root)
        // The back key and outside touches cannot close it; the owner must dismiss it.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (isRemoveFocus) {
            // FLAG_NOT_FOCUSABLE keeps input focus in the window below.
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    fun show(message: String?) {
        messageView.text = message
        // A null or empty message hides the text view, leaving only the spinner centred.
        messageView.visibility = if (message.isNullOrEmpty()) TextView.GONE else TextView.VISIBLE
        // The unnamed show() is Dialog's own, so a dialog that is already open is not shown again.
        if (!isShowing) show()
    }
}
