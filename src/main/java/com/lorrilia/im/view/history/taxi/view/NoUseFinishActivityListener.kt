/*
 * Closes the history detail activity on any dialog click, whichever button was pressed.
 */
package com.lorrilia.im.view.history.taxi.view

import android.app.Dialog

import com.lorrilia.im.view.dialog.DialogListener

class NoUseFinishActivityListener(private val activity : NoUse_HistoryDetailDescActivity) : DialogListener {
    override fun onClick(dialog: Dialog, result: Int) {
        activity.finish()
    }
}
