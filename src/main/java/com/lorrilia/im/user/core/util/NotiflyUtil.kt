package com.lorrilia.im.user.core.util

import android.content.Context

import tech.notifly.Notifly

/**
 * Thin wrappers that forward to the Notifly SDK, so callers do not import it directly.
 */
object NotiflyUtil {

    /**
     * Set the unique user identifier of the app's user
     */
    fun setUserId(context: Context, userId: String) {
        Notifly.setUserId(context, userId)
    }

    /**
     * Clear the user ID of the user
     */
    fun clearUserId(context: Context) {
        // Passes null in place of an id to clear the current user.
        Notifly.setUserId(context,null)
    }

    /**
     * Set Notifly Basic Information
     */
    fun setNotiflyInfo(
        context: Context,
        phoneNumber:String,
        email:String,
        name:String
    ) {
        // The escaped dollar sign makes the first two keys the literal strings "$phone_number" and
        // "$email"; "name" has no prefix.
        Notifly.setUserProperties(
            context,
            mapOf(
                "${'$'}phone_number" to phoneNumber,
                "${'$'}email" to email,
                "name" to name
            )
        )
    }

    /**
     * Set user attribute data
     */
    fun setUserProperties(context:Context, params:Map<String,Any>){
        Notifly.setUserProperties(context, params)
    }

    /**
     * Track user's event data
     */
    fun trackEvent(context:Context, eventName:String, params:Map<String,Any> = mapOf()){
        Notifly.trackEvent(context, eventName, params)
    }
}
