/*
 * Gates click and check-change handlers behind a connectivity check. Each wrapped listener asks
 * NetworkManager for the network state. When offline, it logs and shows a network error dialog
 * instead of running the caller's handler. Both paths share showNetworkDialog, which keys its
 * dialog by a fixed tag so that a repeat attempt replaces the earlier dialog rather than stacking
 * another.
 */
package com.lorrilia.im.user.core.ui.utils

import android.content.Context
import android.view.View
import android.widget.CompoundButton

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.lorrilia.im.user.core.ui.R
import com.lorrilia.im.user.core.ui.dialog.CommDialog
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.util.NetworkManager

object NetworkUtil {

    var fm: FragmentManager? = null

    private const val DIALOG_TAG_ID = "network_dialog_tag"

    /**
     * 네트워크 연결 확인 후 엑션 진행
     */
    fun setNetworkOnClickListener(view: View, ctx: Context, fm: FragmentManager, block: View.OnClickListener) {
        view.setOnClickListener {
            // Connectivity is checked at click time, not when the listener is set, so a view wired
            // while offline still works once the network returns.
            if (!NetworkManager.checkNetworkState(ctx)) {
                LogUtil.e("네트워크 연결 X")
                showNetworkDialog(fm, ctx)
                return@setOnClickListener
            }
            LogUtil.e("네트워크 연결 O")
            block.onClick(it)
        }
    }

    fun CompoundButton.setNetworkOnCheckedChangeListener(ctx: Context, fm: FragmentManager, l: CompoundButton.OnCheckedChangeListener) {
        this.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!NetworkManager.checkNetworkState(ctx)) {
                LogUtil.e("네트워크 연결 X")
                showNetworkDialog(fm, ctx)
                return@setOnCheckedChangeListener
            }
            LogUtil.e("네트워크 연결 O")
            l.onCheckedChanged(this, isChecked)
        }
    }

    /**
     * 네트워크 다이어로그 노출
     *  @param fm  FragmentManager
     */
    fun showNetworkDialog(fm: FragmentManager, context: Context) {
        // Dismissing any dialog under the same tag first prevents duplicates when several taps
        // land while offline.
        if (fm.findFragmentByTag(DIALOG_TAG_ID) is DialogFragment) {
            (fm.findFragmentByTag(DIALOG_TAG_ID) as DialogFragment).dismiss()
        }
        CommDialog.Builder()
            .setTitle(context.getString(R.string.error_network))
            .setMessage(context.getString(R.string.error_msg_notice_network_retry))
            .build().show(fm, DIALOG_TAG_ID)
    }
}
