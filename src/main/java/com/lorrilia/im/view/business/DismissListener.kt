/*
 * Dialog listener that only dismisses the dialog, ignoring the result code and leaving the screen
 * open.
 */
package com.lorrilia.im.view.business

import android.app.Dialog

import com.lorrilia.im.view.dialog.DialogListener

//다이얼로그를 닫는다.

class DismissListener : DialogListener {
    override fun onClick(dialog: Dialog, result: Int) {
        dialog.dismiss()
    }
}
