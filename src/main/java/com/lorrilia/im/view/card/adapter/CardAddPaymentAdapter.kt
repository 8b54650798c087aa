/*
 * Shows the payment methods that can be added, one row each, with a logo, a background and a label
 * made from the method name and a localized register action. ListAdapter diffs each submitted list
 * with diffCallback and then creates and binds the rows. setCardManageClickListener must be called
 * before any row is tapped. A tap passes the item's paymentMethod and isRegistration strings to
 * that listener.
 */
package com.lorrilia.im.view.card.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ItemCardAddPaymentBinding
import com.lorrilia.im.user.core.remote.model.payment.ApiResponseManageItem
import com.lorrilia.im.user.core.util.context
import com.lorrilia.im.user.feature.common.model.PaymentsMethod

class CardAddPaymentAdapter : ListAdapter<ApiResponseManageItem, CardAddPaymentAdapter.CardManageViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ApiResponseManageItem>() {
            override fun areItemsTheSame(
                oldItem: ApiResponseManageItem,
                newItem: ApiResponseManageItem
            ): Boolean {
                // Rows are matched by name, so two entries with the same name count as one item
                // for moves and change animations.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: ApiResponseManageItem,
                newItem: ApiResponseManageItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Reading this before the setter has run throws UninitializedPropertyAccessException, and that
     * read first happens when a row is tapped.
     */
    private lateinit var onClickListener : OnItemClickListener

    fun setCardManageClickListener(listener: OnItemClickListener){
        onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardManageViewHolder {
        val binding = ItemCardAddPaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CardManageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardManageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class CardManageViewHolder(private val binding: ItemCardAddPaymentBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: ApiResponseManageItem){
            binding.root.setOnClickListener {
                onClickListener.onMethodItemClick(item.paymentMethod,item.isRegistration)
            }
            // Only NAVER and TOSS get a logo and a background here, and TOSS also turns the label
            // white to suit its background. Other methods get no styling from this method.
            if(item.paymentMethod==PaymentsMethod.NAVER.type) {
                binding.ivLogo.setImageResource(R.drawable.ic_card_add_payment_naver)
                binding.llBg.setBackgroundResource(R.drawable.bg_btn_card_naver)
            }else if(item.paymentMethod==PaymentsMethod.TOSS.type) {
                binding.ivLogo.setImageResource(R.drawable.ic_card_add_payment_toss)
                binding.llBg.setBackgroundResource(R.drawable.bg_btn_card_toss)
                binding.tvName.setTextColor(Color.WHITE)
            }
            // For a name "Pay" the label is "Pay", a space, the register action string, and a
            // trailing space.
            binding.tvName.text = item.name+" "+context.getString(R.string.common_register_action)+" "
        }
    }

    interface OnItemClickListener {
        fun onMethodItemClick(type: String, isRegistration: String)
    }
}
