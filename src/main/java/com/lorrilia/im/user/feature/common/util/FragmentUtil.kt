package com.lorrilia.im.user.feature.common.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment

/**
 * Attaches a keyboard visibility listener to a fragment and invokes the provided callbacks
 * when the keyboard is shown or hidden.
 *
 * This function uses a ViewTreeObserver.OnGlobalLayoutListener to detect layout changes
 * and determine whether the keyboard is visible based on a height threshold.
 *
 * @param minKeyboardHeightRatio The minimum ratio of root view height to consider
 *                               the keyboard visible. Default is 0.15
 * @param onKeyboardVisible A callback invoked when the keyboard is shown. Receives the
 *                          approximate keyboard height (in pixels).
 * @param onKeyboardHidden A callback invoked when the keyboard is hidden.
 */
fun Fragment.listenKeyboardVisibility(
    onKeyboardVisible: ((keyboardHeight: Int) -> Unit)? = null,
    onKeyboardHidden: (() -> Unit)? = null,
    minKeyboardHeightRatio: Float = 0.15f
) {
    // requireView throws if the fragment has no view yet, so call this after the view is created.
    val rootView = requireView()

    // Starts as hidden, so a keyboard already open at the first layout pass still fires the
    // visible callback.
    var isKeyboardShown = false

    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)

        val screenHeight = rootView.rootView.height
        // Example: root height 2000 px and visible frame bottom 1200 give 800 px, above the 300 px
        // threshold at 0.15.
        val keypadHeight = screenHeight - r.bottom

        val isVisible = keypadHeight > (screenHeight * minKeyboardHeightRatio).toInt()

        // Callbacks fire only on a change of state, not on every layout pass.
        if (isVisible != isKeyboardShown) {
            isKeyboardShown = isVisible

            if (isVisible) {
                onKeyboardVisible?.invoke(keypadHeight)
            } else {
                onKeyboardHidden?.invoke()
            }
        }
    }
    // The listener stays on the window only while the fragment's view is attached to it: by the
    // time the view is destroyed it is detached, and the window's observer is out of its reach.
    val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnGlobalLayoutListener(listener)
        override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
    if (rootView.isAttachedToWindow) attachListener.onViewAttachedToWindow(rootView)
    rootView.addOnAttachStateChangeListener(attachListener)
}
