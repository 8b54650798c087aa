/*
 * Displays a cancellation summary for the reservation held in the shared ReservationViewModel,
 * lets the user apply points to the cancellation fee, and sends the cancellation request.
 * initialize() fills every view from getReservationModelInfo() and then attaches the click and
 * check listeners. The point checkbox listener computes the point split through ImTools, refreshes
 * the amount rows and stores the applied amount in usedPoint. The confirm button stays disabled
 * until the fee-rules row is toggled to agreed. When pressed, it reads usedPoint and the reason
 * chosen earlier on the view model to build the CancelReservationModel it passes to
 * cancelReservation.
 */
package com.lorrilia.im.view.reservation.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.reservation.CancelReservationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

class NoUse_ReservationCancelInfoFragment : BaseFragment<ReservationViewModel>() {
    /**
     * Points applied to the cancellation fee. It stays 0 until the checkbox is checked, is reset
     * to 0 when it is unchecked, and is read only when confirm builds the request.
     */
    private var usedPoint = 0

    /**
     * Layout that BaseFragment inflates; every findViewById call below looks up ids in it.
     */
    override fun layoutRes(): Int {
        return R.layout.fragment_reservation_cancel_info
    }

    /**
     * Each lookup goes through requireView(), so this must run after the view exists. When the
     * reservation info is null, the text fields receive null and every point or fee sum falls back
     * to 0.
     */
    override fun initialize() {
        FirebaseUtil.logScreen(context, "cancelReservationFee")
        requireView().findViewById<TextView>(R.id.tv_type).text = viewModel.getReservationModelInfo()?.reservationTypeName
        requireView().findViewById<TextView>(R.id.text_passenger).text = viewModel.getReservationModelInfo()?.passenger
        requireView().findViewById<TextView>(R.id.tv_boarding_time).text = "${viewModel.getReservationModelInfo()?.reservationDate} ${viewModel.getReservationModelInfo()?.reservationTime}"
        requireView().findViewById<TextView>(R.id.text_start_address).text = viewModel.getReservationModelInfo()?.departureAddress
        requireView().findViewById<TextView>(R.id.text_goal_address).text = viewModel.getReservationModelInfo()?.arrivalAddress

        // These starting values match the unchecked branch of the checkbox listener: 0 used, the
        // full point balance, the full usePoint amount and the whole fee as the total.
        requireView().findViewById<TextView>(R.id.tv_used_point).text = getString(R.string.fare_amount, "0")
        requireView().findViewById<TextView>(R.id.tv_remain_point).text = getString(R.string.fare_balance, ImTools.getPriceString(viewModel.getReservationModelInfo()?.point ?: 0))
        requireView().findViewById<TextView>(R.id.tv_save_point).text = getString(R.string.fare_amount, ImTools.getPriceString(viewModel.getReservationModelInfo()?.usePoint ?: 0))
        requireView().findViewById<TextView>(R.id.tv_total).text = getString(R.string.fare_amount, ImTools.getPriceString(viewModel.getReservationModelInfo()?.cancellationFee ?: 0))

        // The checkbox is locked when balance plus usePoint is below the configured minimum. For
        // example, point 3000 + usePoint 1000 = 4000 against a minimum of 5000 locks it and shows
        // btn_disable_point, whose click handler explains why.
        if ((viewModel.getReservationModelInfo()?.point ?: 0) + (viewModel.getReservationModelInfo()?.usePoint ?: 0) < ImPreference.appConfigModel.appConfigGeneral.minUsePoint) {
            requireView().findViewById<CheckBox>(R.id.check_point).isClickable = false
            requireView().findViewById<CheckBox>(R.id.check_point).isChecked = false
            requireView().findViewById<CheckBox>(R.id.check_point).isEnabled = false
            requireView().findViewById<View>(R.id.btn_disable_point).visibility = View.VISIBLE
        }

        // paymentType is held as a string, so it is compared against the enum value converted with
        // toString(); any other type shows the card name.
        if (viewModel.getReservationModelInfo()?.paymentType == PaymentsType.DEFERRED.value.toString()) {
            requireView().findViewById<TextView>(R.id.text_payment_type).text = getString(R.string.payment_deferred)
        } else {
            requireView().findViewById<TextView>(R.id.text_payment_type).text = viewModel.getReservationModelInfo()?.cardName
        }
        // 네이버 결제 이미지
        requireView().findViewById<ImageView>(R.id.img_naver_pay).visibility =
            if ((viewModel.getReservationModelInfo()?.paymentMethod == PaymentsMethod.NAVER.type) && (viewModel.getReservationModelInfo()?.boardingType != ACCOUNT_TYPE.BUSINESS) && (viewModel.getReservationModelInfo()?.paymentType == PaymentsType.CARD.value.toString()) ) View.VISIBLE else View.GONE
        // 토스 결제 이미지
        requireView().findViewById<ImageView>(R.id.img_toss_pay).visibility =
            if ((viewModel.getReservationModelInfo()?.paymentMethod == PaymentsMethod.TOSS.type) && (viewModel.getReservationModelInfo()?.boardingType != ACCOUNT_TYPE.BUSINESS) && (viewModel.getReservationModelInfo()?.paymentType == PaymentsType.CARD.value.toString()) ) View.VISIBLE else View.GONE

        // tv_fee keeps the full cancellation fee. tv_total, in contrast, is rewritten by the
        // checkbox listener once points are applied.
        requireView().findViewById<TextView>(R.id.tv_fee).text = getString(R.string.fare_amount, ImTools.getPriceString(viewModel.getReservationModelInfo()?.cancellationFee ?: 0))
        requireView().findViewById<TextView>(R.id.tv_car_type).text = viewModel.getReservationModelInfo()?.carServiceName
        var waypoints = viewModel.getReservationModelInfo()?.waypoints
        val container = view?.findViewById<LinearLayout>(R.id.view_container)
        val inflater = LayoutInflater.from(requireContext())

        // Rows are added only when there is at least one waypoint. The container is cleared first,
        // so any rows it already holds are not kept alongside the new ones.
        if (waypoints.isNullOrEmpty().not()) {
            container?.removeAllViews()
            requireView().findViewById<LinearLayout>(R.id.add_view_container_waypoint).visibility = View.VISIBLE

            // The !! follows the non-empty check above. Rows are numbered from 1, so index 0 is
            // labelled with "1".
            for (idx: Int in 0 until waypoints!!.size) {
                val view = inflater.inflate(R.layout.item_waypoint_list, null)
                val textWaypointText = view.findViewById<TextView>(R.id.text_waypoint_number)
                val textWaypointAddress = view.findViewById<TextView>(R.id.text_waypoint_address_black)
                textWaypointText.text = getString(R.string.waypoint_with_number, (idx + 1).toString())
                textWaypointAddress.text = waypoints[idx].address
                container?.addView(view)
            }
        }

        if (viewModel.getReservationModelInfo() != null) {
            // The golf title and address start hidden and are shown only for golf reservations.
            // The outer null check covers the !! here.
            if (viewModel.getReservationModelInfo()!!.reservationType == ReservationType.GOLF.type) {
                requireView().findViewById<TextView>(R.id.text_driving_golf_title).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.text_golf_address).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.text_golf_address).text = viewModel.getReservationModelInfo()?.golfCourseAddress
            }
        }

        if (viewModel.getReservationModelInfo()?.boardingType == ACCOUNT_TYPE.BUSINESS) {
            requireView().findViewById<ImageView>(R.id.iv_business_icon).visibility = View.VISIBLE
        }

        // Confirm starts disabled, and only the fee-rules row below switches it on.
        requireView().findViewById<Button>(R.id.btn_confirm).isEnabled = false

        // The visibility of the disagree icon is the only record of the agreement state. Each tap
        // flips both icons together with the confirm button's colours and enabled flag. The
        // network check runs only while the fragment is attached, and the cast expects a
        // ReservationActivity host.
        requireView().findViewById<LinearLayout>(R.id.layout_reservation_cancel_fee_rules).setOnClickListener {
            if(activity!=null && !(activity as ReservationActivity).checkNetworkDialog()){
                return@setOnClickListener
            }

            if (requireView().findViewById<ImageView>(R.id.cancel_fee_disagree).visibility == View.VISIBLE) {
                requireView().findViewById<ImageView>(R.id.cancel_fee_disagree).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.cancel_fee_agree).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.btn_confirm).setBackgroundColor(resources.getColor(R.color.blue_primary))
                requireView().findViewById<Button>(R.id.btn_confirm).setTextColor(resources.getColor(R.color.white))
                requireView().findViewById<Button>(R.id.btn_confirm).isEnabled = true
            } else {
                requireView().findViewById<ImageView>(R.id.cancel_fee_disagree).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.cancel_fee_agree).visibility = View.GONE
                // The disabled look sets the background from a colour resource, while the enabled
                // look above sets a resolved colour value.
                requireView().findViewById<Button>(R.id.btn_confirm).setBackgroundResource(R.color.white_ea)
                requireView().findViewById<Button>(R.id.btn_confirm).setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                requireView().findViewById<Button>(R.id.btn_confirm).isEnabled = false
            }
        }

        requireView().findViewById<TextView>(R.id.tv_details_link).setOnClickListener {
            if(activity!=null && !(activity as ReservationActivity).checkNetworkDialog()){
                return@setOnClickListener
            }
            IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE))
        }

        // Cancel only asks the navigator to go back; it sends no request and clears no point
        // state.
        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            if(activity!=null && !(activity as ReservationActivity).checkNetworkDialog()){
                return@setOnClickListener
            }
            viewModel.navigator?.onBackPressed()
        }

        // The request takes the reservation index (0 if there is none), the literal 2, the reason
        // index stored on the view model (0 if none was chosen) and the usedPoint field, so the
        // checkbox state at the moment of the tap decides the points sent. The string names the
        // dialog that cancelReservation receives.
        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            if(activity!=null && !(activity as ReservationActivity).checkNetworkDialog()){
                return@setOnClickListener
            }
            val cancelReservationModel =
                CancelReservationModel(viewModel.getReservationModelInfo()?.reservationIdx ?: 0, 2, viewModel.reasonModel?.reasonIdx ?: 0, usedPoint)
            LogUtil.i("cancelReservationModel : $cancelReservationModel")
            viewModel.cancelReservation(cancelReservationModel, "ReservationCancelCompleteDialogFragment")
        }

        requireView().findViewById<AppCompatImageView>(R.id.iv_question).setOnClickListener {
            // This handler and btn_disable_point check the network through the navigator rather
            // than the activity. They stop only when checkNetwork returns false, so a null
            // navigator lets the call continue, and the ?. call below then does nothing.
            if (viewModel.navigator?.checkNetwork() == false)
                return@setOnClickListener

            viewModel.navigator?.onShowDialogFromFragment(
                getString(R.string.discount_point_reearning_scheduled_guide),
                getString(R.string.discount_msg_notice_reaccumulated_point)
            )
        }

        // Nothing happens when the reservation info is null. For point 4000 and usePoint 2000,
        // totalPoint is 6000, balancePoint is 4000 and savePoint is 2000; these go to ImTools
        // together with the fee and the configured minimum and unit.
        requireView().findViewById<CheckBox>(R.id.check_point).setOnCheckedChangeListener { _, isChecked ->
            viewModel.getReservationModelInfo()?.let {
                if (isChecked) {
                    val rideAmount = it.cancellationFee
                    val totalPoint = (it.point ?: 0) + (it.usePoint ?: 0)
                    val balancePoint = it.point ?: 0
                    val savePoint = it.usePoint ?: 0
                    val minUsePoint = ImPreference.appConfigModel.appConfigGeneral.minUsePoint
                    val usePointUnit = ImPreference.appConfigModel.appConfigGeneral.usePointUnit
                    // This local usedPoint shadows the field; this.usedPoint below writes the
                    // field, because the let lambda leaves this pointing at the fragment.
                    val usedPoint = ImTools.usablePoint(rideAmount, totalPoint, minUsePoint, usePointUnit)
                    val usedReSavingPoint = ImTools.reSavingPoint(usedPoint, savePoint, balancePoint, minUsePoint)
                    val remainPoint = ImTools.remainPoint(rideAmount, usedPoint, usedReSavingPoint, balancePoint, minUsePoint)

                    LogUtil.i("usedReSavingPoint : $usedReSavingPoint")
                    LogUtil.i("remainPoint : $remainPoint")
                    LogUtil.i("usedpoint : $usedPoint")

                    // Each row shows its starting amount minus the matching computed part. With a
                    // fee of 10000 and usedPoint 5000, for example, the total shows 5000 and the
                    // used row shows "- " before 5000.
                    requireView().findViewById<TextView>(R.id.tv_used_point).text = "- " + getString(R.string.fare_amount, ImTools.getPriceString(usedPoint))
                    // The remaining-balance and save rows update only when their source value is
                    // non-null; otherwise they keep their earlier text.
                    it.point?.let { point -> requireView().findViewById<TextView>(R.id.tv_remain_point).text = getString(R.string.fare_balance, ImTools.getPriceString(point - remainPoint)) }
                    it.usePoint?.let { usePoint -> requireView().findViewById<TextView>(R.id.tv_save_point).text = getString(R.string.fare_balance, ImTools.getPriceString(usePoint - usedReSavingPoint)) }
                    requireView().findViewById<TextView>(R.id.tv_total).text = getString(R.string.fare_amount, ImTools.getPriceString(it.cancellationFee - usedPoint))
                    this.usedPoint = usedPoint
                } else {
                    // Unchecking restores the amounts set in initialize and clears the stored
                    // points, so confirm then sends 0.
                    requireView().findViewById<TextView>(R.id.tv_used_point).text = getString(R.string.fare_amount, ImTools.getPriceString(0))
                    requireView().findViewById<TextView>(R.id.tv_remain_point).text = getString(R.string.fare_balance, ImTools.getPriceString(it.point ?: 0))
                    requireView().findViewById<TextView>(R.id.tv_save_point).text = getString(R.string.fare_amount, ImTools.getPriceString(it.usePoint ?: 0))
                    requireView().findViewById<TextView>(R.id.tv_total).text = getString(R.string.fare_amount, ImTools.getPriceString(it.cancellationFee))

                    this.usedPoint = 0
                }
            }
        }

        // This handler repeats the threshold test from initialize. The notice shows the configured
        // minimum only when balance plus usePoint is still below it.
        requireView().findViewById<View>(R.id.btn_disable_point).setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false)
                return@setOnClickListener

            viewModel.getReservationModelInfo()?.let {
                // This check adds usePoint, as in initialize, so the notice appears when
                // balance plus usePoint is under the minimum.
                if ((it.point ?: 0) + (it.usePoint ?: 0) < ImPreference.appConfigModel.appConfigGeneral.minUsePoint) {
                    viewModel.navigator?.onShowDialogFromFragment(
                        getString(R.string.discount_msg_notice_cannot_use_point_below_balance, ImPreference.appConfigModel.appConfigGeneral.minUsePoint.toString())
                    )
                }
            }
        }
    }

    /**
     * Tells BaseFragment which view model class to obtain. This fragment reads reservation data,
     * the reason and the navigator through that instance.
     */
    override fun viewModel(): Class<ReservationViewModel> {
        return ReservationViewModel::class.java
    }

    companion object {
        /**
         * Tag string for this fragment; it takes its data from the view model, so newInstance sets
         * no arguments.
         */
        const val FRAGMENT_TAG = "ReservationCancelInfoFragment"
        fun newInstance(): NoUse_ReservationCancelInfoFragment {
            val fragment = NoUse_ReservationCancelInfoFragment()
            return fragment
        }
    }
}
