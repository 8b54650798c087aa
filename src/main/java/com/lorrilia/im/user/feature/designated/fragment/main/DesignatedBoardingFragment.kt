/*
 * Shows the dispatch details of a designated call on a boarding screen. The fragment takes a
 * DesignatedViewModel scoped to its host activity and collects that model's mainState on the view
 * lifecycle. On each Dispatch state that carries info, it fills in the title, the driver box, the
 * call type with its fare, the route and the logo. The route's departure row is appended to a
 * container only once, while the arrival views are overwritten on every update.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.lorrilia.im.user.core.remote.model.ApiRequestCallInfo
import com.lorrilia.im.user.core.remote.model.TestResponseMainMenu
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.util.StringUtil
import com.lorrilia.im.user.feature.designated.R
import com.lorrilia.im.user.feature.designated.databinding.FragmentDesignatedBoardingBinding
import com.lorrilia.im.user.feature.designated.databinding.ItemDesignatedDepartureBinding
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel
import com.lorrilia.im.user.feature.designated.viewmodel.MainState
import com.lorrilia.im.user.feature.invmap.comm.Extension

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DesignatedBoardingFragment : BaseFragment<FragmentDesignatedBoardingBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: DesignatedViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        FirebaseUtil.logScreen(context, "RD_moving")
        // The model is keyed to the activity, so other fragments of the same activity that ask for
        // DesignatedViewModel get this same instance and state. viewModelFactory must already be
        // injected when this line runs, or the lateinit access throws.
        viewModel = ViewModelProvider(requireActivity(),viewModelFactory).get(DesignatedViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentDesignatedBoardingBinding =
        FragmentDesignatedBoardingBinding.inflate(inflater, container, false)

    override fun initUI(view: FragmentDesignatedBoardingBinding) {
        observeData()
    }

    private fun observeData(){
        with(viewModel) {

            // Collection stops with the view lifecycle. States other than Dispatch, and Dispatch
            // without info, are skipped, so the screen keeps whatever it showed last.
            mainState.onEach{
                if (it is MainState.Dispatch && it.info != null){
                    with(binding) {
                        textTitle.text = it.info!!.callStatusMsg
                        setDriverInfo(it.info!!.driverName, it.info!!.driverInsurance)
                        // The amount shown is the fare plus the call fee, e.g. a fare of 20000 and
                        // a callFee of 3000 are passed as 23000.
                        setCallInfo(it.info!!.callTypeName,
                            it.info!!.fare + it.info!!.callFee
                        )
                        setDirection(it.info!!.departureAddress, it.info!!.arrivalAddress)
                        // Only the exact value "Y" shows the logo; any other value, including
                        // null, hides it.
                        ivImLogo.visibility = if(it.info!!.isCallTypeNameLogo == "Y") View.VISIBLE else View.GONE
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }


    private fun setDriverInfo(driverName: String?, driverInsurance: String?) {
        // The photo is reset to the default image and the box is shown on every update, whatever
        // the driver data.
        binding.imgDriver.setImageResource(R.drawable.designated_driver_default)
        binding.layoutDriverBox.visibility = View.VISIBLE

        // A null or empty name, or one equal to the partner placeholder string, shows the partner
        // label instead of a masked name.
        if (driverName.isNullOrEmpty() || driverName == getString(R.string.replacement_request_cancel_driver_info_partner_driver_name)) {
            binding.tvDriverName.text = getString(R.string.replacement_after_dispatch_partner_driver_name)            // 파트너 드라이버일 경우 , 미표시
        } else {
            binding.tvDriverName.text =
                getString(R.string.replacement_after_dispatch_driver_name, Extension.changeMaskingName(driverName))    // 드라이버 이름
        }

        // Null and empty insurance both hide the line instead of showing blank text.
        if (driverInsurance.isNullOrEmpty()) {
            binding.tvDriverInsurance.visibility = View.GONE
        } else {
            binding.tvDriverInsurance.visibility = View.VISIBLE
            binding.tvDriverInsurance.text = driverInsurance
        }
    }

    private fun setCallInfo(callTypeName: String?, fare: Int) {
        binding.tvCallType.text = callTypeName
        binding.tvFare.text = getString(R.string.fare_amount, StringUtil.getPriceString(fare))
    }

    private fun setDirection(departure: String?, arrival: String?) {
        addStartDirection(departure)
        binding.tvPosGoal.text = arrival
        binding.ivPosGoal.setImageResource(R.drawable.ic_route_none)
    }

    /*
     *  경유지 목록이 비어 있을 때만 출발지 포인트를 한 번 추가함
     */
    private fun addStartDirection(departureLocation: String?) {
        // Since mainState can emit many Dispatch states, this guard keeps the departure row from
        // being added again; as a result, a later change of departure never reaches the screen.
        if (binding.llPosWaypoint.childCount == 0) {
            addDirection(binding.llPosWaypoint, departureLocation, PassType.ING)
        }
    }

    private fun addDirection(layout: LinearLayout, str: String?, type: PassType) {
        // The row is inflated without a parent, so addView below gives it the container's default
        // layout parameters.
        val pointItem = ItemDesignatedDepartureBinding.inflate(LayoutInflater.from(context), null, false)
        val root = pointItem.root
        pointItem.tvPoint.text = str

        // Only ING is passed in this fragment, so the other two icons are not reached from here.
        when (type) {
            PassType.NONE -> pointItem.ivPoint.setImageResource(R.drawable.ic_route_none)
            PassType.ING -> pointItem.ivPoint.setImageResource(R.drawable.ic_route_ing)
            PassType.PASS -> pointItem.ivPoint.setImageResource(R.drawable.ic_route_end)
        }

        layout.addView(root)
    }

    @Suppress("UNUSED_EXPRESSION")
    private fun handleUi(callInfo : ApiRequestCallInfo)  = when(callInfo) {
        else -> {
            LogUtil.i(callInfo.toString())
        }

    }

    @Suppress("UNUSED_EXPRESSION")
    private fun handleData(testState: List<TestResponseMainMenu>) = when(testState){
        else -> {
            LogUtil.i(testState.toString())
        }
    }

    enum class PassType {
        PASS,ING,NONE
    }

}
