/*
 * Lists in-use designated-driver entries in a RecyclerView, styling each row's button from the
 * item's status. Assigning items refreshes every row. Clicking a row passes its adapter position
 * and item to the constructor lambda. The driver row is hidden while the status is Call, and a
 * missing driver name falls back to a placeholder string.
 */
package com.lorrilia.im.user.feature.common.using.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorrilia.im.user.core.remote.common.DesignatedStatus
import com.lorrilia.im.user.core.remote.model.using.ApiResponseUsingDesignatedItem
import com.lorrilia.im.user.core.util.context
import com.lorrilia.im.user.core.util.layoutInflater
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.databinding.ItemUsingDesignatedBinding

class UsingDesignatedAdapter(
    private val listener: (Int, ApiResponseUsingDesignatedItem) -> Unit
) : RecyclerView.Adapter<UsingDesignatedAdapter.ViewHolder>() {
    /**
     * Any assignment, even the same list, rebinds all rows.
     */
    var items: List<ApiResponseUsingDesignatedItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUsingDesignatedBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(binding).apply {
            // Attached once per holder and reads the position at click time, so recycled holders
            // report their current item; getOrNull drops clicks when the position is NO_POSITION
            // (-1) or past the list end.
            binding.root.setOnClickListener {
                items.getOrNull(bindingAdapterPosition)?.let { item ->
                    listener.invoke(bindingAdapterPosition, item)
                } ?: return@setOnClickListener
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder) {
            val context = context
            binding.apply {
                // The top spacer shows only above the first row.
                viewTopMargin.visibility = if (position == 0) View.VISIBLE else View.GONE

                // Each status maps to a string resource, a text and icon colour, and a background
                // colour; Dispatch and Boarding share the green colours and differ only in text.
                val (
                    // 버튼 텍스트
                    text,
                    // 버튼 텍스트 및 아이콘 컬러
                    textColor,
                    // 버튼 배경색상
                    bgColor
                ) =
                    when (item.status) {
                        // Call is the only status drawn in blue on a light background.
                        DesignatedStatus.Call.type -> Triple(
                            R.string.replacement_using_history_calling_button,
                            R.color.blue_2B63C6,
                            R.color.white_ef
                        )
                        DesignatedStatus.Dispatch.type -> Triple(
                            R.string.replacement_using_history_moving_to_departure_button,
                            R.color.using_green,
                            R.color.bg_using_green
                        )
                        // For example, a Boarding item gets the boarding text in green on a
                        // green-tinted background.
                        DesignatedStatus.Boarding.type -> Triple(
                            R.string.replacement_using_history_boarding_button,
                            R.color.using_green,
                            R.color.bg_using_green
                        )
                        else -> Triple(
                            R.string.replacement_using_history_moving_to_departure_button,
                            R.color.using_green,
                            R.color.bg_using_green
                        )
                    }

                // Driver details are hidden only in the Call state, matching the blue button case.
                llDriver.visibility =
                    if (item.status == DesignatedStatus.Call.type) View.GONE else View.VISIBLE
                // Text and compound icon share textColor so the icon matches the label.
                btnRoute.apply {
                    // 내용 설정
                    setText(text)
                    // 텍스트 컬러 설정
                    setTextColor(ContextCompat.getColor(context, textColor))
                    // 아이콘 컬러 설정
                    TextViewCompat.setCompoundDrawableTintList(
                        this,
                        ColorStateList.valueOf(ContextCompat.getColor(context, textColor))
                    )
                    // 배경 컬러 설정
                    backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, bgColor))
                }
                tvDate.text = item.regDateTime
                // A null or empty name both fall back to the placeholder string.
                tvDriverName.text = item.driverName.takeUnless { it.isNullOrEmpty() }
                    ?: context.getString(R.string.replacement_after_dispatch_partner_driver_name)
                tvStart.text = item.departureAddress
                tvGoal.text = item.arrivalAddress
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemUsingDesignatedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs the given block with this holder's binding as its receiver.
         */
        fun bind(action: ItemUsingDesignatedBinding.() -> Unit) {
            action.invoke(binding)
        }
    }
}
