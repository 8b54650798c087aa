/*
 * Shows a vertical list of reservation intro items and an inquiry button that logs an analytics
 * action and then navigates to the reservation inquiry screen. initialize attaches the adapter to
 * the RecyclerView before the list is submitted. It then binds the click listener and picks the
 * background for the current screen width. The same width check runs again on each configuration
 * change, so rotating or resizing can switch between the wide background and the one with the
 * gradient overlay.
 */
package com.lorrilia.im.view.business

import android.content.res.Configuration
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.data.model.BusinessReservationIntroModel
import com.lorrilia.im.databinding.FragmentBusinessReservationIntroBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.getScreenWidth
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.business.adapter.BusinessReservationIntroAdapter

class BusinessReservationIntroFragment : ViewModelFragment<FragmentBusinessReservationIntroBinding, BusinessAuthViewModel>(
    FragmentBusinessReservationIntroBinding::inflate) {

    /**
     * Created on first access in setAdapter, so the RecyclerView and setImageList share one
     * adapter instance.
     */
    private val adapter by lazy { BusinessReservationIntroAdapter() }

    override fun viewModel(): Class<BusinessAuthViewModel> = BusinessAuthViewModel::class.java

    override fun initialize() {
        setAdapter()
        setImageList()

        setOnClickListener()

        getWindowSize()

        viewModel.isFirst = false
    }

    private fun getWindowSize() {
        // Screens 1500px wide or more use the large background without the gradient
        context?.resources?.displayMetrics?.widthPixels.let { width ->
            val height = getScreenWidth(requireContext()) * 57 / 36

            // If the context is gone, the width is null and the background is left unchanged; a
            // 1080 px wide screen, for example, takes the else branch and keeps the gradient.
            width?.let {
                if(it >= 1500) {
                    binding.bgBusinessGradient.visibility = View.GONE
                    binding.bgBusinessMain.setImageResource(R.drawable.bg_business_inquiry_max)
                }
                else {
                    binding.bgBusinessGradient.visibility = View.VISIBLE
                    binding.bgBusinessMain.setImageResource(R.drawable.bg_business_inquiry)
                }
            }
        }
    }

    private fun setOnClickListener() {
        binding.btnInquire.setOnClickListener {
            // The event is logged before navigate is called, so it is recorded even when the
            // navigation call itself throws.
            FirebaseUtil.logAction(context, "businessReservationInquiry")

            findNavController().navigate(R.id.action_businessViewPagerFragment_to_businessReservationInquiryFragment)
        }
    }

    private fun setImageList() {
        val list = BusinessReservationIntroModel.getDefaultDesc(requireContext())
        // Numbers the items from 1 by setting idx on each model in place; the mapped result is
        // discarded, so the first item gets idx 1 and the third gets idx 3.
        list.mapIndexed { index, model -> model.idx = index + 1 }
        adapter.submitList(list)
    }

    private fun setAdapter() {
        binding.businessImgRecyclerview.adapter = adapter
        binding.businessImgRecyclerview.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Repeats the getWindowSize check because displayMetrics reports the width for the new
        // configuration; the width is logged before use.
        context?.resources?.displayMetrics?.widthPixels.let { width ->
            LogUtil.i("width${width}")
            width?.let {
                if(it >= 1500) {
                    binding.bgBusinessGradient.visibility = View.GONE
                    binding.bgBusinessMain.setImageResource(R.drawable.bg_business_inquiry_max)
                }
                else {
                    binding.bgBusinessGradient.visibility = View.VISIBLE
                    binding.bgBusinessMain.setImageResource(R.drawable.bg_business_inquiry)
                }
            }
        }
     }

    companion object {
        const val EXTRA_RESERVATION_INTRO = "reservationIntro"
    }
}
