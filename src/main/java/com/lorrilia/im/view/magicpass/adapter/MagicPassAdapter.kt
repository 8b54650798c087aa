/*
 * Binds magic pass items into RecyclerView rows, using a pass card for view type 1 and an
 * empty-state row for any other type. Each pass card is restyled from the item's activate flag.
 * Inactive passes get a gray background, gray text and a not-applied chip. Active passes get black
 * and gray text and an applied chip. The card's text comes from the item's name, discount rate,
 * valid date and available time. The maximum-discount line appears only when that cap is positive,
 * while the empty row shows a fixed no-pass message.
 */
package com.lorrilia.im.view.magicpass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrilia.im.R
import com.lorrilia.im.data.model.magicpass.MagicPassItem
import com.lorrilia.im.databinding.IncludeMagicPassEmptyViewBinding
import com.lorrilia.im.databinding.ItemMagicPassListBinding
import com.lorrilia.im.user.core.util.context
import com.lorrilia.im.user.core.util.withComma
import com.lorrilia.im.user.core.util.StringUtil
import com.lorrilia.im.view.base.adapter.BaseRecyclerAdapter

class MagicPassAdapter : BaseRecyclerAdapter<MagicPassItem>() {
    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches them itself. Each
     * holder receives this adapter for its base class.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseRecyclerAdapter.ViewHolder<MagicPassItem> {
        // View type 1 is a pass item; anything else shows the empty view
        return if (viewType == 1) {
            val binding =
                ItemMagicPassListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            ViewHolder(binding, this)
        } else {
            val binding =
                IncludeMagicPassEmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            EmptyViewHolder(binding, this)
        }
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerAdapter.ViewHolder<MagicPassItem>,
        position: Int,
    ) {
        // getItem may return null. When it does, item?.run skips every step for a pass card, and
        // that row keeps whatever it showed when last bound.
        val item = getItem(position)
        val context = holder.context
        if (holder is ViewHolder) {
            item?.run {
                // Both branches set every color, the background and the chip, because holders are
                // recycled. A card reused from an inactive pass would otherwise keep its gray
                // styling when it shows an active one.
                if (!activate) {
                    holder.backgroundMagicPass.setBackgroundResource(R.drawable.bg_magic_pass_menu_not_active)
                    holder.textMagicPassName.setTextColor(context.getColor(R.color.gray_99))
                    holder.textMagicPassTimeTitle.setTextColor(context.getColor(R.color.gray_99))
                    holder.textMagicPassTime.setTextColor(context.getColor(R.color.gray_99))
                    holder.textMagicPassTermTitle.setTextColor(context.getColor(R.color.gray_99))
                    holder.textMagicPassTerm.setTextColor(context.getColor(R.color.gray_99))
                    holder.textMagicPassPercentNum.setTextColor(context.getColor(R.color.gray_99))
                    holder.textMagicPassPercent.setTextColor(context.getColor(R.color.gray_99))
                    holder.textMagicPassMaxCountTitle.setTextColor(
                        context.getColor(R.color.gray_99),
                    )
                    holder.textMagicPassMaxCount.setTextColor(context.getColor(R.color.gray_99))

                    holder.textMagicPassType.text = context.getString(R.string.common_not_apply)
                    holder.textMagicPassType.setBackgroundResource(R.drawable.bg_magic_pass_chip_not_active)
                } else {
                    holder.backgroundMagicPass.setBackgroundResource(R.drawable.bg_magic_pass_menu_active)
                    holder.textMagicPassName.setTextColor(context.getColor(R.color.black))
                    holder.textMagicPassTimeTitle.setTextColor(context.getColor(R.color.gray_66))
                    holder.textMagicPassTime.setTextColor(context.getColor(R.color.gray_66))
                    holder.textMagicPassTermTitle.setTextColor(context.getColor(R.color.gray_66))
                    holder.textMagicPassTerm.setTextColor(context.getColor(R.color.gray_66))
                    holder.textMagicPassPercentNum.setTextColor(context.getColor(R.color.black))
                    holder.textMagicPassPercent.setTextColor(context.getColor(R.color.black))
                    holder.textMagicPassMaxCountTitle.setTextColor(
                        context.getColor(R.color.gray_66),
                    )
                    holder.textMagicPassMaxCount.setTextColor(context.getColor(R.color.gray_66))

                    holder.textMagicPassType.text = context.getString(R.string.common_apply)
                    holder.textMagicPassType.setBackgroundResource(R.drawable.bg_magic_pass_chip_active)
                }

                holder.textMagicPassName.text = name
                // The rate is shown through string templating with no formatting, so 15 shows as
                // "15". textMagicPassPercent's text is never set here, only its color.
                holder.textMagicPassPercentNum.text = "$discountRate"
                holder.textMagicPassTermTitle.text =
                    context.getString(R.string.common_use_date).withComma()
                holder.textMagicPassTerm.text = validDate
                holder.textMagicPassTimeTitle.text =
                    context.getString(R.string.common_use_time).withComma()
                holder.textMagicPassTime.text = availableTime
                // A cap of zero or less hides both the title and the value. A cap of 3000 shows
                // them, with the value being the fare_amount string filled with
                // StringUtil.getPriceString(3000). Visibility is set in both branches so a
                // recycled card doesn't carry over the previous row's state.
                if (maxDiscountAmount > 0) {
                    holder.textMagicPassMaxCount.visibility = View.VISIBLE
                    holder.textMagicPassMaxCountTitle.visibility = View.VISIBLE
                    holder.textMagicPassMaxCountTitle.text =
                        context.getString(R.string.discount_maximum).withComma()
                    holder.textMagicPassMaxCount.text =
                        context.getString(R.string.fare_amount, StringUtil.getPriceString(maxDiscountAmount))
                } else {
                    holder.textMagicPassMaxCountTitle.visibility = View.GONE
                    holder.textMagicPassMaxCount.visibility = View.GONE
                }
            }
        } else if (holder is EmptyViewHolder) {
            // The empty row reads no item data and only needs its message.
            holder.emptyText1.text = holder.context.getString(R.string.magic_msg_notice_no_pass)
        }
    }

    /**
     * Holds the pass card's views under descriptive names so onBindViewHolder can restyle and fill
     * them directly.
     */
    class ViewHolder(val binding: ItemMagicPassListBinding, adapter: BaseRecyclerAdapter<MagicPassItem>) :
        BaseRecyclerAdapter.ViewHolder<MagicPassItem>(binding.root, adapter) {
        val textMagicPassType: TextView = binding.tvFirstMagicPassType
        val textMagicPassName: TextView = binding.tvFirstMagicPassName
        val textMagicPassTimeTitle: TextView = binding.tvFirstMagicPassTitle
        val textMagicPassTime: TextView = binding.tvFirstMagicPassTime
        val textMagicPassTermTitle: TextView = binding.tvFirstMagicPassTermTitle
        val textMagicPassTerm: TextView = binding.tvFirstMagicPassTerm
        val textMagicPassPercentNum: TextView = binding.tvFirstMagicPassPercentNum
        val textMagicPassPercent: TextView = binding.tvFirstMagicPassPercent
        val textMagicPassMaxCountTitle: TextView = binding.tvFirstMagicPassMaxCountTitle
        val textMagicPassMaxCount: TextView = binding.tvFirstMagicPassMaxCount
        val backgroundMagicPass: ConstraintLayout = binding.clFirstMagicPass
    }

    /**
     * Holds the empty-state row; only its single message view is exposed.
     */
    class EmptyViewHolder(val binding: IncludeMagicPassEmptyViewBinding, adapter: BaseRecyclerAdapter<MagicPassItem>) :
        BaseRecyclerAdapter.ViewHolder<MagicPassItem>(binding.root, adapter) {
        val emptyText1: TextView = binding.emptyText
    }
}
