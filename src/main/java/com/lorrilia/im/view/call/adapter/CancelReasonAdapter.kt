/*
 * Shows cancel reasons as checkbox rows in a list that may also hold blank header rows.
 * onCreateViewHolder picks the layout and holder class from the view type. onBindViewHolder fills
 * only reason rows, taking the item at the same adapter position, so header positions are left
 * unbound.
 */
package com.lorrilia.im.view.call.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.lorrilia.im.R
import com.lorrilia.im.data.model.ReasonModel
import com.lorrilia.im.view.base.adapter.BaseRecyclerAdapter

class CancelReasonAdapter : BaseRecyclerAdapter<ReasonModel>() {


    class HeaderView(
        view: View, baseRecyclerAdapter: BaseRecyclerAdapter<ReasonModel>
    ) : ViewHolder<ReasonModel>(view, baseRecyclerAdapter)

    class CancelReasonViewHolder(
        val view: View, baseRecyclerAdapter: BaseRecyclerAdapter<ReasonModel>
    ) : ViewHolder<ReasonModel>(view, baseRecyclerAdapter) {
        /**
         * Reason text and selection are both shown on this one CheckBox, looked up once when the
         * holder is created.
         */
        val checkReason: CheckBox = view.findViewById(R.id.text_reason)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder<ReasonModel> {
        var holder: ViewHolder<ReasonModel>
        // View type 1 is a reason row; anything else gets an empty header
        if (viewType == 1) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_dispatch_reason, parent, false)
            holder = CancelReasonViewHolder(view, this)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
            holder = HeaderView(view, this)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder<ReasonModel>, position: Int) {
        // Header holders fall through untouched because their layout has nothing to fill.
        if (holder is CancelReasonViewHolder) {
            val item = getItem(position)
            holder.let {
                it.checkReason.text = item?.reason
                // Comparing with true keeps a missing item unchecked instead of failing; the text
                // line above then receives null and the box shows no label.
                it.checkReason.isChecked = item?.isSelected == true
            }

        }
    }
}
