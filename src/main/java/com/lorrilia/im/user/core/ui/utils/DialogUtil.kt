package com.lorrilia.im.user.core.ui.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.dialog.CommDialog

object DialogUtil {

    /**
     * One tag for every dialog here, so the next show can find the previous dialog and replace it.
     */
    private const val DIALOG_TAG_ID = "dialog_tag_name"

    /**
     * 메시지 다이얼로그
     * @param msg 메시지
     */
    fun showDialog(container: DialogContainer, msg: String): CommDialog {
        val dialog = CommDialog.Builder()
            .setMessage(msg)
            .build()
        show(container, dialog)
        // The dialog is returned so the caller can keep it and dismiss it directly.
        return dialog
    }

    /**
     * 메시지 다이얼로그
     * @param msg 메시지
     * @param listener 리스너
     */
    fun showDialog(container: DialogContainer, msg: String, listener: BaseDialog.DialogListener): CommDialog {
        val dialog = CommDialog.Builder()
            .setMessage(msg)
            .setListener(listener)
            .build()
        show(container, dialog)
        return dialog
    }

    /**
     * 타이틀, 메시지 다이얼로그
     * @param title 타이틀
     * @param msg 메시지
     */
    fun showDialog(container: DialogContainer, title: String, msg: String): CommDialog {
        val dialog = CommDialog.Builder()
            .setTitle(title)
            .setMessage(msg)
            .build()
        show(container, dialog)
        return dialog
    }

    /**
     * 타이틀, 메시지, positive 다이얼로그
     * @param title 타이틀
     * @param msg 메시지
     * @param positive 다이얼로그 positive
     * @param listener 리스너
     */
    fun showDialog(container: DialogContainer, title: String, msg: String, positive: String, listener: BaseDialog.DialogListener): CommDialog {
        val dialog = CommDialog.Builder()
            .setTitle(title)
            .setMessage(msg)
            .setPositive(positive)
            .setListener(listener)
            .build()
        show(container, dialog)
        return dialog
    }

    /**
     * 타이틀, 메시지, 다이얼로그 positive, negative
     * @param title 타이틀
     * @param msg 메시지
     * @param positive 다이얼로그 positive
     * @param negative 다이얼로그 negative
     * @param listener 리스너
     */
    fun showDialog(container: DialogContainer, title: String, msg: String, positive: String, negative: String, listener: BaseDialog.DialogListener): CommDialog {
        val dialog = CommDialog.Builder()
            .setTitle(title)
            .setMessage(msg)
            .setPositive(positive)
            .setNegative(negative)
            .setListener(listener)
            .build()
        show(container, dialog)
        return dialog
    }

    /**
     * 에러 다이얼로그
     * @param title 타이틀
     * @param msg 메시지
     * @param error 상세
     * @param listener 리스너
     */
    fun showErrorDialog(container: DialogContainer, title: String, msg: String, error: String, listener: BaseDialog.DialogListener): CommDialog {
        val dialog = CommDialog.Builder()
            .setTitle(title)
            .setMessage(msg)
            .setError(error)
            .setListener(listener)
            .build()
        show(container, dialog)
        return dialog
    }

    /**
     * 다이얼로그 dismiss
     */
    fun hideDialog(container: DialogContainer) {
        // Dismisses whichever dialog currently holds the shared tag, if there is one.
        dismissPrevDialog(container.fm)
    }

    /**
     * 다이얼로그 노출
     * @param dialogFragment DialogFragment
     */
    fun show(container: DialogContainer, dialogFragment: DialogFragment) {
        // Dismiss before showing so a new dialog replaces the previous one instead of stacking on
        // it, since both share DIALOG_TAG_ID.
        dismissPrevDialog(container.fm)
        dialogFragment.show(container.fm, DIALOG_TAG_ID)
    }

    /**
     * 이전에 노출 되어있던 다이얼로그 dismiss
     */
    private fun dismissPrevDialog(fm: FragmentManager) {
        // Only a DialogFragment under the tag is dismissed. If nothing is found, nothing happens.
        if (fm.findFragmentByTag(DIALOG_TAG_ID) is DialogFragment) {
            (fm.findFragmentByTag(DIALOG_TAG_ID) as DialogFragment).dismiss()
        }
    }
}
