/*
 * Sets a view's top margin to Extension.DpToPx of the given value; the cast fails unless its
 * layout params are MarginLayoutParams.
 */
package com.lorrilia.im.user.feature.common.util

import android.view.View
import android.view.ViewGroup
import com.lorrilia.im.user.feature.invmap.comm.Extension

fun View.updateTopMargin(topMarginValue: Int) {
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = Extension.DpToPx(topMarginValue)
    setLayoutParams(layoutParams)
}
