package com.lorrilia.im.view.reservation.fragment

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.facebook.shimmer.ShimmerFrameLayout
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.user.core.ui.customview.LinkTextView
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

class NoUse_ReservationCancelNoShowByDriverFragment : BaseFragment<ReservationViewModel>() {
    override fun layoutRes(): Int = R.layout.fragment_reservation_cancel_no_show_by_driver
    override fun viewModel(): Class<ReservationViewModel> = ReservationViewModel::class.java

    companion object {
        const val FRAGMENT_TAG = "ReservationCancelNoShowByDriverFragment"
        fun newInstance(): ReservationCancelNoShowByDriverFragment {
            return ReservationCancelNoShowByDriverFragment()
        }
    }

    /**
     * Counts reloads already run while the reservation is not yet marked cancelled; it rises by
     * one inside each posted reload and is never reset, so the limit covers this fragment's whole
     * life.
     */
    var retry = 0
    val retryTimes = 10
    /**
     * Assigned in setReservationInfo just before each reload is posted, from the looper of the
     * thread running that call.
     */
    lateinit var handler: Handler

    override fun initialize() {
        // A model passed in the intent is shown directly; only when it is absent is the
        // reservation fetched by its index, falling back to 0 if the extra is missing.
        activity?.intent?.getSerializableExtra("reservationModelInfo")?.let { reservationOptionInfo ->
            viewModel.reservationModelInfo.value = reservationOptionInfo as ReservationModel
        } ?: run {
            viewModel.getReservationInfo(activity?.intent?.getIntExtra("reservationIdx", 0) ?: 0)
        }

        // Every non-null model re-renders the whole screen, including models produced by the
        // delayed reloads, which is how the polling loop continues.
        viewModel.reservationModelInfo.observe(viewLifecycleOwner, Observer {
            it?.let {
                setReservationInfo()
            }
        })

        requireView().findViewById<LinkTextView>(R.id.btn_ask).setOnClickListener {
            // When the activity is present, a failed network check stops the click; with no
            // activity the check is skipped and the web page still opens.
            if (activity != null && !(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
            IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.SUPPORT))
        }

        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            if (activity != null && !(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
            requireActivity().finish()
        }
    }

    private fun setReservationInfo() {
        viewModel.getReservationModelInfo()?.let {
            LogUtil.i("예약정보")
            // A cancelled reservation hides the shimmer placeholder and schedules nothing more;
            // any other value counts as not yet cancelled.
            if(it.isCancel =="Y"){
                requireView().findViewById<ShimmerFrameLayout>(R.id.sfl_sample1).visibility =View.GONE
            }else{
                // Reload the reservation until it shows as cancelled, up to retryTimes attempts
                if(retry < retryTimes){
                    // A new Handler is created for each reload; the delayed reload feeds a fresh
                    // model back through the observer, which calls this method again.
                    Looper.myLooper()?.let {
                        handler= Handler(it)
                    }

                    // With a limit of 10 and a 1.5 s delay, the screen polls for about 15 s; when
                    // a model arrives still uncancelled after retry reaches 10, the activity is
                    // closed.
                    handler.postDelayed({
                        viewModel.getReservationInfo(activity?.intent?.getIntExtra("reservationIdx", 0) ?: 0)
                        retry++
                    },1500L)
                }else{
                    requireActivity().finish()
                }

            }
            val waypointList = viewModel.getReservationModelInfo()?.waypoints
            val waypointsLayout = view?.findViewById<LinearLayout>(R.id.add_view_container_reservation_waypoint_detail)
            val inflater = LayoutInflater.from(requireContext())
            if (waypointList != null) {
                if (waypointList.isNotEmpty()) {
                    // Existing rows are cleared first because this method runs again on every poll
                    // and would otherwise stack duplicate waypoint rows.
                    waypointsLayout?.removeAllViews()
                    requireView().findViewById<LinearLayout>(R.id.add_view_container_waypoint).visibility = View.VISIBLE
                    waypointList.forEachIndexed { index, waypointData ->
                        val view = inflater.inflate(R.layout.item_waypoint_list, null)
                        // Rows are numbered from one, so the waypoint at index 0 is labelled with
                        // "1".
                        view.findViewById<TextView>(R.id.text_waypoint_number).text = getString(R.string.waypoint_with_number, (index + 1).toString())
                        view.findViewById<TextView>(R.id.text_waypoint_address_black).text = waypointList[index].address
                        waypointsLayout?.addView(view)
                    }
                }
            }

            requireView().findViewById<TextView>(R.id.tv_type).text = it.reservationTypeName
            requireView().findViewById<TextView>(R.id.tv_time).text = it.reservationDate +" "+it.reservationTime
            requireView().findViewById<TextView>(R.id.tv_start).text = it.departureAddress
            requireView().findViewById<TextView>(R.id.tv_goal).text = it.arrivalAddress
            requireView().findViewById<TextView>(R.id.tv_car_type).text = it.carServiceName
            // Golf reservations reveal the course address fields; time reservations overwrite the
            // type label set above with the rental hours appended, for example a name followed by
            // " (3" plus the hour string and ")".
            if (it.reservationType == ReservationType.GOLF.type) {
                requireView().findViewById<TextView>(R.id.tv_golf_tt).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_golf).text = viewModel.getReservationModelInfo()?.golfCourseAddress
                requireView().findViewById<TextView>(R.id.tv_golf).visibility = View.VISIBLE
            } else if (it.reservationType == ReservationType.TIME.type) {
                requireView().findViewById<TextView>(R.id.tv_type).text = it.reservationTypeName + " (" + it.rentalHour + getString(R.string.date_hour) + ")"
            }
            // This icon is only ever set visible here, so it stays shown on later renders once a
            // business boarding has been seen.
            if (it.boardingType == ACCOUNT_TYPE.BUSINESS) {
                requireView().findViewById<ImageView>(R.id.iv_business_icon).visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.tv_passenger).text = it.passenger
            // A null payment type compares as an empty string, so it falls through to showing the
            // card name.
            if (viewModel.getReservationModelInfo()?.paymentType ?: "" == PaymentsType.DEFERRED.value.toString()) {
                requireView().findViewById<TextView>(R.id.text_payment_type).text = getString(R.string.payment_deferred)
            } else {
                requireView().findViewById<TextView>(R.id.text_payment_type).text = it.cardName
            }
            requireView().findViewById<TextView>(R.id.text_taxy_pay).text = getString(R.string.fare_amount, ImTools.getPriceString(it.cancellationFee))
            requireView().findViewById<TextView>(R.id.tv_cancel_date).text=it.cancelDateTime

            // Both failure reasons write to the same panel; when both are present, the
            // running-fare reason below runs second and its texts replace the cancellation-fee
            // ones.
            if (!it.cancellationFeePaymentFailReason.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.layout_auto_pay_fail).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.text_auto_pay_fail).text = it.cancellationFeePaymentFailReason
                requireView().findViewById<TextView>(R.id.tv_fail_reason).text=getString(R.string.outstanding_msg_notice_pay_cancellation_fee_1)
            }
            if (!it.paymentFailReason.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.layout_auto_pay_fail).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.text_auto_pay_fail).text = it.paymentFailReason
                requireView().findViewById<TextView>(R.id.tv_fail_reason).text=getString(R.string.outstanding_msg_notice_pay_running_fare)
            }

            // Each pay badge is shown only for a non-business card payment made with that method,
            // and is explicitly set to GONE otherwise so repeated renders stay consistent.
            requireView().findViewById<ImageView>(R.id.img_naver_pay).visibility = if (it.paymentMethod == PaymentsMethod.NAVER.type && it.boardingType != ACCOUNT_TYPE.BUSINESS && it.paymentType == PaymentsType.CARD.value.toString()) View.VISIBLE else View.GONE
            requireView().findViewById<ImageView>(R.id.img_toss_pay).visibility = if (it.paymentMethod == PaymentsMethod.TOSS.type && it.boardingType != ACCOUNT_TYPE.BUSINESS && it.paymentType == PaymentsType.CARD.value.toString()) View.VISIBLE else View.GONE
        }
    }
}
