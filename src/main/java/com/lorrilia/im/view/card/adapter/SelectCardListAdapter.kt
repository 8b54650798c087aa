/*
 * Shows a RecyclerView of saved payment cards followed by footer rows for registering a payment
 * method, all taken from one list of SelectPaymentDataModel entries. setItems swaps in a new list
 * and redraws every row. getItemViewType maps each entry's subclass to ITEM or FOOTER,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the entry back to
 * fill that holder. Taps on either row kind go to the OnItemClickListener, so setOnClickListener
 * must be called before any row can be tapped.
 */
package com.lorrilia.im.view.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.mapper.SelectCardMapper
import com.lorrilia.im.databinding.ItemCardSelectListBinding
import com.lorrilia.im.databinding.ItemCardSelectMethodTypeBinding
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem
import com.lorrilia.im.user.core.util.context
import com.lorrilia.im.user.feature.common.model.PaymentsMethod

class SelectCardListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is held as passed and is replaced whole by setItems, never edited in place.
     */
    private var itemList: List<SelectPaymentDataModel> = listOf()
    fun setItems(item: List<SelectPaymentDataModel>) {
        itemList = item
        // No diffing is done, so every visible row is rebound on each setItems call.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * These values are what getItemViewType returns and what onCreateViewHolder switches on.
         */
        const val ITEM = 0
        const val FOOTER = 1
    }

    /**
     * Both holders read this at tap time, so it must be set by then or the tap throws.
     */
    private lateinit var onClickListener: OnItemClickListener
    fun setOnClickListener(listener: OnItemClickListener) {
        onClickListener = listener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ITEM -> {
                ItemViewHolder(
                    ItemCardSelectListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            FOOTER -> {
                FooterViewHolder(
                    ItemCardSelectMethodTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                // getItemViewType only yields ITEM or FOOTER, so this branch falls back to a card
                // row for any other view type.
                ItemViewHolder(
                    ItemCardSelectListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // SelectPaymentDataModel is sealed with two subclasses, so this when covers every case
        // without an else.
        return when(itemList[position]) {
            is SelectPaymentDataModel.Item -> ITEM
            is SelectPaymentDataModel.Footer -> FOOTER
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ItemViewHolder) {
            // The cast holds because an ItemViewHolder only exists for the ITEM type, which
            // getItemViewType gives only to Item entries.
            val item = (itemList[position] as SelectPaymentDataModel.Item).item
            holder.bind(item)
        } else if (holder is FooterViewHolder) {
            val item = (itemList[position] as SelectPaymentDataModel.Footer).type
            holder.bind(item)
        }
    }

    inner class ItemViewHolder(private val binding: ItemCardSelectListBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelectCardMapper) {
            binding.cardName.text = item.paymentListItem.name
            binding.cardNum.text = item.paymentListItem.displayCardNo
            // An empty card number hides the field instead of leaving a blank line.
            binding.cardNum.visibility = if(item.paymentListItem.displayCardNo.isNotEmpty()) View.VISIBLE else View.GONE
            // The business-card badge shows only for card types 2 and 3; for example, 1 or 4 hides
            // it.
            binding.businessCard.visibility = if(item.paymentListItem.cardType.toInt() in 2..3) View.VISIBLE else View.GONE
            // Naver and Toss get fixed icons, and every other method gets an icon looked up by
            // issuer code.
            if(item.paymentListItem.paymentMethod == PaymentsMethod.NAVER.type) {
                binding.imgCard.setImageResource(R.drawable.ic_card_naver_pay)
            } else if(item.paymentListItem.paymentMethod == PaymentsMethod.TOSS.type) {
                binding.imgCard.setImageResource(R.drawable.ic_card_toss_pay)
                // Toss rows add the issuer after the name, so name "A" with issuer "B" shows as "A
                // (B)".
                binding.cardName.text = "${item.paymentListItem.name} (${item.paymentListItem.issuerName})"
            } else {
                binding.imgCard.setImageDrawable(Common.getCardDrawable(context, item.paymentListItem.issuerCode))
            }

            // The check mark and the root's selected state both follow isSelected, so state-based
            // backgrounds match the check.
            binding.imgCheck.visibility = if(item.isSelected) View.VISIBLE else View.GONE
            binding.root.isSelected = item.isSelected
            binding.root.setOnClickListener {
                // Only the raw payment item is passed on, and this adapter does not change the
                // selection itself.
                onClickListener.onSelectCardItem(item.paymentListItem)
            }
        }
    }

    inner class FooterViewHolder(private val binding: ItemCardSelectMethodTypeBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentsMethod) {
            // Naver and Toss footers show the method's kName plus the common register text, and
            // any other method shows the card register text.
            binding.textPaymentMethod.text = if(item == PaymentsMethod.NAVER || item == PaymentsMethod.TOSS) "${item.kName} ${context.getString(R.string.common_register_action)}" else context.getString(R.string.card_register_action)
            binding.root.setOnClickListener {
                onClickListener.onClickFooterItem(item)
            }
        }
    }

    interface OnItemClickListener {
        fun onClickFooterItem(type: PaymentsMethod)
        fun onSelectCardItem(selectInfo: ApiResponsePaymentListItem)
    }
}
