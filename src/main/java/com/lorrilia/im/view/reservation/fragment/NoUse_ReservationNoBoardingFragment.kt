/*
 * Shows a reservation's details (type, time, addresses, waypoints, car, driver and greeting) from
 * the ReservationModel held in the shared ReservationViewModel's reservationModelInfo. initialize
 * either copies the model from the host activity's intent or asks the view model to load it by
 * reservationIdx. It then observes the live value, so setReservationInfo redraws the screen each
 * time a non-null model arrives. Each of the three buttons first runs
 * ReservationActivity.checkNetworkDialog and does nothing when that returns false.
 */
package com.lorrilia.im.view.reservation.fragment

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.support.Permission
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.util.setVisibility
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationViewModel

class NoUse_ReservationNoBoardingFragment : BaseFragment<ReservationViewModel>() {
    override fun layoutRes(): Int = R.layout.fragment_reservation_no_boarding

    override fun viewModel(): Class<ReservationViewModel> = ReservationViewModel::class.java

    override fun initialize() {
        // Intent에서 예약 정보 받기
        val info = activity?.intent?.getSerializableExtra("reservationModelInfo")
        // getIntExtra falls back to 0 when the extra is missing, and uid is null only when there
        // is no activity or intent; both cases end up requesting id 0.
        val uid = activity?.intent?.getIntExtra("reservationIdx", 0)
        if (info != null) {
            // The value is set before the observer below is registered, which is fine because
            // LiveData hands its current value to a new observer once the view lifecycle is
            // active.
            getViewModel().reservationModelInfo.value = info as ReservationModel
        } else {
            // 예약 정보 요청
            getViewModel().getReservationInfo(uid ?: 0)
        }

        getViewModel().reservationModelInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                setReservationInfo()
            }
        }

        requireView().findViewById<ImageButton>(R.id.btn_call_driver).setOnClickListener {
            // The cast assumes the host is ReservationActivity and throws for any other host; the
            // check is skipped entirely when the fragment is detached.
            if (activity != null) {
                var resultNetwork =
                    (activity as ReservationActivity).checkNetworkDialog()
                if (!resultNetwork) return@setOnClickListener
            }
            // The request goes through the activity with request code 9020, so the result reaches
            // the activity, not this fragment. The click is abandoned, and the dialer opens only
            // on a later tap once the permission is granted.
            if (!Permission.isCheckPermission(requireContext(), Permission.getCallPermission())) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    Permission.getCallPermission(),
                    9020
                )
                return@setOnClickListener
            }
            // Nothing happens when the model or its driverPhoneNumber is null.
            getViewModel().reservationModelInfo.value?.driverPhoneNumber?.let {
                val intent = Intent(Intent.ACTION_DIAL)
                // The fixed prefix is joined directly to the stored number, so a number "0101234"
                // becomes "*23%23" + "0101234" inside the tel: URI.
                val s = "*23%23" + it
                intent.data = Uri.parse(String.format("tel:%s", s))
                startActivity(intent)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.btn_policy).setOnClickListener {
            if (activity != null) {
                var resultNetwork =
                    (activity as ReservationActivity).checkNetworkDialog()
                if (!resultNetwork) return@setOnClickListener
            }
            IntentHandler.launchWebActivity(
                context,
                WebUrlUtil.getUrl((WebUrlUtil.PathType.RESERVATION_CANCEL_FEE))
            )
        }

        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            if (activity != null) {
                var resultNetwork =
                    (activity as ReservationActivity).checkNetworkDialog()
                if (!resultNetwork) return@setOnClickListener
            }
            // Confirm closes the whole hosting activity, not only this fragment.
            requireActivity().finish()
        }
    }

    private fun setReservationInfo() {
        // Runs on every non-null emission, so each view write below must tolerate being repeated.
        getViewModel().reservationModelInfo.value?.let {
            requireView().findViewById<TextView>(R.id.tv_type).text = it.reservationTypeName
            requireView().findViewById<TextView>(R.id.tv_time).text =
                "${it.reservationDate} ${it.reservationTime}"

            requireView().findViewById<TextView>(R.id.tv_start).text =
                it.departureAddress

            requireView().findViewById<TextView>(R.id.tv_goal).text =
                it.arrivalAddress

            // The golf rows are only ever made visible here, never hidden. For TIME the tv_type
            // text set above is replaced: name "Hourly" with rentalHour 3 becomes "Hourly (3" +
            // date_hour string + ")".
            if (it.reservationType == ReservationType.GOLF.type) {
                requireView().findViewById<TextView>(R.id.tv_golf).text =
                    getViewModel().reservationModelInfo.value?.golfCourseAddress
                requireView().findViewById<TextView>(R.id.tv_golf).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_golf_tt).visibility = View.VISIBLE
            } else if (it.reservationType == ReservationType.TIME.type) {
                requireView().findViewById<TextView>(R.id.tv_type).text =
                    it.reservationTypeName + " (" + it.rentalHour + getString(R.string.date_hour) + ")"
            }

            requireView().findViewById<TextView>(R.id.tv_reservation_type).text =
                it.reservationTypeName
            // tv_car_type carries the name plus a " · " separator, while tv_car_type_text holds
            // the bare name.
            requireView().findViewById<TextView>(R.id.tv_car_type).text =
                it.carServiceName + " · "
            requireView().findViewById<TextView>(R.id.tv_car_type_text).text =
                it.carServiceName

            val waypoints = it.waypoints
            val layout = view?.findViewById<LinearLayout>(R.id.add_view_container_waypoint)
            val inflater = LayoutInflater.from(requireContext())
            // With null or empty waypoints the container is left untouched, so rows from an
            // earlier model stay on screen.
            if (!waypoints.isNullOrEmpty()) {
                // Clearing first keeps repeated observer calls from stacking duplicate waypoint
                // rows.
                layout?.removeAllViews() // 기존 뷰 모두 제거

                requireView().findViewById<LinearLayout>(R.id.add_view_container_waypoint).visibility =
                    View.VISIBLE

                for (i in waypoints.indices) {
                    // Inflated with no parent, so the item root's XML layout params are dropped
                    // and addView applies LinearLayout defaults.
                    val itemView = inflater.inflate(R.layout.item_waypoint_list, null)
                    val tvIndexNum = itemView.findViewById<TextView>(R.id.text_waypoint_number)
                    val tvWaypoint =
                        itemView.findViewById<TextView>(R.id.text_waypoint_address_black)
                    // Labels are 1-based: index 0 is shown as waypoint "1".
                    tvIndexNum.text = getString(R.string.waypoint_with_number, (i + 1).toString())
                    tvWaypoint.text = waypoints!![i].address
                    layout?.addView(itemView)
                }
            }

            requireView().findViewById<TextView>(R.id.tv_driver_name).text =
                getString(R.string.common_driver_with_name, it.driverName)
            requireView().findViewById<TextView>(R.id.tv_car_number).text =
                it.carNumber

            // The driver photo is loaded only while a context exists, cropped to a circle.
            context?.let { ctx ->
                Glide.with(ctx).load(it.driverProfileImgUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(requireView().findViewById<ImageView>(R.id.img_driver))
            }

            // The greeting block appears only when the message is non-null; an empty message still
            // shows as a pair of quotes.
            it.driverGreetingMsg?.let { msg ->
                requireView().findViewById<ConstraintLayout>(R.id.layout_greeting)
                    .setVisibility(true)
                requireView().findViewById<TextView>(R.id.tv_greeting_msg).setVisibility(true)

                val quote = "\"$msg\""

                requireView().findViewById<TextView>(R.id.tv_greeting_msg).text =
                    SpannableString(quote).apply {
                        // Standard(0, 14) leaves the first line unindented and indents every
                        // wrapped line by 14 px across the whole quoted text.
                        setSpan(
                            LeadingMarginSpan.Standard(0, 14), 0, quote.length, 0
                        )
                    }
            }
        }
    }

    companion object {
        const val FRAGMENT_TAG = "NoBoardingReservationFragment"

        fun newInstance(): NoUse_ReservationNoBoardingFragment {
            return NoUse_ReservationNoBoardingFragment()
        }
    }
}
