/*
 * Shows payment methods as a paged, swipeable card carousel with a page indicator, and reports the
 * chosen card to one listener. Each constructor runs initView, which attaches the inflated layout,
 * adapter, indicator and page transformer. setCardArrayList swaps in a list, scans it for the
 * first card flagged isSelected and jumps there. A tap scrolls to the card, moves the flag to it
 * and rescans, which calls the listener again. Set the listener before setCardArrayList if it must
 * receive the initial selection.
 */
package com.lorrilia.im.user.feature.common.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.databinding.ViewCardViewpagerBinding
import com.lorrilia.im.user.feature.common.model.PaymentMethodList
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.payment.CardAdapter

class CardViewPager : ConstraintLayout, CardAdapter.OnClickCardItemListener {
    /**
     * Inflated in the initializer without attaching; initializers run before the secondary
     * constructor bodies, so initView can use it.
     */
    private var _binding: ViewCardViewpagerBinding? =
        ViewCardViewpagerBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_card_viewpager, this, false))
    val binding: ViewCardViewpagerBinding
        get() = _binding!!
    /**
     * Index found by the selection scan; keeps its old value when no card is flagged.
     */
    var currentIdx = 0
    lateinit var adapter: CardAdapter
    var cardList: PaymentMethodList = PaymentMethodList()
    /**
     * Not cleared when a new list has no flagged card, so the previous item stays here.
     */
    var selectedCardInfo: PaymentMethodListItem? = null
    private var cardViewPagerListener: CardViewPagerListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    private fun initView() {
        addView(binding.root)
        adapter = CardAdapter()
        adapter.setItemClickListener(this)

        binding.viewPager.adapter = adapter

        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallBack)

        binding.indicator.setViewPager(binding.viewPager)
        // Lets the indicator follow adapter data changes, so its dot count matches the list.
        adapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
        // 여백으로 인해 카드가 치우치는 현상 보완
        val nextItemVisibleOffset =
            (resources.displayMetrics.widthPixels - resources.getDimensionPixelOffset(R.dimen.payment_card_margin) - resources.getDimensionPixelOffset(
                R.dimen.payment_card_width
            ))
        // Offset is screen width minus margin minus card width, e.g. 1080 - 40 - 900 = 140 px; a
        // page at position 1 shifts 140 px left, pulling the neighbour into view.
        binding.viewPager.setPageTransformer { page, position ->
            page.translationX = position * -nextItemVisibleOffset
        }
        // Keeps two pages on each side laid out so shifted neighbours are already drawn.
        binding.viewPager.offscreenPageLimit = 2
    }

    private val onPageChangeCallBack : ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }

    /**
     * Stores the same list object, whose flags setIsSelectedCard later mutates; the scan must run
     * before setCurrentItem so currentIdx is current.
     */
    fun setCardArrayList(cardLista: PaymentMethodList) {
        cardList = cardLista
        adapter.setCardList(cardList)
        adapter.notifyDataSetChanged()
        selectedCardInfo()
        binding.viewPager.setCurrentItem(currentIdx, false)
    }

    /**
     * Stops at the first flagged card, e.g. flags [false, true, true] give currentIdx 1.
     */
    private fun selectedCardInfo() {
        var i = 0
        for (item in cardList.paymentList) {
            if (item.isSelected) {
                currentIdx = i
                selectedCardInfo = item
                break
            }
            i++
        }
        selectedCardInfo?.let {
            cardViewPagerListener?.onSelectedCardInfo(it)
        }
    }

    /**
     * Refreshes the old currentIdx row before the later scan overwrites it; a pos outside the list
     * throws.
     */
    private fun setIsSelectedCard(pos: Int) {
        cardList.paymentList.forEach {
            it.isSelected = false
        }
        adapter.notifyItemChanged(currentIdx)
        cardList.paymentList[pos].isSelected = true
        adapter.notifyItemChanged(pos)
    }

    /**
     * Order matters: the flag must move before the rescan, or the scan would find the old card.
     */
    override fun onCardItemClick(view: View, pos: Int) {
        LogUtil.i("pos $pos")
        binding.viewPager.setCurrentItem(pos, true)
        setIsSelectedCard(pos)
        selectedCardInfo()
    }

    interface CardViewPagerListener {
        fun onSelectedCardInfo(cardInfo: PaymentMethodListItem)
    }

    fun setCardViewPagerListener(listener: CardViewPagerListener) {
        this.cardViewPagerListener = listener
    }
}
