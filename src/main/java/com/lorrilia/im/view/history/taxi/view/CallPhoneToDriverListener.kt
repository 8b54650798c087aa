/*
 * When the positive button is pressed, opens the phone dialer with the driver's number after a
 * fixed prefix.
 */
package com.lorrilia.im.view.history.taxi.view

import android.app.Dialog
import android.content.Intent
import android.net.Uri

import com.lorrilia.im.view.dialog.DialogListener

class CallPhoneToDriverListener(
    private val phoneNumber: String,
    private val activity: HistoryDetailDescActivity
) : DialogListener {
    override fun onClick(dialog: Dialog, result: Int) {
        // Dials only for the positive button; the dialog is dismissed for any result.
        if(result == DialogListener.DIALOG_BTN_POSITIVE){
            // ACTION_DIAL only fills in the dialer, so the user still has to start the call.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:*23%23${phoneNumber}")
            activity.startActivity(callIntent)
        }

        dialog.dismiss()
    }
}
