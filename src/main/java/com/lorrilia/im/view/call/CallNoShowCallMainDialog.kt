/*
 * Shows the no-show cancellation summary on the call main screen, backed by CallMainViewModel.
 * newInstance stores the cancel info as a Serializable in the fragment arguments, and
 * cancelInfoModel reads it back on every access. The dialog is its own listener, so the base
 * confirm button calls onConfirm here and then dismisses the dialog. Cancelling and outside
 * touches are turned off, and a back-key release is the only key that closes it.
 */
package com.lorrilia.im.view.call

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.view.main.CallMainViewModel

class CallNoShowCallMainDialog : CallNoShowDialog<CallMainViewModel>(),
    CallNoShowDialog.CallNoShowDialogListener {

    companion object {
        fun newInstance(callCancelInfoModel: CallCancelInfoModel): CallNoShowCallMainDialog {
            val args = Bundle().apply {
                putSerializable(
                    CANCELINFO_TAG_ID,
                    callCancelInfoModel
                )
            }
            return CallNoShowCallMainDialog().apply { arguments = args }
        }

        const val CANCELINFO_TAG_ID = "cancel_info_id"
        const val FRAGMENT_TAG = "CallNoShowDispatchDialog"
    }

    /**
     * Build the dialog through newInstance: the non-null cast throws when the arguments or the key
     * are missing.
     */
    override val cancelInfoModel: CallCancelInfoModel
        get() = arguments?.getSerializable(CANCELINFO_TAG_ID) as CallCancelInfoModel

    override val listener: CallNoShowDialogListener
        get() = this

    override fun onConfirm() {
        // With no network this returns without dismissing, but the base click handler still calls
        // dismiss after onConfirm returns.
        if (viewModel.navigator?.checkNetwork() == false) return
        dismiss()
    }

    override fun onAskBtn() {
        viewModel.navigator?.checkNetwork()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Acts only on the key-up of back, so the key-down falls through as unhandled and the
            // dialog closes once.
            setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    override fun viewModel() = CallMainViewModel::class.java
}
