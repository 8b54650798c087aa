/*
 * Shows three message lines from the app config held in ImPreference and reports each button press
 * through a DialogListener with a result code. It logs a screen view when created and widens the
 * window to 95% of the screen width.
 */
package com.lorrilia.im.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.databinding.DialogMagicRideBinding
import com.lorrilia.im.user.core.util.FirebaseUtil

class MagicRideDialog(context: Context) : Dialog(context) {
    /**
     * With the one-argument constructor this no-op listener stays, so the positive and negative
     * buttons then do nothing visible.
     */
    var dialogListener = object : DialogListener {
        override fun onClick(dialog: Dialog, result: Int) {
        }

    }

    constructor(context: Context, listener: DialogListener) : this(context) {
        dialogListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(context, "carListRecommendMagicRide")
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = DialogMagicRideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // For example, a 1080 px wide display gives a 1026 px dialog width. The window height
        // attribute is left untouched.
        val deviceWidth = (context.resources.displayMetrics.widthPixels * 0.95).toInt()
        val deviceHeight = context.resources.displayMetrics.heightPixels

        val lp = window?.attributes
        lp?.width = deviceWidth

        window?.attributes = lp as WindowManager.LayoutParams
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tvCont1.text = ImPreference.appConfigModel.appConfigText.priorityConfirmUIMessage1
        binding.tvCont2.text = ImPreference.appConfigModel.appConfigText.priorityConfirmUIMessage2
        binding.tvCont3.text = ImPreference.appConfigModel.appConfigText.priorityConfirmUIMessage3

        // Positive and negative only report their result and leave closing to the listener. The
        // close button, by contrast, reports DIALOG_BTN_THIRD and then dismisses.
        binding.btnPositive.setOnClickListener {
            dialogListener.onClick(this, DialogListener.DIALOG_BTN_POSITIVE)
        }
        binding.btnNegative.setOnClickListener {
            dialogListener.onClick(this, DialogListener.DIALOG_BTN_NEGATIVE)
        }
        binding.btnClose.setOnClickListener {
            dialogListener.onClick(this, DialogListener.DIALOG_BTN_THIRD)
            dismiss()
        }
    }
}
