/*
 * Click callback for dialogs, with result codes 1 negative, 2 positive and 3 third button.
 */
package com.lorrilia.im.view.dialog

import android.app.Dialog

fun interface DialogListener {
    companion object {
        const val DIALOG_BTN_NEGATIVE = 1
        const val DIALOG_BTN_POSITIVE = 2
        const val DIALOG_BTN_THIRD = 3
    }

    fun onClick(dialog: Dialog, result: Int)
}
