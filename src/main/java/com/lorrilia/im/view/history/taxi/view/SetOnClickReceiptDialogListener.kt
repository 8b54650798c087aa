package com.lorrilia.im.view.history.taxi.view

import android.app.Dialog

import com.lorrilia.im.view.dialog.DialogListener

class SetOnClickReceiptDialogListener(private val activity: NoUse_HistoryDetailDescActivity): DialogListener {
    override fun onClick(dialog: Dialog, result: Int) {
        if (result == DialogListener.DIALOG_BTN_POSITIVE) {
            // If the value is absent, both indices fall back to 0 and sendReceipt still runs with
            // them.
            val dispatcherIdx = activity.callHistoryViewModel.callHistoryDescModel().value?.dispatcherIdx ?: 0
            val reservationIdx = activity.callHistoryViewModel.callHistoryDescModel().value?.reservationIdx ?: 0
            activity.callHistoryViewModel.sendReceipt( dispatcherIdx, reservationIdx)
        }
        dialog.dismiss()
    }
}
