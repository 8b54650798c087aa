package com.lorrilia.im.support

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the section header of the list's top row drawn over the top of the list. When the next
 * section's header row comes up under it, the drawn header is pushed up with it.
 */
class StickyHeaderDecoration(private val sectionCallback: SectionCallback) : RecyclerView.ItemDecoration() {

    interface SectionCallback {
        fun isHeader(position: Int): Boolean

        /** The header view for the section holding position, or null to draw none. */
        fun getHeaderLayoutView(list: RecyclerView, position: Int): View?
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val header = sectionCallback.getHeaderLayoutView(parent, topPosition) ?: return
        fixLayoutSize(parent, header)

        val childInContact = childInContact(parent, header.bottom)
        val offset = if (childInContact != null &&
            sectionCallback.isHeader(parent.getChildAdapterPosition(childInContact))
        ) {
            childInContact.top - header.height
        } else {
            0
        }
        c.save()
        c.translate(0f, offset.coerceAtMost(0).toFloat())
        header.draw(c)
        c.restore()
    }

    /** The row that reaches across the header's bottom edge. */
    private fun childInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.bottom > contactPoint && child.top <= contactPoint) return child
        }
        return null
    }

    /** The header is not attached to the list, so it is measured and laid out at the list's width. */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
