/*
 * Renders expire-point rows in a RecyclerView, choosing one of four holders from each row's type
 * code: top summary, date header, item row or empty message. onCreateViewHolder maps the code to a
 * holder. onBindViewHolder casts the row's item payload to String for headers or to
 * ExpirePointItem for top and item rows, so type and payload must agree. Rows are diffed by
 * whole-object equality. isHeader and getHeaderView let a caller find and inflate the header for
 * the date group at or above a position.
 */
package com.lorrilia.im.view.point.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.model.ExpirePointItem
import com.lorrilia.im.data.model.ExpirePointItemData
import com.lorrilia.im.databinding.ItemExpirePointListBinding
import com.lorrilia.im.databinding.ItemExpirePointTopBinding
import com.lorrilia.im.databinding.ItemPointEmptyBinding
import com.lorrilia.im.databinding.ItemPointListDateHeaderBinding
import com.lorrilia.im.util.ImTools
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ExpirePointAdapter : ListAdapter<ExpirePointItemData, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * 상단 만료예정적립금 VIEW
     */
    inner class TopViewHolder(private val binding: ItemExpirePointTopBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The amount is always shown, while the guide line depends on expireDate.
         */
        fun bind(item: ExpirePointItem) {

            binding.apply {
                // 만료 예정 적립금
                expirePointAmount.text = root.context.getString(R.string.fare_amount, ImTools.getPriceString(item.expirePoint))

                // With a non-empty expireDate, the first date in the guide is the expiry month and
                // day and the second is the day before it. For example, yyyy-05-10 fills the guide
                // with 05 and 10, then 05 and 09. An empty expireDate hides the guide instead.
                if (item.expireDate != "") {
                    val availablePoint = calAvailablePoint(item.expireDate)
                    val startDate =
                        availablePoint[0] + root.context.getString(R.string.date_month) + " " + availablePoint[1] + root.context.getString(
                            R.string.date_day
                        )
                    val endDate =
                        availablePoint[2] + root.context.getString(R.string.date_month) + " " + availablePoint[3] + root.context.getString(
                            R.string.date_day
                        )

                    expirePointGuide.text = root.context.getString(R.string.discount_point_expiration_description, startDate, endDate)
                } else {
                    expirePointGuide.visibility = View.GONE
                }
            }
        }

        // 만료일과 그 전날을 월, 일 순서로 분리해 반환
        private fun calAvailablePoint(date: String): List<String> {
            // date must match yyyy-MM-dd, or parse throws ParseException.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val cal = Calendar.getInstance()
            cal.time = dateFormat.parse(date)
            // Subtracting one DATE rolls over month boundaries, so the 1st of a month becomes the
            // last day of the month before.
            cal.add(Calendar.DATE, -1)
            val result: MutableList<String> = mutableListOf()

            val format = SimpleDateFormat("MM-dd", Locale.getDefault())

            // 만료일
            val firstDate = format.format(dateFormat.parse(date))
            // The expiry date itself comes first, re-parsed from the string rather than taken from
            // cal, which has already moved back a day.
            result.add(firstDate)

            // 만료일 전날
            val firstDate2 = format.format(cal.time)
            result.add(firstDate2)

            // 월, 일 날짜 분리
            val rest = mutableListOf<String>()
            // Each MM-dd string splits into two parts, so the result always has four entries:
            // expiry month, expiry day, previous month and previous day.
            result.forEach { i ->
                i.split("-").forEach { rest.add(it) }
            }

            return rest
        }

    }

    /**
     * 적립금 내역 VIEW
     */
    inner class ItemListViewHolder(private val binding: ItemExpirePointListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ExpirePointItem) {

            binding.apply {
                // 만료 날짜
                if (item.expireDate.isNotEmpty()) {
                    // expireDate needs three dash-separated parts, because only the third part,
                    // the day, is shown. For example, yyyy-05-10 shows 10 followed by the day
                    // suffix.
                    expirePointDate.text = item.expireDate.split("-")[2] + root.context.getString(R.string.date_day)
                } else {
                    expirePointDate.text = ""
                }

                // 만료 예정 적립금
                expirePointAmount.text = root.context.getString(R.string.fare_amount, Common.getFormattedPrice(item.expirePoint))
            }
        }
    }

    /**
     * 날짜 VIEW
     */
    inner class HeaderViewHolder(private val binding: ItemPointListDateHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(date: String) {
            // Every '-' in the header date becomes '.'.
            binding.pointUseMonth.text = date.replace("-", ".")
        }
    }

    /**
     * 적립금 내역 EMPTY VIEW
     */
    inner class EmptyViewHolder(private val binding: ItemPointEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.apply {
                // Visibility is set on every bind, and the text gets a fixed 150-pixel top
                // padding.
                root.visibility = View.VISIBLE
                pointUseDateText.setPadding(0, 150, 0, 0)
                pointUseDateText.text = root.context.getString(R.string.discount_msg_notice_no_expiration_scheduled_point)
            }
        }
    }

    /**
     * The holder comes from the view type code returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                HeaderViewHolder(
                    ItemPointListDateHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            TYPE_TOP -> {
                // 만료예정적립금
                TopViewHolder(
                    ItemExpirePointTopBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            TYPE_ITEM -> {
                // 적립금 내역
                ItemListViewHolder(
                    ItemExpirePointListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                // Any code other than header, top or item, TYPE_EMPTY included, gets the empty
                // holder.
                EmptyViewHolder(
                    ItemPointEmptyBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts throw ClassCastException when a row's payload does not match its type.
        // EmptyViewHolder ignores the payload entirely.
        when (holder) {
            is HeaderViewHolder -> holder.bind(getItem(position).item as String)
            is ItemListViewHolder -> holder.bind(getItem(position).item as ExpirePointItem)
            is TopViewHolder -> holder.bind(getItem(position).item as ExpirePointItem)
            is EmptyViewHolder -> holder.bind()
        }
    }

    companion object {
        const val TYPE_TOP = 0
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
        const val TYPE_EMPTY = 3

        /**
         * Both checks use equals, so a row with any changed field is treated as removed and
         * re-inserted rather than updated in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ExpirePointItemData>() {
            override fun areItemsTheSame(oldItem: ExpirePointItemData, newItem: ExpirePointItemData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ExpirePointItemData, newItem: ExpirePointItemData): Boolean {
                return oldItem == newItem
            }
        }

    }

    /**
     * The row's own type field is the view type.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    /**
     * True only when the row at position is a date header.
     */
    fun isHeader(position: Int): Boolean = getItem(position)?.type == TYPE_HEADER

    /**
     * 항목 HeaderView return
     */
    fun getHeaderView(list: RecyclerView, position: Int): View? {
        // A new header view is inflated on each call and not attached to list; only its text is
        // set from the found row.
        val binding = ItemPointListDateHeaderBinding.inflate(LayoutInflater.from(list.context), list, false)
        var itemPosition = position
        // A position past the end is clamped to the last index. With an empty list this gives -1,
        // so the loop is skipped and null is returned.
        if (itemPosition >= itemCount) itemPosition = itemCount - 1

        while (0 <= itemPosition) {
            // Scans backward, including position itself. For example, with a header at 0 and items
            // at 1 to 3, position 2 returns the header at 0.
            val item = getItem(itemPosition--)

            if (item.type == TYPE_HEADER) {
                binding.pointUseMonth.text = (item.item as String).replace("-", ".")
                return binding.root
            }

        }
        // Null means no header row is at or before the position.
        return null
    }

}
