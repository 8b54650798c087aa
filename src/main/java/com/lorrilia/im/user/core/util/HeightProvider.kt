package com.lorrilia.im.user.core.util

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * Reports the height of the soft keyboard before Android 11's IME insets: an invisible popup as
 * tall as the window is resized by the keyboard, and the part of the window it no longer covers
 * is the keyboard's height (0 when it is closed).
 */
class HeightProvider(private val activity: Activity) : PopupWindow(activity), ViewTreeObserver.OnGlobalLayoutListener {

    interface HeightListener {
        fun onHeightChanged(height: Int)
    }

    private val rootView = View(activity)
    private var listener: HeightListener? = null
    private var heightMax = 0

    init {
        contentView = rootView
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
        setBackgroundDrawable(ColorDrawable(0))
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
    }

    /**
     * Shows the popup once the activity's window is attached.
     */
    fun init(): HeightProvider {
        if (!isShowing) {
            val view = activity.window.decorView
            view.post { showAtLocation(view, Gravity.NO_GRAVITY, 0, 0) }
        }
        return this
    }

    fun setHeightListener(listener: HeightListener): HeightProvider {
        this.listener = listener
        return this
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        if (rect.bottom > heightMax) {
            heightMax = rect.bottom
        }
        listener?.onHeightChanged(heightMax - rect.bottom)
    }
}
