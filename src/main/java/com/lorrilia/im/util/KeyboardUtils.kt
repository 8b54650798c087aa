package com.lorrilia.im.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /**
     * Told whenever the soft keyboard shows or hides: the screen height and the height the
     * keyboard takes. isForce is always false here (a change seen from the layout).
     */
    fun interface OnKeyboardVisibilityListener {
        fun onKeyboardVisibilityChanged(isVisible: Boolean, screenHeight: Int, keypadHeight: Int, isForce: Boolean)
    }

    private fun Context.inputMethodManager() =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private fun Context.activity(): Activity? {
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /** Hides the keyboard from the focused view of the context's activity. */
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        val activity = context?.activity() ?: return
        val view = activity.currentFocus ?: activity.window.decorView
        activity.inputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        context.inputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows the keyboard for the focused view of the context's activity. */
    @JvmStatic
    fun showKeyboard(context: Context?) {
        val view = context?.activity()?.currentFocus ?: return
        showKeyboard(context, view)
    }

    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        view.requestFocus()
        context.inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Watches the root view's layout: the keyboard counts as shown when it covers more than 15 % of
     * the screen. The listener hears only changes.
     */
    @JvmStatic
    fun addKeyboardVisibilityListener(rootView: View, listener: OnKeyboardVisibilityListener) {
        var wasVisible = false
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val visibleArea = Rect()
            rootView.getWindowVisibleDisplayFrame(visibleArea)
            val screenHeight = rootView.rootView.height
            val keypadHeight = screenHeight - visibleArea.bottom
            val isVisible = keypadHeight > screenHeight * 0.15
            if (isVisible != wasVisible) {
                wasVisible = isVisible
                listener.onKeyboardVisibilityChanged(isVisible, screenHeight, keypadHeight, false)
            }
        }
    }
}
