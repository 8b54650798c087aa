/*
 * Displays reservation intro cards through a ListAdapter. The diff callback treats items with
 * equal idx as the same card and redraws one only when equals reports a change. Each bind builds a
 * drawable name from idx, looks up the card image at runtime, then sets the description text.
 */
package com.lorrilia.im.view.business.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.data.model.BusinessReservationIntroModel
import com.lorrilia.im.databinding.ItemBusinessReservationIntroCardBinding
import com.lorrilia.im.util.LogUtil

class BusinessReservationIntroAdapter :
    ListAdapter<BusinessReservationIntroModel, BusinessReservationIntroAdapter.BusinessViewHolder>(
        diffUtil
    ) {
    companion object {
        val diffUtil =
            object : DiffUtil.ItemCallback<BusinessReservationIntroModel>() {
                // Identity is idx alone, so two items sharing an idx are treated as one card being
                // updated.
                override fun areItemsTheSame(
                    oldItem: BusinessReservationIntroModel,
                    newItem: BusinessReservationIntroModel
                ): Boolean {
                    return oldItem.idx == newItem.idx
                }

                override fun areContentsTheSame(
                    oldItem: BusinessReservationIntroModel,
                    newItem: BusinessReservationIntroModel
                ): Boolean = oldItem == newItem
            }
    }

    inner class BusinessViewHolder(private val binding: ItemBusinessReservationIntroCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bind(item: BusinessReservationIntroModel) {
                LogUtil.i("itemIdx" + item.idx)
                // The prefix ends in 0, so idx 3 gives "b2b_reservation_intro_03" while idx 12
                // gives "b2b_reservation_intro_012".
                val resourceName: String = "b2b_reservation_intro_0" + item.idx
                // getIdentifier returns 0 when no drawable has that name.
                val id: Int = binding.root.resources.getIdentifier(
                    resourceName,
                    "drawable",
                    binding.root.context.packageName
                )
                binding.businessIntroImg.setImageResource(id)
                binding.businessSubTitle.text = item.desc
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessViewHolder {
        val binding = ItemBusinessReservationIntroCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BusinessViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BusinessViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
