/*
 * Stand-in for tech.notifly.Notifly (the Notifly marketing-push SDK is not served by the registry
 * and its service cannot be reached here). Only the members the app calls: it keeps the user id and
 * properties it is given and logs the events, sending nothing.
 */
package tech.notifly

import android.content.Context
import android.util.Log

object Notifly {
    private const val TAG = "Notifly"

    var userId: String? = null
        private set
    val userProperties = mutableMapOf<String, Any?>()

    /** A null id clears the user. */
    @JvmStatic
    fun setUserId(context: Context, userId: String?) {
        this.userId = userId
        if (userId == null) userProperties.clear()
    }

    @JvmStatic
    fun setUserProperties(context: Context, params: Map<String, Any?>) {
        userProperties.putAll(params)
    }

    @JvmStatic
    fun trackEvent(context: Context, eventName: String, params: Map<String, Any?>) {
        Log.i(TAG, "event $eventName $params (user $userId)")
    }
}
