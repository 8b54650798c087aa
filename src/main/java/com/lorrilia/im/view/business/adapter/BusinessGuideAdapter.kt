/*
 * Shows BusinessGuideSubDesc items as cards through a ListAdapter, so each list given to
 * submitList is diffed against the previous one and only the changed rows are rebound. Each view
 * holder keeps its card binding, and bind copies the item's title and body into the card's two
 * text views.
 */
package com.lorrilia.im.view.business.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.data.model.BusinessGuideSubDesc
import com.lorrilia.im.databinding.ItemBusinessIntroCardBinding

/**
 * The business guide's list of usage descriptions: one card with title and body per item.
 */
class BusinessGuideAdapter :
    ListAdapter<BusinessGuideSubDesc, BusinessGuideAdapter.BusinessViewHolder>(diffUtil) {
    companion object {
        /**
         * Rows are matched by idx, and a matched row is rebound only when equals reports a change.
         * For example, the same idx with a new body keeps the row and refreshes its text.
         */
        val diffUtil = object : DiffUtil.ItemCallback<BusinessGuideSubDesc>() {
            override fun areItemsTheSame(oldItem: BusinessGuideSubDesc, newItem: BusinessGuideSubDesc): Boolean =
                oldItem.idx == newItem.idx

            override fun areContentsTheSame(oldItem: BusinessGuideSubDesc, newItem: BusinessGuideSubDesc): Boolean =
                oldItem == newItem
        }
    }

    inner class BusinessViewHolder(private val binding: ItemBusinessIntroCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BusinessGuideSubDesc) {
            binding.businessSubTitle.text = item.title
            binding.businessSubDesc.text = item.body
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessViewHolder =
        BusinessViewHolder(ItemBusinessIntroCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BusinessViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
