/*
 * Shows a list of cards followed by one extra footer row that inflates the add-card layout.
 * getItemCount and getItemViewType together reserve the last position for the footer, so an empty
 * list still shows that row. Clicks on card rows and on the footer both go to the same listener
 * with the clicked position, so the listener tells them apart by comparing the position with the
 * size of items. Selection and default flags come from each CardInfoModel, and the adapter keeps
 * no selection state of its own.
 */
package com.lorrilia.im.view.receivable.adapter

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
import com.lorrilia.im.view.card.adapter.SelectCardAdapter

class FairPaymentSelectCardAdapter(
    val onCardItemClickListener: SelectCardAdapter.OnCardItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val ITEM: Int = 1
    val FOOTER: Int = 2
    /**
     * Assigning a new list does not redraw rows by itself, because no notify call is made here.
     */
    var items: List<CardInfoModel> = listOf()

    class FooterViewHodler(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgCardType: ImageView = view.findViewById(R.id.img_card_type)
        val textCardName: TextView = view.findViewById(R.id.text_card_name)
        val textCardNumber: TextView = view.findViewById(R.id.text_card_number)
        val imgCheck: ImageView = view.findViewById(R.id.img_check)
        val checkDefault: View = view.findViewById(R.id.check_default)
        val checkCorp: View = view.findViewById(R.id.check_corp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FOOTER) {
            FooterViewHodler(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.include_add_card_layout, parent, false)
            ).apply {
                itemView.setOnClickListener {
                    // For the footer the position reported equals items.size, which is one past
                    // the last card index.
                    onCardItemClickListener.onCardItemClick(it, absoluteAdapterPosition)
                }
            }
        } else {
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_card_big_list, parent, false)
            ).apply {
                itemView.setOnClickListener {
                    // The position is read when the click happens rather than when the row is
                    // built, so it stays correct after rows move.
                    onCardItemClickListener.onCardItemClick(it, absoluteAdapterPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With three cards, positions 0 to 2 are ITEM and position 3 is FOOTER.
        return if (position == items.size) FOOTER else ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows are skipped here because their layout shows no card data.
        if (holder.itemViewType == ITEM) {
            (holder as ViewHolder).run {
                // The position is always below items.size here, because only the final position is
                // typed as FOOTER.
                val item = items[position]
                itemView.isSelected = item.isSelected
                imgCardType.setImageDrawable(
                    Common.getCardDrawable(
                        itemView.context,
                        item.issuerCode
                    )
                )
                textCardName.text = item.cardName
                textCardNumber.text = item.getDisplayCardNo()
                // The check mark and the row's selected state both follow the same isSelected
                // flag, so they stay in step.
                imgCheck.setVisibility(item.isSelected)
                checkDefault.setVisibility(item.isDefault.isY())
                checkCorp.setVisibility(item.isCorpCard(), true)
            }
        }

    }

}
