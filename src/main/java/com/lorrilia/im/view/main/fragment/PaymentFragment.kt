/*
 * Shows a carousel of payment methods plus coupon and point toggles, and keeps the fare breakdown
 * in sync as the user changes them. Emissions of paymentInfo rebuild the carousel through
 * setCardListData, which picks the selected position, seeds the working coupon and point state,
 * then calls setViewPagerCardPosition and calAmount. calAmount runs the coupon, point and total
 * steps in that order. These steps share selectedCard, currentPos, selectPointModel and
 * viewModel.prevSelectCoupon. Nothing is committed to viewModel.paymentInfo or paymentType until
 * btnNext is tapped, except on card taps, the card-screen result and one btnCancel case.
 */
package com.lorrilia.im.view.main.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.FragmentPaymentBinding
import com.lorrilia.im.user.core.remote.model.ApiResponseCoupon
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.model.PaymentType
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.model.toPaymentMethodModel
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.intentSerializable
import com.lorrilia.im.view.base.main.CallSubBaseFragment
import com.lorrilia.im.view.card.SelectCardMethodActivity
import com.lorrilia.im.view.main.adapter.NewSelectCardAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements the adapter's click listener so taps on a card page arrive in onCardItemClick.
 */
class PaymentFragment : CallSubBaseFragment<FragmentPaymentBinding>(FragmentPaymentBinding::inflate), NewSelectCardAdapter.OnCardItemClickListener{

    /**
     * Rebuilt in place by setCardListData; its items are also mutated directly by index for the
     * isSelected flags.
     */
    lateinit var adapter: NewSelectCardAdapter
    /**
     * Working choice on this screen; paymentsIdx acts as the mode: above 0 a registered card, 0 a
     * direct-payment or empty placeholder, -2 the business deferred placeholder.
     */
    lateinit var selectedCard: PaymentMethodListItem

    /**
     * Working copy of the point selection: created in setCardListData, changed by setSelectPoint
     * and onCardItemClick, copied into paymentInfo by btnNext and passed to getCardWithPoint.
     */
    private var selectPointModel : ApiResponsePoint? = null
    /**
     * Set from the card-screen result and read by btnCancel to decide whether a newly added card
     * is kept.
     */
    private var isAddCard = false

    /**
     * Wires the pager, check boxes and buttons first, then starts the collectors in observable(),
     * whose first emission fills the carousel.
     */
    override fun initialize() {
        FirebaseUtil.logScreen(context, "callInfoPayment")

        // 선택되어 있는 결제수단
        selectedCard = viewModel.paymentInfo.value.selectedCardInfo?: PaymentMethodListItem.getDefaultCardInfoModel(requireContext())

        adapter = NewSelectCardAdapter(this)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallBack)
        binding.indicator.setViewPager(binding.viewPager)
        // Lets the indicator update its dot count whenever adapter items are added or replaced.
        adapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
        // Gap left beside a centred card, e.g. widthPixels 1080, card_margin 40 and card_width 900
        // give 140 px.
        val pageMarginPx = resources.displayMetrics.widthPixels - resources.getDimensionPixelOffset(R.dimen.card_margin) - resources.getDimensionPixelOffset(R.dimen.card_width)
        binding.viewPager.apply {
            // Shifts each page by position times -pageMarginPx, so a page at position 1 moves 140
            // px toward the centre and neighbouring cards stay partly in view.
            setPageTransformer { page, position ->
                page.translationX = position * -pageMarginPx
            }
            // Keeps two pages on each side laid out so the shifted neighbours are drawn.
            offscreenPageLimit = 2
        }

        binding.btnDisable.setOnClickListener(disableCouponClickListener)
        binding.btnDisablePoint.setOnClickListener(disablePointClickListener)
        // When the navigator reports no network, the toggle is flipped back and nothing is
        // recalculated; with a null navigator the check is skipped.
        binding.checkCoupon.setOnCheckedChangeListener { _, isChecked ->
            if(viewModel.navigator != null && !viewModel.navigator!!.checkNetwork()){
                binding.checkCoupon.isChecked = !isChecked
                return@setOnCheckedChangeListener
            }
            FirebaseUtil.logAction(context, "paymentCoupon")
            // Only the coupon flag is given; the point flag falls back to the current
            // selectPointModel through calAmount's default.
            calAmount(isCouponSelect = isChecked)
        }

        binding.checkPoint.setOnCheckedChangeListener { _, isChecked ->
            if(viewModel.navigator != null && !viewModel.navigator!!.checkNetwork()){
                binding.checkPoint.isChecked = !isChecked

                return@setOnCheckedChangeListener
            }
            FirebaseUtil.logAction(context, "paymentPoint")
            calAmount(isPointSelect = isChecked)
        }

        binding.btnTooltip.setOnClickListener {
            if((viewModel.navigator != null && !viewModel.navigator!!.checkNetwork())){
                return@setOnClickListener
            }
            showFareInformation()
        }

        binding.btnCoupon.setOnClickListener {
            if(viewModel.navigator != null && !viewModel.navigator!!.checkNetwork()){
              return@setOnClickListener
            }
            if(!checkDisableClickListener()) return@setOnClickListener
            selectCoupon()
        }

        binding.btnCancel.setOnClickListener {
            if(viewModel.navigator != null && !viewModel.navigator!!.checkNetwork()){
                return@setOnClickListener
            }
            LogUtil.e("isSelected : ${viewModel.paymentInfo.value.point.isSelected}")
            LogUtil.e("isSelected : $isAddCard")
                LogUtil.e("selectedCard : $selectedCard")
            // On cancel, the card picked in the card screen is written back only when a card was
            // just added, the call is not a direct-payment call and exactly one card is
            // registered.
            if(isAddCard && viewModel.carModelSelected.value?.isDirectPaymentCall == "N" && viewModel.paymentInfo.value.cards.paymentList.size == 1){
                viewModel.paymentInfo.value.selectedCardInfo = selectedCard
            }
            LogUtil.e("selectedCardInfo : ${viewModel.paymentInfo.value.selectedCardInfo }")
            // After adding a card, a stored direct selection (paymentsIdx 0) cannot use points, so
            // the stored point flag is cleared.
            if(isAddCard && viewModel.paymentInfo.value.selectedCardInfo != null && viewModel.paymentInfo.value.selectedCardInfo!!.paymentsIdx == 0 ) viewModel.paymentInfo.value.point.isSelected = false
                viewModel.navigator?.onBackPressedFromFragment()
        }

        binding.btnNext.setOnClickListener {
            LogUtil.i("적용하기")
            if(viewModel.navigator != null && !viewModel.navigator!!.checkNetwork()){
                return@setOnClickListener
            }

            // Deferred becomes -1 and everything else 0; setViewPagerCardPosition ignores values
            // of 0 or below and matches by paymentsIdx instead.
            viewModel.cardPos.value =  if(selectedCard.paymentsIdx == -2) -1 else 0

            viewModel.paymentInfo.value.selectedCardInfo = selectedCard

            LogUtil.i( "selectedCoupon" + viewModel.prevSelectCoupon.value.toString())
            // A coupon is committed only while it is still flagged selected; otherwise both the
            // committed and working coupon are cleared.
            if(viewModel.prevSelectCoupon.value != null && viewModel.prevSelectCoupon.value!!.isSelected){
                viewModel.paymentInfo.value.selectedCoupon = viewModel.prevSelectCoupon.value
            }else{
                viewModel.paymentInfo.value.selectedCoupon = null
                viewModel.prevSelectCoupon.value = null
            }


            // The committed point model takes the working useAmount; with points off it is zeroed
            // and deselected.
            if(selectPointModel?.isSelected == true){
                viewModel.paymentInfo.value.point = viewModel.paymentInfo.value.point.copy(useAmount =  selectPointModel?.useAmount ?: 0, isSelected = true)
            }else{
                viewModel.paymentInfo.value.point = viewModel.paymentInfo.value.point.copy(useAmount =  0, isSelected = false)
            }

            // Example: paymentsIdx 5 gives CARD, -2 gives DEFERRED, and 0 gives DIRECT.
            viewModel.paymentType.value =
                    if(selectedCard.paymentsIdx > 0){
                        PaymentsType.CARD
                    }else if(selectedCard.paymentsIdx == -2){
                        PaymentsType.DEFERRED
                    }else{
                        // For a direct-payment call with no registered cards, this flag makes the
                        // next rebuild mark the direct placeholder as selected.
                        if(viewModel.carModelSelected.value?.isDirectPaymentCall == "Y"){
                            if(viewModel.paymentInfo.value.cards.paymentList.size  < 1){
                                viewModel.isSelectedDirectInCardRegister.value = true
                            }
                        }
                        PaymentsType.DIRECT
                    }

            viewModel.navigator?.onBackPressedFromFragment()
        }

        binding.textAddCard.setOnClickListener {
            if(viewModel.navigator != null && !viewModel.navigator!!.checkNetwork()){
                return@setOnClickListener
            }

            FirebaseUtil.logAction(context, "paymentCardRegister")
            // The result returns through selectCardActivityResultCallback.
            goToSelectCardActivity()
        }

        observable()
    }

    /**
     * Collectors are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * restart with it.
     */
    private fun observable() {

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished rebuild if a newer paymentInfo arrives.
            viewModel.paymentInfo.collectLatest { paymentInfo ->
                setCardListData(paymentInfo.cards.paymentList)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // setCardListData, setSelectCoupon and onCardItemClick also write prevSelectCoupon, so
            // each new value written there runs calAmount again through this collector.
            viewModel.prevSelectCoupon.collectLatest { coupon ->
                LogUtil.i("prevSelectCoupon : $coupon")
                calAmount()
            }
        }

        // carModelSelected is LiveData; a null model leaves the labels untouched.
        viewModel.carModelSelected.observe(viewLifecycleOwner) { carModeModel ->
            if (carModeModel == null) {
                return@observe
            }

            if(carModeModel.isFixedFare == "Y"){
                binding.textExpect.text = getString(R.string.fare_fixed)
            }else{
                binding.textExpect.text = getString(R.string.fare_estimated)
            }

            // Toll takes precedence: with both toll and call fee positive the combined string is
            // used; when both are zero the line's visibility is left unchanged.
            if(carModeModel.toll > 0){
                if(carModeModel.callFee > 0) {
                    binding.tvCallFeePrice.text = getCallFeeTollBoth(
                        ImPreference.getAppConfigModel().appConfigGeneral.isCallFeeDisplay,
                        ImPreference.getAppConfigModel().appConfigGeneral.isTollFeeDisplay,
                        carModeModel.callFee,
                        carModeModel.toll
                    )
                }else{
                    binding.tvCallFeePrice.text = getCallFeeToll(
                        ImPreference.getAppConfigModel().appConfigGeneral.isTollFeeDisplay,
                        carModeModel.toll,
                        R.string.fare_include_toll_fee,
                        R.string.fare_include_toll_fee_amount
                    )
                }
                binding.tvCallFeePrice.visibility = View.VISIBLE
            } else if(carModeModel.callFee > 0) {
                binding.tvCallFeePrice.text = getCallFeeToll(
                    ImPreference.getAppConfigModel().appConfigGeneral.isCallFeeDisplay,
                    carModeModel.callFee,
                    R.string.fare_include_call_fee,
                    R.string.fare_include_call_fee_amount
                )
                binding.tvCallFeePrice.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only the exact value "N" hides the amount; any other state shows it formatted, or "0" when
     * getPriceString returns null.
     */
    private fun getCallFeeToll(state: String, price: Int, @StringRes priceStringId: Int, @StringRes amountStringId: Int) : String{
        return if (state == "N") {
            getString(priceStringId)
        } else {
            getString(amountStringId, ImTools.getPriceString(price) ?: "0")
        }
    }

    /**
     * Unlike getCallFeeToll, each amount is shown only when its state is exactly "Y"; e.g. call
     * fee "Y" and toll "N" gives the call fee amount with a plain toll mention.
     */
    private fun getCallFeeTollBoth(callFeeState: String, tollState: String, callFeePrice: Int, tollPrice: Int) : String{
        return if (callFeeState == "Y" && tollState == "Y") {
            getString(R.string.fare_include_call_fee_amount_and_toll_fee_amount, ImTools.getPriceString(callFeePrice), ImTools.getPriceString(tollPrice))
        } else if (callFeeState == "Y") {
            getString(R.string.fare_include_call_fee_amount_and_toll_fee, ImTools.getPriceString(callFeePrice))
        } else if (tollState == "Y") {
            getString(R.string.fare_include_call_fee_and_toll_fee_amount, ImTools.getPriceString(tollPrice))
        } else {
            getString(R.string.fare_include_call_fee_and_toll_fee)
        }
    }

    /**
     * 결제수단 카드 리스트
     */
    private fun setCardListData(cardList: List<PaymentMethodListItem>, isChangePosition: Boolean = false) {
        // Captures the model and the previous cardPos before the loop overwrites cardPos, so the
        // old page can be redrawn when isChangePosition is true.
        val paymentModel = viewModel.paymentInfo.value
        val beforepos = viewModel.cardPos.value
        // The list is rebuilt from scratch on every emission, so placeholders added below never
        // accumulate.
        adapter.items.clear()

        LogUtil.i("cardList : $cardList")
        LogUtil.i("selectedCard : $selectedCard")

        cardList.forEachIndexed { index, apiResponsePaymentList ->
            adapter.addItem(apiResponsePaymentList)
            // 결제 수단중 선택 되어있는 값 찾기.
            if(selectedCard.paymentsIdx == apiResponsePaymentList.paymentsIdx){
                // cardPos ends at the last entry whose paymentsIdx equals selectedCard's; with no
                // match it keeps its earlier value.
                viewModel.cardPos.value = index
            }else{
                // Both callers pass paymentInfo.cards.paymentList, so index addresses the same
                // entry; this clears stale flags so only the matching card can stay selected.
                if(apiResponsePaymentList.isSelected)  paymentModel.cards.paymentList[index].isSelected = false
            }
        }

        // When points are selected, this is a copy of the model's point, so later writes through
        // selectPointModel do not change paymentModel.point. Otherwise it is a zeroed copy.
        selectPointModel = if(paymentModel.point.isSelected) paymentModel.point.copy() else paymentModel.point.copy(useAmount = 0, isSelected = false)

        // Reseeds the working coupon from the committed one, which also triggers a calAmount
        // through the prevSelectCoupon collector.
        if(paymentModel.selectedCoupon?.isSelected == true){
            viewModel.prevSelectCoupon.value = paymentModel.selectedCoupon
        }else{
            viewModel.prevSelectCoupon.value = null
        }

        // 법인 후불일때
        if(viewModel.getAccountType() == ACCOUNT_TYPE.BUSINESS && ImPreference.getUserModel().isBusinessDeferredPayment == "Y"){
            // A deferred business account cannot add cards, and its carousel is replaced by one
            // selected placeholder with paymentsIdx -2, hiding any registered cards.
            binding.textAddCard.visibility = View.GONE

            val model = PaymentMethodListItem()
            model.issuerCode = "0"
            model.paymentsIdx = -2
            model.isSelected = true
            adapter.items = arrayListOf(model)

        }
        // 법인 예약콜인 경우 첫 번째 카드를 선택
        else if (viewModel.accountType.value == ACCOUNT_TYPE.BUSINESS && viewModel.getIsReservationCall() == "Y" && cardList.isNotEmpty()) {
            // A business reservation call defaults to the first card, but setViewPagerCardPosition
            // still prefers a stored cardPos above zero and would replace this choice.
            selectedCard = PaymentMethodListItem(
                paymentsIdx = cardList[0].paymentsIdx,
                cardName = cardList[0].cardName,
                isDefault = cardList[0].isDefault,
                displayCardNo = cardList[0].displayCardNo,
                issuerCode = cardList[0].issuerCode,
                issuerName = cardList[0].issuerName,
                accountType = cardList[0].accountType
            )

        }else if(viewModel.carModelSelected.value?.isDirectPaymentCall == "Y"){
            // Direct-payment calls get a placeholder with paymentsIdx 0 appended after the cards.
            val model = PaymentMethodListItem()
            model.issuerCode = "-1"
            model.paymentsIdx = 0

            // With card registration checking on, the placeholder is preselected only when there
            // are no cards and the direct-in-register flag is true; otherwise it follows a direct
            // selectedCard.
            if(ImPreference.getAppConfigModel().appConfigGeneral.checkCardRegistration == "Y"){
                if((paymentModel.cards.paymentList?.size ?: 0) < 1 && viewModel.isSelectedDirectInCardRegister.value == true){
                    model.isSelected = true
                }
            }else{
                if(selectedCard.paymentsIdx == 0) model.isSelected = true
            }

            adapter.addItem(model)
        }else{
            // Ensures the pager is never empty when no cards exist, using a placeholder that
            // counts as direct (paymentsIdx 0).
            if(cardList.isEmpty()){
                val model = PaymentMethodListItem()
                model.issuerCode = "-2"
                model.paymentsIdx = 0

                adapter.addItem(model)
            }
        }

        // Positioning must precede calAmount because it may replace selectedCard, which every
        // amount step reads.
        setViewPagerCardPosition(beforepos, isChangePosition)
        calAmount()
    }

    /**
     *  카드 리스트 position
     */
    private fun setViewPagerCardPosition(beforePos: Int? = 0, isChangePosition: Boolean){

        // A stored position above 0 wins and redefines selectedCard; 0 or null falls through to
        // matching by paymentsIdx, e.g. cardPos 2 selects items[2].
        val beLoadPos = viewModel.cardPos.value
        if (beLoadPos != null && beLoadPos > 0) {
            currentPos = beLoadPos
            selectedCard = adapter.items[currentPos]
            adapter.items[currentPos].isSelected = true
        } else {
            // When several items qualify, the last one sets currentPos; when none does, currentPos
            // keeps its previous value.
            adapter.items.forEachIndexed { index, it ->
                if (ImPreference.getAppConfigModel().appConfigGeneral.checkCardRegistration == "Y") {
                    // With card registration checking on and no cards, every item is marked only
                    // if the direct-in-register flag is true, and matching by paymentsIdx is
                    // skipped.
                    if (viewModel.paymentInfo.value.cards.paymentList.size < 1) {
                        if(viewModel.isSelectedDirectInCardRegister.value == true){
                            it.isSelected = true
                            currentPos = index
                        }
                    } else {
                        if (it.paymentsIdx == selectedCard.paymentsIdx) {
                            it.isSelected = true
                            currentPos = index
                        }
                    }
                } else {
                    if (it.paymentsIdx == selectedCard.paymentsIdx) {
                        it.isSelected = true
                        currentPos = index
                    }
                }
            }

        }

        // A change from the card screen redraws only the new and old pages; a full rebuild
        // refreshes everything.
        if(isChangePosition){
            adapter.notifyItemChanged(currentPos)
            if (beforePos != null) {
                adapter.notifyItemChanged(beforePos)
            }
        }else{
            adapter.notifyDataSetChanged()
        }

        LogUtil.i("currentPos$currentPos")
        // Posted so the scroll runs after the adapter change has been applied to the pager.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(currentPos, true)
        }

        // A direct selection or an empty coupon list disables both discounts; unchecking a checked
        // box fires its listener, which recalculates through calAmount.
        if(selectedCard.paymentsIdx == 0 || viewModel.paymentInfo.value.coupon.size == 0){
            LogUtil.i("")
            isEnableCouponBtn(false)
            binding.checkCoupon.isChecked = false

            isEnablePointBtn(false)
            binding.checkPoint.isChecked = false
        }

        LogUtil.i("adapter size : ${adapter.items.size}")
    }

    /**
     * 쿠폰, 포인트 적용 금액 계산
     */
    private fun calAmount(isCouponSelect : Boolean = !(viewModel.prevSelectCoupon.value == null), isPointSelect : Boolean = selectPointModel?.isSelected ?: false){
        // The defaults read the current working state: coupon on when prevSelectCoupon is set,
        // points from selectPointModel. Coupon runs first because it may set prevSelectCoupon,
        // which the point limit subtracts, and the total reads both.
        setSelectCoupon(isCouponSelect)
        setSelectPoint(isPointSelect)
        setEstimatedAmount()
    }

    /**
     * 쿠폰 포인트 disable btn 분기
     */
    private fun checkDisableClickListener() : Boolean{
        if(viewModel.navigator != null && !viewModel.navigator!!.checkNetwork()){
            return false
        }
        LogUtil.i("selectedCard : $selectedCard")

        // Returns true only for a non-direct selection with either deferred payment enabled or at
        // least one card; each false case shows its own dialog.
        if(ImPreference.getUserModel().isBusinessDeferredPayment != "Y" && viewModel.paymentInfo.value.cards.paymentList.size == 0){
            viewModel.navigator?.onShowDialogFromFragment(getString(R.string.discount_msg_notice_need_register_card))
            return false
        }

        if(selectedCard.paymentsIdx == 0 && viewModel.paymentInfo.value.cards.paymentList.isEmpty()){
            viewModel.navigator?.onShowDialogFromFragment(getString(R.string.discount_msg_notice_need_register_card))
            return false
        }else if(selectedCard.paymentsIdx == 0 && viewModel.paymentInfo.value.cards.paymentList.isNotEmpty()){
            viewModel.navigator?.onShowDialogFromFragment(getString(R.string.discount_msg_notice_need_change_payment_method))
            return false
        }

        return true
    }

    /**
     * Runs when the disabled coupon overlay is tapped; past the shared gate it only explains an
     * empty coupon list.
     */
    private val disableCouponClickListener = View.OnClickListener {
        if(!checkDisableClickListener()) return@OnClickListener
        if(viewModel.paymentInfo.value.coupon.size == 0){
            viewModel.navigator?.onShowDialogFromFragment(getString(R.string.discount_msg_notice_no_available_coupon))
        }
    }

    /**
     * Explains disabled points: expect is fare minus coupon discount, e.g. 10000 - 3000 = 7000;
     * zero or less blocks points, otherwise a balance below minUsePoint is reported.
     */
    private val disablePointClickListener = View.OnClickListener {
        if(!checkDisableClickListener()) return@OnClickListener
        val amount = viewModel.estimated.value?.totalFare ?: 0

        val expect = if(viewModel.prevSelectCoupon.value != null) amount - (viewModel.prevSelectCoupon.value as ApiResponseCouponInfo).discountAmount.toInt() else amount

        if(expect <= 0){
            viewModel.navigator?.onShowDialogFromFragment(getString(R.string.discount_msg_notice_cannot_use_point_zero_payment))
            return@OnClickListener
        }

        val minPoint = ImPreference.getAppConfigModel().appConfigGeneral.minUsePoint
        if (viewModel.paymentInfo.value.point.point < minPoint) {
            viewModel.navigator?.onShowDialogFromFragment(getString(R.string.discount_msg_notice_cannot_use_point_below_balance, minPoint.toString()))
        }
    }

    private fun selectCoupon(){
        // Hands the current working coupon to the navigator so the chooser can show it.
        viewModel.navigator?.onSelectCoupon(viewModel.prevSelectCoupon.value)
    }

    private val onPageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }

    /**
     * Index of the selected carousel page, shared by setViewPagerCardPosition and onCardItemClick.
     */
    private var currentPos = 0
    /**
     * Re-tapping the current page is ignored, except on a direct-payment call, where it is ignored
     * only when there are no cards and the direct-in-register flag is set.
     */
    override fun onCardItemClick(view: View, pos: Int) {
        if(viewModel.navigator != null && !viewModel.navigator!!.checkNetwork()){
            return
        }
        LogUtil.i("currentPos: $currentPos / pos: $pos")

        if(viewModel.carModelSelected.value?.isDirectPaymentCall == "Y"){
            if(viewModel.paymentInfo.value.cards.paymentList.size < 1 && viewModel.isSelectedDirectInCardRegister.value == true && currentPos == pos) {
                return
            }
        }else if(currentPos == pos){
            return
        }

        // The old page is deselected and redrawn before the new one is marked, so only one page
        // shows as selected.
        adapter.items[currentPos].isSelected = false
        adapter.notifyItemChanged(currentPos)

        adapter.items[pos].isSelected = true
        selectedCard = adapter.items[pos]
        currentPos  = pos
        viewModel.cardPos.value = currentPos
        adapter.notifyItemChanged(pos)
        binding.viewPager.setCurrentItem(currentPos, true)

        // Direct payment cannot take discounts, so the working coupon, the committed coupon and
        // the working points are cleared; a card becomes DEFERRED or CARD by the user's deferred
        // flag.
        if(selectedCard.paymentsIdx == 0) {
            viewModel.paymentType.value = PaymentsType.DIRECT
            viewModel.prevSelectCoupon.value = null
            viewModel.paymentInfo.value.selectedCoupon = null
            selectPointModel?.isSelected = false
            selectPointModel?.useAmount = 0
        }else{
            viewModel.paymentType.value =  if(ImPreference.getUserModel().isBusinessDeferredPayment == "Y") PaymentsType.DEFERRED else PaymentsType.CARD
        }

        // Enabled unconditionally here; setSelectCoupon inside calAmount disables it again for a
        // direct selection or an empty coupon list.
        isEnableCouponBtn(true)
        calAmount()
    }

    /**
     * 쿠폰 적용 및 버튼 활성화 비활성화
     */
    private fun isEnableCouponBtn(isEnable: Boolean){
        // The btnDisable view, whose click listener explains the restriction, is shown only while
        // the check box is disabled.
        LogUtil.i(isEnable.toString())

        binding.checkCoupon.isClickable = isEnable
        binding.checkCoupon.isEnabled   = isEnable

        if(isEnable){
            binding.btnDisable.visibility = View.GONE
        }else{
            binding.btnDisable.visibility = View.VISIBLE
        }
    }

    /**
     * 포인트 적용 버튼 및 비활성화
     */
    private fun isEnablePointBtn(isEnable: Boolean){
        // Mirrors isEnableCouponBtn for points, toggling btnDisablePoint.
        LogUtil.i(isEnable.toString())
        binding.checkPoint.isClickable = isEnable
        binding.checkPoint.isEnabled   = isEnable

        if(!isEnable){
            binding.btnDisablePoint.visibility = View.VISIBLE
        }else{
            binding.btnDisablePoint.visibility = View.GONE
        }
    }

    /**
     * Direct selection shows "not applicable"; no coupons shows "none"; otherwise the check box
     * follows isChecked. When checked with no selected coupon, it picks the largest
     * discountAmount, flagging each running maximum, e.g. 1000, 3000, 2000 flags 1000 then 3000
     * and stores the 3000 one.
     */
    private fun setSelectCoupon(isChecked: Boolean){
        val couponList : ApiResponseCoupon = viewModel.paymentInfo.value.coupon

        if(selectedCard.paymentsIdx == 0){
            LogUtil.i("")
            isEnableCouponBtn(false)
            binding.checkCoupon.isChecked = false
            binding.tvCoupon.text = getString(R.string.common_not_applicable)
            binding.tvCoupon.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_error))
        }else if(couponList.size == 0){
            binding.tvCoupon.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
            binding.tvCoupon.text = getString(R.string.common_none)
            isEnableCouponBtn(false)
        }else{
            isEnableCouponBtn(true)
            binding.checkCoupon.isChecked = isChecked

            if(isChecked){
                val couponAmount = if(viewModel.prevSelectCoupon.value != null && (viewModel.prevSelectCoupon.value as ApiResponseCouponInfo).isSelected) (viewModel.prevSelectCoupon.value as ApiResponseCouponInfo).discountAmount else {
                    var maxDiscountAmount = 0
                    couponList.forEach { apiResponseCouponInfo ->
                        if(maxDiscountAmount < apiResponseCouponInfo.discountAmount){
                            maxDiscountAmount = apiResponseCouponInfo.discountAmount
                            apiResponseCouponInfo.isSelected = true
                            viewModel.prevSelectCoupon.value = apiResponseCouponInfo
                        }
                    }
                    // If every discount is 0 none is chosen and the coupon amount shown is 0.
                    viewModel.prevSelectCoupon.value?.discountAmount ?: 0
                }

                binding.tvCoupon.text = resources.getString(R.string.fare_amount, "- " + ImTools.getPriceString(couponAmount))
                binding.tvCoupon.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_primary))
            } else if(!isChecked) {
                val total = viewModel.paymentInfo.value.coupon.size
                binding.tvCoupon.text = resources.getString(R.string.discount_coupon_number_of, total.toString())
                binding.tvCoupon.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                // Clearing the working coupon makes later calAmount defaults treat the coupon as
                // off.
                viewModel.prevSelectCoupon.value = null
            }
        }
    }

    /**
     * Caps points at expect, the fare after the coupon. Direct selection or expect of zero or less
     * forces points off with zero use. Otherwise, with a positive balance, the amount comes from
     * ImTools.usablePoint and the shown balance drops by it, e.g. 5000 - 3000 = 2000.
     */
    private fun setSelectPoint(isChecked: Boolean){
        val paymentModel = viewModel.paymentInfo.value
        val amount = viewModel.estimated.value?.totalFare ?: 0

        val expect =  amount - (viewModel.prevSelectCoupon.value?.discountAmount ?: 0)

        // 포인트 잔액
        binding.tvPoint.text = getString(R.string.fare_balance, ImTools.getPriceString(paymentModel.point.point))

        if(selectedCard.paymentsIdx == 0){
            binding.checkPoint.isChecked = false
            binding.tvUsedPoint.text = getString(R.string.common_not_applicable)
            binding.tvUsedPoint.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_error))
            isEnablePointBtn(false)

            return
        }

        LogUtil.i("expect$expect")

        if(expect <= 0){
            isEnablePointBtn(false)
            binding.checkPoint.isChecked = false
            selectPointModel?.useAmount = 0
            selectPointModel?.isSelected = false
            binding.tvUsedPoint.text = getString(R.string.fare_amount, ImTools.getPriceString(0))
            binding.tvUsedPoint.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
        }else{
            if (paymentModel.point.point > 0) {
                binding.checkPoint.isChecked = isChecked
                selectPointModel?.isSelected = isChecked

                if(isChecked){
                    val point = paymentModel.point.point
                    val minPoint = ImPreference.getAppConfigModel().appConfigGeneral.minUsePoint
                    val unit = ImPreference.getAppConfigModel().appConfigGeneral.usePointUnit

                    val usablePoint = ImTools.usablePoint(expect, point, minPoint, unit)

                    binding.tvUsedPoint.text = "- ${getString(R.string.fare_amount, ImTools.getPriceString(usablePoint))}"
                    binding.tvUsedPoint.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_primary))
                    binding.tvPoint.text = getString(R.string.fare_balance, ImTools.getPriceString(point - usablePoint))

                    selectPointModel?.useAmount = usablePoint
                    LogUtil.i("selectPointModel" + selectPointModel?.useAmount)
                    binding.checkPoint.isChecked = true
                }else if(!isChecked){
                    LogUtil.i( " ")
                    binding.tvUsedPoint.text = getString(R.string.fare_amount, ImTools.getPriceString(0))
                    selectPointModel?.useAmount = 0
                    binding.tvUsedPoint.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))

                    val minPoint = ImPreference.getAppConfigModel().appConfigGeneral.minUsePoint
                    // Once unchecked, a balance below minUsePoint locks the toggle so it cannot be
                    // rechecked.
                    if(paymentModel.point.point < minPoint){
                        LogUtil.i("{${paymentModel.point.point}}")
                        isEnablePointBtn(false)
                    }
                }
            } else {
                selectPointModel?.isSelected = false
                binding.tvUsedPoint.text = getString(R.string.fare_amount, ImTools.getPriceString(0))
                binding.tvUsedPoint.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                selectPointModel?.useAmount = 0
                val minPoint = ImPreference.getAppConfigModel().appConfigGeneral.minUsePoint
                if(paymentModel.point.point < minPoint){
                    LogUtil.i( " ")
                    isEnablePointBtn(false)
                }
            }
        }
    }

    /**
     * With a coupon the original fare is struck through, the discount line shows coupon plus
     * points, and the total is floored at 0, e.g. 10000 - 3000 - 2000 = 5000. Without a coupon the
     * total is fare minus points, unfloored, and the strike-through appears only when points are
     * used.
     */
    @SuppressLint("SetTextI18n")
    private fun setEstimatedAmount(){
        val minPoint = ImPreference.getAppConfigModel().appConfigGeneral.minUsePoint
        val couponSelected = viewModel.prevSelectCoupon.value
        val useAmount = selectPointModel?.useAmount ?: 0

        LogUtil.i("usePoint$useAmount")

        if(couponSelected != null) {
            val discountAmount = couponSelected.discountAmount.toInt()
            val amount = viewModel.estimated.value?.totalFare ?: 0

            // 예상가에 대한 금액
            val discount = resources.getString(R.string.fare_amount, ImTools.getPriceString(amount))
            val str1 = SpannableString(discount)
            str1.setSpan(StrikethroughSpan(), 0, discount.length, 0)
            binding.tvDiscount.text = str1
            // 할인 금액
            binding.tvDiscount2.text = getString(R.string.fare_amount, ImTools.getPriceString(discountAmount + useAmount))

            val estimatedAmount = (amount - couponSelected.discountAmount - useAmount).coerceAtLeast(0)
            val estimated = ImTools.getPriceString(estimatedAmount)
            binding.textEstimatedAmount.text = resources.getString(R.string.fare_amount, estimated)

            // A coupon covering the whole fare leaves nothing for points; for DIRECT the point
            // toggle is left as it is.
            if(discountAmount >= amount){
                isEnablePointBtn(false)
            }else if(viewModel.paymentType.value == PaymentsType.DIRECT) {

            }else{
                if(viewModel.paymentInfo.value.point.point >= minPoint && viewModel.paymentType.value != PaymentsType.DIRECT){
                    isEnablePointBtn(true)
                }
            }
        } else {
            val amount = viewModel.estimated.value?.totalFare ?: 0
            val amountValue = amount - useAmount

            binding.textEstimatedAmount.text = resources.getString(R.string.fare_amount, ImTools.getPriceString(amountValue))
            if(useAmount > 0){
                val discount = resources.getString(R.string.fare_amount, ImTools.getPriceString(amount))
                val str1 = SpannableString(discount)
                str1.setSpan(StrikethroughSpan(), 0, discount.length, 0)
                binding.tvDiscount.text = str1
                LogUtil.i( " ")
            }else{
                binding.tvDiscount.text = ""
            }

            binding.tvDiscount2.text = resources.getString(R.string.fare_amount, ImTools.getPriceString(useAmount))

            // Points are enabled only for a non-direct selection and a balance of at least minUsePoint.
            if(selectedCard.paymentsIdx != 0 &&  viewModel.paymentInfo.value.point.point >= minPoint){
                isEnablePointBtn(true)
            }else{
                isEnablePointBtn(false)
            }
        }
    }

    private fun showFareInformation(){
        // Passes the reservation and magic-ride flags and whether the selected car has a positive
        // call fee or toll.
        viewModel.navigator?.onSelectPaymentToolTip(viewModel.getIsReservationCall(), viewModel.getIsMagicRide(), (viewModel.carModelSelected.value?.callFee ?: 0) > 0, (viewModel.carModelSelected.value?.toll ?: 0) > 0)
    }

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    private val selectCardActivityResultCallback =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activityResult.data?.let { intent ->
                    isAddCard = intent.getBooleanExtra("isAddCard", false)
                    intent.intentSerializable(
                        "CardInfoModel",
                        ApiResponsePaymentListItem::class.java
                    )?.let { cardInfo ->
                        val beforePaymentsInfo = selectedCard
                        // The returned card becomes the working selection and the type switches to
                        // CARD.
                        selectedCard = cardInfo.toPaymentMethodModel(
                            PaymentType.Card.type,
                            true
                        )

                        viewModel.paymentType.value = PaymentsType.CARD

                        // Picking a different existing card only needs a carousel rebuild with
                        // targeted redraws, so the refetch below is skipped.
                        if(cardInfo.paymentsIdx != 0 && beforePaymentsInfo.paymentsIdx != cardInfo.paymentsIdx && isAddCard.not()) {
                            setCardListData(
                                viewModel.paymentInfo.value.cards.paymentList,
                                true
                            )
                            return@registerForActivityResult
                        }
                    }

                    // A newly added card triggers a refetch of cards with the current working
                    // points; this also runs when no card extra came back.
                    if(isAddCard){
                        viewModel.isFirstPoint.value = false

                        val type = viewModel.accountType.value ?: ACCOUNT_TYPE.PRIVATE
                        viewModel.getCardWithPoint(selectPointModel, type)
                    }
                }
            }
        }

    private fun goToSelectCardActivity(){
        val intent = Intent(requireActivity(), SelectCardMethodActivity::class.java)
        // 선택되어 있는 결제수단
        intent.putExtra("paymentIdx", selectedCard.paymentsIdx)
        intent.putExtra("isBusiness", viewModel.getAccountType() == ACCOUNT_TYPE.BUSINESS)
        selectCardActivityResultCallback.launch(intent)
    }
}
