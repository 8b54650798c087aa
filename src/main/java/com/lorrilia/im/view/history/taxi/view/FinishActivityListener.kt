/*
 * Closes the history detail activity on any button result, without calling dismiss on the dialog.
 */
package com.lorrilia.im.view.history.taxi.view

import android.app.Dialog

import com.lorrilia.im.view.dialog.DialogListener

class FinishActivityListener(private val activity: HistoryDetailDescActivity) : DialogListener {
    override fun onClick(dialog: Dialog, result: Int) {
        activity.finish()
    }
}
