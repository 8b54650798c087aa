/*
 * Supplies the context and fragment manager that DialogUtil needs to show dialogs.
 */
package com.lorrilia.im.user.core.ui.utils

import android.content.Context

import androidx.fragment.app.FragmentManager

interface DialogContainer {

    val ctx: Context
    val fm: FragmentManager

}
