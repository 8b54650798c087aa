/*
 * Gives dialog fragments a view binding, a styled window and a shared button callback.
 * onCreateView creates the binding, and onDestroy clears it. onCreateDialog makes the window
 * transparent, dims what is behind it, gives it a fixed width and lets its height wrap the
 * content. Subclasses send their button clicks through mDialogListener, wrapped in
 * preventDoubleClick.
 */
package com.lorrilia.im.user.core.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.lorrilia.im.user.core.ui.R

abstract class BaseDialog<VB : ViewBinding> : DialogFragment() {
    private var _binding: VB? = null
    /**
     * Usable only between onCreateView and onDestroy; at any other time the `!!` throws.
     */
    val binding get() = _binding!!

    /**
     * One timestamp serves every guarded click in the dialog, so a tap on one button also blocks a
     * quick tap on the other.
     */
    private var mLastClickTime = 0L
    val MIN_CLICK_INTERVAL = 300

    fun interface DialogListener {

        companion object {
            const val DIALOG_BTN_NEGATIVE = 1
            const val DIALOG_BTN_POSITIVE = 2
            const val DIALOG_BTN_THIRD = 3
        }
        fun onClick(dialog: Dialog, result: Int)
    }

    /**
     * The default listener dismisses the dialog whatever the result code is.
     */
    protected var mDialogListener: DialogListener = object : DialogListener {
        override fun onClick(dialog: Dialog, result: Int) {
            dismiss()
        }
    }

    abstract fun inflater(inflater: LayoutInflater, parent: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflater(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature is requested here because the window has no content yet at this
        // point.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE) // ðŸ”¥ íƒ€ì´í‹€ ì œê±°
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.78f)
        val params = dialog.window?.attributes
        params?.width = resources.getDimensionPixelSize(R.dimen.width_dialog)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params as WindowManager.LayoutParams

        return dialog
    }

    override fun dismiss() {
        // Dismissing without the state check avoids the exception thrown when dismiss runs after
        // the host has saved its state.
        super.dismissAllowingStateLoss()
    }

    fun setOnDialogListener(listener: DialogListener?) {
        // A null listener is ignored, so the current listener stays in place.
        if (listener != null) mDialogListener = listener
    }

    /**
     * Only accepted clicks move the timestamp. For example, clicks at 1000, 1200 and 1350 ms: the
     * first runs, 1200 is dropped because only 200 ms have passed, and 1350 runs because 350 ms
     * have passed since 1000.
     */
    fun preventDoubleClick(action: () -> Unit) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - mLastClickTime < MIN_CLICK_INTERVAL) {
            return
        }
        mLastClickTime = currentTime
        action.invoke()
    }
}
