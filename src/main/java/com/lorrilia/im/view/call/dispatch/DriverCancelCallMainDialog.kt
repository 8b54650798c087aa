/*
 * Binds the shared driver-cancel screen to CallMainViewModel, acts as its own confirm listener and
 * reads the cancel details from its arguments bundle. Touching outside never closes the dialog,
 * and the back key closes it only through the key listener set up in onCreateDialog.
 */
package com.lorrilia.im.view.call.dispatch

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.view.main.CallMainViewModel

class DriverCancelCallMainDialog : DriverCancelDialog<CallMainViewModel>(),
    DriverCancelDialog.DriverCancelDialogListener{

    override val cancelInfoModel: CallCancelInfoModel
        get() = arguments?.getSerializable(CANCELINFO_TAG_ID) as CallCancelInfoModel

    override val listener: DriverCancelDialogListener
        get() = this

    override fun onConfirm() {
        // A false network check returns here without dismissing, but the base class's confirm
        // handler still calls dismiss after this method returns.
        if(viewModel.navigator?.checkNetwork() == false) return
        dismiss()
    }

    override fun viewModel(): Class<CallMainViewModel> {
        return CallMainViewModel::class.java
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dialogInterface.dismiss()
                true
            } else {
                false // pass on all other keys
            }
        }
        return dialog
    }


    companion object {
        const val CANCELINFO_TAG_ID = "cancel_info_id"
        const val FRAGMENT_TAG = "DriverCancelCallMainDialog"

        fun newInstance(callCancelInfoModel: CallCancelInfoModel) : DriverCancelCallMainDialog {
            val bundle = Bundle()
            bundle.putSerializable(CANCELINFO_TAG_ID, callCancelInfoModel)

            val dialog = DriverCancelCallMainDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
