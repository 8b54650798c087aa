/*
 * A text field that shows a close icon at its end edge and empties its text when a touch is
 * released on that icon. The constructor loads the icon before setup installs the touch listener
 * and sets the icon once from the starting text. After that, the icon changes only through
 * showClearIcon, because updateClearIcon runs only from setup.
 */
package com.lorrilia.im.user.core.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.lorrilia.im.user.core.ui.R

class ClearableEditText : TextInputEditText {

    private var closeIcon: Drawable? = null

    constructor(context: Context) : this(context, null)
    /**
     * Uses the platform edit-text style as the default style when the view is inflated from XML,
     * just as a plain EditText would.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_close)
        setup()
    }

    private fun setup() {
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the right-hand slot, which is where
                // updateClearIcon and showClearIcon put the icon.
                val drawableEnd = compoundDrawables[2] // ì˜¤ë¥¸ìª½ Drawable
                // The hit area is the icon's width inside the end padding. For example, with width
                // 400, paddingEnd 16 and an icon 24 wide, a release at x of 360 or more clears the
                // text.
                if (drawableEnd != null && event.x >= width - paddingEnd - drawableEnd.intrinsicWidth) {
                    text?.clear() // í…ìŠ¤íŠ¸ ì´ˆê¸°í™”
                    // Returning true consumes the release, so the normal handling of that touch
                    // does not run after the clear.
                    return@setOnTouchListener true
                }
            }
            false
        }

        updateClearIcon()
    }

    private fun updateClearIcon() {
        // í…ìŠ¤íŠ¸ê°€ ìˆëŠ” ê²½ìš°ì—ë§Œ X ì•„ì´ì½˜ì„ í‘œì‹œ
        val cross = if (text?.isNotBlank() == true) closeIcon else null
        setCompoundDrawablesWithIntrinsicBounds(null, null, cross, null)
    }

    fun showClearIcon(show: Boolean) {
        val cross = if (show)
            closeIcon
        else
            null
        setCompoundDrawablesWithIntrinsicBounds(null, null, cross, null)
    }

    fun setFocus(show: Boolean) {
        if (show)
            requestFocus()
        else
            clearFocus()
    }
}
