/*
 * Routes log calls. The level methods (e, w, i, d, v, fi) take a message and discard it. fa sends
 * a non-null message to FirebaseUtil.eventError. fc formats the message with the caller's file,
 * line and method, then writes it to logcat and to the Crashlytics log. buildMessage does the
 * formatting by walking the current thread's stack trace; when its flag is true it returns null,
 * and the private two-argument overload always passes true.
 */
package com.lorrilia.im.util

import android.text.TextUtils
import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.lorrilia.im.user.core.util.FirebaseUtil

object LogUtil {
    private const val TAG = "IM-RIDER"

    private const val TAG_GA_LOG = "GA_LOG"

    const val TITLE_FIREBASE = "Firebase"

    // Level logs (e, w, i, d, v, fi) produce no output
    @JvmStatic
    fun e(title: String?, message: String?) {
    }

    @JvmStatic
    fun e(message: String?) {
        e(null, message)
    }

    @JvmStatic
    fun w(title: String?, message: String?) {
    }

    @JvmStatic
    fun w(message: String?) {
        w(null, message)
    }

    @JvmStatic
    fun i(title: String?, message: String?) {
    }

    @JvmStatic
    fun i(message: String?) {
        i(null, message)
    }

    fun fi(message: String?) {
    }

    @JvmStatic
    fun d(title: String?, message: String?) {
    }

    @JvmStatic
    fun d(message: String?) {
        d(null, message)
    }

    @JvmStatic
    fun v(title: String?, message: String?) {
    }

    @JvmStatic
    fun v(message: String?) {
        v(null, message)
    }

    fun fa(event: String, message: String?) {
        // The two-argument overload passes checkBuildConfig = true, so msg is always null here and
        // nothing reaches logcat; only the Firebase event below has any effect.
        val msg = buildMessage(null, "[FA:$event] $message")
        if (msg != null) {
            Log.i(TAG, msg)
        }
        if (message != null) {
            FirebaseUtil.eventError(event, message)
        }
    }

    fun fc(message: String?) {
        // Passing false skips the early null return, so a message is built on every call; a null
        // message is appended as the text "null".
        val msg = buildMessage(null, message, false)
        if (msg != null) {
            Log.i(TAG, msg)
            Firebase.crashlytics.log(msg)
        }
    }

    private fun buildMessage(title: String?, message: String?): String? {
        return buildMessage(title, message, true)
    }

    fun buildMessage(title: String?, message: String?, checkBuildConfig: Boolean): String? {
        if (checkBuildConfig) {
            return null
        }
        val elements = Thread.currentThread().stackTrace
        // Fallback caller, used when no later frame lies outside LogUtil.
        var caller = elements[2]
        // first stack frame outside of LogUtil
        for (element in elements.drop(2)) {
            if (element.className != LogUtil::class.java.name) {
                caller = element
                break
            }
        }
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(title)) {
            sb.append("[")
            sb.append(title)
            sb.append("]")
        }
        sb.append("[")
        sb.append(caller.fileName.replace(".java", "").replace(".kt", ""))
        sb.append(":")
        sb.append(caller.lineNumber)
        sb.append("] ")

        sb.append(caller.methodName)
        sb.append(" :: ")
        sb.append(message)
        return sb.toString()
    }
}
