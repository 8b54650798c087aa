/*
 * Shows place search results in a RecyclerView, choosing one of two row layouts for each item from
 * its isSub flag. Assigning items replaces the list and redraws every row. During binding, query
 * is read to highlight matches in the name and address text. Tapping a row passes its position and
 * item to the constructor's listener. Distances are shown in kilometers, and the distance view is
 * hidden unless the value is above -1.
 */
package com.lorrilia.im.user.feature.common.favorite.view.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseSearchPlace
import com.lorrilia.im.util.DistanceFormatter
import com.lorrilia.im.user.core.util.layoutInflater
import com.lorrilia.im.user.core.util.setTextHighlight
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.databinding.ItemAddressSearchLowResultBinding
import com.lorrilia.im.user.feature.common.databinding.ItemAddressSearchResultBinding

/**
 * Called with the tapped row's adapter position and the item at that position.
 */
class SearchPlaceAdapter(
    private val listener: (Int, ApiResponseSearchPlace) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter stores the new list and then calls notifyDataSetChanged, so every visible row
     * rebinds with no diffing.
     */
    var items = emptyList<ApiResponseSearchPlace>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Only onBindViewHolder reads this, so changing it alone redraws nothing. Set it before
     * assigning items so the new highlights appear.
     */
    var query: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, and any value other than VIEW_TYPE_TOP gets the low
        // layout.
        return if (viewType == VIEW_TYPE_TOP) {
            ViewHolder(ItemAddressSearchResultBinding.inflate(parent.layoutInflater, parent, false))
                .apply {
                    // The listener is attached once per holder, and the position is read at tap
                    // time, so a recycled holder reports its current row. getOrNull drops the tap
                    // when bindingAdapterPosition is NO_POSITION, such as while a row is being
                    // removed, or past the end of items.
                    this.itemView.setOnClickListener {
                        listener.invoke(
                            bindingAdapterPosition,
                            items.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                        )
                    }
                }
        } else {
            LowViewHolder(
                ItemAddressSearchLowResultBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            ).apply {
                // Follows the same tap rule as the top rows.
                this.itemView.setOnClickListener {
                    listener.invoke(
                        bindingAdapterPosition,
                        items.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                with(holder) {
                    // Parts of the text that match query are colored blue_primary.
                    binding.textPlaceName.setTextHighlight(
                        items[position].address,
                        query,
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.blue_primary
                        )
                    )
                    binding.textAddress.setTextHighlight(
                        items[position].addressDetail,
                        query,
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.blue_primary
                        )
                    )
                    // A distance of -1 counts as absent and hides the view, but the text is still
                    // set.
                    binding.textDistance.isVisible = items[position].distance > -1
                    binding.textDistance.text = DistanceFormatter.format(
                        items[position].distance,
                        false,
                        DistanceFormatter.DistanceUnits.KILOMETERS
                    )
                }
            }
            is LowViewHolder -> {
                with(holder) {
                    binding.textLowPlaceName.setTextHighlight(
                        items[position].address,
                        query,
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.blue_primary
                        )
                    )
                    // Follows the same visibility rule as the top row.
                    binding.textLowDistance.isVisible = items[position].distance > -1
                    binding.textLowDistance.text = DistanceFormatter.format(
                        items[position].distance,
                        false,
                        DistanceFormatter.DistanceUnits.KILOMETERS
                    )
                    binding.introduction.text = "\uff65"
                }
            }
        }
    }

    /**
     * The count follows items, so an empty list shows no rows.
     */
    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // For example, isSub "N" gives 0, the top layout with a detail address line, while "Y" or
        // any other value gives 1, the low layout.
        return if (items[position].isSub == "N") VIEW_TYPE_TOP else VIEW_TYPE_LOW
    }

    class ViewHolder(
        val binding: ItemAddressSearchResultBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(action: (ItemAddressSearchResultBinding) -> Unit) {
            action(binding)
        }
    }

    class LowViewHolder(
        val binding: ItemAddressSearchLowResultBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(action: (ItemAddressSearchLowResultBinding) -> Unit) {
            action(binding)
        }
    }

    /**
     * These are the values returned by getItemViewType and checked in onCreateViewHolder.
     */
    companion object {
        val VIEW_TYPE_TOP = 0
        val VIEW_TYPE_LOW = 1
    }
}
