/*
 * Shows a larger card list in which each row has an issuer icon, the card name and its display
 * number. Each row also has a selection mark, a default badge and a corporate-card badge. The
 * caller replaces items as a whole and then notifies the adapter. Taps go through the listener
 * interface shared with SelectCardAdapter, passing the row's position. Every piece of row state is
 * recomputed on each bind, so reused holders carry nothing over from earlier items.
 */
package com.lorrilia.im.view.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.model.CardInfoModel
import com.lorrilia.im.util.isY
import com.lorrilia.im.util.setVisibility

class SelectCardBigAdapter(
    val onCardItemClickListener: SelectCardAdapter.OnCardItemClickListener,
) : RecyclerView.Adapter<SelectCardBigAdapter.ViewHolder>() {
    var items: List<CardInfoModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card_big_list, parent, false)
        val holder = ViewHolder(view)
        // The position is read when the row is tapped. It can be NO_POSITION (-1) if the row is no
        // longer bound to an item.
        holder.itemView.setOnClickListener { v -> onCardItemClickListener.onCardItemClick(v, holder.adapterPosition) }
        return holder
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        with(holder) {
            // Marking the row selected also marks its child views selected, so state-dependent
            // drawables in the row follow the item's choice.
            itemView.isSelected = model.isSelected
            imgCardType.setImageDrawable(Common.getCardDrawable(holder.itemView.context, model.issuerCode))
            textCardName.text = model.cardName
            textCardNumber.text = model.getDisplayCardNo()

            imgCheck.setVisibility(model.isSelected)
            // isDefault is tested through isY() rather than read as a Boolean.
            checkDefault.setVisibility(model.isDefault.isY())
            checkCorp.setVisibility(model.isCorpCard(), true)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgCardType: ImageView = view.findViewById(R.id.img_card_type)
        val textCardName: TextView = view.findViewById(R.id.text_card_name)
        val textCardNumber: TextView = view.findViewById(R.id.text_card_number)
        val imgCheck: ImageView = view.findViewById(R.id.img_check)
        val checkDefault: View = view.findViewById(R.id.check_default)
        val checkCorp: View = view.findViewById(R.id.check_corp)
    }
}
