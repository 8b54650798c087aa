/*
 * Shows the user's point figures: it logs the screen view, titles the screen with the service name
 * from the stored user model, and fills four text views each time the view model's point data
 * emits. The call button returns to the previous screen through the navigator unless the
 * navigator's network check reports false.
 */
package com.lorrilia.im.view.main.fragment

import android.widget.Button
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.support.firebase.FirebaseUtil
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.view.base.main.CallSubBaseFragment

class PointFragment : CallSubBaseFragment() {
    override fun layoutRes(): Int {
        return R.layout.fragment_point
    }

    override fun initialize() {
        FirebaseUtil.logScreen("callInfoPaymentPointInfo")
        observable()
        view?.findViewById<TextView>(R.id.tv_point_title)!!.text = getString(
            R.string.point_mom,
            ImPreference.getUserModel().imomServiceName
        )

        view?.findViewById<Button>(R.id.btn_call)!!.apply {
            setOnClickListener {
                // A null navigator yields null rather than false, so the guard lets the click
                // through and the safe call on the next line then does nothing.
                if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
                viewModel.navigator?.onBackPressedFromFragment()
            }
        }
    }

    private fun observable() {
        // Observed with the view's lifecycle, so the observer runs only while the view exists and
        // is removed with it. A null result leaves the texts unchanged.
        viewModel.point.observe(viewLifecycleOwner) { result ->
            result?.let {
                // The three amounts share one price format string, and each value is first
                // formatted by ImTools.getPriceString.
                view?.findViewById<TextView>(R.id.tv_point_price)!!.text =
                    resources.getString(R.string.price, ImTools.getPriceString(it.point))
                view?.findViewById<TextView>(R.id.tv_point)!!.text =
                    resources.getString(R.string.price, ImTools.getPriceString(it.usePoint))
                view?.findViewById<TextView>(R.id.text_estimated_amount)!!.text =
                    resources.getString(R.string.price, ImTools.getPriceString(it.estimatedAmount))
                // The explanation fills point_explain with, in order, the service name, the
                // formatted imomGuPoint and the formatted usePointUnit.
                view?.findViewById<TextView>(R.id.tv_explain)!!.text =
                    resources.getString(
                        R.string.point_explain,
                        ImPreference.getUserModel().imomServiceName,
                        ImTools.getPriceString(it.imomGuPoint),
                        ImTools.getPriceString(it.usePointUnit)
                    )
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears only the point-data observers whose owner is the hosting activity.
        viewModel.point.removeObservers(requireActivity())
    }
}
