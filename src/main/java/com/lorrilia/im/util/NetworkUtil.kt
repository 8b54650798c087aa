/*
 * Classifies the device's active network as one of four string constants by inspecting its
 * transports.
 */
package com.lorrilia.im.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtil {

    const val TYPE_WIFI = "wifi"
    const val TYPE_MOBILE = "mobile"
    const val TYPE_ETC = "etc"
    const val TYPE_NONE = "none"

    /** The kind of the active connection, as the network-change event reports it. */
    @JvmStatic
    fun getNetworkConnectionType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When no capabilities come back for the active network, the result is TYPE_NONE before
        // any transport check.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return TYPE_NONE
        return when {
            // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular transports
            // yields TYPE_WIFI.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_MOBILE
            else -> TYPE_ETC
        }
    }
}
