/*
 * Finishes the given activity when a broadcast with action ACTION_DIALOG_FINISH arrives. The
 * constructor hands the receiver to registerReceiver with a filter for that action. destroy
 * unregisters it from the same activity, and Android throws if a receiver is unregistered twice.
 */
package com.lorrilia.im.user.feature.common.broadcast

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.lorrilia.im.user.core.util.registerReceiver

class FinishBroadcast(val activity: Activity) : BroadcastReceiver() {
    init {
        registerReceiver(this, activity, IntentFilter(ACTION_DIALOG_FINISH))
    }

    fun destroy() {
        activity.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_DIALOG_FINISH -> activity.finish()
        }
    }

    companion object {
        const val ACTION_DIALOG_FINISH = "ACTION_DIALOG_FINISH"
    }
}
