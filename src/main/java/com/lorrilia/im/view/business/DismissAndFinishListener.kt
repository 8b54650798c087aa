/*
 * Dismisses the clicked dialog, then finishes the activity hosting the given fragment.
 */
package com.lorrilia.im.view.business

import android.app.Dialog

import com.lorrilia.im.view.dialog.DialogListener

//다이얼로그를 닫고 액티비티를 종료한다.

class DismissAndFinishListener(private val fragment: BusinessReservationInquiryFragment) : DialogListener {
    override fun onClick(dialog: Dialog, result: Int) {
        dialog.dismiss()
        // Throws if the fragment is no longer attached.
        fragment.requireActivity().finish()
    }
}
