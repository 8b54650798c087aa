/*
 * Lets the user pick a saved payment method, or add one, and returns the choice to the caller or
 * applies it to an outstanding balance. onCreate reads the preselected index, page type and
 * business flag from the intent and asks CardMethodViewModel to load the list. Every cardList
 * emission rebuilds the adapter rows through setSelectPaymentDataModel. In "CARDLIST" mode the
 * chosen item goes back as an activity result; in "OUTSTANDING" mode
 * OutStandingChangePaymentViewModel.changePaymentCard is called and the screen closes on its
 * success event. Back, home and the toolbar close icon all route through finishActivity, and an
 * "ACTION_DIALOG_FINISH" broadcast closes the screen from outside.
 */
package com.lorrilia.im.view.card

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.mapper.SelectCardMapper
import com.lorrilia.im.databinding.ActivitySelectCardMethodBinding
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentList
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem
import com.lorrilia.im.user.core.util.registerReceiver
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.intentSerializable
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.card.adapter.SelectCardListAdapter
import com.lorrilia.im.view.card.adapter.SelectPaymentDataModel
import com.lorrilia.im.view.outstanding.OutStandingChangePaymentViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SelectCardMethodActivity :
    BaseBindingActivity<ActivitySelectCardMethodBinding>(ActivitySelectCardMethodBinding::inflate) {

    /**
     * onCreate overwrites this with the instance from ViewModelProvider, so that activity-scoped
     * instance is the one every flow and click handler uses.
     */
    @Inject
    lateinit var viewModel: CardMethodViewModel

    private lateinit var outStandingChangePaymentViewModel: OutStandingChangePaymentViewModel

    private val adapter by lazy { SelectCardListAdapter() }

    // 체크된 결제 수단
    private var selectCardIdx = 0

    /**
     * Expected to be "CARDLIST" or "OUTSTANDING"; any other value makes both the register button
     * and finishActivity do nothing.
     */
    private var pageType = "CARDLIST"

    /**
     * Becomes true once a reload shows a payment item whose paymentsIdx was absent from the
     * previous render; it is sent back to the caller and gates the single-card shortcuts in
     * finishActivity.
     */
    private var isAddCard = false

    private var outStandingIdx = 0

    /**
     * Holds the list from the last render; it stays null until the first render, so the first
     * emission never counts as an addition.
     */
    private var prevSelectCardList: List<ApiResponsePaymentListItem>? = null


    // BroadcastReceiver 선언
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is compared ignoring case.
            if ("ACTION_DIALOG_FINISH".equals(intent.action, ignoreCase = true)) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as owner, so system back always goes through
        // finishActivity while the screen is alive.
        onBackPressedDispatcher.addCallback(this, callback)

        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(broadcastReceiver, this, IntentFilter("ACTION_DIALOG_FINISH"))

        viewModel = ViewModelProvider(this, viewModelFactory).get(CardMethodViewModel::class.java)
        outStandingChangePaymentViewModel =
            ViewModelProvider(this, viewModelFactory).get(OutStandingChangePaymentViewModel::class.java)

        // Defaults to 0, so no row starts checked unless an item really has paymentsIdx 0.
        selectCardIdx = intent.getIntExtra("paymentIdx", 0)
        pageType =
            intent.getStringExtra("pageType") ?: "CARDLIST"
        outStandingIdx = intent.getIntExtra("outStandingIdx", 0) // 미납금 원장 인덱스
        viewModel.setIsBusiness(intent.getBooleanExtra("isBusiness", false))

        // Rows are drawn only when cardList emits and is collected in collectFlow.
        viewModel.getPaymentMethodsList()

        setAdapter()
        settingToolbar()
        collectFlow()
        setOnClickListener()
        initDesc()
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }

    private fun initDesc() {
        binding.llFooter.cardDescFooter1.text =
            getString(R.string.card_msg_notice_management_description_3)
        binding.llFooter.cardDescFooter2.text =
            getString(R.string.card_msg_notice_management_description_2)
        // Only the first two footer notices are shown on this screen.
        binding.llFooter.llCardDescFooter3.visibility = View.GONE
    }

    private fun setAdapter() {
        binding.recyclerviewCardList.adapter = adapter
        binding.recyclerviewCardList.layoutManager = LinearLayoutManager(context)
    }

    private fun settingToolbar() {
        binding.includeToolbar.apply {
            textTitle.text = getString(R.string.payment_method_selection)
            // The close icon on the right of textMenu is wired to finishActivity in
            // setOnClickListener.
            textMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0)

        }

        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setOnClickListener() {
        binding.btnRegister.setOnClickListener {
            when (pageType) {
                "CARDLIST" -> {
                    val resultIntent = Intent().apply {
                        // Null if nothing has been selected yet; the caller receives it together
                        // with isAddCard.
                        putExtra("CardInfoModel", viewModel.selectCardItem.value as Serializable?)
                        putExtra("isAddCard", isAddCard)
                    }
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }

                "OUTSTANDING" -> {
                    //미납금 지불 수단 변경 API
                    outStandingChangePaymentViewModel.changePaymentCard(outStandingIdx, selectCardIdx)
                }
            }

        }

        binding.includeToolbar.textMenu.setOnClickListener {
            finishActivity()
        }


        adapter.setOnClickListener(object : SelectCardListAdapter.OnItemClickListener {
            override fun onSelectCardItem(selectInfo: ApiResponsePaymentListItem) {
                // Re-rendering recomputes isChecked from selectCardIdx, e.g. tapping the item with
                // paymentsIdx 7 leaves only rows with paymentsIdx 7 checked.
                selectCardIdx = selectInfo.paymentsIdx
                viewModel.setSelectCardInfo(selectInfo)
                setSelectPaymentDataModel(viewModel.cardList.value)
            }

            override fun onClickFooterItem(type: PaymentsMethod) {
                when (type) {
                    PaymentsMethod.CARD -> {
                        // Request code 9008 is matched in onActivityResult to pick up the new
                        // card.
                        IntentHandler.launchCardAddActivity(this@SelectCardMethodActivity, 9008, 0, viewModel.isCheckedBusiness.value)
                    }

                    PaymentsMethod.NAVER -> {
                        // The dialog opens with the manage entry whose paymentMethod matches; if
                        // there is no such entry, nothing happens.
                        viewModel.cardList.value.manage.find { item ->
                            item.paymentMethod == PaymentsMethod.NAVER.type
                        }?.run {
                            val naverPayRegisterDialog = NaverPayRegisterDialogFragment.newInstance(this)
                            naverPayRegisterDialog.show(supportFragmentManager, "NaverPayRegisterDialog")
                        }
                    }

                    PaymentsMethod.TOSS -> {
                        viewModel.cardList.value.manage.find { item ->
                            item.paymentMethod == PaymentsMethod.TOSS.type
                        }?.run {
                            // TOSS reuses the same dialog fragment, passing the TOSS manage entry.
                            val naverPayRegisterDialog = NaverPayRegisterDialogFragment.newInstance(this)
                            naverPayRegisterDialog.show(supportFragmentManager, "NaverPayRegisterDialog")
                        }
                    }

                    else -> {
                    }
                }
            }

        })

    }

    private fun collectFlow() {
        // 카드 목록 정보
        lifecycleScope.launch {
            viewModel.cardList.onEach {
                // Emissions with an empty manage list are ignored entirely, even if the card list
                // changed.
                if(it.manage.isNotEmpty()){
                    // Detects cards added since the last render. Example: previous paymentsIdx [3,
                    // 5], new [3, 5, 9] gives differenceItem [9], so 9 becomes selected and
                    // isAddCard turns true. With several new items, the last one wins.
                    prevSelectCardList?.let { oldCardList ->
                        val differenceItem = it.list.filterNot { new ->
                            oldCardList.any { old ->
                                old.paymentsIdx == new.paymentsIdx
                            }
                        }
                        LogUtil.i("differenceItem$differenceItem")
                        if(differenceItem.isNotEmpty()){
                            differenceItem.forEach {item ->
                                selectCardIdx =  item.paymentsIdx
                                viewModel.setSelectCardInfo(item)
                                isAddCard = true
                            }
                        }
                    }

                    // Rendering also updates prevSelectCardList, so the next emission is compared
                    // against this list.
                    setSelectPaymentDataModel(it)
                }
            }.launchIn(this)
        }

        ///////미납금  결제 수단 변경//////
        lifecycleScope.launch {
            outStandingChangePaymentViewModel.event.onEach { event ->
                when (event) {
                    is OutStandingChangePaymentViewModel.Event.ChangeSuccess -> {
                        val resultIntent = Intent()
                        // An outstanding-balance change returns no extras, only RESULT_OK.
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }

                    is OutStandingChangePaymentViewModel.Event.ChangeFail -> {
                        // On failure the screen stays open so the user can pick again.
                        showCommDialog(event.message)
                    }


                }
            }.launchIn(this)

            // The loading overlay tracks only the change-payment request, not the card list load.
            outStandingChangePaymentViewModel.isLoading.onEach { loading ->
                binding.layoutLoading.isVisible = loading
            }.launchIn(this)
        }
    }

    private fun setSelectPaymentDataModel(cardList : ApiResponsePaymentList) {
        // Stored first so the next cardList emission diffs against what is now on screen.
        prevSelectCardList = cardList.list


        // Private accounts get one footer per manage entry of type CARD, NAVER or TOSS, in manage
        // order, skipping other types; all other account types get only a CARD footer.
        val paymentTypes = if (viewModel.accountType == ACCOUNT_TYPE.PRIVATE) {
            cardList.manage.mapNotNull { item ->
                when (item.paymentMethod) {
                    PaymentsMethod.CARD.type -> {
                        PaymentsMethod.CARD
                    }
                    PaymentsMethod.NAVER.type -> {
                        // The item name is written onto PaymentsMethod.NAVER itself, so every
                        // later reader of its kName sees this value.
                        PaymentsMethod.NAVER.kName = item.name
                        PaymentsMethod.NAVER
                    }
                    PaymentsMethod.TOSS.type -> {
                        PaymentsMethod.TOSS.kName = item.name
                        PaymentsMethod.TOSS
                    }
                    else -> null
                }
            }.toMutableList()
        } else
             listOf(PaymentsMethod.CARD)


        val itemsList: MutableList<SelectPaymentDataModel> = cardList.list.map {
            // Pushing the checked item into the view model keeps selectCardItem in step with the
            // row the user sees checked.
            val isChecked = it.paymentsIdx == selectCardIdx
            if(isChecked) {
                viewModel.setSelectCardInfo(it)
            }
            SelectPaymentDataModel.Item(SelectCardMapper(it, isChecked))
        }.toMutableList()

        // Footers come after all card rows, so the adapter gets cards first and add-method buttons
        // last.
        paymentTypes.forEach { method ->
            itemsList.add(SelectPaymentDataModel.Footer(method))
        }

        adapter.setItems(itemsList)
    }


    private fun finishActivity() {
        if (pageType == "CARDLIST") { //카드 선택 화면에서
            val resultIntent = Intent()
            resultIntent.putExtra("isAddCard", isAddCard)
            // 방금 카드가 추가된 거라면 추가된 카드 정보를 보내주기
            if (isAddCard && viewModel.cardList.value.list.size == 1) {
                // The card info is attached only when the newly added card is the only one, so the
                // caller can use it without a separate selection.
                resultIntent.putExtra("CardInfoModel", viewModel.selectCardItem.value as Serializable?)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else if (pageType == "OUTSTANDING") { //미납금 화면에서
            // 변경 화면 나타내기 전에 지불 수단이 등록된 경우 바로 결제 수단 변경으로 처리
            if (isAddCard && viewModel.cardList.value.list.size == 1) {
                // Example: with no saved cards, the user adds one, the list size becomes 1 and
                // isAddCard is true, so the new card is applied right away and the screen closes
                // on ChangeSuccess.
                outStandingChangePaymentViewModel.changePaymentCard(outStandingIdx, selectCardIdx)
            } else {
                finish()
            }
        }
    }

    /**
     * The super result is still returned after finishActivity runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {  // 네비게이션 바 리턴버튼
                finishActivity()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Enabled from construction, so it intercepts every back press.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishActivity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9008 is the request code used when launching card registration from the CARD footer.
        if (requestCode == 9008) {
            LogUtil.i("requestAddCard")
            if (resultCode == RESULT_OK) {
                // The returned item's paymentsIdx becomes the selection, or 0 if the extra is
                // missing.
                data?.let { it ->
                    // 방금 추가된 카드 인덱스로 변경해주기
                    selectCardIdx = it.intentSerializable(
                        "CardInfoModel",
                        ApiResponsePaymentListItem::class.java
                    )?.paymentsIdx ?: 0
                }
            }
        }
        // Reloads after any result, whatever the request or result code; the next emission
        // re-renders and the diff marks newly added cards.
        viewModel.getPaymentMethodsList()
    }

    override fun isTranslucentStatusBar(): Boolean = true

    /**
     * Network status changes are ignored on this screen.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {}
}
