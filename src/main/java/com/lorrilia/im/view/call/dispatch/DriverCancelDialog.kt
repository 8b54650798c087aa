/*
 * Fills a fixed driver-cancel layout from a CallCancelInfoModel that each subclass supplies, and
 * passes the confirm button to a listener, also supplied by the subclass, before dismissing.
 * initialize calls display once. display sets the passenger, route and service text and chooses
 * between a specific reason and a general reason block. It also appends one numbered row per
 * waypoint, marks express or magic chance dispatches, and may replace the notice text from the app
 * config. Subclasses choose the view model type and provide cancelInfoModel and listener.
 */
package com.lorrilia.im.view.call.dispatch

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.CallCancelInfoModel
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.data.model.call.WaypointModel
import com.lorrilia.im.databinding.ActivityAlertDriverCancelBinding
import com.lorrilia.im.view.base.dialog.BaseDialogFragment

abstract class DriverCancelDialog<T : ViewModel> :
    BaseDialogFragment<ActivityAlertDriverCancelBinding, T>(ActivityAlertDriverCancelBinding::inflate) {

    /**
     * Callback that subclasses implement to react to the confirm button; the base class dismisses
     * right after it returns.
     */
    interface DriverCancelDialogListener {
        fun onConfirm()
    }

    abstract val cancelInfoModel: CallCancelInfoModel

    abstract val listener: DriverCancelDialogListener

    override fun initialize() {
        display()

        binding.btnConfirm.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
    }

    private fun display() {
        binding.tvPassenger.text = cancelInfoModel.passenger
        binding.tvStart.text = cancelInfoModel.departureAddressDetail
        binding.tvGoal.text = cancelInfoModel.arrivalAddressDetail
        binding.tvCarService.text = cancelInfoModel.carServiceName

        val cancelReason = cancelInfoModel.cancelReason
        // A null or an empty reason both show the general reason block in place of the single
        // reason line.
        if (cancelReason.isNullOrEmpty()) {

            binding.llReason.visibility = View.GONE
            binding.llReasonAll.visibility = View.VISIBLE

        } else {

            binding.llReason.visibility = View.VISIBLE
            binding.tvReason.text = cancelInfoModel.cancelReason
            binding.llReasonAll.visibility = View.GONE

        }

        //기다리는 경유지, 들리는 경유지 보여줌
        val listWaypoint: List<WaypointModel>? = cancelInfoModel.waypoints
        val inflater = LayoutInflater.from(requireContext())

        // A null or empty list leaves the container at its layout visibility with no rows.
        if (!listWaypoint.isNullOrEmpty()) {

            binding.addViewContainerWaypoint.visibility = View.VISIBLE

            // Rows are appended in list order to whatever the container already holds. With two
            // waypoints the rows read 1 and 2, because the zero-based index is shifted by one.
            for ((waypointIndex, waypointInfo) in listWaypoint.withIndex()) {
                val waypointItemView =
                    inflater.inflate(R.layout.item_waypoint_list, null)
                val textNumber: TextView = waypointItemView.findViewById(R.id.text_waypoint_number)
                val textAddress: TextView =
                    waypointItemView.findViewById(R.id.text_waypoint_address_black)

                textNumber.text = getString(R.string.waypoint_with_number, (waypointIndex + 1).toString())
                textAddress.text = waypointInfo.address

                binding.addViewContainerWaypoint.addView(waypointItemView)
            }
        }

        //익스프레스 , 매직찬스일 경우 처리
        if (cancelInfoModel.dispatchType == DispatchType.MAGICRIDE.type) {

            binding.tvMagicChanceText.visibility = View.GONE
            binding.ivExpressText.visibility = View.VISIBLE

        } else if (cancelInfoModel.dispatchType == DispatchType.MAGICCHANCE.type) {

            binding.ivExpressText.visibility = View.GONE
            binding.tvMagicChanceText.visibility = View.VISIBLE

        }
        // An empty config description keeps the notice text from the layout.
        if (ImPreference.appConfigModel.appConfigText.dispatchCancelDescription.isNotEmpty()) {
            binding.textPermissionNoti.text =
                ImPreference.appConfigModel.appConfigText.dispatchCancelDescription
        }
    }

}
