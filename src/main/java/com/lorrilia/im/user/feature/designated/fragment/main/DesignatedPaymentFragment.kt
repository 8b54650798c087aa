/*
 * Shows the shared payment dialog for the designated service and connects it to the
 * activity-scoped DesignatedViewModel. User actions from the common payment screen reach this
 * class through the CommPaymentNavigator object, which passes them to the view model's navigators
 * or to its methods. Two collectors in observableState watch the view model's addCard and
 * changeCoupon flags, act on them and then set them back to false. onCreate must get the view
 * model and register the navigator before it calls super.onCreate.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.model.UserType
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.common.databinding.FragmentCommPaymentBinding
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.data.model.type.ServiceType
import com.lorrilia.im.user.feature.common.payment.CommPaymentNavigator
import com.lorrilia.im.user.feature.common.payment.view.CommPaymentFragment
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel
import com.lorrilia.im.user.feature.designated.viewmodel.MainState
import kotlinx.coroutines.launch

class DesignatedPaymentFragment : CommPaymentFragment() {

    companion object {

        /**
         * The three Bundle keys must match the ones read back in setPayment, setStartDetail and
         * setGoalDetail. The detail strings are stored with putSerializable, but getString still
         * returns them because the stored value is a String.
         */
        fun newInstance(payment: PaymentModel, startDetail: String, goalDetail: String) : DesignatedPaymentFragment {
            // 번들로 넘길 Payment 정보
            val bundle = Bundle().apply {
                putSerializable("com.lorrilia.im.comm.payment", payment)
                putSerializable("key_start_detail", startDetail)
                putSerializable("key_goal_detail", goalDetail)
            }
            return DesignatedPaymentFragment().apply {
                arguments = bundle
            }
        }
    }

    // 메인에서의 viewmodel 공유
    lateinit var  viewModel: DesignatedViewModel

    // 네비게이터
    private val commPaymentNavigator = object : CommPaymentNavigator {
        override fun onShowDialog(msg: String) {
            // getSubNavigator may return null, and in that case the message is dropped without any
            // error.
            viewModel.getSubNavigator()?.onShowDialog(msg)
        }

        // 콜비 정보보기 Sheet 표출
        override fun onShowFareInfo() {
            viewModel.getNavigator()?.onShowFareInfo()
        }

        // 쿠폰 리스트 화면 표출
        override fun onSelectCoupon(
            estimatedAmount: Int,
            selectedCoupon: ApiResponseCouponInfo?,
            startDetailAddress: String,
            goalDetailAddress: String,
            carService: Int,
            serviceType: String,
            callFee: Int,
            toll: Int,
            isCallBoarding: String,
            isMom: Boolean
        ) {
            // Passes the fare and address data on to the activity navigator, which opens the
            // coupon list. The chosen coupon comes back later through the changeCoupon flag.
            viewModel.getNavigator()?.onSelectCoupon(estimatedAmount, selectedCoupon, startDetailAddress, goalDetailAddress, carService, serviceType, callFee, toll)
        }

        override fun onCancel() {
            dismiss()
        }

        override fun onConfirm(
            selectCard           : PaymentMethodListItem?,
            point                : ApiResponsePoint,
            coupon               : ApiResponseCouponInfo?
        ) {
            // The selection is stored in the shared view model before the dialog closes, so the
            // main screen can read it.
            viewModel.selectPayment(selectCard, point, coupon)
            dismiss()
        }

        override fun onAddCard(paymentIdx: Int) {
            // The dialog stays open here. It closes only when the addCard flow emits true, which
            // is handled in observableState.
            viewModel.addCard(paymentIdx)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        FirebaseUtil.logScreen(context, "RD_payment")

        // Uses requireActivity() as the owner, so this instance is shared with the main screen.
        // Reading viewModel before this line throws, because it is lateinit.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DesignatedViewModel::class.java]
        setCommNavigator(commPaymentNavigator)

        // Called last, so the view model and navigator are already set for anything the base class
        // does in onCreate.
        super.onCreate(savedInstanceState)
    }

    override fun initUI(view: FragmentCommPaymentBinding) {

        super.initUI(view)
        // 백그라운드 dim
        dialog!!.window?.setDimAmount(0.7f)

        // Collection starts here because it needs viewLifecycleOwner, which only exists once a
        // view is present.
        observableState()
    }

    override fun setServiceType(): ServiceType {
        return ServiceType.DESIGNATED
    }

    override fun setUserType(): UserType {
        return UserType.NoneDirect
    }

    override fun setPayment(): PaymentModel {
        // If the argument is missing, the null cast throws, so instances must be created through
        // newInstance.
        return arguments?.getSerializable("com.lorrilia.im.comm.payment") as PaymentModel
    }

    override fun setStartDetail(): String {
        // Falls back to an empty string when arguments or the key are absent.
        return arguments?.getString("key_start_detail", "") ?: ""
    }

    override fun setGoalDetail(): String {
        return arguments?.getString("key_goal_detail", "") ?: ""
    }

    private fun observableState() {

        // 카드 추가
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection runs until the view is destroyed, including while the
            // dialog is in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addCard.collect { isChanged ->
                    if (isChanged) {
                        // 다이얼로그 사라짐
                        dismiss()
                        // 초기화
                        viewModel.setAddCardState(false)
                    }
                }
            }
        }

        // 쿠폰 변경
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Acts only when mainState is Fare. In any other state the flag stays true until a
                // later emission finds Fare.
                viewModel.changeCoupon.collect { isChanged ->
                    if (isChanged) {
                        (viewModel.mainState.value as? MainState.Fare)?.let {
                            // 선택된 쿠폰
                            it.payment.selectedCoupon?.let {
                                // A null selectedCoupon leaves the dialog's current coupon as it
                                // is, but the flag is still reset.
                                commPaymentViewModel.setSelectedCoupon(it)
                            }
                            viewModel.setIsChangeCoupon(false)
                        }

                    }
                }
            }
        }

    }

}
