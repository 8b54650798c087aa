/*
 * Extension helpers on ActivityLauncher that build an explicit Intent for a class; launchActivity
 * clears the existing task and starts a new one, while launchActivityForResult adds no flags.
 */
package com.lorrilia.im.user.core.ui.utils

import android.content.Intent

object IntentUtil {

    fun ActivityLauncher.launchActivity(cls: Class<*>) {
        val intent = Intent(context, cls)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
    fun ActivityLauncher.launchActivityForResult(cls: Class<*>, requestCode: Int) {
        val intent = Intent(context, cls)
        startActivityForResult(intent, requestCode)
    }
}
