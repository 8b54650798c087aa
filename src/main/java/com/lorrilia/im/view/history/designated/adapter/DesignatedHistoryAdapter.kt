/*
 * Shows paged designated-history records in a RecyclerView and picks one of three row layouts for
 * each record. getItemViewType maps each model to a view-type code. onCreateViewHolder inflates
 * the matching holder and wires its clicks to the listener. onBindViewHolder then fills the
 * holder's views through one of the two private bind overloads. listener is lateinit, so it must
 * be assigned before any row is tapped.
 */
package com.lorrilia.im.view.history.designated.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ItemDesignatedHistoryBinding
import com.lorrilia.im.databinding.ItemDesignatedHistoryCancelBinding
import com.lorrilia.im.user.core.remote.common.DesignatedStatus
import com.lorrilia.im.user.core.remote.model.history.DesignatedHistoryModel
import com.lorrilia.im.user.core.util.layoutInflater
import com.lorrilia.im.user.core.util.StringUtil

class DesignatedHistoryAdapter(
    val context: Context
): PagingDataAdapter<DesignatedHistoryModel, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * View-type codes. Only their distinctness matters: getItemViewType returns them, and both
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    private val ITEM = 3
    private val DELETE = 2
    private val CANCEL = 1

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the first
     * tap on a row would crash.
     */
    lateinit var listener: Listener

    interface Listener {
        fun onItemClick(position: Int, model: DesignatedHistoryModel)
        fun onMoreClick(position: Int, model: DesignatedHistoryModel)
    }

    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a placeholder that has not loaded yet, and such rows get the
        // empty layout.
        val model = getItem(position)
            ?: return DELETE
        // Deletion is checked before status, so a deleted record with arrival status still shows
        // the empty layout. Any status other than Arrival's type, including an unrecognised one,
        // falls through to CANCEL.
        return if (model.isDelete) DELETE else if (model.status == DesignatedStatus.Arrival.type) ITEM else CANCEL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ITEM -> {
                return ViewHolder(ItemDesignatedHistoryBinding.inflate(parent.layoutInflater,parent,false)).apply {
                    binding.layoutItem.setOnClickListener {
                        // The position is read again when the click happens because the holder may
                        // since have been rebound or removed. NO_POSITION or a null item drops the
                        // tap.
                        val item = absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) } ?: return@setOnClickListener
                        listener.onItemClick(absoluteAdapterPosition, item)
                    }

                    binding.imgMore.setOnClickListener {
                        val item = absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) } ?: return@setOnClickListener
                        listener.onMoreClick(absoluteAdapterPosition, item)
                    }
                }
            }

            DELETE -> {
                return EmptyViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_empty, parent, false)
                )
            }

            else -> {
                // Every view type other than ITEM and DELETE gets the cancel layout, which matches
                // the else branch in onBindViewHolder.
                return CancelViewHolder((ItemDesignatedHistoryCancelBinding.inflate(parent.layoutInflater,parent,false))).apply {
                    binding.layoutItem.setOnClickListener {
                        val item = absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) } ?: return@setOnClickListener
                        listener.onItemClick(absoluteAdapterPosition, item)
                    }

                    binding.imgMoreCancel.setOnClickListener {
                        val item = absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) } ?: return@setOnClickListener
                        listener.onMoreClick(absoluteAdapterPosition, item)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A placeholder row skips binding entirely.
        val item = getItem(position) ?: return
        when (holder.itemViewType) {
            ITEM -> bind(holder as ViewHolder, item)

            // The empty layout has no fields to fill.
            DELETE -> return

            else -> bind(holder as CancelViewHolder, item)
        }
    }

    private fun bind(viewHolder: ViewHolder, item: DesignatedHistoryModel) {
        viewHolder.bind {
            it.run {
                textDate.text = item.regDate
                textStartAddress.text = item.departureAddress
                textGoalAddress.text = item.arrivalAddress
                // For example, departure "09:10" and arrival "10:30" show as "09:10 - 10:30".
                textDrivingTime.text = item.departureTime + " - " + item.arrivalTime

                val price = StringUtil.getPriceFormat(item.approvalAmount)
                // The formatted amount is inserted into the fare_amount string resource.
                textAmount.text = context.getString(R.string.fare_amount, price)
            }
        }
    }

    private fun bind(viewHolder: CancelViewHolder, item: DesignatedHistoryModel) {
        viewHolder.bind {
            it.run {
                textDateCancel.text = item.regDate
                textAllocationTime.text = item.dispatchTime
                textCancelTime.text = item.dispatchCancelTime

                // A line whose address is an empty string is hidden so that no blank row appears.
                llStartCancel.isVisible = item.departureAddress.isNotEmpty()
                llGoalCancel.isVisible = item.arrivalAddress.isNotEmpty()
                textStartAddressCancel.text = item.departureAddress
                textGoalAddressCancel.text = item.arrivalAddress

                val price = StringUtil.getPriceFormat(item.refundAmount)
                // The refund section is visible only for a positive amount. Its text is still set
                // when the amount is zero or negative, but it stays hidden.
                layoutPaymentCancel.isVisible = item.refundAmount > 0
                textAmountCancel.text = context.getString(R.string.fare_amount, price)
            }
        }
    }


    /**
     * requireNotNull throws IllegalArgumentException when the position holds an unloaded
     * placeholder.
     */
    fun getModel(position: Int): DesignatedHistoryModel {
        return requireNotNull(this.getItem(position))
    }

    class EmptyViewHolder(val view: View): RecyclerView.ViewHolder(view.rootView)

    class ViewHolder(val binding: ItemDesignatedHistoryBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs the caller's block against the binding, so each bind overload sets every view in
         * one lambda.
         */
        fun bind(action: ((ItemDesignatedHistoryBinding) -> Unit)) {
            action.invoke(binding)
        }
    }

    class CancelViewHolder(val binding: ItemDesignatedHistoryCancelBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(action: ((ItemDesignatedHistoryCancelBinding) -> Unit)) {
            action.invoke(binding)
        }
    }

    companion object {
        /**
         * Both checks compare whole models with equals. Any changed field therefore makes DiffUtil
         * treat the record as a different item (a removal plus an insertion) rather than an
         * in-place change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DesignatedHistoryModel>() {
            override fun areItemsTheSame(
                oldItem: DesignatedHistoryModel,
                newItem: DesignatedHistoryModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DesignatedHistoryModel,
                newItem: DesignatedHistoryModel
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
}
