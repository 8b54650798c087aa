/*
 * Lists recent searches, showing each entry's place and address, and passes row taps to
 * OnSearchItemClickListener with the tapped view and its RecentSearchModel. The items list is
 * public and mutable. After changing it, callers must notify the adapter, as for any RecyclerView
 * adapter, because this class does not notify itself.
 */
package com.lorrilia.im.view.favorite.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.data.model.RecentSearchModel

class RecentSearchModelAdapter(val listener: OnSearchItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<RecentSearchModel> = ArrayList()

    interface OnSearchItemClickListener {
        fun onSearchItemClick(view: View, item: RecentSearchModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_address_search_recent,
                parent,
                false
            )
        return ResultViewHolder(view).apply {
            // The listener is attached once per holder and reads bindingAdapterPosition at tap
            // time. A row that is being removed reports NO_POSITION and its tap is ignored.
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener.onSearchItemClick(
                        itemView,
                        items[position])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            items.size
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == items.size) VIEW_TYPE_EDIT else VIEW_TYPE_RESULT
    }

    /**
     * Only ResultViewHolder rows are filled: place goes into the name view and address into the
     * address view.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ResultViewHolder -> {
                holder.textAddress.text =
                    items[position].place
                holder.textAddressDetail.text =
                    items[position].address
            }
        }
    }


    companion object {
        val VIEW_TYPE_RESULT = 0
        val VIEW_TYPE_EDIT = 1
    }

    /**
     * Both text views are found once by id when the holder is created, not on every bind.
     */
    class ResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textAddress: TextView = view.findViewById(R.id.text_place_name)
        val textAddressDetail: TextView = view.findViewById(R.id.text_address)

    }


}
