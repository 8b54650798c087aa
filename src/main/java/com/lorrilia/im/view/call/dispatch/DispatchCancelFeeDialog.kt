/*
 * Shows a dialog with the fee for cancelling a dispatch: the passenger, route, waypoints and
 * payment method, plus an option to pay part of the fee with points. observableViewModel binds the
 * shared DispatchViewModel's cancelInfo LiveData and resets the point section on each emission.
 * Ticking the point checkbox recomputes the discount, balance, re-saved points and total through
 * ImTools and keeps the discount in usedPoint. btnCancel passes usedPoint to
 * navigator.onCancelWithFee. Every click handler goes ahead only when navigator is null or its
 * checkNetwork returns true.
 */
package com.lorrilia.im.view.call.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.FragmentReceivableCancelFeeBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.setSpannableText
import com.lorrilia.im.view.base.dialog.BaseDialogFragment
import com.lorrilia.im.view.dispatch.DispatchViewModel

/**
 * 배차 취소 수수료 안내 다이얼로그
 */
class DispatchCancelFeeDialog : BaseDialogFragment<FragmentReceivableCancelFeeBinding, DispatchViewModel>(
    FragmentReceivableCancelFeeBinding::inflate) {

    /**
     * Callback the host implements to leave this dialog for the dispatch screen; only btnContinue
     * calls it, and then the dialog dismisses itself.
     */
    interface OnCancelFeeDismissListener {
        fun goToDispatchActivity()
    }
    /**
     * Left null unless the host assigns it, in which case the continue button only dismisses.
     */
    var onCancelFeeDismissListener: OnCancelFeeDismissListener? = null

    /**
     * 취소 수수료 결제 시 사용할 포인트
     */
    private var usedPoint: Int = 0

    /**
     * newInstance passes no arguments, so all shown data comes from the view model's cancelInfo.
     */
    companion object {

        const val FRAGMENT_TAG = "DispatchCancelFeeDialog"
        fun newInstance(): DispatchCancelFeeDialog {
            return DispatchCancelFeeDialog()
        }
    }

    /**
     * The style is set in onCreate so it applies before the dialog window is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogFragment_AnimSlideInLeft)
    }

    override fun viewModel(): Class<DispatchViewModel> {
        return DispatchViewModel::class.java
    }

    /**
     * Observation starts before the listeners are attached, so the first cancelInfo emission fills
     * the views through the same path as later ones.
     */
    override fun initialize() {
        FirebaseUtil.logScreen(context, "cancelCallFee")
        observableViewModel()

        binding.apply {

            btnContinue.setOnClickListener {
                // When navigator is null the guard passes and the action runs with no network
                // check.
                if (viewModel.navigator == null || viewModel.navigator?.checkNetwork() == true) {
                    onCancelFeeDismissListener?.goToDispatchActivity()
                    dismiss()
                }
            }

            btnBack.setOnClickListener {
                if (viewModel.navigator == null || viewModel.navigator?.checkNetwork() == true) {
                    dismiss()
                }
            }

            // If navigator is null the guard passes, but the safe call makes no cancel request.
            btnCancel.setOnClickListener {
                if (viewModel.navigator == null || viewModel.navigator?.checkNetwork() == true) {
                    viewModel.navigator?.onCancelWithFee(usedPoint)
                }
            }

            // Opens a notice about points being re-accumulated, using two string resources as
            // title and message.
            ivQuestion.setOnClickListener {
                if (viewModel.navigator == null || viewModel.navigator?.checkNetwork() == true) {
                    viewModel.navigator?.onShowDialogFromFragment(getString(R.string.discount_point_reearning_scheduled_guide),
                        getString(R.string.discount_msg_notice_reaccumulated_point))
                }
            }

            // Fires on user taps and also when observableViewModel or the disable block sets
            // isChecked, so the figures stay in step with the checkbox state.
            checkPoint.setOnCheckedChangeListener { _, isChecked ->

                if (viewModel.navigator == null || viewModel.navigator?.checkNetwork() == true) {
                    // Reads the latest value directly; if no cancel info has arrived yet, nothing
                    // is recomputed and usedPoint keeps its value.
                    val cancelInfo = viewModel.cancelInfo.value

                    cancelInfo?.let { cancelModel ->
                        if (isChecked) {

                            // 취소 수수료
                            val cancellationFee = cancelModel.cancellationFee
                            // 보유 포인트 금액
                            val point = cancelModel.point
                            // 결제 시 사용된 포인트 금액
                            val usePoint = cancelModel.usePoint
                            // 사용가능한 최소 포인트
                            val minUsePoint = ImPreference.appConfigModel.appConfigGeneral.minUsePoint
                            // 사용가능한 포인트 단위
                            val usePointUnit = ImPreference.appConfigModel.appConfigGeneral.usePointUnit

                            // 사용가능한 포인트
                            val usedPoints = ImTools.usablePoint(cancellationFee, point + usePoint, minUsePoint, usePointUnit)

                            // 적립되는 포인트
                            val usedReSavingPoint = ImTools.reSavingPoint(usedPoints, usePoint, point, minUsePoint)

                            // 남은 포인트
                            val remainPoint = ImTools.remainPoint(cancellationFee, usedPoints, usedReSavingPoint, point, minUsePoint)

                            // Usable points draw on both the held balance and the points already
                            // used for payment (point + usePoint), capped by the fee and shaped by
                            // the configured minimum and unit.
                            LogUtil.i("usedReSavingPoint : $usedReSavingPoint")
                            LogUtil.i("remainPoint : $remainPoint")

                            // 할인금액
                            binding.tvUsedPoint.text = "- ${getString(R.string.fare_amount, ImTools.getPriceString(usedPoints))}"
                            // 포인트잔액
                            binding.tvRemainPoint.text = getString(R.string.fare_balance, ImTools.getPriceString(cancelModel.point - remainPoint))
                            // 적립포인트
                            binding.tvSavePoint.text = getString(R.string.fare_amount, ImTools.getPriceString(cancelModel.usePoint - usedReSavingPoint))
                            // 총 결제 금액
                            binding.tvTotal.text = getString(R.string.fare_amount, ImTools.getPriceString(cancelModel.cancellationFee - usedPoints))

                            // Keeps the shown discount for btnCancel. For example, fee 3000 with
                            // 2000 usable points shows a total of 1000, and 2000 is sent on
                            // cancel.
                            usedPoint = usedPoints

                        } else {

                            // 할인금액
                            binding.tvUsedPoint.text = getString(R.string.fare_amount, ImTools.getPriceString(0))
                            // 포인트잔액
                            binding.tvRemainPoint.text = getString(R.string.fare_balance, ImTools.getPriceString(cancelModel.point))
                            // 적립포인트
                            binding.tvSavePoint.text = getString(R.string.fare_amount, ImTools.getPriceString(cancelModel.usePoint)).toString()
                            // 총 결제 금액
                            binding.tvTotal.text = getString(R.string.fare_amount, ImTools.getPriceString(cancelModel.cancellationFee)).toString()

                            // Unticking returns every figure to its no-point value, so cancelling
                            // then sends 0 points.
                            usedPoint = 0
                        }
                    }
                }
            }

            btnDisablePoint.setOnClickListener {

                if (viewModel.navigator == null || viewModel.navigator?.checkNetwork() == true) {
                    // Nothing happens if cancel info is still null.
                    viewModel.cancelInfo.value?.let { cancelInfo ->
                        when {
                            // The balance check comes first, so the card registration message
                            // shows only when the combined points reach minUsePoint.
                            cancelInfo.point + cancelInfo.usePoint < ImPreference.appConfigModel.appConfigGeneral.minUsePoint -> {
                                // The configured minUsePoint is put into the message as text.
                                viewModel.navigator?.onShowDialogFromFragment(
                                    getString(R.string.discount_msg_notice_cannot_use_point_below_balance, ImPreference.appConfigModel.appConfigGeneral.minUsePoint.toString()))
                            }
                            // Any value other than exactly "Y", including null, counts as no
                            // registered card.
                            cancelInfo.isCardRegistration != "Y" -> {
                                viewModel.navigator?.onShowDialogFromFragment(getString(R.string.discount_msg_notice_need_register_card_to_use_point))
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * ViewModel 데이터, 상태를 관찰하는 콜백
     */
    private fun observableViewModel() {

        // Tied to viewLifecycleOwner so updates stop when the dialog's view is destroyed.
        viewModel.cancelInfo.observe(viewLifecycleOwner) {

            // A null emission leaves the previous contents on screen.
            it ?: return@observe

            binding.apply {

                tvName.text = it.passenger
                textStartAddress.text = it.departureAddress
                textGoalAddress.text = it.arrivalAddress

                tvPayment.text = it.cardName

                // For business accounts with deferred payment, the payment text replaces the card
                // name set just above.
                if (it.paymentsAccountType == ACCOUNT_TYPE.BUSINESS) {
                    ivBusinessIcon.visibility = View.VISIBLE
                    // 후불 결제
                    if (it.paymentType == PaymentsType.DEFERRED.value) {
                        tvPayment.text = getString(R.string.payment_deferred)
                    }
                } else {
                    ivBusinessIcon.visibility = View.GONE
                }

                textCommission.text = getString(R.string.fare_amount, ImTools.getPriceString(it.cancellationFee))

                // The description is rendered through the project's span helper with the argument
                // 22.
                textCancellationFeeDescription.setSpannableText(it.cancellationFeeDescription, 22)

                it.waypoints?.let { waypoints ->

                    addViewContainerWaypoint.visibility = View.VISIBLE
                    // Cleared first so that a repeat emission rebuilds the waypoint rows rather
                    // than adding to them.
                    addViewContainerWaypoint.removeAllViews()

                    waypoints.forEachIndexed { index, waypointModel ->
                        val addressView = LayoutInflater.from(requireContext()).inflate(R.layout.item_waypoint_list, null)
                        val waypointNumber = addressView.findViewById<TextView>(R.id.text_waypoint_number)
                        val waypointAddress = addressView.findViewById<TextView>(R.id.text_waypoint_address_black)
                        // Numbering starts at 1, so index 0 shows as waypoint 1.
                        waypointNumber.text = getString(R.string.waypoint_with_number, "${index + 1}")
                        waypointAddress.text = waypointModel.address
                        addViewContainerWaypoint.addView(addressView)
                    }
                }

                // Each emission resets the point section to "no points used". If the box was
                // ticked, this runs the change listener's unticked branch as well.
                checkPoint.isChecked = false
                usedPoint = 0
                // The literal "0" is passed here, while the unticked branch above formats 0
                // through getPriceString.
                tvUsedPoint.text = getString(R.string.fare_amount, "0")
                tvRemainPoint.text = getString(R.string.fare_balance, ImTools.getPriceString(it.point))
                tvSavePoint.text = getString(R.string.fare_amount, ImTools.getPriceString(it.usePoint))
                tvTotal.text = getString(R.string.fare_amount, ImTools.getPriceString(it.cancellationFee))

                // 보유 포인트가 최소 사용 포인트 미만이거나 결제카드 미등록으로 포인트 사용이 불가능할 때
                if ((it.point + it.usePoint < ImPreference.appConfigModel.appConfigGeneral.minUsePoint) || (it.isCardRegistration != "Y" && ImPreference.userModel.isBusinessDeferredPayment == "N")) {

                    // Points are locked when the combined points are below minUsePoint, or when no
                    // card is registered and the user's business deferred payment flag is "N".
                    checkPoint.apply {
                        isClickable = false
                        isChecked = false
                        isEnabled = false
                    }

                    // Shown only when points are locked; its click handler explains which
                    // condition applies. Nothing shown here hides it again on a later emission.
                    btnDisablePoint.visibility = View.VISIBLE
                }

                // The Naver Pay and Toss badges are checked separately against paymentMethod, so
                // each is hidden unless its own type matches.
                if (it.paymentMethod == PaymentsMethod.NAVER.type) {
                    imgNaverPay.visibility = View.VISIBLE
                } else {
                    imgNaverPay.visibility = View.GONE
                }

                if (it.paymentMethod == PaymentsMethod.TOSS.type) {
                    imgTossPay.visibility = View.VISIBLE
                } else {
                    imgTossPay.visibility = View.GONE
                }
            }
        }
    }
}
