/*
 * Shows the saved cards followed by a single footer row at position items.size, which inflates the
 * add-card layout. Both kinds of row report clicks through the listener passed to the constructor,
 * giving the clicked view and the row's current adapter position. Only card rows are bound with
 * data: selection state, issuer icon, name, display number, and the default and corporate marks.
 */
package com.lorrilia.im.view.outstanding.adapter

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

class SelectPaymentAdapter(val onCardItemClickListener: OnCardItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnCardItemClickListener{
        fun onCardItemClick(view: View, pos:Int)
    }
    /**
     * The footer position is derived from this list's size, so reassigning it moves the footer;
     * the adapter is not notified automatically.
     */
    var items : List<CardInfoModel> = emptyList()

    class FooterViewHolder(view: View): RecyclerView.ViewHolder(view){

    }
    /**
     * Child views are looked up once per holder, so binding does no further findViewById calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgCardType: ImageView = view.findViewById(R.id.img_card_type)
        val textCardName: TextView = view.findViewById(R.id.text_card_name)
        val textCardNumber: TextView = view.findViewById(R.id.text_card_number)
        val imgCheck: ImageView = view.findViewById(R.id.img_check)
        val checkDefault: View = view.findViewById(R.id.check_default)
        val checkCorp: View = view.findViewById(R.id.check_corp)
    }

    val ITEM = 1
    val FOOTER = 2
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == FOOTER) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.include_add_card_layout, parent, false)
            val holder = FooterViewHolder(view).apply {
                // A footer click reports a position equal to items.size, one past the last card
                // index.
                itemView.setOnClickListener {
                    onCardItemClickListener.onCardItemClick(it, absoluteAdapterPosition)
                }
            }
            holder
        }else{
            var view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_card_big_list, parent, false)

            // A card click reports the card's index in items, because there is no leading row to
            // offset.
            var holder = ViewHolder(view).apply {
                itemView.setOnClickListener {
                    onCardItemClickListener.onCardItemClick(it, absoluteAdapterPosition)
                }
            }
            holder
        }
    }

    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int {
        // With an empty list, position 0 is the footer and no card rows exist.
        return if(position == items.size) FOOTER else ITEM
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The check uses the holder's own view type, so the footer holder is never cast to
        // ViewHolder and needs no binding.
        if(holder.itemViewType == ITEM){
            val viewHolder = holder as ViewHolder
            val item = items.get(position)
            // Setting the row's selected state together with the check icon shows which card is
            // selected.
            viewHolder.itemView.isSelected = item.isSelected
            viewHolder.imgCardType.setImageDrawable(
                Common.getCardDrawable(holder.itemView.context, item.issuerCode))
            viewHolder.textCardName.text = item.cardName
            viewHolder.textCardNumber.text = item.getDisplayCardNo()
            viewHolder.imgCheck.setVisibility(item.isSelected)
            viewHolder.checkDefault.setVisibility(item.isDefault.isY())
            viewHolder.checkCorp.setVisibility(item.isCorpCard(), true)
        }
    }

}
