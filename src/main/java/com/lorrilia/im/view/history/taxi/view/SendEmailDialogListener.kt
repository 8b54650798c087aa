/*
 * On the positive button, asks IntentHandler to launch an email activity for a result with request
 * code 9023; the dialog is dismissed whatever the result.
 */
package com.lorrilia.im.view.history.taxi.view

import android.app.Dialog

import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.view.dialog.DialogListener

class SendEmailDialogListener(
    private val activity: HistoryDetailDescActivity
) : DialogListener {
    override fun onClick(dialog: Dialog, result: Int) {
        when (result) {
            DialogListener.DIALOG_BTN_POSITIVE -> {
                IntentHandler.launchEmailActivityForResult(activity, 9023)
            }
        }
        dialog.dismiss()
    }
}
