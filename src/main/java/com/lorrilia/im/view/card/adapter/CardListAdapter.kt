/*
 * Lists the user's saved payment methods, one row per item, showing its name, masked card number,
 * an icon and an optional business badge. ListAdapter diffs each submitted list with diffCallback,
 * keyed on paymentsIdx. onCreateViewHolder then inflates each row and onBindViewHolder binds it.
 * The delete and edit buttons hand the whole item back through OnClickListener. That listener must
 * be set with setCardListOnClickListener before either button is pressed, or the lateinit read
 * throws.
 */
package com.lorrilia.im.view.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.databinding.ItemCardListNewBinding
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem
import com.lorrilia.im.user.core.util.context
import com.lorrilia.im.user.feature.common.model.PaymentsMethod

class CardListAdapter : ListAdapter<ApiResponsePaymentListItem, CardListAdapter.CardListViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ApiResponsePaymentListItem>() {
            override fun areItemsTheSame(
                oldItem: ApiResponsePaymentListItem,
                newItem: ApiResponsePaymentListItem
            ): Boolean {
                // paymentsIdx identifies a saved method, so a renamed card is updated in place and
                // is not removed and inserted again.
                return oldItem.paymentsIdx == newItem.paymentsIdx
            }

            override fun areContentsTheSame(
                oldItem: ApiResponsePaymentListItem,
                newItem: ApiResponsePaymentListItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    private lateinit var onClickListener : OnClickListener

    fun setCardListOnClickListener(listener: OnClickListener){
        onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardListViewHolder {
        val binding = ItemCardListNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CardListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class CardListViewHolder(private val binding: ItemCardListNewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ApiResponsePaymentListItem){
            binding.textName.text = item.name
            binding.textCardNo.text = item.displayCardNo
            // NAVER and TOSS wallets use fixed icons. Every other method is treated as a card, and
            // its icon comes from Common.getCardDrawable for the issuer code.
            if(item.paymentMethod==PaymentsMethod.NAVER.type){
                binding.imgCardType.setImageResource(R.drawable.ic_card_naver_pay)
            }else if(item.paymentMethod==PaymentsMethod.TOSS.type){
                binding.imgCardType.setImageResource(R.drawable.ic_card_toss_pay)
            }else{
                binding.imgCardType.setImageDrawable(Common.getCardDrawable(context, item.issuerCode))
            }

            // A cardType that converts to 1 hides the business badge, and any other value shows
            // it.
            binding.businessCard.visibility =
                if(item.cardType.toInt() == 1) View.GONE else View.VISIBLE
            // The listeners are set again on every bind, so a recycled row reports the item it now
            // shows and not the one it showed before.
            binding.btnDelete.setOnClickListener {
                onClickListener.onClickDeleteButton(item)
            }
            binding.btnEdit.setOnClickListener {
                onClickListener.onClickEditButton(item)
            }
        }
    }

    interface OnClickListener {
        fun onClickDeleteButton(item : ApiResponsePaymentListItem)
        fun onClickEditButton(item : ApiResponsePaymentListItem)
    }
}
