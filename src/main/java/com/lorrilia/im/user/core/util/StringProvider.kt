/*
 * Abstracts the lookup of string resources, plain or formatted with arguments, behind an
 * interface.
 */
package com.lorrilia.im.user.core.util

import androidx.annotation.StringRes

interface StringProvider {
    fun getString(@StringRes resId: Int): String
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String
}
