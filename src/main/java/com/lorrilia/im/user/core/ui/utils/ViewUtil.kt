/*
 * Reports a view's measured height to a ContainerObserveListener after the next layout pass.
 */
package com.lorrilia.im.user.core.ui.utils

import android.view.View
import android.view.ViewTreeObserver

object ViewUtil {

    fun ContainerObserveListener.containerMeasureHeight(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val viewHeight = view.measuredHeight
                // Removing the listener inside the callback makes the report fire once, not on
                // every later layout.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                measuredHeight(viewHeight)
            }
        })
    }
}
