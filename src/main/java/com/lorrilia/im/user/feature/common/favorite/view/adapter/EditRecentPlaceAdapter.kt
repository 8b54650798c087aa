/*
 * Shows recent places as checkable rows for a selection mode. Each checkbox toggle writes the new
 * state onto the item's isSelected and reports the state and item to the listener. Binding reads
 * isSelected back, so a recycled row shows the stored state rather than the one its view last
 * held.
 */
package com.lorrilia.im.user.feature.common.favorite.view.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseRecentPlace
import com.lorrilia.im.user.core.util.layoutInflater
import com.lorrilia.im.user.feature.common.databinding.ItemAddressSearchRecentBinding

class EditRecentPlaceAdapter(private val listener: (isChecked: Boolean, place: ApiResponseRecentPlace) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws every row at once.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(ViewHolder(ItemAddressSearchRecentBinding.inflate(parent.layoutInflater, parent, false))) {
            // 전체 클릭
            itemView.setOnClickListener {
                return@setOnClickListener
            }

            // 개별 체크박스
            binding.checkSelector.setOnCheckedChangeListener { compoundButton, isChecked ->
                items.getOrNull(bindingAdapterPosition)?.let {
                    // getOrNull skips the toggle when the holder has no adapter position
                    // (NO_POSITION, -1), such as while the row is being removed.
                    it.isSelected = isChecked

                    // 전체 체크박스 업데이트
                    listener(isChecked, it)
                }
            }

            return@with this
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as? ViewHolder)?.bind { binding ->
            binding.textPlaceName.text = items[position].place
            binding.textAddress.text = items[position].address

            binding.imgClock.visibility = View.GONE
            binding.checkSelector.visibility = View.VISIBLE
            // Setting isChecked fires the change listener from onCreateViewHolder whenever the
            // recycled box held the other state. The listener can therefore also run during
            // binding, with the value already stored.
            binding.checkSelector.isChecked = items[position].isSelected
        }
    }

    override fun getItemCount() = items.size

    /**
     * Removes the first element equal to item from the current list. The adapter is not notified
     * here.
     */
    fun removeItem(item: ApiResponseRecentPlace) {
        items.remove(item)
    }
}
