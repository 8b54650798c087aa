/*
 * Reports whether the given context sees an active network carried over cellular or Wi-Fi, using
 * ConnectivityManager's active network and that network's capabilities.
 */
package com.lorrilia.im.user.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkManager {
    companion object{
        fun checkNetworkState(context: Context): Boolean{
            // Below API 23 always report false. Only cellular or Wi-Fi transports count, so
            // other transports return false.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // Each lookup short-circuits through its elvis return, so a missing service, no
                // active network or missing capabilities all give false.
                val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return false
                val nw = connectivityManager.activeNetwork ?: return false
                val actNw = connectivityManager.getNetworkCapabilities(nw) ?: return false
                // Only the transport type is tested, not whether the network has validated
                // internet access.
                return when{
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    else -> false
                }
            } else {
                return false
            }
        }
    }
}
