/*
 * Shows the route choice and the selected car model for a call, and passes taps on to the view
 * model's navigator. initialize first makes sure routeFirst holds a default route map, then
 * inflates route rows into llRoute, wires the buttons and finally starts the observers in
 * observable. Every route map uses key 0 for a RouteOption, key 1 for a RouteNormalResponse and
 * key 2 for an EstimatedAmountResponseModel. Rows carry that map as their tag, and a tap copies
 * its three values into routeOption, driveDirection and estimated. The carModelSelected observer
 * fills the car header, the fare multiplier and the surcharge badges.
 */
package com.lorrilia.im.view.main.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.SurchargeType
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel
import com.lorrilia.im.data.model.map.RouteNormalResponse
import com.lorrilia.im.data.model.map.RouteOption
import com.lorrilia.im.databinding.FragmentNewRouteBinding
import com.lorrilia.im.databinding.ItemRouteRecommandBinding
import com.lorrilia.im.util.DpToPx
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.view.base.main.CallBaseFragment

class RouteFragment : CallBaseFragment<FragmentNewRouteBinding>(FragmentNewRouteBinding::inflate) {
    /**
     * Handles a tap on a route row. It does nothing when the navigator reports no network or when
     * the row has no tag, which is the case for the placeholder rows inflated after the first one
     * in initialize.
     */
    private val routeClickListener = View.OnClickListener {
        if (viewModel.navigator?.checkNetwork() == false) return@OnClickListener
        val tag = it.tag ?: return@OnClickListener

        // The unchecked cast relies on row tags only ever being route maps; a tag of another type
        // would throw here.
        @Suppress("UNCHECKED_CAST")
        val map: Map<Int, Any> = tag as Map<Int, Any>
        // Key 1 is checked before any view model value changes, so a map without a
        // RouteNormalResponse leaves the current selection untouched.
        if (map[1] !is RouteNormalResponse) return@OnClickListener

        viewModel.routeOption.value = map[0] as RouteOption?
        viewModel.driveDirection.value = map[1] as RouteNormalResponse
        viewModel.estimated.value = map[2] as EstimatedAmountResponseModel?
        resetSelected()
        it.isSelected = true
        // onRouteOption is called only after all three view model values have been stored.
        viewModel.navigator?.onRouteOption()
    }

    /**
     * Opens the description for the current carModelSelected value; the tap does nothing when
     * there is no network or the value is null.
     */
    private val carDesClickListener = View.OnClickListener {
        if (viewModel.navigator?.checkNetwork() == false) return@OnClickListener

        viewModel.carModelSelected.value?.let {
            viewModel.navigator?.onCarDescription(it)
        }
    }

    override fun initialize() {
        // Must run before routeFirst is read below, because it fills routeFirst when that is
        // empty, so routes is not null here.
        createSelectedRouteWithEstimated()

        val routes = viewModel.routeFirst.value
        routes?.let {
            // Only a normal call (not a magic ride, reservation flag "N") gets one row per
            // RouteOption; any other combination gets a single row holding the default route.
            if (!viewModel.getIsMagicRide() && viewModel.getIsReservationCall() == "N") {
                // With three RouteOption values, for example, three rows are inflated: row 0 shows
                // the route map and rows 1 and 2 stay placeholders.
                val routeCount: Int = RouteOption.values().size
                for (i in 0 until routeCount) {
                    val div = ItemRouteRecommandBinding.inflate(layoutInflater, binding.llRoute, true)
                    // Only the first row is filled from routeFirst, selected and tagged; its price
                    // falls back to 0 when estimatedAmount is null.
                    if (i == 0) {
                        val driveDirection = it[1] as RouteNormalResponse
                        div.tvTime.text = Common.getDurationMinuteHours(driveDirection.duration) + " " + resources.getString(R.string.fare_estimated)
                        div.tvType.text = (it[0] as RouteOption?)?.title
                        val estimatedAmountResponseModel = (it[2] as EstimatedAmountResponseModel)
                        div.tvPrice.text = resources.getString(R.string.fare_amount, ImTools.getPriceString(estimatedAmountResponseModel.estimatedAmount ?: 0))
                        div.root.isSelected = true
                        div.root.tag = it
                    } else {
                        // Placeholder rows hide the type text and show sflSample; setRouteView
                        // reverses both visibilities once a row gets a route.
                        div.tvType.visibility = View.INVISIBLE
                        div.sflSample.visibility = View.VISIBLE
                    }
                    // Every row gets the listener, but untagged rows return early in
                    // routeClickListener.
                    div.root.setOnClickListener(routeClickListener)
                }
            } else {
                // The single row is selected and tagged with routeFirst, so tapping it applies the
                // default route again.
                val div = ItemRouteRecommandBinding.inflate(layoutInflater, binding.llRoute, true)
                val driveDirection = it[1] as RouteNormalResponse
                div.tvTime.text = Common.getDurationMinuteHours(driveDirection.duration) + " " + resources.getString(R.string.fare_estimated)
                div.tvType.text = (it[0] as RouteOption?)?.title
                val estimatedAmountResponseModel = (it[2] as EstimatedAmountResponseModel)
                // A magic ride or reservation flag "Y" puts the fixed-fare label before the
                // amount; any other flag value reaching this branch shows the plain amount.
                div.tvPrice.text = when {
                    viewModel.getIsMagicRide() -> {
                        resources.getString(R.string.fare_fixed) + " " + resources.getString(R.string.fare_amount, ImTools.getPriceString(estimatedAmountResponseModel.estimatedAmount ?: 0))
                    }
                    viewModel.getIsReservationCall() == "Y" -> {
                        resources.getString(R.string.fare_fixed) + " " + resources.getString(R.string.fare_amount, ImTools.getPriceString(estimatedAmountResponseModel.estimatedAmount ?: 0))
                    }
                    else -> {
                        resources.getString(R.string.fare_amount, ImTools.getPriceString(estimatedAmountResponseModel.estimatedAmount ?: 0))
                    }
                }
                div.root.isSelected = true
                div.root.tag = it
                div.root.setOnClickListener(routeClickListener)
            }
        }
        // The confirm button, the car info area and the check box each return early when there is
        // no network.
        binding.btnRoute.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            viewModel.navigator?.onConfirmRoute()
        }

        // The check box starts checked; tapping it, like tapping the car info area, calls
        // onBackPressedFromFragment.
        binding.checkCar.isChecked = true
        binding.llCarInfo.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            viewModel.navigator?.onBackPressedFromFragment()
        }

        binding.checkCar.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            viewModel.navigator?.onBackPressedFromFragment()
        }
        // Observers are attached last, after llRoute has its rows, because the routeFirst observer
        // binds child 0 of llRoute.
        observable()
    }

    /**
     * 기본으로 선택되는 가짜 경로를 생성함.
     */
    private fun createSelectedRouteWithEstimated() {
        // An existing routeFirst is kept as it is, and in that case estimated is left unchanged
        // too.
        if (viewModel.routeFirst.value == null) {
            viewModel.routeFirst.value = mapOf(
                0 to RouteOption.RECOMMEND_TRACK,
                1 to RouteNormalResponse().apply {
                    // The default duration is the car model's estimatedTime, or 0 when there is no
                    // car model.
                    duration = viewModel.carModelSelected.value?.estimatedTime ?: 0
                },
                2 to run {
                    val od = viewModel.carModelSelected.value
                    // A reservation ("Y") uses reservationFare and reservationFareRate; any other
                    // value uses flexibleFare and flexibleFareRate. A missing fare counts as 0 and
                    // a missing rate as 1f.
                    val fare = if (viewModel.getIsReservationCall() == "Y") {
                        od?.reservationFare ?: 0
                    } else {
                        od?.flexibleFare ?: 0
                    }
                    val flexibleRate = if (viewModel.getIsReservationCall() == "Y") {
                        od?.reservationFareRate
                    } else {
                        od?.flexibleFareRate
                    } ?: 1f
                    // The first argument is callFee + fare + toll. For example, callFee 1000,
                    // flexibleFare 15000 and toll 0 give 16000.
                    EstimatedAmountResponseModel(
                        (od?.callFee ?: 0) + fare + (od?.toll ?: 0),
                        fare, od?.callFee,
                        od?.toll ?: 0,
                        0, flexibleRate
                    )
                }
            )
            // estimated gets the same sum as the map entry, but the fare and rate fields are
            // passed through unchanged, so a null rate stays null here instead of becoming 1f.
            if (viewModel.getIsReservationCall() == "Y") {
                viewModel.estimated.value = run {
                    EstimatedAmountResponseModel(
                        (viewModel.carModelSelected.value?.reservationFare ?: 0) + (viewModel.carModelSelected.value?.callFee
                                ?: 0) + (viewModel.carModelSelected.value?.toll ?: 0),
                        viewModel.carModelSelected.value?.reservationFare,
                        viewModel.carModelSelected.value?.callFee,
                        viewModel.carModelSelected.value?.toll ?: 0,
                        0,
                        viewModel.carModelSelected.value?.reservationFareRate
                    )
                }
            } else {
                viewModel.estimated.value = run {
                    EstimatedAmountResponseModel(
                        (viewModel.carModelSelected.value?.flexibleFare ?: 0) + (viewModel.carModelSelected.value?.callFee
                                ?: 0) + (viewModel.carModelSelected.value?.toll ?: 0),
                        viewModel.carModelSelected.value?.flexibleFare,
                        viewModel.carModelSelected.value?.callFee,
                        viewModel.carModelSelected.value?.toll ?: 0,
                        0,
                        viewModel.carModelSelected.value?.flexibleFareRate
                    )
                }
            }
        }
    }

    private fun observable() {
        // Each routeFirst value rebinds row 0 through setRouteView, which also turns a placeholder
        // row into a filled one.
        viewModel.routeFirst.observe(viewLifecycleOwner) {
            it?.let {
                setRouteView(0, it)
            }
        }
        viewModel.carModelSelected.observe(viewLifecycleOwner) { od ->
            if (od == null) return@observe
            binding.tvTitle.text = od.carServiceInfo

            // Both branches show carServiceListName; only the logo differs, shown when that name
            // differs from carServiceName.
            if (od.carServiceName == od.carServiceListName) {
                binding.ivImLogo.visibility = View.GONE
                binding.tvName.text = od.carServiceListName
            } else {
                binding.ivImLogo.visibility = View.VISIBLE
                binding.tvName.text = od.carServiceListName
            }

            if (od.isBeta == "Y") {
                binding.tvService.visibility = View.VISIBLE
            }

            // The BLACK service type gets its own car image, and every other type uses the shared
            // one.
            if (od.carServiceIdx == CarServiceType.BLACK.type) {
                binding.ivCar.setImageResource(R.drawable.ic_carmodel_black)
            } else {
                binding.ivCar.setImageResource(R.drawable.ic_carmodel_im)
            }

            binding.ivDes.visibility = View.VISIBLE
            binding.tvName.setOnClickListener(carDesClickListener)
            binding.ivDes.setOnClickListener(carDesClickListener)

            // 퀵 호출 할 경우만 익스프레스 표시
            if (viewModel.getIsMagicRide()) {
                binding.ivExpressText.visibility = View.VISIBLE
            } else {
                binding.ivExpressText.visibility = View.GONE
            }

            // For a normal call whose flexibleFareRate is not 1f, the else branch runs; a rate of
            // 1.5f, for example, shows "1.5" through flexible_times.
            if (od.flexibleFareRate == 1f || viewModel.getIsMagicRide() || viewModel.getIsReservationCall() != "N") {
                // Inside the first branch a multiplier still appears when the flag is "Y" and
                // reservationFareRate is not 1f; otherwise no multiplier is shown.
                if (viewModel.getIsReservationCall() == "Y" && od.reservationFareRate != 1f) {
                    binding.tvFlexible2.text = getString(R.string.flexible_times, (od.reservationFareRate).toString())
                    binding.llPeek2.visibility = View.VISIBLE
                    // llFarePlus appears only together with a shown multiplier, and only when the
                    // surcharge type is not NONE.
                    if (od.surchargeType != SurchargeType.NONE.type) {
                        binding.llFarePlus.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.tvFlexible2.text = getString(R.string.flexible_times, (od.flexibleFareRate).toString())
                binding.llPeek2.visibility = View.VISIBLE
                if (od.surchargeType != SurchargeType.NONE.type) {
                    binding.llFarePlus.visibility = View.VISIBLE
                }
            }

            // 심야·시외 할증
            when {
                // OUTER_AND_LATE adds two badges, outbound before late night; NONE or any other
                // type adds none.
                od.surchargeType == SurchargeType.LATE_NIGHT.type -> {
                    addSurcharge(binding.llFareType, R.string.common_late_night, R.drawable.bg_late_night_shape)
                }
                od.surchargeType == SurchargeType.OUTER.type -> {
                    addSurcharge(binding.llFareType, R.string.common_outbound, R.drawable.bg_outer_shape)
                }
                od.surchargeType == SurchargeType.OUTER_AND_LATE.type -> {
                    addSurcharge(binding.llFareType, R.string.common_outbound, R.drawable.bg_outer_shape)
                    addSurcharge(binding.llFareType, R.string.common_late_night, R.drawable.bg_late_night_shape)
                }
            }
        }
    }

    /**
     * Binds the row at index pos to a route map. llRoute must already have a row at pos, and keys
     * 1 and 2 must hold their types, or the casts throw.
     */
    private fun setRouteView(pos: Int, map: Map<Int, Any>) {
        val driveDirection = map[1] as RouteNormalResponse
        val estimated = map[2] as EstimatedAmountResponseModel
        ItemRouteRecommandBinding.bind(binding.llRoute.getChildAt(pos)).let {
            it.tvTime.text = Common.getDurationMinuteHours(driveDirection.duration) + " " + resources.getString(R.string.fare_estimated)
            it.tvPrice.text = resources.getString(R.string.fare_amount, ImTools.getPriceString(estimated.estimatedAmount ?: 0))
            it.tvType.text = (map[0] as RouteOption?)?.title
            // Replacing the tag keeps later taps on this row in step with the values it shows.
            it.root.tag = map
            it.sflSample.visibility = View.GONE
            it.tvType.visibility = View.VISIBLE
        }
    }

    /**
     * Every child of llRoute must be a ConstraintLayout, or the cast throws.
     */
    private fun resetSelected() {
        for (i in 0 until binding.llRoute.childCount) {
            (binding.llRoute.getChildAt(i) as ConstraintLayout).isSelected = false
        }
    }

    /**
     * Appends one surcharge badge to layout and then shows the llSurcharge container.
     */
    private fun addSurcharge(layout: LinearLayout, resId: Int, resBackground: Int) {
        // Inflated without a parent, so the item's root view itself is returned and must be a
        // TextView; the layout params are set by hand because no parent supplies them.
        val textView = layoutInflater.inflate(R.layout.item_surcharge, null) as TextView
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // A 4 dp end margin, converted to pixels by DpToPx, spaces consecutive badges.
        layoutParams.marginEnd = 4.DpToPx()
        textView.setBackgroundResource(resBackground)
        textView.layoutParams = layoutParams
        textView.text = getString(resId)
        layout.addView(textView)

        binding.llSurcharge.visibility = View.VISIBLE
    }
}
