/*
 * Shows a list of taxi usage records in a RecyclerView, one row per ApiResponseUsingTaxiItem.
 * Assigning items replaces the whole list and redraws every row. onCreateViewHolder wires a row
 * click to the listener. onBindViewHolder turns each item's boardingStatus into the route button's
 * label and colours, and its callType and reservationType into which reservation panels show.
 * ViewHolder keeps the binding's views in fields so binding reads them directly.
 */
package com.lorrilia.im.user.feature.common.using.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.user.core.remote.model.using.ApiResponseUsingTaxiItem
import com.lorrilia.im.user.core.util.context
import com.lorrilia.im.user.core.util.layoutInflater
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.common.BoardingStatus
import com.lorrilia.im.user.feature.common.databinding.ItemUsingTaxiBinding

/**
 * listener is called with the row's current adapter position and the item at that position.
 */
class UsingTaxiAdapter(
    val listener: (Int, ApiResponseUsingTaxiItem) -> Unit
) : RecyclerView.Adapter<UsingTaxiAdapter.ViewHolder>() {

    var items: List<ApiResponseUsingTaxiItem> = listOf()
        set(value) {
            field = value
            // Every assignment rebinds all rows, with no diffing, so even a one-item change
            // redraws the whole list.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUsingTaxiBinding.inflate(parent.layoutInflater, parent, false)
        val holder = ViewHolder(binding)
        holder.layoutUsingTaxi.setOnClickListener {
            // bindingAdapterPosition is read at click time, not when the holder is created,
            // because recycled holders move between positions. If the row is being removed, the
            // position is -1, getOrNull returns null, and the click is dropped without calling the
            // listener.
            listener.invoke(holder.bindingAdapterPosition, items.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.run {
            context.run {
                // Only the first row shows the top spacer. For example, position 0 is VISIBLE and
                // position 3 is GONE.
                viewTopMargin.visibility = if (position == 0) View.VISIBLE else View.GONE
                when (item.serviceType) {
                    "1" -> llService.visibility = View.GONE
                    "2" -> llService.visibility = View.VISIBLE
                    else -> {}
                }

                // Each status maps to a Triple of (label string, text and icon colour, button
                // background tint). START and START_AFTER_WAIT share the boarding style. Any
                // status not listed, including null, falls to the moving-to-departure style.
                val (btnName, btnTextColor, btnBackgroundColor) = with(item.boardingStatus) {
                    when (this) {
                        BoardingStatus.CALL.value -> Triple(R.string.replacement_using_history_calling_button, R.color.blue_2B63C6, R.color.white_ef)
                        BoardingStatus.START.value -> Triple(R.string.replacement_using_history_boarding_button, R.color.using_green, R.color.bg_using_green)
                        BoardingStatus.START_AFTER_WAIT.value -> Triple(R.string.replacement_using_history_boarding_button, R.color.using_green, R.color.bg_using_green)
                        BoardingStatus.ARRIVAL_START.value -> Triple(R.string.driving_arrival_departure, R.color.using_dark_blue, R.color.white_d9)
                        BoardingStatus.WAITING.value -> Triple(R.string.driving_moving_to_golf_course, R.color.using_green, R.color.bg_using_green)
                        else -> Triple(R.string.replacement_using_history_moving_to_departure_button, R.color.using_green, R.color.bg_using_green)
                    }
                }

                // The driver and car sections are hidden only while the status equals CALL. For
                // every other status, both are shown.
                layoutDriver.visibility = if (item.boardingStatus != BoardingStatus.CALL.value) View.VISIBLE else View.GONE
                layoutCar.visibility = if (item.boardingStatus == BoardingStatus.CALL.value) View.GONE else View.VISIBLE
                btnRoute.text = getText(btnName)
                btnRoute.setTextColor(ContextCompat.getColor(context, btnTextColor))
                // The compound drawable is tinted with the same colour as the text, so the icon
                // matches the label.
                TextViewCompat.setCompoundDrawableTintList(btnRoute, ColorStateList.valueOf(ContextCompat.getColor(context, btnTextColor)))
                btnRoute.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, btnBackgroundColor))

                // Only callType "2" shows the reservation row, labelled with reservationTypeName.
                // Any other callType hides the row.
                if ("2" == item.callType) {
                    llReservation.visibility = View.VISIBLE
                    reservationTypeText.text = item.reservationTypeName
                } else {
                    llReservation.visibility = View.GONE
                }

                // For a golf reservation, the golf layout and its address are shown. The three
                // other reservation panels are set INVISIBLE rather than GONE, so they keep their
                // space in the layout.
                if (ReservationType.GOLF.type == item.reservationType) {
                    layoutGolf.visibility = View.VISIBLE
                    llReservationAirport.visibility = View.INVISIBLE
                    llReservationGolf.visibility = View.VISIBLE
                    llReservationTime.visibility = View.INVISIBLE
                    llReservationOneway.visibility = View.INVISIBLE
                    tvGolf.text = item.golfCourseAddress
                } else {
                    // Outside the golf case, the golf layout is GONE. At most one of the TIME,
                    // AIRPORT and ONE_WAY branches below matches. Each one makes its own panel
                    // VISIBLE and the other three INVISIBLE.
                    layoutGolf.visibility = View.GONE

                    if (ReservationType.TIME.type == item.reservationType) {
                        llReservationAirport.visibility = View.INVISIBLE
                        llReservationGolf.visibility = View.INVISIBLE
                        llReservationTime.visibility = View.VISIBLE
                        llReservationOneway.visibility = View.INVISIBLE
                    }

                    if (ReservationType.AIRPORT.type == item.reservationType) {
                        llReservationAirport.visibility = View.VISIBLE
                        llReservationGolf.visibility = View.INVISIBLE
                        llReservationTime.visibility = View.INVISIBLE
                        llReservationOneway.visibility = View.INVISIBLE
                    }

                    if (ReservationType.ONE_WAY.type == item.reservationType) {
                        llReservationAirport.visibility = View.INVISIBLE
                        llReservationGolf.visibility = View.INVISIBLE
                        llReservationTime.visibility = View.INVISIBLE
                        llReservationOneway.visibility = View.VISIBLE
                    }
                }

                // While the status is CALL, the row shows the registration time. After that, it
                // shows the dispatch time.
                tvDate.text = if (item.boardingStatus == BoardingStatus.CALL.value) item.regDateTime else item.dispatchDateTime
                tvCarInfo.text = item.carNumber
                // When carServiceName is null, the car type label is hidden, not left with old
                // text. When it has a value, the label is filled and shown.
                item.carServiceName?.let {
                    tvCarType.text = it
                    tvCarType.visibility = View.VISIBLE
                } ?: tvCarType.run { visibility = View.GONE }
                tvDriverName.text = item.driverName
                tvStart.text = item.departureAddress
                tvGoal.text = item.arrivalAddress
                tvPassenger.text = item.passenger
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Caches each binding view once per holder, so onBindViewHolder and the click handler use
     * fields instead of going back through the binding.
     */
    class ViewHolder(val binding: ItemUsingTaxiBinding) : RecyclerView.ViewHolder(binding.root) {
        val layoutUsingTaxi: View = binding.layoutUsingTaxi

        val viewTopMargin: View = binding.viewTopMargin

        val llService: View = binding.llService
        val ivService: ImageView = binding.ivService
        val tvService: TextView = binding.tvService

        val llReservation: View = binding.llReservation
        val reservationTypeText: TextView = binding.reservationTypeText
        val llReservationAirport: View = binding.llReservationAirport
        val llReservationTime: View = binding.llReservationTime
        val llReservationGolf: View = binding.llReservationGolf
        val llReservationOneway: View = binding.llReservationOneway

        val layoutDriver: View = binding.layoutDriver
        val layoutCar: View = binding.layoutCar
        val btnRoute: TextView = binding.btnRoute
        val tvCarType: TextView = binding.tvCarType
        val tvDate: TextView = binding.tvDate
        val tvCarInfo: TextView = binding.tvCarInfo
        val tvDriverName: TextView = binding.tvDriverName
        val tvStart: TextView = binding.tvStart
        val tvGoal: TextView = binding.tvGoal
        val tvGolf: TextView = binding.tvGolf
        /**
         * Exposed under the name layoutGolf but taken from the binding's llGolf view.
         */
        val layoutGolf: LinearLayout = binding.llGolf
        val tvPassenger: TextView = binding.tvPassenger
    }
}
