/*
 * RecyclerView adapter that shows payment methods as selectable card rows and reports taps on a
 * row's card area to the listener given at construction. Callers fill the list with setItems,
 * addItems or addItem and must then notify the adapter themselves. onBindViewHolder styles each
 * row in two passes: first the logo and background by payment method, then which layouts show by
 * issuer code. Every view the second pass can hide is set again on each bind, because holders are
 * reused.
 */
package com.lorrilia.im.view.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.user.core.util.context
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.model.PaymentsMethod

class NewSelectCardAdapter(private val onCardItemClickListener: OnCardItemClickListener) : RecyclerView.Adapter<NewSelectCardAdapter.ViewHolder>() {
    /**
     * Receives the tapped view and the holder's bindingAdapterPosition at tap time. That position
     * can be RecyclerView.NO_POSITION if the row is being removed.
     */
    interface OnCardItemClickListener{
        fun onCardItemClick(view:View,pos:Int)
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card_img: ImageView = view.findViewById(R.id.card_img)
        val card_img_naver: ImageView = view.findViewById(R.id.card_img_naver)
        val card_bg: View = view.findViewById(R.id.card_bg)
        val tv_no_card: TextView = view.findViewById(R.id.tv_no_card)
        val ll_default: View = view.findViewById(R.id.ll_default)
        var layoutBusinessDeferred: View = view.findViewById(R.id.ll_business_deferred)
        val ll_card_info: View = view.findViewById(R.id.ll_card_info)
        val cardType: TextView = view.findViewById(R.id.card_type)
        val cardName: TextView = view.findViewById(R.id.card_name)
        val checkSelector: CheckBox = view.findViewById(R.id.check_selector)
    }

    /**
     * onBindViewHolder and getItemCount read this list directly, so indexes given to the listener
     * point into it.
     */
    var items = mutableListOf<PaymentMethodListItem>()

    /**
     * Neither this nor the other mutators notify the adapter, so the RecyclerView only sees the
     * change after a notify call or a rebind.
     */
    fun addItem(info:PaymentMethodListItem){
        items.add(info)
    }

    /**
     * The adapter keeps the caller's list object itself, so later changes the caller makes to that
     * list show up here too.
     */
    fun setItems(list: ArrayList<PaymentMethodListItem>) {
        items = list
    }

    fun addItems(list: ArrayList<PaymentMethodListItem>) {
        items.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_new_card_list, parent, false)
       var holder = ViewHolder(view)
        // The click handler is set once per holder, not on each bind. It reads the position when
        // the tap happens, so it stays correct after rows move.
        holder.card_bg.setOnClickListener {
            onCardItemClickListener.onCardItemClick(it,holder.bindingAdapterPosition)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position comes from getItemCount, so it is within items.
        val item = items[position]
        // NAVER and TOSS rows use a fixed logo in card_img_naver with their own background. Any
        // other method uses issuer-based drawables in card_img.
        if (item.paymentMethod == PaymentsMethod.NAVER.type) {
            holder.card_img_naver.background = ContextCompat.getDrawable(
                holder.context,
                R.drawable.ic_card_pager_naver_pay
            )
            holder.card_bg.background =
                AppCompatResources.getDrawable(holder.context, R.drawable.bg_card_naver)
            holder.card_img_naver.visibility = View.VISIBLE
            holder.card_img.visibility = View.GONE
        } else if (item.paymentMethod == PaymentsMethod.TOSS.type) {
            holder.card_img_naver.background = ContextCompat.getDrawable(
                holder.context,
                R.drawable.ic_card_pager_toss_pay
            )
            holder.card_bg.background =
                AppCompatResources.getDrawable(holder.context, R.drawable.bg_card_toss)
            holder.card_img_naver.visibility = View.VISIBLE
            holder.card_img.visibility = View.GONE
        } else {
            // Both drawables come from issuerCode, so special codes such as "-1" also reach these
            // lookups.
            holder.card_img.background =
                Common.getCardDrawable(holder.itemView.context, item.issuerCode)
            holder.card_bg.background =
                Common.getCardBg(holder.itemView.context, item.issuerCode)
            holder.card_img_naver.visibility = View.GONE
            holder.card_img.visibility = View.VISIBLE
        }

        // Selection comes only from the item's isSelected. Tapping the checkbox does not update
        // the item here.
        holder.checkSelector.isChecked = item.isSelected
        // This is reset on every bind because only the "0" branch shows it. Without the reset, a
        // reused holder would keep the business-deferred layout.
        holder.layoutBusinessDeferred.visibility = View.GONE
        // Special issuer codes: "-1" default entry, "-2" no card, "0" business deferred payment
        if (item.issuerCode == "-1") {
            holder.tv_no_card.visibility = View.GONE
            holder.checkSelector.visibility = View.VISIBLE
            // ll_default shows in place of ll_card_info, and both text views are hidden.
            holder.ll_default.visibility = View.VISIBLE
            holder.ll_card_info.visibility = View.GONE
            holder.cardType.visibility = View.GONE
            holder.cardName.visibility = View.GONE
        } else if (item.issuerCode == "-2") {
            holder.tv_no_card.visibility = View.VISIBLE
            holder.ll_default.visibility = View.GONE
            holder.ll_card_info.visibility = View.GONE
            holder.cardType.visibility = View.GONE
            holder.cardName.visibility = View.GONE
            // Only the "-2" row hides the selector, so every other branch shows it again when the
            // holder is reused.
            holder.checkSelector.visibility = View.GONE
        } else if (item.issuerCode == "0") {
            holder.tv_no_card.visibility = View.GONE
            holder.checkSelector.visibility = View.VISIBLE
            holder.ll_default.visibility = View.GONE
            holder.ll_card_info.visibility = View.GONE
            holder.layoutBusinessDeferred.visibility = View.VISIBLE
            holder.cardType.visibility = View.GONE
            holder.cardName.visibility = View.GONE
        } else {
            holder.tv_no_card.visibility = View.GONE
            holder.cardName.visibility = View.VISIBLE
            holder.checkSelector.visibility = View.VISIBLE
            // A CARD item shows issuerName as the type and cardName as the name, in white. A NAVER
            // item instead shows issuerName alone in black, with the type hidden. Methods that
            // match neither branch keep whatever text the reused holder had.
            if (item.paymentMethod == PaymentsMethod.CARD.type
                || item.paymentMethod == PaymentsMethod.TOSS.type
            ) {
                holder.cardType.text = item.issuerName
                holder.cardName.text = item.cardName
                holder.cardType.visibility = View.VISIBLE
                holder.cardName.setTextColor(
                    ContextCompat.getColor(
                        holder.context,
                        R.color.white
                    )
                )
            } else if (item.paymentMethod == PaymentsMethod.NAVER.type) {
                holder.cardType.visibility = View.GONE
                holder.cardName.text = item.issuerName
                holder.cardName.setTextColor(
                    ContextCompat.getColor(
                        holder.context,
                        R.color.black
                    )
                )
            }

            // Card info is shown and the default layout hidden for every issuer code other than
            // "-1", "-2" and "0".
            holder.ll_default.visibility = View.GONE
            holder.ll_card_info.visibility = View.VISIBLE
        }
    }
}
