/*
 * Lets the user slide a RecyclerView row left over a strip of buttons that are painted on the
 * canvas, not added as views. ItemTouchHelper drives the swipe through this callback. onChildDraw
 * builds each row's buttons lazily, scales the row's movement and paints the strip. onSwiped then
 * makes that row's buttons the active set and sizes the next swipe threshold from them. A touch
 * listener on the RecyclerView sends taps to the active buttons, or queues the open row to be
 * rebound, and so closed, through notifyItemChanged.
 */
package com.lorrilia.im.user.feature.common.favorite.view.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList

/**
 * Swipe a row of recyclerView to the left to uncover the buttons that instantiateUnderlayButton
 * gives it; a tap on a button calls its listener with the row's adapter position. A tap on another
 * row closes the open one. Swiping works only after setEnable(true).
 */
@SuppressLint("ClickableViewAccessibility")
abstract class SwipeHelper(context: Context?, private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Button width in pixels: 72 dp times the screen density, for example 216 px at density 3. The
     * RecyclerView's context is used when none is given.
     */
    private val buttonWidth = BUTTON_WIDTH_DP * (context ?: recyclerView.context).resources.displayMetrics.density
    private var buttons: MutableList<UnderlayButton> = mutableListOf()
    /**
     * Button lists keyed by adapter position, built while rows are drawn and cleared on each
     * completed swipe.
     */
    private val buttonsBuffer = mutableMapOf<Int, MutableList<UnderlayButton>>()
    /**
     * Positions waiting for notifyItemChanged, so that their rows are rebound and drawn closed;
     * entries of -1 are skipped.
     */
    private val recoverQueue = LinkedList<Int>()
    /**
     * Adapter position of the open row, or negative when no row is open. The touch listener does
     * nothing while it is negative.
     */
    private var swipedPos = -1
    private var swipeThreshold = 0.5f
    private val itemTouchHelper = ItemTouchHelper(this)

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // e.x and e.y are relative to the RecyclerView, the same space as the button
            // rectangles built from itemView bounds. The first button that contains the tap
            // handles it.
            buttons.firstOrNull { it.onClick(e.x, e.y) }
            return true
        }
    })

    private val onTouchListener = View.OnTouchListener { _, e ->
        if (swipedPos < 0) return@OnTouchListener false
        val swipedItem = recyclerView.findViewHolderForAdapterPosition(swipedPos)?.itemView
            ?: return@OnTouchListener false
        val rect = Rect()
        swipedItem.getGlobalVisibleRect(rect)
        val point = Point(e.rawX.toInt(), e.rawY.toInt())
        if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_MOVE) {
            // Only the vertical span of the open row is checked, so a touch at any x within that
            // band counts as inside.
            if (rect.top < point.y && rect.bottom > point.y) {
                gestureDetector.onTouchEvent(e)
            } else {
                recoverQueue.add(swipedPos)
                swipedPos = -1
                recoverSwipedItem()
            }
        }
        // Returning false passes every event on to the RecyclerView and ItemTouchHelper as well.
        false
    }

    init {
        recyclerView.setOnTouchListener(onTouchListener)
    }

    abstract fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>)

    fun setEnable(enable: Boolean) {
        // Passing null detaches the helper and stops swiping; the touch listener stays installed.
        itemTouchHelper.attachToRecyclerView(if (enable) recyclerView else null)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.absoluteAdapterPosition
        // The previously open row is queued so that it closes, unless it is the same row.
        if (swipedPos != pos) recoverQueue.add(swipedPos)
        swipedPos = pos
        buttons = buttonsBuffer[pos] ?: mutableListOf()
        buttonsBuffer.clear()
        // For example, 2 buttons of 216 px in a 1080 px list give 0.5 * 432 / 1080 = 0.2. A row
        // with no buttons gives 0.
        swipeThreshold = 0.5f * buttons.size * buttonWidth / recyclerView.width
        recoverSwipedItem()
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = swipeThreshold

    /**
     * A tenth of the default escape velocity lets a slower fling complete the swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = 0.1f * defaultValue

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float = 5.0f * defaultValue

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val pos = viewHolder.absoluteAdapterPosition
        var translationX = dX
        val itemView = viewHolder.itemView
        // A holder that is no longer bound to the adapter reports a negative position. Storing
        // that position disables the touch listener, and returning before super skips this frame's
        // translation.
        if (pos < 0) {
            swipedPos = pos
            return
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val buffer = buttonsBuffer.getOrPut(pos) {
                mutableListOf<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
            }
            // The row moves no further than the width of its buttons.
            translationX = dX * buffer.size * buttonWidth / itemView.width
            // With 2 buttons of 216 px on a 1080 px row, a drag of -540 becomes -216, and a full
            // -1080 becomes -432, the whole strip.
            drawButtons(c, itemView, buffer, pos, translationX)
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    @Synchronized
    private fun recoverSwipedItem() {
        while (recoverQueue.isNotEmpty()) {
            val pos = recoverQueue.poll() ?: continue
            if (pos > -1) recyclerView.adapter?.notifyItemChanged(pos)
        }
    }

    private fun drawButtons(c: Canvas, itemView: View, buffer: List<UnderlayButton>, pos: Int, dX: Float) {
        var right = itemView.right.toFloat()
        // Each button gets an equal share of the uncovered width, laid out leftwards from the
        // right edge, so the list's first button sits rightmost. For example, -432 over 2 buttons
        // gives two 216 px slots.
        val width = -1 * dX / buffer.size
        buffer.forEach { button ->
            val left = right - width
            button.onDraw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()), pos)
            right = left
        }
    }

    /**
     * A button drawn in color under the row, with the image imageResId and text centred on it.
     */
    class UnderlayButton(
        private val context: Context,
        private val text: String,
        private val imageResId: Int,
        private val color: Int,
        private val clickListener: (Int) -> Unit
    ) {
        /**
         * Both values are set by the latest onDraw, so onClick returns false until the button has
         * been drawn once.
         */
        private var pos = 0
        private var clickRegion: RectF? = null

        fun onClick(x: Float, y: Float): Boolean {
            if (clickRegion?.contains(x, y) == true) {
                clickListener(pos)
                return true
            }
            return false
        }

        fun onDraw(c: Canvas, rect: RectF, pos: Int) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = color
            c.drawRect(rect, paint)

            ContextCompat.getDrawable(context, imageResId)?.let { icon ->
                val half = minOf(icon.intrinsicWidth, rect.width().toInt()) / 2
                val cx = rect.centerX().toInt()
                val cy = rect.centerY().toInt()
                icon.setBounds(cx - half, cy - half, cx + half, cy + half)
                icon.draw(c)
            }

            if (text.isNotEmpty()) {
                paint.color = Color.WHITE
                // 12 sp in pixels. The baseline sits one text height above the button's bottom
                // edge.
                paint.textSize = 12 * context.resources.displayMetrics.scaledDensity
                paint.textAlign = Paint.Align.CENTER
                c.drawText(text, rect.centerX(), rect.bottom - paint.textSize, paint)
            }
            clickRegion = rect
            this.pos = pos
        }
    }

    companion object {
        private const val BUTTON_WIDTH_DP = 72
    }
}
