/*
 * Shows the driver-cancel dialog for the dispatch screen, reading its CallCancelInfoModel from the
 * fragment arguments and serving as its own listener. Confirming and releasing the back key both
 * call the navigator's onConfirmDriverCancel, and touches outside the dialog do not close it.
 */
package com.lorrilia.im.view.call.dispatch

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent

import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.view.dispatch.DispatchViewModel

class DriverCancelDispatchDialog :
    DriverCancelDialog<DispatchViewModel>(), DriverCancelDialog.DriverCancelDialogListener {

    companion object {
        const val CANCELINFO_TAG_ID = "cancel_info_id"
        const val FRAGMENT_TAG = "DriverCancelDispatchDialog"

        /**
         * Create the dialog only through this method, because cancelInfoModel casts the argument
         * without a null check and throws if the argument is missing.
         */
        fun newInstance(callCancelInfoModel: CallCancelInfoModel): DriverCancelDispatchDialog {
            val bundle = Bundle()
            bundle.putSerializable(CANCELINFO_TAG_ID, callCancelInfoModel)

            val dialog = DriverCancelDispatchDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun viewModel(): Class<DispatchViewModel> {
        return DispatchViewModel::class.java
    }

    override fun onConfirm() {
        // Only an explicit false stops here; when there is no navigator, the null result passes
        // and the next call does nothing.
        if (viewModel.navigator?.checkNetwork() == false) return
        viewModel.navigator?.onConfirmDriverCancel()
    }

    override val cancelInfoModel: CallCancelInfoModel
        get() = arguments?.getSerializable(CANCELINFO_TAG_ID) as CallCancelInfoModel

    override val listener: DriverCancelDialog.DriverCancelDialogListener
        get() = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Because the dialog is not cancelable, the default back-key cancel is off, and the key
        // listener below is the only route for the back key.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // On Dialog 백버튼 클릭시 종료
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the key-up event acts, so one press calls onConfirmDriverCancel once. The
                // key-down event falls through to false, and no network check is made on this
                // path.
                if (event.action == KeyEvent.ACTION_UP) {
                    viewModel.navigator?.onConfirmDriverCancel()
                    dialog.dismiss()
                    return@setOnKeyListener true
                }
            }
            false
        }

        return dialog
    }
}
