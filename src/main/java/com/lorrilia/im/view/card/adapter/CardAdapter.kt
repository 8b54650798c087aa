/*
 * Builds view holders for a list of cards that shares its base adapter plumbing with other lists.
 * A view type of 1 gives a card row holder that looks up the type image, name and number views.
 * Any other type gives a header holder built from the same row layout.
 */
package com.lorrilia.im.view.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.data.model.CardInfoModel
import com.lorrilia.im.view.base.adapter.BaseRecyclerAdapter

class CardAdapter : BaseRecyclerAdapter<CardInfoModel>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<CardInfoModel> {
        // Only viewType 1 yields a card row. Every other value, including 0 or negatives, falls
        // through to the header branch.
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_card_list_new, parent, false
            )
            return CardViewHolder(view, this@CardAdapter)
        } else {
            return HeaderView(
                LayoutInflater.from(parent.context).inflate(R.layout.item_card_list_new, parent, false),
                this@CardAdapter
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<CardInfoModel>, position: Int) {
        when (holder) {
            is CardViewHolder -> {
            }
        }
    }

    class CardViewHolder(val view: View, baseRecyclerAdapter: BaseRecyclerAdapter<CardInfoModel>) :
        ViewHolder<CardInfoModel>(view, baseRecyclerAdapter) {
        /**
         * The lookups run once when the holder is built. A layout missing any of these ids throws
         * here, because the result is stored in a non-null property.
         */
        val img_card_type: ImageView = view.findViewById(R.id.img_card_type)
        val text_name: TextView = view.findViewById(R.id.text_name)
        val text_card_no: TextView = view.findViewById(R.id.text_card_no)
    }

    class HeaderView(view: View, baseRecyclerAdapter: BaseRecyclerAdapter<CardInfoModel>) :
        ViewHolder<CardInfoModel>(view, baseRecyclerAdapter)
}
