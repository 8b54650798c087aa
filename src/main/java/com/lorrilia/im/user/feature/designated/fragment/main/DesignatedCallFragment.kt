/*
 * Shows the fare options for a designated call, keeps them in step with the view model's Fare
 * state, and starts the call. The view model is taken from the activity, so other screens in the
 * same activity share it. initUI registers the click handlers and then collects mainState. Each
 * Fare emission redraws the departure and arrival texts, the payment area and the service-type
 * rows. Clicks go back to the view model (outstanding-balance check then call, or a change of call
 * type) or open the payment and fare-change dialogs, which receive the payment clone or a fare
 * object that is updated in place first.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorrilia.im.user.core.remote.common.FareCallType
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.ui.utils.NetworkUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.ImFormatter
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.util.StringUtil
import com.lorrilia.im.user.feature.common.util.getCardName
import com.lorrilia.im.user.feature.designated.R
import com.lorrilia.im.user.feature.designated.databinding.FragmentDesignatedCallBinding
import com.lorrilia.im.user.feature.designated.databinding.ItemDesignatedServiceTypeBinding
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel
import com.lorrilia.im.user.feature.designated.viewmodel.MainState
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.user.feature.common.model.PaymentModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The viewModel is lateinit and is only assigned in onCreate, so it must not be touched before
 * that runs.
 */
class DesignatedCallFragment : BaseFragment<FragmentDesignatedCallBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // activity scope로 생성
    lateinit var viewModel: DesignatedViewModel

    /**
     * viewModelFactory must already be injected when this runs, or the lateinit read throws. The
     * ViewModelProvider is keyed on the activity, so every fragment that asks the same way gets
     * the same DesignatedViewModel instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        FirebaseUtil.logScreen(context, "RD_fareList")

        val activity = requireActivity()
        viewModel = ViewModelProvider(activity, viewModelFactory).get(DesignatedViewModel::class.java)

        super.onCreate(savedInstanceState)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentDesignatedCallBinding {
        return FragmentDesignatedCallBinding.inflate(inflater, parent, false)
    }

    /**
     * Listeners are set before collection starts, so the first rendered state already has working
     * buttons.
     */
    override fun initUI(view: FragmentDesignatedCallBinding) {
        // 버튼 클릭 리스너 설정
        setOnClickListener()

        // ViewModel state 처리용 코드
        collectFlow()
    }

    private fun setOnClickListener() {
        // The call is made only inside the callback passed to checkOutStanding, so the log event
        // and viewModel.call() run only if and when the view model invokes that callback.
        NetworkUtil.setNetworkOnClickListener(binding.btnDesignatedCall, requireContext(), parentFragmentManager) {
            // 미수금 확인 후 호출
            viewModel.checkOutStanding {
                FirebaseUtil.logAction(context, "RD_call")
                viewModel.call()
            }
        }

        // START and GOAL tell the search screen which end of the trip is being chosen.
        NetworkUtil.setNetworkOnClickListener(binding.layoutDeparture, requireContext(), parentFragmentManager, block = {
            // 첫번째 위치 선택 화면으로 이동
            viewModel.getNavigator()?.goToSearchActivity(IdleFromTo.START)
        })

        NetworkUtil.setNetworkOnClickListener(binding.layoutArrival, requireContext(), parentFragmentManager, block = {
            // 두번째 위치 선택 화면으로 이동
            viewModel.getNavigator()?.goToSearchActivity(IdleFromTo.GOAL)
        })
    }

    private fun collectFlow() {
        // MainState 수집 후 요금 화면 반영
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle's scope and stops when the view is destroyed.
            // Non-Fare states are ignored and leave the screen as it was.
            viewModel.mainState.collectLatest {
                when(it) {
                    is MainState.Fare -> handleUi(it)
                    else -> {}
                }
            }
        }
    }

    /**
     * Redraws the whole screen from one Fare snapshot, so no value from an earlier emission is
     * kept in the views except what this pass leaves untouched.
     */
    private fun handleUi(fareInfo: MainState.Fare) {
        // The call-fee label depends only on the first fare in the list, and first() throws on an
        // empty list. The call button is enabled only when a card is selected and its paymentsIdx
        // is non-null and nonzero, e.g. paymentsIdx 0 disables it.
        with(binding) {
            // 출발지 화면 반영
            textDeparture.text = getString(R.string.replacement_main_departure_placeholder, fareInfo.departure.address)

            // 도착지 설정
            textArrival.text = if(fareInfo.arrival.address == viewModel.userHomeAddress.address) {
                // The home placeholder is chosen only when the arrival address text equals the
                // stored home address exactly. Otherwise the plain address is shown.
                getString(R.string.replacement_main_arrival_home_placeholder, fareInfo.arrival.address)
            } else {
                fareInfo.arrival.address
            }

            // 콜 비용 텍스트 보임 여부 설정
            textCallFee.visibility = if(fareInfo.fares.map { it.callFee > 0 }.first()) View.VISIBLE else View.GONE

            // 결제 정보 설정
            setPaymentInfo(fareInfo.payment)

            // 대리 호출 방식 정보 추가
            addDesignatedServiceType(fareInfo)

            // 결제 수단이 없을 경우, 호출 버튼 사용 불가능
            btnDesignatedCall.isEnabled = fareInfo.payment.selectedCardInfo != null && (fareInfo.payment.selectedCardInfo?.paymentsIdx ?: 0) != 0
        }
    }

    /**
     * Fills the payment row from the given model and re-registers its click handler, which
     * captures this payment object.
     */
    private fun setPaymentInfo(payment: PaymentModel) {
        LogUtil.i("payment.point : ${payment.point}")
        // With no registered payment methods, the no-card text replaces the card name and the
        // point and card-type views are hidden.
        if (payment.cards.paymentList.isEmpty()) {
            binding.layoutPayment.cardName.text = getString(R.string.replacement_confirm_fare_no_card_registered_description)
            binding.layoutPayment.textUsePoint.visibility = View.INVISIBLE
            binding.layoutPayment.tvCardType.visibility = View.GONE
        } else {
            binding.layoutPayment.cardName.text = payment.selectedCardInfo?.cardName
            binding.layoutPayment.textUsePoint.visibility = View.VISIBLE
            // Naver and Toss selections show their own image instead of a card type. Any other
            // method shows a card-type name only when issuerCode is non-null; if it is null, the
            // views keep their previous visibility.
            when {
                payment.selectedCardInfo?.paymentMethod == PaymentsMethod.NAVER.type -> {
                    binding.layoutPayment.imgNaverPay.visibility = View.VISIBLE
                    binding.layoutPayment.tvCardType.visibility = View.GONE
                }

                payment.selectedCardInfo?.paymentMethod == PaymentsMethod.TOSS.type -> {
                    binding.layoutPayment.imgTossPay.visibility = View.VISIBLE
                    binding.layoutPayment.tvCardType.visibility = View.GONE
                }

                else -> {
                    payment.selectedCardInfo?.issuerCode?.let { code ->
                        binding.layoutPayment.imgNaverPay.visibility = View.GONE
                        binding.layoutPayment.imgTossPay.visibility = View.GONE
                        binding.layoutPayment.tvCardType.visibility = View.VISIBLE
                        binding.layoutPayment.tvCardType.text = getCardName(requireContext(), code)
                    }
                }
            }
            // A positive usablePoint is shown with the minus-unit string. Otherwise the total
            // point balance is shown with the plain point string.
            binding.layoutPayment.textUsePoint.text = if (payment.point.usablePoint > 0) {
                requireContext().getString(R.string.replacement_call_point_with_unit_minus, StringUtil.getPriceString(payment.point.usablePoint))
            } else {
                requireContext().getString(
                    R.string.replacement_confirm_fare_point_with_unit,
                    StringUtil.getPriceString(payment.point.point)
                )
            }
        }

        NetworkUtil.setNetworkOnClickListener(binding.layoutPayment.root, requireContext(), parentFragmentManager, block = {
                // 카드 관리창의 화면에서 설정한 결제 수단 데이터를 뷰에 반영을 위해 selected 데이터 최신화
                for(card in payment.cards.paymentList) {
                    // Marks the card whose paymentsIdx matches the selected one. If
                    // selectedCardInfo is null, no card is marked, since null never equals an Int.
                    card.isSelected = payment.selectedCardInfo?.paymentsIdx == card.paymentsIdx
                }

                // 카드 관리 화면 이동
                DialogUtil.show(this,
                    DesignatedPaymentFragment.newInstance(
                        payment.clone(),
                        viewModel.startLocation.value.addressDetail,
                        viewModel.goalLocation.value.addressDetail,
                    )
                )
            }
        )
    }

    /**
     * Rebuilds the service-type list. removeAllViews comes first so repeated emissions do not
     * stack duplicate rows. One row is inflated per fare, in list order.
     */
    private fun addDesignatedServiceType(fareInfo: MainState.Fare) {
        val fares = fareInfo.fares
        val selectedType = fareInfo.selectedType
        binding.layoutServiceType.removeAllViews()
        fares.forEach { fare ->
            val viewBinding = ItemDesignatedServiceTypeBinding.inflate(LayoutInflater.from(context), binding.layoutServiceType, false)
            // 배차 방식에 따른 선택 상태, 아이콘, 로고 설정
            when {
                // Selection state comes from fareInfo.selectedType, not from the row. Call types
                // other than Standard and Premium get no icon and stay unselected.
                fare.callType == FareCallType.Standard.type -> {
                    viewBinding.root.isSelected = fareInfo.selectedType == FareCallType.Standard.type
                    viewBinding.imgService.setImageResource(R.drawable.ic_standard_service)
                    viewBinding.root.isSelected = fareInfo.selectedType == FareCallType.Standard.type
                    viewBinding.imgLogo.visibility = if(fare.isCallTypeNameLogo == "Y") View.VISIBLE else View.GONE

                    if(fare.isChangeFare == "Y") viewBinding.btnFareChange.visibility = View.VISIBLE
                }

                fare.callType == FareCallType.Premium.type -> {
                    viewBinding.root.isSelected = fareInfo.selectedType == FareCallType.Premium.type
                    viewBinding.imgService.setImageResource(R.drawable.ic_premium_service)
                    viewBinding.imgLogo.visibility = if(fare.isCallTypeNameLogo == "Y") View.VISIBLE else View.GONE
                }

                else -> {}
            }

            // 요금 변경 버튼 표시 여부 설정
            viewBinding.btnFareChange.visibility = if(fare.isChangeFare == "Y") View.VISIBLE else View.GONE

            // 클릭 리스너 설정
            NetworkUtil.setNetworkOnClickListener(viewBinding.root, requireContext(), parentFragmentManager, block = {
                // 선택된 배차방식이 같다면, click 이벤트 무시
                if(selectedType == fare.callType) return@setNetworkOnClickListener

                // 배차 방식 선택
                when {
                    // The early return above compares against selectedType captured at render
                    // time, so only a row that differs from the rendered selection reaches here.
                    fare.callType == FareCallType.Standard.type -> {
                        viewModel.selectStandard(fareInfo)
                    }

                    fare.callType == FareCallType.Premium.type -> {
                        viewModel.selectPremium(fareInfo)
                    }
                }

                // 요금 변경 가능 배차방식 선택일 경우, 요금 선택 화면 이동
                if(fare.isChangeFare == "Y") {
                    // The fare object is changed in place before it is passed on. For example,
                    // recommendFare 15000 and callFee 2000 give fare 17000. point is read from
                    // mainState at click time and becomes null if the state is no longer Fare.
                    fare.fare = fare.recommendFare + fare.callFee
                    fare.discountFare = viewModel.getDiscountPrice()
                    fare.point = (viewModel.mainState.value as? MainState.Fare)?.payment?.point
                    DialogUtil.show(this, DesignatedFareFragment.newInstance(fare))
                }
            })

            // 텍스트 설정
            viewBinding.textPrice.typeface = if(viewBinding.root.isSelected) {
                // Bold marks the selected row, so it depends on isSelected having been set above.
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }

            viewBinding.textServiceName.typeface = if(viewBinding.root.isSelected) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }

            // 배차 방식 표시 문구 설정
            viewBinding.textServiceName.text = fare.callTypeName
            // No selected coupon counts as a discount of 0.
            val coupon = fareInfo.payment.selectedCoupon?.discountAmount ?: 0
            viewBinding.textPrice.text = if (fareInfo.payment.point.isSelected) {
                // The coupon's discount and points are subtracted from fare plus call fee and the result is clamped at zero,
                // e.g. 15000 + 2000 − 20000 = −3000, which is shown as 0.
                val price = (fare.recommendFare + fare.callFee) - coupon - fareInfo.payment.point.calculateUsablePoint(fareInfo.payment.point.point)
                getString(R.string.replacement_common_payment_unit, ImFormatter.getFormattedPrice(if (price > 0) price else 0))
            } else {
                // Without points, only the coupon is taken off and the result is clamped at zero.
                // For example, 15000 + 2000 − 3000 = 14000.
                val price = fare.recommendFare + fare.callFee - coupon
                getString(R.string.replacement_common_payment_unit, ImFormatter.getFormattedPrice(if (price > 0) price else 0))
            }

            // 할인 요금 표시 설정
            if(fareInfo.payment.point.isSelected && fareInfo.payment.point.usablePoint > 0 || coupon > 0) {
                // Because && binds tighter than ||, a coupon alone is enough to show the
                // struck-through undiscounted price. For example, 15000 + 2000 is shown as a
                // struck-out 17000.
                val price = getString(R.string.replacement_common_payment_unit, ImFormatter.getFormattedPrice((fare.recommendFare + fare.callFee)))
                val spanString = SpannableString(price).apply {
                    setSpan(StrikethroughSpan(), 0, price.length, 0)
                }

                viewBinding.textDiscountPrice.text = spanString
                viewBinding.textDiscountPrice.visibility = View.VISIBLE
            } else {
                viewBinding.textDiscountPrice.visibility = View.GONE
            }

            viewBinding.imgMoreDesc.setOnClickListener {
                // The fare travels to the description dialog as a navigation argument.
                val action = DesignatedCallFragmentDirections.actionDesignatedCallFragmentToDesignatedServiceDescDialog(fare)
                findNavController().navigate(action)
            }

            // Rows are appended in the order of fareInfo.fares.
            binding.layoutServiceType.addView(viewBinding.root)
        }
    }
}
