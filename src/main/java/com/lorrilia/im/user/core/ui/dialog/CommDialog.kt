/*
 * A general alert dialog with a title, a message, an error text and up to two buttons. The Builder
 * collects the texts and the outside-touch flag and puts them into the fragment arguments.
 * onCreate copies those arguments back into the fields. onViewCreated fills each view whose text
 * is non-empty and wires both buttons to mDialogListener through the shared double-click guard.
 */
package com.lorrilia.im.user.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.lorrilia.im.user.core.ui.R
import com.lorrilia.im.user.core.ui.databinding.DialogUiCommBinding

class CommDialog : BaseDialog<DialogUiCommBinding>() {
    /**
     * These fields are filled from the arguments in onCreate. Setting them directly is undone by
     * that copy whenever the arguments are present.
     */
    var title: CharSequence? = null
    var message: CharSequence? = null
    var error : CharSequence? = null
    var positive: CharSequence? = null
    var negative: CharSequence? = null
    /**
     * False means a tap outside the dialog does not cancel it unless the Builder asks for that.
     */
    var isCancelableTouchOutside = false

    class Builder {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var error: CharSequence? = null
        var positive: CharSequence? = null
        var negative: CharSequence? = null
        var listener: DialogListener? = null
        var isCancelableTouchOutside = false

        fun setTitle(msg:String): Builder {
            title = msg
            return this
        }

        fun setMessage(msg: String): Builder {
            message = msg
            return this
        }

        fun setPositive(msg: String): Builder {
            positive = msg
            return this
        }

        fun setNegative(msg: String): Builder {
            negative = msg
            return this
        }

        fun setError(msg: String): Builder {
            error = msg
            return this
        }

        fun setCancelableTouchOutside(flag: Boolean): Builder {
            isCancelableTouchOutside = flag
            return this
        }

        fun setListener(listener: DialogListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * A listener left null keeps BaseDialog's default listener, which dismisses on either
         * button. The texts go in the arguments, which a recreated dialog gets back; the listener
         * does not, so a recreated dialog has the default listener.
         */
        fun build(): CommDialog {
            val dialog = CommDialog()
            // These keys must match the ones read in onCreate; a mismatch leaves that field null.
            dialog.arguments = bundleOf(
                "title" to title,
                "message" to message,
                "error" to error,
                "positive" to positive,
                "negative" to negative,
                "isCancelableTouchOutside" to isCancelableTouchOutside
            )
            dialog.setOnDialogListener(listener)
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the arguments are null, as with a CommDialog made without the Builder, every text
        // stays null and the flag stays false.
        arguments?.let {
            title = it.getCharSequence("title")
            message = it.getCharSequence("message")
            error = it.getCharSequence("error")
            positive = it.getCharSequence("positive")
            negative = it.getCharSequence("negative")
            isCancelableTouchOutside = it.getBoolean("isCancelableTouchOutside")
        }
    }

    override fun inflater(inflater: LayoutInflater, parent: ViewGroup?): DialogUiCommBinding {
        return DialogUiCommBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle()
        setMessage()
        setError()
        setButtons()

        // The dialog is null when the fragment is not shown as a dialog, and in that case the flag
        // is not applied.
        dialog?.setCanceledOnTouchOutside(isCancelableTouchOutside)
    }

    private fun setTitle() {
        // An empty or null text leaves the view with the visibility it has in the layout. The same
        // rule holds for the message, the error and the buttons.
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.apply {
                text = title
                visibility = View.VISIBLE
            }
        }
    }

    private fun setMessage() {
        if (!message.isNullOrEmpty()) {
            binding.tvMessage.apply {
                text = message
                visibility = View.VISIBLE
            }
        }
    }

    private fun setError() {
        if (!error.isNullOrEmpty()) {
            binding.tvError.apply {
                text = error
                visibility = View.VISIBLE
            }
        }
    }

    private fun setButtons() {

        // The positive button's text and visibility depend only on positive, but its background
        // depends on negative.
        if (!positive.isNullOrEmpty()) {
            binding.btnPositive.apply {
                text = positive
                visibility = View.VISIBLE
            }
        }

        if (!negative.isNullOrEmpty()) {
            binding.btnNegative.apply {
                text = negative
                visibility = View.VISIBLE
            }
        } else {
            // btnNegative ë¹ˆ ê°’ì´ë©´ ì™¼ìª½ ë‘¥ê¸€ê²Œì²˜ë¦¬
            binding.btnPositive.apply {
                // For example, with positive "OK" and no negative text, the positive button gets
                // the dialog_comm_btn background and is made visible. This also happens when
                // positive is empty, which leaves the button showing its layout text.
                background = ContextCompat.getDrawable(requireContext(), R.drawable.dialog_comm_btn)
                visibility = View.VISIBLE
            }
        }
        // Both click listeners are set whether or not their button is shown, and both report to
        // the same listener with different result codes.
        binding.btnPositive.setOnClickListener {
            preventDoubleClick {
                mDialogListener.onClick(dialog!!, DialogListener.DIALOG_BTN_POSITIVE)
            }
        }

        binding.btnNegative.setOnClickListener {
            preventDoubleClick {
                mDialogListener.onClick(dialog!!, DialogListener.DIALOG_BTN_NEGATIVE)
            }
        }
    }
}
