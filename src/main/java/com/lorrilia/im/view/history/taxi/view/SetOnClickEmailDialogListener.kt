package com.lorrilia.im.view.history.taxi.view

import android.app.Dialog

import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.view.dialog.DialogListener

class SetOnClickEmailDialogListener(private val activity: NoUse_HistoryDetailDescActivity): DialogListener {
    override fun onClick(dialog: Dialog, result: Int) {
        if (result == DialogListener.DIALOG_BTN_POSITIVE) {
            // Only the positive button starts the email screen, using 9023 as the request code.
            IntentHandler.launchEmailActivityForResult(activity, 9023)
        }
        dialog.dismiss()
    }
}
