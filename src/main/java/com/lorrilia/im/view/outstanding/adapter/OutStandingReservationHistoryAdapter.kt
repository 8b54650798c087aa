/*
 * Shows outstanding reservation charges as one header row at position 0 followed by one row per
 * entry in items, so adapter position n always maps to items[n - 1]. The header shows totalAmount
 * only when items is not empty. Each item row gets its click handlers once, when its holder is
 * created, and they forward the row position and its item to the listener registered through
 * setReceivableReservationHistoryItemListener. That listener must be set before any row is
 * clicked. Binding an item row switches the card block, pay button label, business badge,
 * reservation-type panel and charge detail block according to the item's fields.
 */
package com.lorrilia.im.view.outstanding.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.Common
import com.lorrilia.im.databinding.ItemOutstandingHeaderBinding
import com.lorrilia.im.databinding.ItemOutstandingReservationHistoryBinding
import com.lorrilia.im.user.core.remote.model.outstanding.OutStandingItem
import com.lorrilia.im.user.core.util.layoutInflater
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools

class OutStandingReservationHistoryAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ReceivableReservationHistoryItemListener {
        fun onClickDetailPage(position: Int, list: OutStandingItem)
        fun onClickPay(position: Int, list: OutStandingItem)
        fun onClickCardChange(position: Int, list: OutStandingItem)
    }

    /**
     * Declared lateinit, so a click on a row before the setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var receivableReservationHistoryItemListener: ReceivableReservationHistoryItemListener
    /**
     * Read only when the header is bound, so a new value appears only after the header row is
     * rebound.
     */
    var totalAmount = 0

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder builds a header for HEADER
     * and an item row for anything else.
     */
    val HEADER = 1
    val ITEM = 2

    /**
     * Reassigning this list does not notify the adapter, and every index into it is offset by one
     * for the header.
     */
    var items : List<OutStandingItem> = emptyList()

    fun setReceivableReservationHistoryItemListener(listener: ReceivableReservationHistoryItemListener) {
        receivableReservationHistoryItemListener = listener
    }

    class ViewHolder(val binding: ItemOutstandingReservationHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(action: ItemOutstandingReservationHistoryBinding.() -> Unit) {
            action.invoke(binding)
        }
    }

    class HeaderViewHolder(val binding: ItemOutstandingHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(action: ItemOutstandingHeaderBinding.() -> Unit) {
            action.invoke(binding)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> HeaderViewHolder(ItemOutstandingHeaderBinding.inflate(parent.layoutInflater, parent, false))
            else -> {
               val binding = ItemOutstandingReservationHistoryBinding.inflate(parent.layoutInflater, parent, false)
               // The listeners read absoluteAdapterPosition when the click happens, so a recycled
               // holder reports the row it currently shows; subtracting one skips the header, e.g.
               // a click at position 3 sends items[2].
               val holder = ViewHolder(binding).apply {
                   binding.layoutReservationDesc.setOnClickListener {
                       receivableReservationHistoryItemListener.onClickDetailPage(absoluteAdapterPosition, items[absoluteAdapterPosition-1])
                   }
                   binding.btnPay.setOnClickListener {
                       receivableReservationHistoryItemListener.onClickPay(absoluteAdapterPosition, items[absoluteAdapterPosition-1])
                   }
                   binding.textChangeCard.setOnClickListener {
                       receivableReservationHistoryItemListener.onClickCardChange(absoluteAdapterPosition, items[absoluteAdapterPosition-1])
                   }
               }
               holder
            }
        }

    }

    /**
     * The extra slot is the header, so an empty list still yields a count of 1 and shows only the
     * header.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int {
        return if(position == 0) HEADER else ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is picked by position rather than by holder.itemViewType, which works because
        // getItemViewType marks only position 0 as HEADER.
        if(position == 0) bind(holder as OutStandingReservationHistoryAdapter.HeaderViewHolder)
        else bind(holder as OutStandingReservationHistoryAdapter.ViewHolder, items, position)
    }

    private fun bind(viewHolder: ViewHolder, items: List<OutStandingItem>, position: Int) {

        var binding = viewHolder.binding

        val item = items.get(position-1)

        binding.reservationTypeText.text = item.reservationTypeName
        binding.tvDate.text = item.regDateTime
        binding.textStartAddress.text = item.departureAddress
        binding.textGoalAddress.text = item.arrivalAddress

        // A null or zero paymentsIdx means no payment method is attached: the card block is
        // hidden, the select prompt is shown and the change link reads as "add".
        when(item.paymentsIdx){
            null,0->{
                binding.llCardInfo.visibility = View.GONE
                binding.tvSelectCard.visibility = View.VISIBLE
                binding.textChangeCard.text = context.getString(R.string.common_add)

            }

            else->{
                binding.llCardInfo.visibility = View.VISIBLE
                binding.tvSelectCard.visibility = View.GONE
                binding.textCardName.setText(item.cardName)
                binding.textCardNumber.setText(item.cardNo)
                binding.textChangeCard.setText(context.getString(R.string.common_change))

                // The card number is hidden for NAVER, shown for TOSS only when cardNo is
                // non-empty, and always shown for other methods, whose icon comes from the issuer
                // code.
                if(item.paymentMethod == PaymentsMethod.NAVER.type){
                    binding.textCardNumber.visibility = View.GONE
                    binding.imgCardType.setImageResource(R.drawable.ic_card_naver_pay)

                }else if(item.paymentMethod == PaymentsMethod.TOSS.type){
                    // For TOSS the issuer is appended in parentheses, e.g. a cardName "Check" with
                    // an issuer "Bank" shows "Check (Bank)".
                    binding.textCardName.setText(item.cardName + " (" + item.cardIssuerName + ")")
                    binding.textCardNumber.visibility = if(item.cardNo.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.imgCardType.setImageResource(R.drawable.ic_card_toss_pay)
                }else{
                    binding.textCardNumber.visibility = View.VISIBLE
                    binding.imgCardType.setImageDrawable(Common.getCardDrawable(binding.root.context, item.cardIssuerCode))
                }
            }
        }

        // Type "2" gets the cancellation-fee label; "1" and every other value get the fare label,
        // each with amount converted to Int and formatted by ImTools.getPriceString.
        if(item.outstandingType == "1"){
            binding.btnPay.text = context.getString(R.string.fare_amount_pay_action , ImTools.getPriceString(item.amount!!.toInt()))
        }else if(item.outstandingType == "2"){
            binding.btnPay.text = context.getString(R.string.fare_cancellation_fee_amount_pay_action , ImTools.getPriceString(item.amount!!.toInt()))
        }else{
            binding.btnPay.text =context.getString(R.string.fare_amount_pay_action , ImTools.getPriceString(item.amount!!.toInt()))
        }
        // The business badge is shown only when serviceType equals ACCOUNT_TYPE.BUSINESS and is
        // hidden otherwise, so a recycled row does not keep a stale badge.
        if (ACCOUNT_TYPE.BUSINESS == item.serviceType) {
            binding.llService.visibility = View.VISIBLE
            binding.tvService.setText(R.string.common_business)
            binding.tvService.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
            binding.ivService.setImageResource(R.drawable.ic_badge_biz)
        } else {
            binding.llService.visibility = View.GONE
        }
        // 예약 상세
        when(item.reservationType){
            // Types 1 to 4 each make exactly one of the four panels VISIBLE and the others
            // INVISIBLE, so the hidden panels keep their layout space.
            1->{
                binding.llReservationAirport.visibility = View.VISIBLE
                binding.llReservationGolf.visibility = View.INVISIBLE
                binding.llReservationTime.visibility = View.INVISIBLE
                binding.llReservationOneway.visibility = View.INVISIBLE
            }
            2->{
                binding.llReservationAirport.visibility = View.INVISIBLE
                binding.llReservationTime.visibility = View.VISIBLE
                binding.llReservationGolf.visibility = View.INVISIBLE
                binding.llReservationOneway.visibility = View.INVISIBLE
            }
            3->{
                binding.llReservationAirport.visibility = View.INVISIBLE
                binding.llReservationTime.visibility = View.INVISIBLE
                binding.llReservationGolf.visibility = View.VISIBLE
                binding.llReservationOneway.visibility = View.INVISIBLE
                binding.tvGolf.setText(item.golfAddress)
            }
            4->{
                binding.llReservationAirport.visibility = View.INVISIBLE
                binding.llReservationTime.visibility = View.INVISIBLE
                binding.llReservationGolf.visibility = View.INVISIBLE
                binding.llReservationOneway.visibility = View.VISIBLE
            }
        }

        // 정산 상세
        when(item.outstandingType){
            "1"->{
                binding.llStart.visibility = View.VISIBLE
                // The golf row appears only for reservationType 3; a null reservationType counts
                // as false.
                binding.llGolf.visibility = if (item.reservationType?.equals(3) ?: false) View.VISIBLE else View.GONE
                binding.llGoal.visibility = View.VISIBLE

                binding.layoutDrivingTime.visibility = View.VISIBLE

                binding.layoutDispatchComplete.visibility = View.GONE
                binding.layoutCallCancel.visibility = View.GONE

                binding.textStartAddress.setText(item.departureAddress)
                binding.textGoalAddress.setText(item.arrivalAddress)


                // The driving time is shown as "departure - arrival" only when both times are
                // non-empty, e.g. "10:00 - 12:30"; otherwise it is cleared so a recycled row shows
                // no old value.
                if (!item.departureTime.isNullOrEmpty() && !item.arrivalTime.isNullOrEmpty()) {
                    binding.textDrivingTime.setText(item.departureTime + " - " + item.arrivalTime)
                } else {
                    binding.textDrivingTime.setText("")
                }


            }
            "2"->{
                // 취소 수수료
                binding.llStart.visibility = View.GONE
                // A cancellation fee hides the route and the driving time and shows the dispatch
                // and cancel times instead.
                binding.llGolf.visibility = View.GONE
                binding.llGoal.visibility = View.GONE

                binding.layoutDrivingTime.visibility = View.GONE

                binding.layoutDispatchComplete.visibility = View.VISIBLE
                binding.layoutCallCancel.visibility = View.VISIBLE

                binding.textDispatchComplete.setText(item.dispatchTime)
                binding.textCallCancel.setText(item.cancelTime)

            }
        }
    }

    private fun bind(viewHolder: HeaderViewHolder) {
        var binding = viewHolder.binding

        // itemCount of 1 means items is empty, so there is no total to show.
        if(itemCount == 1) binding.textAccount.visibility = View.GONE
        else {
            // The qualified this names the adapter's totalAmount rather than anything from the
            // binding.
            binding.textAccount.text = context.resources.getString(R.string.fare_total_amount, ImTools.getPriceString(this@OutStandingReservationHistoryAdapter.totalAmount))
            binding.textAccount.visibility = View.VISIBLE
        }
    }
}
