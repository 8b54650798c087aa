package com.lorrilia.im.view.history.taxi.view

import android.app.Dialog

import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.view.dialog.DialogListener

class SetOnClickEmailDialogListener(private val activity: NoUse_HistoryDetailDescActivity): DialogListener {
    override fun onClick(dialog: Dialog, result: Int) {
        if (result == 2) {
            // Only result 2 starts the email screen, using 9023 as the request code.
            IntentHandler.launchEmailActivityForResult(activity, 9023)
        }
        dialog.dismiss()
    }
}
