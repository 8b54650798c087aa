/*
 * Draws dots after the children in dispatchDraw, so they sit on top of the flipped pages. The
 * setters store the size, the distance and the paints, then call invalidate. showNext and
 * showPrevious also invalidate, so the highlighted dot follows displayedChild. With the default
 * radius of 0, no dot is visible until setRadius is called.
 */
package com.lorrilia.im.view.customview.flipperview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * ViewFlipper that draws one dot per child above its bottom edge: the displayed child with
 * paintCurrent, the others with paintNormal. margin is the dots' distance from the bottom.
 */
class ViewFlipperIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    /**
     * Dot radius in pixels; dot centres are spaced three radii apart.
     */
    private var radius = 0
    private var margin = 0
    private var paintCurrent = Paint(Paint.ANTI_ALIAS_FLAG)
    private var paintNormal = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setRadius(radius: Int) {
        this.radius = radius
        invalidate()
    }

    fun setMargin(margin: Int) {
        this.margin = margin
        invalidate()
    }

    fun setPaintCurrent(paint: Paint) {
        // The caller's Paint itself is switched to anti-aliasing and kept, so later changes to it
        // show up at the next draw.
        paintCurrent = paint.apply { isAntiAlias = true }
        invalidate()
    }

    fun setPaintNormal(paint: Paint) {
        paintNormal = paint.apply { isAntiAlias = true }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // With fewer than two children no dots are drawn.
        if (childCount < 2) return
        val gap = radius * 3f
        // Centres the row. For example, width 300, radius 10 and 3 children give gap 30 and startX
        // 120, so the dots sit at 120, 150 and 180.
        val startX = width / 2f - gap * (childCount - 1) / 2f
        // Dot centres sit margin pixels above the bottom edge, so the dots' lower halves extend
        // below that line.
        val y = height - margin.toFloat()
        for (i in 0 until childCount) {
            val paint = if (i == displayedChild) paintCurrent else paintNormal
            canvas.drawCircle(startX + gap * i, y, radius.toFloat(), paint)
        }
    }

    override fun showNext() {
        super.showNext()
        invalidate()
    }

    override fun showPrevious() {
        super.showPrevious()
        invalidate()
    }
}
