/*
 * Lists the kinds of payment method and whether each is registered. An unregistered kind shows a
 * register button, and a registered one shows either a detail button or a delete button. Submitted
 * lists are diffed on the item name, and rows are inflated and bound by position. bind first sets
 * defaults from isRegistration and summary, then a final branch on paymentMethod sets the logo and
 * the detail and delete buttons. A row tap sends paymentMethod and isRegistration to the listener,
 * which must be set through setCardManageClickListener first.
 */
package com.lorrilia.im.view.card.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ItemCardManageBinding
import com.lorrilia.im.user.core.remote.model.payment.ApiResponseManageItem
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.isY

class CardManageAdapter : ListAdapter<ApiResponseManageItem, CardManageAdapter.CardManageViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ApiResponseManageItem>() {
            override fun areItemsTheSame(
                oldItem: ApiResponseManageItem,
                newItem: ApiResponseManageItem
            ): Boolean {
                // Because rows are matched on name, entries with the same name are treated as one
                // item while diffing.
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

    private lateinit var onClickListener : OnItemClickListener

    fun setCardManageClickListener(listener: OnItemClickListener){
        onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardManageViewHolder {
        val binding = ItemCardManageBinding.inflate(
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

    inner class CardManageViewHolder(private val binding: ItemCardManageBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: ApiResponseManageItem){
            binding.txtCardKind.text = item.name
            binding.txtRegisterCardCount.visibility = if (item.isRegistration.isY()) View.VISIBLE else View.GONE
            binding.btnDetail.visibility = if (item.isRegistration.isY()) View.VISIBLE else View.GONE
            binding.txtCardKind.setTypeface(null, if (item.isRegistration.isY()) Typeface.BOLD else Typeface.NORMAL)
            binding.btnRegister.visibility = if (item.isRegistration.isY()) View.GONE else View.VISIBLE
            binding.txtRegisterCardCount.text = item.summary ?: ""
            // This replaces the visibility set from isRegistration above, so only the summary
            // decides whether the count text shows. A null or empty summary hides it, even for a
            // registered kind.
            binding.txtRegisterCardCount.visibility = if (item.summary.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.btnDelete.visibility = View.GONE

            binding.root.setOnClickListener {
                onClickListener.onMethodItemClick(item.paymentMethod,item.isRegistration)
            }

            // Every branch sets ivLogo, btnDelete and btnDetail, so these are their final values.
            // Example: a registered NAVER item shows the NAVER logo and the delete button and
            // hides detail. An unregistered NAVER item falls to the else branch, which hides the
            // logo and delete and shows detail next to the register button.
            if(item.paymentMethod==PaymentsMethod.NAVER.type && item.isRegistration.isY()){
                binding.ivLogo.visibility = View.VISIBLE
                binding.ivLogo.setImageResource(R.drawable.ic_card_naver_logo)
                binding.btnDelete.visibility = View.VISIBLE
                binding.btnDetail.visibility = View.GONE
            }else if(item.paymentMethod==PaymentsMethod.TOSS.type && item.isRegistration.isY()){
                binding.ivLogo.visibility = View.VISIBLE
                binding.ivLogo.setImageResource(R.drawable.ic_card_toss_logo)
                binding.btnDelete.visibility = View.VISIBLE
                binding.btnDetail.visibility = View.GONE
            }else{
                binding.ivLogo.visibility = View.GONE
                binding.btnDelete.visibility = View.GONE
                binding.btnDetail.visibility = View.VISIBLE
            }
        }
    }

    interface OnItemClickListener {
        fun onMethodItemClick(type: String, isRegistration: String)
    }
}
