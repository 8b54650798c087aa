/*
 * Shows the same no-show dialog on the dispatch screen, backed by DispatchViewModel. onCreate
 * copies the cancel info from the arguments into a lateinit field, so cancelInfoModel must not be
 * read before onCreate. Both the confirm button and the back key report the driver-cancel
 * confirmation to the navigator. The confirm button does this through the base listener path, and
 * the back key does it directly.
 */
package com.lorrilia.im.view.call

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.view.dispatch.DispatchViewModel

class CallNoShowDispatchDialog : CallNoShowDialog<DispatchViewModel>(),
    CallNoShowDialog.CallNoShowDialogListener {

    companion object {
        fun newInstance(callCancelInfoModel: CallCancelInfoModel): CallNoShowDispatchDialog {
            return CallNoShowDispatchDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        FRAGMENT_PARAM_CANCEL_INFO,
                        callCancelInfoModel
                    )
                }
            }
        }

        const val FRAGMENT_PARAM_CANCEL_INFO = "cancelInfoModel"
        const val FRAGMENT_TAG = "CallNoShowDispatchDialog"
    }

    lateinit var callCancelInfoModel: CallCancelInfoModel

    override val listener: CallNoShowDialogListener
        get() = this

    override val cancelInfoModel: CallCancelInfoModel
        get() = callCancelInfoModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here; a recreated fragment reads it again from its saved arguments. The cast
        // throws if newInstance was not used.
        callCancelInfoModel =
            arguments?.getSerializable(FRAGMENT_PARAM_CANCEL_INFO) as CallCancelInfoModel
    }

    /**
     * The navigator is told unconditionally, and the base click handler dismisses the dialog
     * afterwards.
     */
    override fun onConfirm() {
        viewModel.navigator?.onConfirmDriverCancel()
    }

    override fun onAskBtn() {
        viewModel.navigator?.checkNetwork()
    }

    /**
     * Cancelling and outside touches are disabled, so only the confirm button or a back-key
     * release closes the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Back key confirms the driver cancel before closing
            setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    viewModel.navigator?.onConfirmDriverCancel()
                    dialog.dismiss()
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    override fun viewModel() = DispatchViewModel::class.java
}
