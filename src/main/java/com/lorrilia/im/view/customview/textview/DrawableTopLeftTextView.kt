/*
 * Text view that, before each draw, moves its left compound drawable up from its default spot so
 * it lines up with the top of the text, then draws normally with those bounds.
 */
package com.lorrilia.im.view.customview.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.lorrilia.im.util.LogUtil

class DrawableTopLeftTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    // Shifts the left compound drawable so it lines up with the top of the text.
    override fun onDraw(canvas: Canvas) {
        // With empty text or no left drawable (index 0 of compoundDrawables), the bounds stay as
        // they are.
        if (!TextUtils.isEmpty(text)) {
            val drawable = compoundDrawables[0]
            if (drawable != null) {
                val fm = paint.fontMetricsInt
                val bounds = Rect()
                paint.getTextBounds(text.toString(), 0, length(), bounds)

                val textHeight = bounds.top - fm.top
                val rectFloat = Math.round(textHeight.toDouble()).toInt()
                // Example: height 100, drawable 20, gap 10, paddingTop 8 gives 40 - 10 - 4 = 26;
                // adding 7 makes 33, so the bounds run from -33 to -13.
                var top = (this.height - drawable.intrinsicHeight) / 2 - rectFloat - this.paddingTop / 2
                top += 7
                LogUtil.i(" top : $top")
                drawable.setBounds(
                    0,
                    -top,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight - top,
                )
            }
        }
        // This runs last so the text and the drawable are drawn with the bounds set above.
        super.onDraw(canvas)
    }
}
