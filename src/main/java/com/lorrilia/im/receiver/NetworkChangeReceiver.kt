/*
 * Logs the current network connection type to Firebase on each broadcast it receives, and ignores
 * broadcasts that arrive with a null context.
 */
package com.lorrilia.im.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.NetworkUtil

class NetworkChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        FirebaseUtil.logNetwork(NetworkUtil.getNetworkConnectionType(context))
    }
}
