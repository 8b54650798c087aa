/*
 * Shows keyword search results in a RecyclerView, choosing one of two row layouts for each item
 * from its isSub flag. A top-level row shows the place name, the detail address and the distance.
 * A lower row shows the place name, the distance and a fixed introduction mark. The items list and
 * query are set from outside, and binding reads both to highlight the query in the names. A click
 * on either row type looks up the item at the holder's current position and passes it, with this
 * adapter and the row view, to the OnSearchItemClickListener given at construction.
 */
package com.lorrilia.im.view.favorite.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.data.model.map.SearchKeywordResponse
import com.lorrilia.im.util.DistanceFormatter

/**
 * @description Search by Keywords
 */
class SearchModelAdapter(val listener: OnSearchItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; any type
     * other than VIEW_TOP_RESULT gets the low layout.
     */
    companion object {
        const val VIEW_TOP_RESULT = 0
        const val VIEW_BOTTOM_RESULT = 1
    }
    /**
     * Read at bind time and at click time; assigning a new list does not by itself notify the
     * RecyclerView.
     */
    var items: List<SearchKeywordResponse> = ArrayList()
    /**
     * Text to highlight in bound rows; null is passed to the highlighter as an empty string.
     */
    var query: String? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textAddress: TextView = view.findViewById(R.id.text_place_name)
        val textAddressDetail: TextView = view.findViewById(R.id.text_address)
        val textDistance: TextView = view.findViewById(R.id.text_distance)
    }

    class LowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textLowPlaceName: TextView = view.findViewById(R.id.text_low_place_name) // 하위 장소명
        val textLowDistance: TextView = view.findViewById(R.id.text_low_distance) // 거리
        val introduction: TextView = view.findViewById(R.id.introduction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TOP_RESULT) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_address_search_result, parent, false)
            val holder = ViewHolder(view)
            // The listener is attached once per holder, so the item is looked up by
            // bindingAdapterPosition when clicked rather than captured at bind; clicks while the
            // holder has no position are ignored.
            holder.itemView.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) { listener.onSearchItemClick(this@SearchModelAdapter, holder.itemView, items[holder.bindingAdapterPosition]) }
            }
            holder
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_address_search_low_result, parent, false)
            val holder = LowViewHolder(view)
            holder.itemView.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) listener.onSearchItemClick(this@SearchModelAdapter, holder.itemView, items[holder.bindingAdapterPosition]) }
            holder
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Only the exact string "N" gives a top row; "Y", null or any other value gives a low row.
        return if (items[position].isSub == "N") {
            VIEW_TOP_RESULT
        } else {
            VIEW_BOTTOM_RESULT
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            AndroidUtil.setTextHighlight(holder.textAddress, items[position].address, query
                ?: "", ContextCompat.getColor(holder.itemView.context, R.color.blue_primary))
            AndroidUtil.setTextHighlight(holder.textAddressDetail, items[position].addressDetail, query
                ?: "", ContextCompat.getColor(holder.itemView.context, R.color.blue_primary))

            // A distance of -1 or less hides the distance view, but the value is still formatted
            // into its text in both branches.
            if (items[position].distance > -1) {
                holder.textDistance.visibility = View.VISIBLE
                holder.textDistance.text = DistanceFormatter.format(items[position].distance, false, DistanceFormatter.DistanceUnits.KILOMETERS)
            } else {
                holder.textDistance.visibility = View.GONE
                holder.textDistance.text = DistanceFormatter.format(items[position].distance, false, DistanceFormatter.DistanceUnits.KILOMETERS)
            }
        } else if (holder is LowViewHolder) {
            AndroidUtil.setTextHighlight(holder.textLowPlaceName, items[position].address, query
                ?: "", ContextCompat.getColor(holder.itemView.context, R.color.blue_primary))

            if (items[position].distance > -1) {
                holder.textLowDistance.visibility = View.VISIBLE
                holder.textLowDistance.text = DistanceFormatter.format(items[position].distance, false, DistanceFormatter.DistanceUnits.KILOMETERS)
            } else {
                holder.textLowDistance.visibility = View.GONE
                holder.textLowDistance.text = DistanceFormatter.format(items[position].distance, false, DistanceFormatter.DistanceUnits.KILOMETERS)
            }
            // Fixed text, not taken from the item.
            holder.introduction.text="\uff65"
        }
    }

    interface OnSearchItemClickListener {
        fun onSearchItemClick(adapter: SearchModelAdapter, view: View, item: SearchKeywordResponse)
    }
}
