package com.lorrilia.im.view.customview.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical LinearLayoutManager that lets a wrap_content RecyclerView (for example one inside a
 * scroll view) measure itself from its items.
 */
class AutoMeasurableLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun isAutoMeasureEnabled(): Boolean = true
}
