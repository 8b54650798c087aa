/*
 * Makes the right-side compound drawable of an EditText clickable by checking, on each finger
 * lift, whether the touch falls within that drawable's width inside the end padding.
 */
package com.lorrilia.im.user.feature.common.util

import android.view.MotionEvent
import android.widget.EditText

fun EditText.setOnDrawableEndClickListener(onClick: () -> Unit) {
    this.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 of compoundDrawables is the right drawable; if none is set, the touch is not
            // consumed.
            val drawableEnd = this.compoundDrawables[2] ?: return@setOnTouchListener false
            val drawableStart =
                this.width - this.paddingEnd - drawableEnd.intrinsicWidth
            return@setOnTouchListener if (event.x >= drawableStart) {
                onClick()
                true
            } else false
        }
        false
    }
}
