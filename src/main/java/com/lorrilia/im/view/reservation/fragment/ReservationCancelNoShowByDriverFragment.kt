/*
 * Shows a cancelled reservation's details and cancellation fee, filling the view from a
 * reservation model the view model holds. initialize takes the model from the activity intent, or
 * else asks the view model to fetch it by index. It then observes the model and redraws each time
 * a non-null value arrives. While the model is not yet marked cancelled, setReservationInfo
 * schedules another fetch 1.5 seconds later, and each result comes back through the same observer.
 * The handler that carries these delayed fetches is cleared in onDestroyView.
 */
package com.lorrilia.im.view.reservation.fragment

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.FragmentReservationCancelNoShowByDriverBinding
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

class ReservationCancelNoShowByDriverFragment :
    ViewModelFragment<FragmentReservationCancelNoShowByDriverBinding, ReservationViewModel>(
        FragmentReservationCancelNoShowByDriverBinding::inflate
    ) {
    /**
     * Counts the delayed fetches made so far; it is only incremented inside the posted callback.
     */
    var retry = 0
    /**
     * Limit on delayed fetches: at 1500 ms each, 10 retries wait about 15 seconds before the
     * activity is closed.
     */
    val retryTimes = 10
    /**
     * Created lazily by the first poll, so teardown must check isInitialized before using it.
     */
    lateinit var handler: Handler

    companion object {
        const val FRAGMENT_TAG = "ReservationCancelNoShowByDriverFragment"
        fun newInstance(): ReservationCancelNoShowByDriverFragment {
            return ReservationCancelNoShowByDriverFragment()
        }
    }

    /**
     * Supplies the view model class that the base fragment resolves into viewModel.
     */
    override fun viewModel(): Class<ReservationViewModel> = ReservationViewModel::class.java

    override fun onDestroyView() {
        // Drops any pending delayed fetch so it cannot run against a destroyed view; the guard is
        // needed because touching an unassigned lateinit throws.
        if (::handler.isInitialized) handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Seeds the model before observing it, so a value already set from the intent is still
     * delivered to the observer.
     */
    override fun initialize() {
        if (activity?.intent?.getSerializableExtra("reservationModelInfo") != null) {
            viewModel.reservationModelInfo.value =
                activity?.intent?.getSerializableExtra("reservationModelInfo") as ReservationModel
        } else {
            // When the intent has no index, 0 is passed as the reservation index.
            viewModel.getReservationInfo(activity?.intent?.getIntExtra("reservationIdx", 0) ?: 0)
        }

        viewModel.reservationModelInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                setReservationInfo()
            }
        }
        setOnClickListener()
    }

    private fun setReservationInfo() {
        viewModel.getReservationModelInfo()?.let { item ->
            LogUtil.i("예약정보")
            // Rendering below runs on every delivered model, including each poll result that is
            // not yet cancelled.
            if (item.isCancel != "Y") {
                // Poll the reservation again until it is reported as cancelled
                if (retry < retryTimes) {
                    if (Looper.myLooper() != null) {
                        if (Looper.myLooper() != null) handler =
                            Handler(Looper.myLooper() as Looper)
                    }
                    // Each poll builds a new handler on the current thread's looper; the posted
                    // fetch triggers the observer again, which repeats this check.
                    handler.postDelayed({
                        viewModel.getReservationInfo(activity?.intent?.getIntExtra("reservationIdx", 0) ?: 0)
                        retry++
                    }, 1500)
                } else requireActivity().finish()
            }else binding.sflSample1.visibility = View.GONE
            /**경유지 정보**/
            val waypointList = viewModel.getReservationModelInfo()?.waypoints
            // Rows are cleared before they are added again, so repeated poll results do not
            // duplicate waypoints.
            val container = view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)
            val inflater = LayoutInflater.from(requireContext())
            if (!waypointList.isNullOrEmpty()) {
                container?.removeAllViews()
                binding.addViewContainerWaypoint.visibility = View.VISIBLE
                waypointList.forEachIndexed {index, waypoint ->
                    val layout = inflater.inflate(R.layout.item_waypoint_list, null)
                    val numText = layout.findViewById<TextView>(R.id.text_waypoint_number)
                    val addrText = layout.findViewById<TextView>(R.id.text_waypoint_address_black)
                    // Numbers are one-based: the first waypoint in the list is labelled with 1.
                    numText.text = getString(R.string.waypoint_with_number, (index + 1).toString())
                    addrText.text = waypoint.address
                    container?.addView(layout)
                }
            }
            /**경유지 정보**/

            binding.tvType.text = item.reservationTypeName

            // Date and time are joined with a single space into one label.
            val time = (item.reservationDate + " " + item.reservationTime)
            binding.tvTime.text = time
            binding.tvStart.text = item.departureAddress
            binding.tvGoal.text = item.arrivalAddress
            binding.tvCarType.text = item.carServiceName

            if (item.reservationType == ReservationType.GOLF.type) {
                binding.tvGolfTt.visibility = View.VISIBLE
                binding.tvGolf.text = viewModel.getReservationModelInfo()?.golfCourseAddress
                binding.tvGolf.visibility = View.VISIBLE
            } else if (item.reservationType == ReservationType.TIME.type) {
                // Time-based bookings append the rental hours and the hour unit in parentheses
                // after the type name.
                binding.tvType.text =
                    item.reservationTypeName + " (" + item.rentalHour + getString(R.string.date_hour) + ")"
            }
            if(item.boardingType == ACCOUNT_TYPE.BUSINESS) binding.ivBusinessIcon.visibility = View.VISIBLE
            binding.tvPassenger.text = item.passenger

            // The payment type is stored as a string, so it is compared against the enum value
            // converted to text.
            if (viewModel.getReservationModelInfo()?.paymentType == PaymentsType.DEFERRED.value.toString()) {
                binding.textPaymentType.text = getString(R.string.payment_deferred)
            } else {
                binding.textPaymentType.text = item.cardName
            }

            binding.textTaxyPay.text =
                getString(R.string.fare_amount, ImTools.getPriceString(item.cancellationFee))

            binding.tvCancelDate.text = item.cancelDateTime
            // Both failure checks share one layout; if both reasons are present, the running-fare
            // check runs second and its text replaces the cancellation-fee text.
            if (!item.cancellationFeePaymentFailReason.isNullOrEmpty()) {
                binding.layoutAutoPayFail.visibility = View.VISIBLE
                binding.textAutoPayFail.text = item.cancellationFeePaymentFailReason
                binding.tvFailReason.text =
                    getString(R.string.outstanding_msg_notice_pay_cancellation_fee_1)
            }

            if (!item.paymentFailReason.isNullOrEmpty()) {
                binding.layoutAutoPayFail.visibility = View.VISIBLE
                binding.textAutoPayFail.text = item.paymentFailReason
                binding.tvFailReason.text =
                    getString(R.string.outstanding_msg_notice_pay_running_fare)
            }

            // Each pay icon is visible only for its own payment method, on a non-business boarding
            // with card payment type; otherwise it is hidden.
            binding.imgNaverPay.visibility =
                if (item.paymentMethod == PaymentsMethod.NAVER.type
                    && item.boardingType != ACCOUNT_TYPE.BUSINESS
                    && item.paymentType == PaymentsType.CARD.value.toString()
                ) View.VISIBLE else View.GONE

            binding.imgTossPay.visibility =
                if (item.paymentMethod == PaymentsMethod.TOSS.type
                    && item.boardingType != ACCOUNT_TYPE.BUSINESS
                    && item.paymentType == PaymentsType.CARD.value.toString()
                ) View.VISIBLE else View.GONE
        }
    }

    private fun setOnClickListener() {
        binding.run {
            btnAsk.setOnClickListener {
                // The cast assumes the host is ReservationActivity; if the network check returns
                // false, the click does nothing.
                if (activity != null && !(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
                val url = WebUrlUtil.getUrl(
                    WebUrlUtil.PathType.SUPPORT,
                )

                // Opens the support page built by WebUrlUtil in the in-app web activity.
                IntentHandler.launchWebActivity(context, url)
            }
            btnConfirm.setOnClickListener {
                if (activity != null && !(activity as ReservationActivity).checkNetworkDialog()) return@setOnClickListener
                requireActivity().finish()
            }
        }

    }
}
