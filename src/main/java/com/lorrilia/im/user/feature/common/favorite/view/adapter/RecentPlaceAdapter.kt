/*
 * Lists recent places as tappable rows that report the tapped position and item to the listener.
 * onCreateViewHolder ignores viewType, so every row gets the recent-place layout and is filled by
 * onBindViewHolder.
 */
package com.lorrilia.im.user.feature.common.favorite.view.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseRecentPlace
import com.lorrilia.im.user.core.util.layoutInflater
import com.lorrilia.im.user.feature.common.databinding.ItemAddressSearchFooterBinding
import com.lorrilia.im.user.feature.common.databinding.ItemAddressSearchRecentBinding

class RecentPlaceAdapter(private val listener: (position: Int, item: ApiResponseRecentPlace) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType.
     */
    companion object {
        val VIEW_TYPE_RESULT = 0
        val VIEW_TYPE_EDIT = 1
    }

    /**
     * Assigning a new list redraws every row.
     */
    var items = ArrayList<ApiResponseRecentPlace>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemAddressSearchRecentBinding) : RecyclerView.ViewHolder(binding.root) {
        inline fun bind(action: (ItemAddressSearchRecentBinding)-> Unit) : Unit { action(binding) }
    }

    class FooterViewHolder(val binding: ItemAddressSearchFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        inline fun bind(action: (ItemAddressSearchFooterBinding)-> Unit) : Unit { action(binding) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(ViewHolder(ItemAddressSearchRecentBinding.inflate(parent.layoutInflater, parent, false))) {
            // 전체 클릭
            itemView.setOnClickListener {
                // getOrNull drops taps while the holder has no adapter position (-1).
                items.getOrNull(bindingAdapterPosition)?.let {
                    listener(bindingAdapterPosition, it)
                }
            }

            return@with this
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.bind { binding ->
            binding.textPlaceName.text = items[position].place
            binding.textAddress.text = items[position].address
        }
    }

    /**
     * An empty list gives 0 and any other list gives its size, so 3 items give 3 rows.
     */
    override fun getItemCount()
        = if (items.isEmpty()) 0 else items.size

    /**
     * A position equal to items.size is labeled VIEW_TYPE_EDIT. With the count above, 3 items give
     * positions 0 to 2, and each of them gets VIEW_TYPE_RESULT.
     */
    override fun getItemViewType(position: Int)
        = if (position == items.size) VIEW_TYPE_EDIT else VIEW_TYPE_RESULT

}
