/*
 * Shows a reservation's details (time, route, waypoints, reservation and car type, driver card and
 * greeting) and offers calling the driver, opening a policy page and closing the screen.
 * initialize picks the data source from the host activity's intent: a serialized model goes
 * straight into the view model's LiveData, otherwise the view model is asked to load it by index.
 * An observer on that LiveData redraws the screen through setReservationInfo whenever a non-null
 * model arrives. Each button first passes the host's network check, so the host is expected to be
 * a ReservationActivity.
 */
package com.lorrilia.im.view.reservation.fragment

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.databinding.FragmentReservationNoBoardingBinding
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.util.setVisibility
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

class ReservationNoBoardingFragment :
    ViewModelFragment<FragmentReservationNoBoardingBinding, ReservationViewModel>(
        FragmentReservationNoBoardingBinding::inflate
    ) {

    override fun viewModel(): Class<ReservationViewModel> = ReservationViewModel::class.java

    override fun initialize() {
        // A full model passed in the intent skips loading; the extra must be a ReservationModel,
        // or the cast below throws.
        val reservationModelInfo = activity?.intent?.getSerializableExtra("reservationModelInfo")

        if (reservationModelInfo != null) {
            viewModel.reservationModelInfo.value = reservationModelInfo as ReservationModel
        } else {
            // With neither a model nor an index in the intent, the index falls back to 0, and that
            // 0 is still passed to getReservationInfo.
            val reservationIdx = activity?.intent?.getIntExtra("reservationIdx", 0) ?: 0
            viewModel.getReservationInfo(reservationIdx)
        }

        // The value may already be set before the observer is attached; LiveData delivers its
        // latest value to an observer once it becomes active, so that model is still drawn.
        observeViewModel()
        setOnClickListener()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed and
        // binding is not touched after that.
        viewModel.reservationModelInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                setReservationInfo()
            }
        }
    }

    private fun setOnClickListener() {
        binding.btnCallDriver.setOnClickListener {
            // When there is no host activity the network check is skipped; otherwise a false
            // result from checkNetworkDialog cancels the tap.
            if ((activity != null) && !(activity as ReservationActivity).checkNetworkDialog()) {
                return@setOnClickListener
            }

            // Without call permission, the tap only requests it (request code 9020) and returns,
            // so the dialer opens only on a later tap after the permission is granted.
            if (!Permission.isCheckPermission(requireContext(), Permission.getCallPermission())) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    Permission.getCallPermission(),
                    9020
                )
                return@setOnClickListener
            }

            val phoneNum = viewModel.getReservationModelInfo()?.driverPhoneNumber

            // A null model or a null driver number makes the tap do nothing.
            phoneNum?.let {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call; the fixed prefix is put before the driver's number inside the tel: URI.
                Intent(Intent.ACTION_DIAL).apply {
                    data =
                        Uri.parse(String.format("tel:%s", "*23%23" + it))
                    startActivity(this)
                }
            }
        }

        binding.btnPolicy.setOnClickListener {
            if ((activity != null) && !(activity as ReservationActivity).checkNetworkDialog()) {
                return@setOnClickListener
            }

            // Passes the URL for the RESERVATION_CANCEL_FEE path to the web screen launcher.
            IntentHandler.launchWebActivity(
                context, WebUrlUtil.getUrl(WebUrlUtil.PathType.RESERVATION_CANCEL_FEE)
            )
        }

        binding.btnConfirm.setOnClickListener {
            if ((activity != null) && !(activity as ReservationActivity).checkNetworkDialog()) {
                return@setOnClickListener
            }
            // Confirm only closes the host activity once the network check passes.
            requireActivity().finish()
        }
    }

    /**
     * Fills the views from the current model; a null model leaves them untouched. It runs again on
     * every new LiveData value, and views made visible in one pass are not reset by a later one.
     */
    private fun setReservationInfo() {
        viewModel.getReservationModelInfo()?.run {
            binding.tvTime.text = "$reservationDate $reservationTime"
            binding.tvStart.text = departureAddress
            binding.tvGoal.text = arrivalAddress

            // Golf views are only ever made visible here; no branch hides them for other
            // reservation types.
            if (reservationType == ReservationType.GOLF.type) {
                binding.tvGolf.text = viewModel.getReservationModelInfo()?.golfCourseAddress
                binding.tvGolf.visibility = View.VISIBLE
                binding.tvGolfTt.visibility = View.VISIBLE
            }

            if (reservationType == ReservationType.TIME.type) {
                // Time rentals append the hour count; for example, name "X" with rentalHour 3
                // gives "X (3" followed by the date_hour string and ")".
                binding.tvReservationType.text = "$reservationTypeName (${rentalHour}${
                    getString(R.string.date_hour)
                })"
            } else {
                binding.tvReservationType.text = reservationTypeName
            }

            // The same service name goes into two views; this one gets a middle-dot separator
            // appended.
            binding.tvCarType.text = "$carServiceName${" \u00B7 "}"
            binding.tvCarTypeText.text = carServiceName

            //경유지 정보
            val viewContainer =
                view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)

            val inflater = LayoutInflater.from(requireContext())

            // A null or empty list leaves the container as it is; only a non-empty list clears the
            // old rows before adding new ones, so a redraw does not duplicate waypoints.
            waypoints?.let { list ->
                if (list.isNotEmpty()) {
                    viewContainer?.removeAllViews()     //이전 경유지 뷰 초기화
                    binding.addViewContainerWaypoint.visibility = View.VISIBLE

                    list.forEachIndexed { index, item ->
                        val waypointView = inflater.inflate(R.layout.item_waypoint_list, null)

                        val tvNumber = waypointView.findViewById<TextView>(R.id.text_waypoint_number)
                        val tvAddress = waypointView.findViewById<TextView>(R.id.text_waypoint_address_black)

                        // Rows are numbered from 1, so the waypoint at index 0 is labelled with
                        // "1".
                        tvNumber.text = getString(R.string.waypoint_with_number, (index + 1).toString())
                        tvAddress.text = item.address

                        viewContainer?.addView(waypointView)
                    }
                }
            }


            binding.tvDriverName.text = getString(R.string.common_driver_with_name, driverName)
            binding.tvCarNumber.text = carNumber

            // Skipped when the fragment has no context; otherwise the driver photo is loaded and
            // cropped to a circle.
            context?.let {
                Glide.with(it)
                    .load(driverProfileImgUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.imgDriver)
            }

            // The greeting views are shown only for a non-null message and are never hidden here.
            if (driverGreetingMsg != null) {
                binding.layoutGreeting.setVisibility(true)
                binding.tvGreetingMsg.setVisibility(true)

                val str = "\"" + driverGreetingMsg + "\""
                val mySpannable = SpannableString(str)
                // Standard(0, 14) gives the first line no indent and every following line a 14 px
                // indent, so wrapped lines sit to the right of the opening quote.
                val mLeadingMarginSpan: LeadingMarginSpan =
                    LeadingMarginSpan.Standard(0, 14)
                mySpannable.setSpan(mLeadingMarginSpan, 0, 0, 0)

                binding.tvGreetingMsg.text = mySpannable
            }
        }
    }

    companion object {
        const val FRAGMENT_TAG = "NoBoardingReservationFragment"

        /**
         * Takes no arguments; the fragment reads everything it needs from the host activity's
         * intent.
         */
        fun newInstance(): ReservationNoBoardingFragment {
            return ReservationNoBoardingFragment()
        }
    }
}
