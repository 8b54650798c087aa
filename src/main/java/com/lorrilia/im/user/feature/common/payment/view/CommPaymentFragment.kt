/*
 * A bottom-sheet payment picker that subclasses fill through abstract hooks for user type, payment
 * model, service type and start and goal details, read once when the view is built. Taps on card,
 * coupon, point and confirm controls either change CommPaymentViewModel state or go to a
 * CommPaymentNavigator set by setCommNavigator. observeData collects the view model's flows into
 * data-binding variables. Card and coupon changes rerun setCalculatePoint, which rebuilds the
 * point state from card type, coupon discount, fare and balance. The card pager reports picks back
 * through onSelectedCardInfo.
 */
package com.lorrilia.im.user.feature.common.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.model.CardInfoType
import com.lorrilia.im.user.core.remote.model.DisablePoint
import com.lorrilia.im.user.core.remote.model.UserType
import com.lorrilia.im.user.core.ui.comm.BaseBottomSheetDialog
import com.lorrilia.im.user.core.ui.utils.NetworkUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.databinding.FragmentCommPaymentBinding
import com.lorrilia.im.user.feature.common.model.PaymentMethodList
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.data.model.type.ServiceType
import com.lorrilia.im.user.feature.common.payment.CommPaymentNavigator
import com.lorrilia.im.user.feature.common.payment.viewmodel.CommPaymentViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

abstract class CommPaymentFragment: BaseBottomSheetDialog<FragmentCommPaymentBinding>(), CardViewPager.CardViewPagerListener {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in onCreate, so it is ready before initUI reads it. Subclasses may replace it
     * through the protected setter.
     */
    lateinit var commPaymentViewModel: CommPaymentViewModel
        protected set
    private var commPaymentNavigator: CommPaymentNavigator? = null

    /**
     * Stays TAXI until initPayment overwrites it with setServiceType().
     * setUISettingBaseOnServiceType reads it after that.
     */
    var serviceType = ServiceType.TAXI

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentCommPaymentBinding {
        return FragmentCommPaymentBinding.inflate(inflater, parent, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the state lasts as long as this fragment's ViewModelStore.
        commPaymentViewModel = ViewModelProvider(this).get(CommPaymentViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun initUI(view: FragmentCommPaymentBinding) {
        binding.viewCard.setCardViewPagerListener(this)
        // Checking either re-marks the coupon already held or picks the largest discount.
        // Unchecking stores an empty ApiResponseCouponInfo, whose couponIdx of 0 is what
        // setCalculatePoint treats as no coupon.
        binding.checkCoupon.setOnCheckedChangeListener { compoundButton, isCheck ->
            if (isCheck){
                if ((commPaymentViewModel.selectedCoupon.value).couponIdx != 0){ //선택된 쿠폰 선택
                    commPaymentViewModel.selectedCoupon.value.isSelected = true
                }else{
                    // 할인이 가장 큰 금액으로 선택
                    setSelectedCoupon()
                }
            }else{
                commPaymentViewModel.setSelectedCoupon(ApiResponseCouponInfo())
            }
        }

        NetworkUtil.setNetworkOnClickListener(binding.btnDisable, requireContext(), parentFragmentManager ){
            if (checkDisable())

                // This if runs only when checkDisable passed, because the brace-less if above
                // governs it. An empty coupon list then shows the no-coupon notice.
                if (commPaymentViewModel.couponList.value.size < 1) {
                    commPaymentNavigator?.onShowDialog(getString(R.string.discount_msg_notice_no_available_coupon))
                }
        }

        NetworkUtil.setNetworkOnClickListener(binding.btnCoupon, requireContext(), parentFragmentManager ){
            val payment = commPaymentViewModel.payment.value
            // Missing fare parts count as 0. For example, fare 20000 with call fee 1000 and toll
            // 2000 gives an estimatedAmount of 17000.
            val callFee = payment.fare?.callFee ?: 0
            val toll = payment.fare?.toll ?: 0
            commPaymentNavigator?.onSelectCoupon(
                estimatedAmount = (payment.fare?.fare ?: 0) - callFee - toll,
                selectedCoupon = commPaymentViewModel.selectedCoupon.value,
                startDetailAddress = commPaymentViewModel.startLocation.value,
                goalDetailAddress = commPaymentViewModel.goalLocation.value,
                carService = 1,
                serviceType = "1",
                callFee = callFee,
                tool = toll
            )
        }

        binding.checkPoint.setOnCheckedChangeListener { compoundButton, isCheck ->
            LogUtil.e("isChecked: $isCheck")
            // Sets the flag on the current point object before recomputing, so useAmount follows
            // the checkbox.
            commPaymentViewModel.point.value.isSelected = isCheck
            setCalculatePoint()
        }

        NetworkUtil.setNetworkOnClickListener(binding.btnDisablePoint, requireContext(), parentFragmentManager ){
            // Explains why points are off only for EstimatedZero and LessUnit; the LessUnit
            // message includes minPoint. NoPoint, UseDisable and Default show nothing here.
            if (checkDisable() && !commPaymentViewModel.point.value.isEnablePoint) {
                when(commPaymentViewModel.point.value.disablePoint){
                    DisablePoint.EstimatedZero -> {commPaymentNavigator?.onShowDialog(getString(R.string.discount_msg_notice_cannot_use_point_zero_payment))}
                    DisablePoint.LessUnit -> {commPaymentNavigator?.onShowDialog(getString(R.string.discount_msg_notice_cannot_use_point_below_balance,
                        commPaymentViewModel.point.value.minPoint.toString()))}
                    else -> {}
                }
            }
        }

        NetworkUtil.setNetworkOnClickListener(binding.btnTooltip, requireContext(), parentFragmentManager ){
            commPaymentNavigator?.onShowFareInfo()
        }

        NetworkUtil.setNetworkOnClickListener(binding.btnAddCard, requireContext(), parentFragmentManager ){
            commPaymentNavigator?.onAddCard(commPaymentViewModel.selectedCard.value.paymentsIdx)
        }

        NetworkUtil.setNetworkOnClickListener(binding.btnConfirm, requireContext(), parentFragmentManager ){
            // A Register entry is the placeholder for "register a card" rather than a real card,
            // so confirm sends null for it.
            val selectedCardInfo = if (commPaymentViewModel.getSelectedCardInfo().cardInfoType == CardInfoType.Register.type) null else commPaymentViewModel.getSelectedCardInfo()
            LogUtil.i("${commPaymentViewModel.selectedCoupon.value}")
            commPaymentNavigator?.onConfirm(
                selectCard = selectedCardInfo,
                point = commPaymentViewModel.point.value,
                coupon = commPaymentViewModel.selectedCoupon.value
            )
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Order matters. initPayment loads the user type and payment before the flows are
        // collected. Then setUISettingBaseOnServiceType reads the serviceType that initPayment
        // set.
        initPayment()

        observeData()

        setUISettingBaseOnServiceType()
    }

    private fun initPayment(){
        // Each abstract hook is called once per initUI. Its result goes to the view model, except
        // the service type, which stays in the field.
        commPaymentViewModel.setUserType(setUserType())
        commPaymentViewModel.setPayment(setPayment())
        commPaymentViewModel.setDetailLocation(startDetail = setStartDetail(), goalDetail = setGoalDetail())
        serviceType = setServiceType()
    }

    private fun resetSelectedCard(paymentModel: PaymentModel): PaymentModel{
        paymentModel.cards
        return paymentModel
    }

    private fun setUISettingBaseOnServiceType(){
        binding.run {
            // TAXI shows the tooltip and coupon button. DESIGNATED hides the tooltip but keeps its
            // space, and leaves the coupon button at its layout state. Other types change nothing.
            when(serviceType){
                ServiceType.TAXI ->{
                    textExpect.text = getString(R.string.fare_estimated)
                    btnTooltip.isVisible = true
                    btnCoupon.isVisible = true
                }
                ServiceType.DESIGNATED ->{
                    textExpect.text = getString(R.string.payment_amount_scheduled)
                    btnTooltip.isInvisible = true
                }
                else -> {

                }
            }
        }
    }

    private fun observeData() {
        // Each flow gets its own coroutine in the view's lifecycle scope, so collection stops when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            commPaymentViewModel.cardList.collect {
                setCardTypeForUserType(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            commPaymentViewModel.selectedCard.collect {
                // Compares with the card bound last time. On the first emission the bound card is
                // null, so the reset also runs then. A change of card type clears the coupon and
                // unchecks its box, which fires the coupon listener's clear too. It then
                // recomputes points, since point rules depend on card type.
                if (binding.selectedCard?.cardInfoType != it.cardInfoType){
                    commPaymentViewModel.setSelectedCoupon(ApiResponseCouponInfo())
                    binding.checkCoupon.isChecked = false
                    setCalculatePoint()
                }
                binding.selectedCard = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            commPaymentViewModel.couponList.collect {
                binding.couponList = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            commPaymentViewModel.selectedCoupon.collect {
                binding.selectedCoupon = it
                // Every coupon change recomputes points because the usable amount subtracts the
                // coupon discount.
                setCalculatePoint()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            commPaymentViewModel.point.collect {
                LogUtil.e("point : $it")
                binding.point = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            commPaymentViewModel.fare.collect {
                binding.fare = it
            }
        }
    }

    /**
     * All navigator calls go through ?., so taps before this is set have no visible effect.
     */
    fun setCommNavigator(navigator: CommPaymentNavigator){
        commPaymentNavigator = navigator
    }

    abstract fun setUserType(): UserType

    abstract fun setPayment(): PaymentModel

    abstract fun setServiceType(): ServiceType

    abstract fun setStartDetail(): String

    abstract fun setGoalDetail(): String

    /**
     * Private appends a direct-payment entry. NoneDirect with no cards shows a single Register
     * placeholder. Deferred hides add-card and shows one Deferred entry, ignoring the list. IMom
     * shows the list unchanged. Other user types leave the pager as it was.
     */
    fun setCardTypeForUserType(cardList: PaymentMethodList){
        when(commPaymentViewModel.userType.value){
            UserType.Private -> {
                binding.viewCard.setCardArrayList(creteDirectCard(cardList))
            }

            UserType.NoneDirect -> {
                if (cardList.paymentList.isEmpty()) {
                    binding.viewCard.setCardArrayList(
                        creteNoDirect(cardList)
                    )
                }else{
                    binding.viewCard.setCardArrayList(cardList)
                }
            }

            UserType.Deferred -> {
                binding.btnAddCard.isVisible = false
                binding.viewCard.setCardArrayList(
                    creteDeferred()
                )
            }

            UserType.IMom -> {
                binding.viewCard.setCardArrayList(cardList)
            }

            else -> {}
        }
    }

    /**
     * Replaces the list inside the given object and returns that same object, not a copy.
     */
    private fun creteNoDirect(cardList: PaymentMethodList): PaymentMethodList{
        val card = PaymentMethodListItem()
        card.cardInfoType = CardInfoType.Register.type
        card.isSelected = true

        cardList.paymentList = listOf(card)
        return cardList
    }

    private fun creteDirectCard(cardList: PaymentMethodList): PaymentMethodList{
        LogUtil.i("cardList : ${cardList.paymentList.size}")
        val card = PaymentMethodListItem()
        // The direct entry starts selected when the current selection is already direct or when
        // there are no saved cards. With two saved cards and another selection, it is appended
        // unselected as the third item.
        if (commPaymentViewModel.getSelectedCardInfoType() == CardInfoType.Direct.type || cardList.paymentList.isEmpty()){
            card.isSelected = true
        }
        card.cardInfoType = CardInfoType.Direct.type
        card.cardName = getString(R.string.payment_direct_payment)
        // paymentList is read-only here, so the entry is added to a mutable copy and the list is
        // reassigned.
        val list = cardList.paymentList.toMutableList()
        list.add(card)
        cardList.paymentList = list.toList()
        return cardList
    }

    /**
     * Builds a new list and does not use the incoming card list at all.
     */
    private fun creteDeferred(): PaymentMethodList{
        val cardList = PaymentMethodList()

        val card = PaymentMethodListItem()
        card.cardInfoType = CardInfoType.Deferred.type
        card.isSelected = true

        cardList.paymentList = listOf(card)
        return cardList
    }

    /**
     * The strict comparison keeps the earliest coupon on ties, and coupons with a discount of 0 or
     * less are never picked. For discounts 3000, 5000, 5000, the first 5000 coupon wins. If none
     * qualifies, nothing is selected.
     */
    private fun setSelectedCoupon(){
        var discount = 0
        var best: ApiResponseCouponInfo? = null
        commPaymentViewModel.couponList.value.forEach { coup ->
            if (discount < coup.discountAmount){
                discount = coup.discountAmount
                best = coup
            }
        }
        best?.let { coup ->
            coup.isSelected = true
            commPaymentViewModel.setSelectedCoupon(coup)
        }
    }

    fun setPoint(pointModel: ApiResponsePoint){
        commPaymentViewModel.setPoint(pointModel)
    }

    /**
     * Direct and Register payment disable points and clear the selection. Otherwise, with a
     * coupon, the amount is the fare minus the discount, capped at the balance. Without a coupon,
     * it is the balance capped at the fare: balance 8000 with fare 5000 gives 5000. The balance
     * checks run last and override earlier reasons, with LessUnit after NoPoint. So a zero balance
     * ends as LessUnit whenever minPoint is 0 or more.
     */
    fun setCalculatePoint(){
        LogUtil.i("")
        var isEnablePoint: Boolean
        var disablePoint : DisablePoint = DisablePoint.Default
        var saveAmount = 0
        if (commPaymentViewModel.getSelectedCardInfoType() == CardInfoType.Direct.type
            || commPaymentViewModel.getSelectedCardInfoType() == CardInfoType.Register.type){
            isEnablePoint = false
            disablePoint = DisablePoint.UseDisable
            commPaymentViewModel.point.value.isSelected = false
            LogUtil.i("")
        }else{
            if (commPaymentViewModel.selectedCoupon.value.couponIdx != 0){
                isEnablePoint = true
                // With a coupon, the amount is the fare left after the discount, e.g. 15000 - 4000
                // = 11000, capped at the balance. Zero or less disables points.
                saveAmount = commPaymentViewModel.getTotalFare() - commPaymentViewModel.selectedCoupon.value.discountAmount
                if (saveAmount <= 0) {
                    disablePoint = DisablePoint.EstimatedZero
                    isEnablePoint = false
                    LogUtil.i("")
                    commPaymentViewModel.point.value.isSelected = false
                }
                if (commPaymentViewModel.point.value.point < saveAmount)
                    saveAmount = commPaymentViewModel.point.value.point
            }else{
                isEnablePoint = true
                saveAmount = commPaymentViewModel.point.value.point
                if (commPaymentViewModel.getTotalFare() < saveAmount)
                    saveAmount = commPaymentViewModel.getTotalFare()
                LogUtil.i("")
            }

            if (commPaymentViewModel.point.value.point == 0){
                isEnablePoint = false
                disablePoint = DisablePoint.NoPoint
                LogUtil.i("")
            }

            if (commPaymentViewModel.point.value.point <= commPaymentViewModel.point.value.minPoint){
                isEnablePoint = false
                disablePoint = DisablePoint.LessUnit
                LogUtil.i("")
            }
        }

        // Only a selected point box spends the computed amount. Clearing isSelected in the
        // disabling branches forces 0 there.
        val useAmount = if (commPaymentViewModel.point.value.isSelected){
            saveAmount
        }else{
            0
        }

        LogUtil.i("isEnablePoint : $isEnablePoint")
        LogUtil.i("disablePoint : ${disablePoint.name}")
        LogUtil.i("useAmount : $useAmount")
        LogUtil.i("isSelected : ${commPaymentViewModel.point.value.isSelected}")

        // Passes a copy with the new fields through setPoint into the view model, which the point
        // collector then binds.
        setPoint(commPaymentViewModel.point.value.copy(usablePoint = commPaymentViewModel.point.value.calculateUsablePoint(useAmount),
            useAmount = useAmount, isEnablePoint = isEnablePoint, disablePoint = disablePoint))
    }

    /**
     * An empty card list passes without a dialog. A direct or Register selection shows the
     * matching notice and fails, which blocks the coupon and point actions that call this.
     */
    private fun checkDisable(): Boolean{
        if (commPaymentViewModel.cardList.value.paymentList.isEmpty()) {
            return true
        }
        if (commPaymentViewModel.getSelectedCardInfoType() == CardInfoType.Direct.type) {
            commPaymentNavigator?.onShowDialog(getString(R.string.discount_msg_notice_need_change_payment_method))
            return false
        }
        if (commPaymentViewModel.getSelectedCardInfoType() == CardInfoType.Register.type) {
            commPaymentNavigator?.onShowDialog(getString(R.string.discount_msg_notice_need_register_card))
            return false
        }

        return true
    }

    override fun onSelectedCardInfo(cardInfo: PaymentMethodListItem) {
        // Only stores the pick. The selectedCard collector then handles coupon reset and point
        // recalculation.
        commPaymentViewModel.setSelectedCardInfo(cardInfo)
    }

    companion object{
        const val KEY_PAYMENT = "com.lorrilia.im.comm.payment"

        const val USER_TYPE = "userType"
        const val SERVICE_TYPE = "serviceType"
        const val KEY_START_DETAIL = "key_start_detail"
        const val KEY_GOAL_DETAIL = "key_goal_detail"
    }
}
