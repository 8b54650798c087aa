/*
 * Shows a selectable list of cards with a type label, a name and a check box for each row. The
 * caller replaces the whole list through items. Row taps are reported through
 * OnCardItemClickListener with the tapped position. Each item's isSelected flag drives the check
 * box and whether the label and name are drawn enabled.
 */
package com.lorrilia.im.view.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.model.CardInfoModel

class SelectCardAdapter(
    val onCardItemClickListener: OnCardItemClickListener,
) : RecyclerView.Adapter<SelectCardAdapter.ViewHolder>() {
    /**
     * Assigning a new list does not refresh any rows by itself, so the caller must notify the
     * adapter afterwards.
     */
    var items: List<CardInfoModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card_list, parent, false)
        val holder = ViewHolder(view)
        // The listener is attached once per holder rather than on each bind, so the position is
        // read at tap time. It can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.setOnClickListener { v -> onCardItemClickListener.onCardItemClick(v, holder.bindingAdapterPosition) }
        return holder
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        with(holder) {
            // The label text comes from the item's issuer code. An unselected card shows its label
            // and name in the disabled state.
            imgCardType.text = Common.getCardNameNew(holder.itemView.context, model.issuerCode)
            imgCardType.isEnabled = model.isSelected
            textName.text = model.cardName
            textName.isEnabled = model.isSelected
            checkSelector.isChecked = items[position].isSelected
        }
    }

    /**
     * As a fun interface it accepts a lambda. SelectCardBigAdapter uses it for its own row taps.
     */
    fun interface OnCardItemClickListener {
        fun onCardItemClick(view: View, pos: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgCardType: TextView = view.findViewById(R.id.img_card_type)
        val textName: TextView = view.findViewById(R.id.text_name)
        val checkSelector: CheckBox = view.findViewById(R.id.check_selector)
    }
}
