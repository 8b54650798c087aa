/*
 * Exposes logging calls named by level (e, w, i, d, v, fi), each with an overload that takes a
 * title; the single-argument forms reach it by passing null. Every body is empty and buildMessage
 * returns null, so no call produces output.
 */
package com.lorrilia.im.user.core.util

object LogUtil {

    private val TAG = "IM-RIDER"
    private val TAG_GA_LOG = "GA_LOG"


    private fun buildMessage(title: String?, message: String?): String?{
        return null
    }

    fun e(message: String?){
        e(null, message)
    }
    fun e(title: String?, message: String?){
    }

    fun w(message: String?){
        w(null, message)
    }
    fun w(title: String?, message: String?){
    }

    fun i(message: String?){
        i(null, message)
    }
    fun i(title: String?, message: String?){
    }

    fun d(message: String?){
        d(null, message)
    }
    fun d(title: String?, message: String?){
    }

    fun v(message: String?){
        v(null, message)
    }
    fun v(title: String?, message: String?){
    }

    fun fi(message: String?){
    }
}
