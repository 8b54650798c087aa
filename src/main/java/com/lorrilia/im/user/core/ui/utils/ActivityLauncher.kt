/*
 * Abstracts activity starting so helpers such as IntentUtil can launch screens through any
 * implementer.
 */
package com.lorrilia.im.user.core.ui.utils

import android.content.Context
import android.content.Intent

interface ActivityLauncher {

    val context: Context
    fun startActivity(intent: Intent)
    fun startActivityForResult(intent: Intent, requestCode: Int)

}
