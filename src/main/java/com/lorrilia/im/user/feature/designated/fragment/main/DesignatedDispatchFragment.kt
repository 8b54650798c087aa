/*
 * Shows the waiting-for-driver screen of a designated-driver call and lets the user cancel the
 * call or phone the driver. The view model is shared with the host activity; each Dispatch state
 * it emits is split into driver, call, route and title parts, and each part is written straight
 * into the view binding. The cancel button opens a confirmation dialog, and only its positive
 * button calls the view model's cancel. The departure row is built once, from an item layout,
 * while the arrival text and icon are rewritten on every emission.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.user.core.remote.common.DesignatedStatus
import com.lorrilia.im.user.core.remote.common.FareCallType
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.ui.utils.NetworkUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.StringUtil
import com.lorrilia.im.user.feature.designated.R
import com.lorrilia.im.user.feature.designated.databinding.FragmentDesignatedDispatchBinding
import com.lorrilia.im.user.feature.designated.databinding.ItemDesignatedDepartureBinding
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel
import com.lorrilia.im.user.feature.designated.viewmodel.MainState
import com.lorrilia.im.user.feature.invmap.comm.Extension
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DesignatedDispatchFragment : BaseFragment<FragmentDesignatedDispatchBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Comes from the activity-scoped provider, so this fragment and any other fragment of the same
     * activity that asks for DesignatedViewModel share one instance and see the same mainState.
     */
    lateinit var viewModel : DesignatedViewModel

    /**
     * Picks the route icon for a point row: PASS gives the end icon, ING the in-progress icon and
     * NONE the empty icon.
     */
    enum class PassType {
        PASS,
        ING,
        NONE,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        FirebaseUtil.logScreen(context, "RD_waitDriver")
        // Set before super.onCreate so the view model is ready before any base class step that
        // follows.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            DesignatedViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentDesignatedDispatchBinding {
        return FragmentDesignatedDispatchBinding.inflate(inflater, parent, false)
    }

    override fun initUI(view: FragmentDesignatedDispatchBinding) {
        observeData()
        setOnclickListener()
    }

    private fun observeData() {
        // Only Dispatch states with non-null info redraw the screen; other states leave the last
        // shown values untouched. Collection follows the view's lifecycle.
        viewModel.mainState.onEach {
            if(it is MainState.Dispatch){
                val info = it.info ?: return@onEach
                handleStatus(info.status)
                setDriverInfo(info.driverName, info.driverInsurance, info.driverPhoneNumber)
                // The shown amount is the fare plus the call fee, so a fare of 10000 with a fee of
                // 2000 is shown as 12000 in the fare_amount format.
                setCallInfo(info.callTypeName, info.callType, info.fare + info.callFee)
                setDirection(info.departureAddress, info.arrivalAddress)
                binding.textTitle.text = info.callStatusMsg
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStatus(status: Int) {
        when (status) {
            DesignatedStatus.FailDispatch.type -> {
            }

            DesignatedStatus.CancelUser.type,
            DesignatedStatus.CancelDriver.type -> {
            }

            DesignatedStatus.Boarding.type -> {
            }

            DesignatedStatus.Arrival.type -> {
            }
        }
    }

    private fun setOnclickListener() {
        NetworkUtil.setNetworkOnClickListener(binding.btnCancelCall, requireContext(), parentFragmentManager) {
            DialogUtil.showDialog(
                this, "",
                getString(R.string.replacement_cancel_cancel_alert),
                getString(R.string.replacement_cancel_cancel_button),
                getString(R.string.replacement_cancel_keep_usage_button),
                object: BaseDialog.DialogListener{
                    override fun onClick(dialog: Dialog, result: Int) {
                        when (result) {
                            // The negative button only closes the dialog and keeps the call. Any
                            // other result does nothing.
                            BaseDialog.DialogListener.DIALOG_BTN_NEGATIVE -> {
                                DialogUtil.hideDialog(this@DesignatedDispatchFragment)
                            }
                            // Hides the dialog first and then asks the view model to cancel, so
                            // the screen's response to the cancel comes through mainState.
                            BaseDialog.DialogListener.DIALOG_BTN_POSITIVE -> {
                                DialogUtil.hideDialog(this@DesignatedDispatchFragment)
                                viewModel.callCancel()
                            }
                        }
                    }

                }
            )

        }

    }
    // 드라이버 정보 보여주기
    private fun setDriverInfo(driverName: String?, driverInsurance: String?,
        driverPhoneNumber: String?) {
        // Always resets to the default image, because no driver photo is taken from the state.
        binding.imgDriver.setImageResource(R.drawable.designated_driver_default)

        // A missing name, or a name equal to the partner-driver string, shows the generic partner
        // label and hides the insurance line; any other name is masked before it is shown.
        if (driverName.isNullOrEmpty() || driverName == getString(R.string.replacement_request_cancel_driver_info_partner_driver_name)) {
            binding.tvDriverName.text =
                getString(R.string.replacement_after_dispatch_partner_driver_name)
            binding.tvDriverInsurance.visibility = View.GONE
        } else {
            binding.tvDriverName.text = getString(
                R.string.replacement_after_dispatch_driver_name,
                Extension.changeMaskingName(driverName)
            )
            binding.tvDriverInsurance.text = driverInsurance
            binding.tvDriverInsurance.visibility = View.VISIBLE
        }
        // The button is hidden when there is no number. The listener is still set on each update
        // and replaces the previous one, so it dials the latest number.
        binding.btnCallDriver.visibility =
            if (driverPhoneNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnCallDriver.setOnClickListener {
            Intent(Intent.ACTION_DIAL).run {
                // The number is appended after a fixed prefix and opened in the dialer with
                // ACTION_DIAL, so the user still has to press call.
                data = Uri.parse(
                    "tel:*23%23$driverPhoneNumber"
                )
                startActivity(this)
            }
        }
    }

    // 호출 정보 보여주기
    private fun setCallInfo(callTypeName: String?, callType: Int, fare: Int) {
        // The logo appears only when callType equals the Premium call type; every other type hides
        // it.
        binding.imgImLogo.visibility =
            if (callType == FareCallType.Premium.type) View.VISIBLE else View.GONE
        binding.tvCallType.text = callTypeName
        binding.tvFare.text = getString(
            R.string.fare_amount,
            StringUtil.getPriceString(fare)
        )
    }

    // 출발지/도착지 정보 보여주기
    private fun setDirection(departure : String?,arrival : String?) {
        addStartDirection(departure)
        binding .run {
            // The arrival is not a row in the waypoint list; its text and icon sit in fixed views
            // and always use the empty route icon.
            tvPosGoal.text = arrival
            ivPosGoal.setImageResource(R.drawable.ic_route_none)
        }
    }

    private fun addStartDirection(departureLocation: String?) {
        // Adds the departure row only while the list is empty, so repeated Dispatch emissions do
        // not stack rows. After the first row exists, a new departure value is not written.
        if (binding.llPosWaypoint.childCount == 0) {
            addDirection(binding.llPosWaypoint, departureLocation, PassType.ING)
        }
    }

    private fun addDirection(container: LinearLayout?, location: String?, pass: PassType) {
        val bindingItem =
            ItemDesignatedDepartureBinding.inflate(LayoutInflater.from(context), null, false)
        bindingItem.apply {
            bindingItem.tvPoint.text = location

            when (pass) {
                PassType.NONE -> {
                    ivPoint.setImageResource(R.drawable.ic_route_none)
                }
                PassType.ING -> {
                    ivPoint.setImageResource(R.drawable.ic_route_ing)
                }
                PassType.PASS -> {
                    ivPoint.setImageResource(R.drawable.ic_route_end)
                }
            }
        }
        // If the container is null, the row is built but never shown.
        container?.addView(bindingItem.root)
    }
}
