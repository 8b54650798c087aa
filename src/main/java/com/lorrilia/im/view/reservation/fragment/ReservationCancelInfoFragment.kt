/*
 * Shows a reservation's cancellation fee, lets the user apply points against it, and sends the
 * cancel request once the fee rules are agreed. initialize fills every label from the view model's
 * reservation info, then attaches the point checkbox listener and the click handlers. The checkbox
 * listener stores the points applied in usedPoint, and the confirm handler reads that value when
 * it builds the CancelReservationModel. The confirm button starts disabled and is turned on or off
 * only by the fee-rules agreement row. Each click handler runs a network check first and returns
 * early when that check reports false.
 */
package com.lorrilia.im.view.reservation.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.call.WaypointModel
import com.lorrilia.im.data.model.reservation.CancelReservationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.FragmentReservationCancelInfoBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

/**
 * Binds FragmentReservationCancelInfoBinding and reads all reservation data from the shared
 * ReservationViewModel through getReservationModelInfo().
 */
class ReservationCancelInfoFragment :
    ViewModelFragment<FragmentReservationCancelInfoBinding, ReservationViewModel>(
        FragmentReservationCancelInfoBinding::inflate
    ) {

    companion object {
        const val FRAGMENT_TAG: String = "ReservationCancelInfoFragment"

        fun newInstance(): ReservationCancelInfoFragment {
            return ReservationCancelInfoFragment()
        }
    }

    /**
     * Points applied to the fee. The checkbox listener sets it, and it falls back to 0 when the
     * box is unchecked. It is sent as the last argument of the cancel request.
     */
    private var usedPoint: Int = 0

    override fun viewModel(): Class<ReservationViewModel> {
        return ReservationViewModel::class.java
    }

    /**
     * initUI runs before the listeners are attached, so its own isChecked = false on the point
     * checkbox does not fire the point calculation.
     */
    override fun initialize() {
        FirebaseUtil.logScreen(context, "cancelReservationFee")

        initUI()
        setOnCheckedChangeListener()
        setOnClickListener()
    }

    private fun initUI() {
        val binding = binding

        // Every field is read through getReservationModelInfo() with safe calls, so a null model
        // leaves these labels without text.
        binding.tvType.text = viewModel.getReservationModelInfo()?.reservationTypeName
        binding.textPassenger.text = viewModel.getReservationModelInfo()?.passenger
        binding.tvBoardingTime.text =
            viewModel.getReservationModelInfo()?.reservationDate + " " + viewModel.getReservationModelInfo()?.reservationTime

        binding.textStartAddress.text = viewModel.getReservationModelInfo()?.departureAddress
        binding.textGoalAddress.text = viewModel.getReservationModelInfo()?.arrivalAddress

        // These starting values match what the unchecked branch of the checkbox listener shows: 0
        // used, with the full point and usePoint balances.
        binding.tvUsedPoint.text = getString(R.string.fare_amount, "0")
        val point = viewModel.getReservationModelInfo()?.point ?: 0
        binding.tvRemainPoint.text = getString(R.string.fare_balance, ImTools.getPriceString(point))
        val usePoint = viewModel.getReservationModelInfo()?.usePoint ?: 0
        binding.tvSavePoint.text = getString(R.string.fare_balance, ImTools.getPriceString(usePoint))

        binding.tvTotal.text = getString(
            R.string.fare_amount,
            ImTools.getPriceString(viewModel.getReservationModelInfo()?.cancellationFee ?: 0)
        )

        // 포인트 사용 CHECK
        if ((viewModel.getReservationModelInfo()?.point ?: 0) + (viewModel.getReservationModelInfo()?.usePoint
                ?: 0) < ImPreference.getAppConfigModel().appConfigGeneral.minUsePoint
        ) {
            // Reached when point plus usePoint is below minUsePoint. For example, with point 300,
            // usePoint 100 and minUsePoint 1000, the total of 400 is below 1000, so points cannot
            // be applied.
            binding.checkPoint.isClickable = false
            binding.checkPoint.isChecked = false
            binding.checkPoint.isEnabled = false
            // Shown over the disabled checkbox so that a tap can explain why points are
            // unavailable.
            binding.btnDisablePoint.visibility = View.VISIBLE
        }

        // paymentType is held as a string, so the enum value is converted with toString before the
        // comparison.
        if (viewModel.getReservationModelInfo()?.paymentType == PaymentsType.DEFERRED.value.toString()) { // 후불 결제일 경우
            binding.textPaymentType.text = getString(R.string.payment_deferred)
        } else {
            binding.textPaymentType.text = viewModel.getReservationModelInfo()?.cardName
        }

        // The Naver badge is shown only when all three hold: the method is Naver, the boarding
        // type is not business, and the payment type is card. Otherwise it is GONE.
        binding.imgNaverPay.visibility = if (viewModel.getReservationModelInfo()?.paymentMethod.equals(PaymentsMethod.NAVER.type)
            && viewModel.getReservationModelInfo()?.boardingType != ACCOUNT_TYPE.BUSINESS
            && viewModel.getReservationModelInfo()?.paymentType.equals(PaymentsType.CARD.value.toString())) View.VISIBLE else View.GONE

        // Same three-part rule as the Naver badge, applied to the Toss method.
        binding.imgTossPay.visibility = if (viewModel.getReservationModelInfo()?.paymentMethod.equals(PaymentsMethod.TOSS.type)
            && viewModel.getReservationModelInfo()?.boardingType != ACCOUNT_TYPE.BUSINESS
            && viewModel.getReservationModelInfo()?.paymentType.equals(PaymentsType.CARD.value.toString())) View.VISIBLE else View.GONE

        // tvFee always shows the raw cancellation fee. The checkbox listener changes only tvTotal.
        binding.tvFee.text = getString(
            R.string.fare_amount,
            ImTools.getPriceString(viewModel.getReservationModelInfo()?.cancellationFee ?: 0)
        )

        binding.tvCarType.text = viewModel.getReservationModelInfo()?.carServiceName

        // 경유지
        val list: List<WaypointModel>? = viewModel.getReservationModelInfo()?.waypoints
        // Looks up the same container that binding.addViewContainerWaypoint exposes. If the
        // fragment view is null, no waypoint rows are added.
        val view = this.view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)
        val inflater = LayoutInflater.from(requireContext())

        list?.run {
            if (list.isNotEmpty()) {
                // Clearing the container first means a second pass does not duplicate the rows.
                view?.removeAllViews()
                binding.addViewContainerWaypoint.visibility = View.VISIBLE

                for (i in list.indices) {
                    // Each row is inflated without a parent and is labelled from 1, so index 0
                    // shows waypoint "1".
                    val inflateView = inflater.inflate(R.layout.item_waypoint_list, null)
                    val textWaypointNumber = inflateView.findViewById<TextView>(R.id.text_waypoint_number)
                    val textWaypointAddressBlack = inflateView.findViewById<TextView>(R.id.text_waypoint_address_black)
                    textWaypointNumber.text = getString(R.string.waypoint_with_number, (i + 1).toString())
                    textWaypointAddressBlack.text = list[i].address
                    view?.addView(inflateView)
                }
            }
        }

        // The golf title and address stay hidden unless the reservation type is golf.
        if (viewModel.getReservationModelInfo()?.reservationType == ReservationType.GOLF.type) {
            binding.textDrivingGolfTitle.visibility = View.VISIBLE
            binding.textGolfAddress.visibility = View.VISIBLE
            binding.textGolfAddress.text = viewModel.getReservationModelInfo()?.golfCourseAddress
        }

        // 업무용 여부
        if ((viewModel.getReservationModelInfo()?.boardingType ?: null) == ACCOUNT_TYPE.BUSINESS) {
            // Only business boarding shows this icon. The icon is never hidden here, so its
            // default visibility comes from the layout.
            binding.ivBusinessIcon.visibility = View.VISIBLE
        }

        // 초기 버튼 비활성화
        binding.btnConfirm.isEnabled = false
    }

    /**
     * Recomputes the point breakdown each time the box is toggled, always starting from the
     * model's stored balances and not from earlier results.
     */
    private fun setOnCheckedChangeListener() {
        binding.checkPoint.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.getReservationModelInfo()?.let { item ->
                if (isChecked) {
                    // The cancellation fee is the amount that points are applied against.
                    val driveSum = item.cancellationFee
                    val point = (item.point ?: 0)
                    val usePoint = (item.usePoint ?: 0)

                    // 현재 사용가능한 총 포인트 = 보유 포인트 + 저장 포인트
                    val useSum: Int = point + usePoint

                    // 최소사용량
                    val minUsePoint: Int = (ImPreference.getAppConfigModel().appConfigGeneral.minUsePoint)

                    // 사용 단위 금액
                    val usePointUnit: Int = ImPreference.getAppConfigModel().appConfigGeneral.usePointUnit

                    // 사용이 가능한 포인트
                    val usedPoint: Int = ImTools.usablePoint(driveSum, useSum, minUsePoint, usePointUnit)

                    // 포인트 사용 후 재적립 포인트 계산
                    val usedReSavingPoint: Int = ImTools.reSavingPoint(usedPoint, usePoint, point, minUsePoint)

                    // 포인트 사용 후 남는 포인트 계산 (위의 재적립 포인트가 저장포인트에 포함)
                    val remainPoint: Int =
                        ImTools.remainPoint(driveSum, usedPoint, usedReSavingPoint, point, minUsePoint)

                    // Logs the three computed values.
                    LogUtil.i("usedReSavingPoint : $usedReSavingPoint")
                    LogUtil.i("remainPoint : $remainPoint")
                    LogUtil.i("usedpoint : $usedPoint")

                    // The used amount is shown with a leading minus sign.
                    binding.tvUsedPoint.text = "- ${
                        getString(R.string.fare_amount, ImTools.getPriceString(usedPoint))
                    }"
                    // The remaining label is updated only when item.point is non-null. It shows
                    // point minus remainPoint.
                    item.point?.run { binding.tvRemainPoint.text = getString(R.string.fare_balance, ImTools.getPriceString((this - remainPoint))) }
                    // The saved label shows usePoint minus the re-saved amount, and is skipped
                    // when usePoint is null.
                    item.usePoint?.run { binding.tvSavePoint.text = getString(R.string.fare_balance, ImTools.getPriceString((this - usedReSavingPoint))) }
                    // Total equals the fee minus the applied points. For example, a fee of 5000
                    // with 2000 points applied shows 3000.
                    binding.tvTotal.text = getString(
                        R.string.fare_amount,
                        ImTools.getPriceString(item.cancellationFee - usedPoint)
                    )
                    // The qualified name is needed because the local usedPoint above shadows the
                    // field.
                    this@ReservationCancelInfoFragment.usedPoint = usedPoint
                } else {
                    // Unchecking restores the labels set in initUI and clears the stored points.
                    binding.tvUsedPoint.text = getString(R.string.fare_amount, ImTools.getPriceString(0))
                    binding.tvRemainPoint.text =
                        getString(R.string.fare_balance, ImTools.getPriceString(item.point ?: 0))
                    binding.tvSavePoint.text =
                        getString(R.string.fare_balance, ImTools.getPriceString(item.usePoint ?: 0))
                    binding.tvTotal.text =
                        getString(R.string.fare_amount, ImTools.getPriceString(item.cancellationFee))
                    this@ReservationCancelInfoFragment.usedPoint = 0
                }
            }
        }
    }

    private fun setOnClickListener() {
        // Toggles between the disagree and agree states. Only the agree state enables btnConfirm.
        binding.layoutReservationCancelFeeRules.setOnClickListener {
            activity?.let {
                // The host must be a ReservationActivity, or this cast throws. The handler stops
                // when the network check fails.
                if (!(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
            }

            if (binding.cancelFeeDisagree.visibility == View.VISIBLE) {
                binding.cancelFeeDisagree.visibility = View.GONE
                binding.cancelFeeAgree.visibility = View.VISIBLE
                // Agree state: primary blue background with white text.
                binding.btnConfirm.setBackgroundColor(resources.getColor(R.color.blue_primary))
                binding.btnConfirm.setTextColor(resources.getColor(R.color.white))
                binding.btnConfirm.isEnabled = true
            } else {
                binding.cancelFeeDisagree.visibility = View.VISIBLE
                binding.cancelFeeAgree.visibility = View.GONE
                // Disagree state: greyed background and text, and the button is disabled again.
                binding.btnConfirm.setBackgroundResource(R.color.white_ea)
                binding.btnConfirm.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                binding.btnConfirm.isEnabled = false
            }
        }

        binding.tvDetailsLink.setOnClickListener {
            activity?.let {
                if (!(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
            }

            // Opens the cancellation-fee rules page in the app's web screen.
            IntentHandler.launchWebActivity(
                context,
                WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE)
            )
        }

        binding.btnCancel.setOnClickListener {
            activity?.let {
                if (!(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
            }

            // Leaves the screen without cancelling.
            viewModel.navigator?.onFinish()
        }

        binding.btnConfirm.setOnClickListener {
            activity?.let {
                if (!(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
            }

            // A missing reservation or reason becomes 0. The points applied come from the field
            // the checkbox listener last wrote.
            val cancelReservationModel =
                CancelReservationModel(
                    viewModel.getReservationModelInfo()?.reservationIdx ?: 0,
                    2,
                    viewModel.reasonModel?.reasonIdx ?: 0,
                    usedPoint
                )
            LogUtil.i("cancelReservationModel : $cancelReservationModel")

            // Passes the tag of the dialog to show once cancellation completes.
            viewModel.cancelReservation(
                cancelReservationModel,
                "ReservationCancelCompleteDialogFragment"
            )
        }

        // Uses the navigator's network check rather than the activity's. If the navigator is null,
        // the handler goes on to the call below, which does nothing.
        binding.ivQuestion.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener

            // Shows a title and a message about points scheduled to be re-earned.
            viewModel.navigator?.onShowDialogFromFragment(
                getString(R.string.discount_point_reearning_scheduled_guide),
                getString(R.string.discount_msg_notice_reaccumulated_point)
            )
        }

        // The dialog opens only when point plus usePoint is below minUsePoint. Otherwise the
        // tap does nothing.
        binding.btnDisablePoint.setOnClickListener {
            // The threshold is read from the app config on every tap, using the same condition as
            // initUI.
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener

            viewModel.getReservationModelInfo()?.let { reservationModel ->
                if ((reservationModel.point ?: 0) + (reservationModel.usePoint
                        ?: 0) < ImPreference.getAppConfigModel().appConfigGeneral.minUsePoint
                ) {
                    // The message includes minUsePoint as a string.
                    viewModel.navigator?.onShowDialogFromFragment(
                        getString(
                            R.string.discount_msg_notice_cannot_use_point_below_balance,
                            ImPreference.getAppConfigModel().appConfigGeneral.minUsePoint.toString()
                        )
                    )
                }
            }
        }
    }
}
