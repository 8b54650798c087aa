/*
 * Shows an error dialog built from intent extras and then closes the app's screens according to
 * boolean flags. A missing message falls back to a crash notice string, and a missing title
 * becomes empty. With IS_FROM_SPLASH set, no dialog appears: the phone input screen opens and this
 * activity finishes. Otherwise the confirm handler opens the login screen, finishes the whole
 * task, or finishes only this activity. The dialog field is read and written through getDialog and
 * setDialog, and onDestroy dismisses it if it is showing.
 */
package com.lorrilia.im.view.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.databinding.ActivitySessionExpiredBinding
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.dialog.CommDialog
import com.lorrilia.im.view.dialog.DialogListener

class ErrorActivity : BaseActivity<ActivitySessionExpiredBinding>(ActivitySessionExpiredBinding::inflate) {
    private var dialog: CommDialog? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val intent = intent
        val errorMessage = if (intent != null) intent.getStringExtra("ERROR_MESSAGE") else ""
        var errorTitle = if (intent != null) intent.getStringExtra("ERROR_TITLE") else ""
        var message: String? = ""

        // TextUtils.isEmpty treats a null extra as empty, so a missing ERROR_MESSAGE falls back to
        // R.string.error_msg_notice_crash.
        if (!TextUtils.isEmpty(errorMessage)) {
            message = errorMessage
        } else {
            message = getString(R.string.error_msg_notice_crash)
        }

        // Turning a null title into "" keeps the !! on errorTitle below from throwing.
        if (TextUtils.isEmpty(errorTitle)) {
            errorTitle = ""
        }
        val isFromSplash = intent.getBooleanExtra("IS_FROM_SPLASH", false)
        val isGotoLogin = intent.getBooleanExtra("IS_GOTO_LOGIN", false)
        // Unlike the other flags, IS_FINISH_AFFINITY defaults to true, so by default confirming
        // ends the whole task.
        val isFinishAffinity = intent.getBooleanExtra("IS_FINISH_AFFINITY", true)
        if (isFromSplash) {
            IntentHandler.launchWithoutAnimationPhoneInputActivity(context)
            finish()
        } else {
            LogUtil.i(("slash " + isFromSplash + " isgotologin : " + isGotoLogin + " isFinishAffinity " + isFinishAffinity))

            showCommDialog(errorTitle!!, message!!, getString(R.string.common_confirm), object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    // isGotoLogin takes precedence over isFinishAffinity; only when both are false
                    // does confirming finish just this activity.
                    if (isGotoLogin) {
                        IntentHandler.launchWithoutAnimationPhoneInputActivity(context)
                        finishAffinity()
                    } else if (isFinishAffinity) {
                        finishAffinity()
                    } else finish()
                }
            }, false, false)
        }
    }

    protected override fun onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (dialog != null) {
            if (dialog!!.isShowing()) {
                dialog!!.dismiss()
            }
        }
        super.onDestroy()
    }


    /**
     * Network status changes are deliberately ignored on this screen.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    fun getDialog(): CommDialog? {
        return dialog
    }

    fun setDialog(dialog: CommDialog?) {
        this.dialog = dialog
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }
}
