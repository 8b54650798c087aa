/*
 * Lets the user pick which registered card pays the outstanding balance and sends that choice to
 * the shared view model. initialize sets up the list, registers the card-list observer and then
 * asks cardViewModel for cards of the account type in paymentsAccount. Each emitted list flags the
 * card whose paymentsIdx equals currentPaymentCardNo, and falls back to a default card when none
 * matches. Tapping a row moves the selection, and tapping the footer opens card registration with
 * request code 9008. A RESULT_OK result reloads the list, and the next button submits the selected
 * card and navigates back.
 */
package com.lorrilia.im.view.receivable.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.CardInfoModel
import com.lorrilia.im.data.model.ChangeOutstandingPaymentMethod
import com.lorrilia.im.user.core.remote.model.AccountType
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.card.CardViewModel
import com.lorrilia.im.view.card.adapter.SelectCardAdapter
import com.lorrilia.im.view.receivable.AccountReceivableActivity
import com.lorrilia.im.view.receivable.AccountReceivableViewModel
import com.lorrilia.im.view.receivable.adapter.FairPaymentSelectCardAdapter
import javax.inject.Inject

/**
 * 미수금 결제 수단 변경 classs
 * @see AccountReceivableActivity
 */
class AccountReceivableChangePaymentFragment :
    BaseFragment<AccountReceivableViewModel>(),
    SelectCardAdapter.OnCardItemClickListener {

    companion object {
        const val FRAGMENT_TAG = "AccountReceivableChangePaymentFragment"
        fun newInstance(): AccountReceivableChangePaymentFragment {
            return AccountReceivableChangePaymentFragment()
        }
    }

    @Inject
    lateinit var accountReceivableViewModel: AccountReceivableViewModel

    /**
     * Supplies the card list through cardList() and is asked for it again after a card is
     * registered.
     */
    @Inject
    lateinit var cardViewModel: CardViewModel

    override fun layoutRes(): Int {
        return R.layout.fragment_receivable_change_payment
    }

    override fun viewModel(): Class<AccountReceivableViewModel> {
        return AccountReceivableViewModel::class.java
    }

    private val adapter: FairPaymentSelectCardAdapter by lazy { FairPaymentSelectCardAdapter(this) }
    /**
     * Starts as an empty model and is replaced by the "Y" card, or by the first card, once a list
     * arrives.
     */
    var defaultCardInfo = CardInfoModel()
    /**
     * Stays null until a list with cards arrives or a row is tapped, and is never reset
     * afterwards.
     */
    var selectedCardItem: CardInfoModel? = null
    var isShowTab = false

    override fun initialize() {
        initializeView()
        observeViewModel()
        // A BUSINESS account gets business cards and the business header, and any other value,
        // null included, gets private cards with the header hidden.
        when (getViewModel().paymentsAccount.value) {
            AccountType.BUSINESS -> {
                // On a first initialize selectedCardItem is still null, so the type falls back to
                // ACCOUNT_TYPE.BUSINESS.
                cardViewModel.getCardList(false, selectedCardItem?.accountType ?: ACCOUNT_TYPE.BUSINESS)
                view!!.findViewById<LinearLayout>(R.id.ll_top_business).visibility = View.VISIBLE
            }
            else -> {
                cardViewModel.getCardList(false, selectedCardItem?.accountType ?: ACCOUNT_TYPE.PRIVATE)
                view!!.findViewById<LinearLayout>(R.id.ll_top_business).visibility = View.GONE
            }
        }
    }

    /**
     * Unlike initialize, this ignores selectedCardItem's accountType and leaves the header alone,
     * so the reload always follows paymentsAccount.
     */
    private fun loadData() {
        when (getViewModel().paymentsAccount.value) {
            AccountType.BUSINESS -> {
                cardViewModel.getCardList(false, ACCOUNT_TYPE.BUSINESS)
            }
            else -> {
                cardViewModel.getCardList(false, ACCOUNT_TYPE.PRIVATE)
            }
        }
    }

    private fun observeViewModel() {
        cardViewModel.cardList().observe(viewLifecycleOwner) { items ->
            items.forEach { item ->
                if (item.isDefault == "Y") defaultCardInfo = item
                // selectedCardItem is not cleared before the loop, so after a reload it keeps the
                // earlier pick unless a card here matches currentPaymentCardNo and overwrites it.
                if (getViewModel().currentPaymentCardNo.value == item.paymentsIdx) {
                    item.isSelected = true
                    selectedCardItem = item
                }
            }
            // The default card, or else the first card, is used only when nothing matched and no
            // earlier selection exists.
            // An empty list leaves selectedCardItem null.
            if (items.isNotEmpty() && selectedCardItem == null) {
                if (items.none { it.isDefault == "Y" }) defaultCardInfo = items.first()
                defaultCardInfo.isSelected = true
                selectedCardItem = defaultCardInfo
            }

            // The whole list is replaced and fully redrawn, so the isSelected flags set above show
            // up on screen.
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }

    private fun initializeView() {
        val layoutManager = LinearLayoutManager(requireContext())
        view!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // Runs only when there is no activity or the host's network check returns true.
        view!!.findViewById<Button>(R.id.btn_next).setOnClickListener {
            if (activity == null || (activity as AccountReceivableActivity).checkNetworkDialog()) {
                selectedCardItem?.run {
                    val vibleProgress =
                        ChangeOutstandingPaymentMethod(getViewModel().currentIdx.value!!, paymentsIdx)
                    // The request pairs currentIdx, which must be non-null here, with the chosen
                    // card's paymentsIdx, and nothing is sent when no card is selected.
                    getViewModel().getOutStandingChangePaymentCard(vibleProgress)
                }
                // Leaves the screen right after issuing the request, whether or not a card was
                // selected, without waiting for a result.
                this@AccountReceivableChangePaymentFragment.requireActivity().onBackPressed()
            }
        }
    }

    override fun onCardItemClick(view: View, pos: Int) {
        if (activity == null || (activity as AccountReceivableActivity).checkNetworkDialog()) {
            when (adapter.getItemViewType(pos)) {
                // The footer row opens card registration and passes itemCount - 1, so 4 rows give
                // 3, and business accounts also pass true.
                adapter.FOOTER -> {
                    when (getViewModel().paymentsAccount.value) {
                        AccountType.BUSINESS -> {
                            IntentHandler.launchCardAddActivity(requireActivity(), 9008, adapter.itemCount - 1, true)
                        }

                        else -> {
                            IntentHandler.launchCardAddActivity(requireActivity(), 9008, adapter.itemCount - 1)
                        }
                    }
                }
                else -> {
                    // Clearing every flag first keeps at most one card marked as selected.
                    adapter.items.forEach {
                        it.isSelected = false
                    }
                    // pos indexes adapter.items directly, so non-footer positions must line up
                    // with the item list.
                    val selectedItem = adapter.items[pos]
                    selectedItem.isSelected = true
                    selectedCardItem = selectedItem

                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any RESULT_OK result reloads the cards, whatever the requestCode, and other result codes
        // are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> { // 등록
                loadData()
            }
        }
    }
}
