/*
 * On the positive button, reads dispatcher and reservation indexes from the activity's call
 * history description and requests a receipt; the dialog always closes.
 */
package com.lorrilia.im.view.history.taxi.view

import android.app.Dialog

import com.lorrilia.im.view.dialog.DialogListener

class SendReceiptDialogListener(private val activity: HistoryDetailDescActivity) : DialogListener {
    override fun onClick(dialog: Dialog, result: Int) {
        if(result == DialogListener.DIALOG_BTN_POSITIVE){
            // If the description holds no value yet, both indexes fall back to 0 and sendReceipt
            // still runs with them.
            val dispatcherIdx = activity.callHistoryViewModel.callHistoryDescModel().value?.dispatcherIdx ?: 0
            val reservationIdx = activity.callHistoryViewModel.callHistoryDescModel().value?.reservationIdx ?: 0
            activity.callHistoryViewModel.sendReceipt(dispatcherIdx, reservationIdx)
        }
        dialog.dismiss()
    }
}
