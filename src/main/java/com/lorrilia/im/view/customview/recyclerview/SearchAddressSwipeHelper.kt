package com.lorrilia.im.view.customview.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe a row to the left to uncover the buttons that instantiateUnderlayButton gives it; a tap on
 * an uncovered button runs its listener with the row's position. Swiping works only after
 * setEnable(true).
 */
abstract class SearchAddressSwipeHelper(
    context: Context?,
    private val recyclerView: RecyclerView
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val buttonWidth = (72 * recyclerView.resources.displayMetrics.density).toInt()
    private val buttonsBuffer = HashMap<Int, MutableList<UnderlayButton>>()
    private var swipedPosition = -1
    private var isEnable = false

    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<UnderlayButton>,
    )

    private val gestureDetector = GestureDetector(
        context ?: recyclerView.context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                buttonsBuffer[swipedPosition]?.firstOrNull { it.onClick(e.x, e.y, swipedPosition) }
                    ?.let { resetSwipedRow() }
                return true
            }
        })

    private val onTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (swipedPosition < 0) return false
            val row = rv.findViewHolderForAdapterPosition(swipedPosition)?.itemView ?: return false
            if (e.y < row.top || e.y > row.bottom) {
                if (e.action == MotionEvent.ACTION_DOWN) resetSwipedRow()
                return false
            }
            gestureDetector.onTouchEvent(e)
            return false
        }
    }

    init {
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
        recyclerView.addOnItemTouchListener(onTouchListener)
    }

    fun setEnable(enable: Boolean) {
        isEnable = enable
    }

    override fun isItemViewSwipeEnabled(): Boolean = isEnable

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (swipedPosition != position && swipedPosition >= 0) {
            recyclerView.adapter?.notifyItemChanged(swipedPosition)
        }
        swipedPosition = position
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        val buttons = buttonsWidth(viewHolder.bindingAdapterPosition).toFloat()
        return if (buttons > 0) buttons / viewHolder.itemView.width else 0.5f
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.bindingAdapterPosition
        if (position < 0) return
        var translationX = dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val buttons = buttonsBuffer.getOrPut(position) {
                mutableListOf<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
            }
            val maxWidth = buttonsWidth(position)
            translationX = maxOf(dX, -maxWidth.toFloat())
            val itemView = viewHolder.itemView
            var right = itemView.right.toFloat()
            val width = -translationX / buttons.size.coerceAtLeast(1)
            for (button in buttons) {
                val left = right - width
                button.draw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()))
                right = left
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun buttonsWidth(position: Int): Int = (buttonsBuffer[position]?.size ?: 1) * buttonWidth

    private fun resetSwipedRow() {
        val position = swipedPosition
        swipedPosition = -1
        buttonsBuffer.remove(position)
        if (position >= 0) recyclerView.adapter?.notifyItemChanged(position)
    }

    /**
     * One uncovered button: a background colour with an icon (imageResId) and an optional label.
     */
    class UnderlayButton(
        private val context: Context?,
        private val text: String,
        private val imageResId: Int,
        private val color: Int,
        private val clickListener: (Int) -> Unit
    ) {
        private var clickRegion: RectF? = null

        fun draw(canvas: Canvas, rect: RectF) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = color
            canvas.drawRect(rect, paint)
            context?.let { ContextCompat.getDrawable(it, imageResId) }?.let { icon ->
                val half = minOf(icon.intrinsicWidth, (rect.width() / 2).toInt()) / 2
                val cx = rect.centerX().toInt()
                val cy = rect.centerY().toInt()
                icon.setBounds(cx - half, cy - half, cx + half, cy + half)
                icon.draw(canvas)
            }
            if (text.isNotEmpty()) {
                paint.color = android.graphics.Color.WHITE
                paint.textAlign = Paint.Align.CENTER
                paint.textSize = rect.height() / 5
                canvas.drawText(text, rect.centerX(), rect.bottom - paint.textSize, paint)
            }
            clickRegion = rect
        }

        fun onClick(x: Float, y: Float, position: Int): Boolean {
            if (clickRegion?.contains(x, y) != true) return false
            clickListener(position)
            return true
        }
    }
}
