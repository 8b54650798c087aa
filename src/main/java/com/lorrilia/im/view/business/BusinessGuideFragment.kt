/*
 * Shows the business guide screen, which shares BusinessAuthViewModel. Setup logs the screen view
 * and picks a background image by display width. It fills a vertical list with default guide
 * descriptions numbered from 1, colors one character of a heading, and wires two buttons. The
 * inquiry button navigates to the inquiry fragment. The auth button shows a dialog for users
 * already marked as business users and otherwise launches the auth activity. The width check runs
 * again on configuration changes, and isFirst on the view model is set to false once setup
 * finishes.
 */
package com.lorrilia.im.view.business

import android.app.Dialog
import android.content.res.Configuration
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.BusinessGuideSubDesc
import com.lorrilia.im.databinding.FragmentBusinessGuideBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.getScreenWidth
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.business.adapter.BusinessGuideAdapter
import com.lorrilia.im.view.dialog.DialogListener

class BusinessGuideFragment : ViewModelFragment<FragmentBusinessGuideBinding, BusinessAuthViewModel>(FragmentBusinessGuideBinding::inflate) {

    /**
     * The adapter is created on first access, which is the submitList call in observableViewModel,
     * before setAdapter attaches it to the RecyclerView.
     */
    private val adapter by lazy { BusinessGuideAdapter() }

    override fun viewModel() = BusinessAuthViewModel::class.java

    override fun initialize() {
        FirebaseUtil.logScreen(context, "businessGuide")

        getWindowSize()

        setOnClickListener()
        observableViewModel()
        setAdapter()
        init()
        viewModel.isFirst = false
    }



    private fun init() {
        val color: Int = ContextCompat.getColor(requireContext(), R.color.gray_33)
        val span: Spannable = SpannableString(getString(R.string.business_should_choose_1))
        // Only the character at index 4 (the fifth) is colored gray_33. If the string resource has
        // fewer than five characters, setSpan throws IndexOutOfBoundsException.
        span.setSpan(ForegroundColorSpan(color), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.businessColor.setText(span, TextView.BufferType.SPANNABLE)
    }

    private fun getWindowSize(){
        val width = context?.resources?.displayMetrics?.widthPixels
        val height = getScreenWidth(requireContext())*57/36
        width?.let {
            // A width of at least 1500 pixels selects the max image. For example, 1440 gives
            // b2b_intro_main and 1600 gives b2b_intro_main_max. If there is no context, width is
            // null and the image is left unchanged.
            if(width >= 5*300){
                binding.bgBusinessMain.setImageResource(R.drawable.b2b_intro_main_max)
            }else{
                binding.bgBusinessMain.setImageResource(R.drawable.b2b_intro_main)
            }
        }
    }

    private fun observableViewModel() {
        adapter.submitList(BusinessGuideSubDesc.getDefaultDesc(requireContext()).apply {
            // Each item gets a 1-based idx, so the third item gets 3. apply returns the same list,
            // so the numbered list is what gets submitted.
            for ((index, e) in this.withIndex()) {
                e.idx = index + 1
            }
        })
    }

    private fun setAdapter() {
        binding.businessImgRecyclerview.adapter = adapter
        binding.businessImgRecyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    private fun setOnClickListener() {
        binding.btnBusinessEnquire.setOnClickListener {
            FirebaseUtil.logAction(context, "businessInquiry")
            findNavController().navigate(R.id.action_businessViewPagerFragment_to_businessJoinInquiryFragment)
        }
        binding.btnBusinessAuth.setOnClickListener {
            // Only the exact value "Y" counts as an existing business user; any other value goes
            // to the auth activity.
            if (ImPreference.getUserModel().isBusinessUser == "Y") {
                val title = ""
                val msg = getString(R.string.business_msg_notice_already_business_member)
                val confirm = getString(R.string.common_confirm)
                val cancel = getString(R.string.common_cancel)
                (requireActivity() as BusinessUserActivity).showCommDialog(title,msg, confirm, cancel , object: DialogListener {
                    override fun onClick(dialog: Dialog, button: Int) {
                        when (button) {
                            DialogListener.DIALOG_BTN_POSITIVE -> {
                                IntentHandler.launchAccountActivity(requireActivity(), ACCOUNT_TYPE.BUSINESS)
                            }
                        }
                        dialog.dismiss()
                    }
                })
            } else {
                IntentHandler.launchBusinessAuthActivity(requireActivity(),1021)
            }
        }
    }
    /**
     * Repeats the width check from getWindowSize so the background follows rotation or resizing,
     * and logs the new width.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val width = context?.resources?.displayMetrics?.widthPixels
        LogUtil.i("width" + width)
        width?.let {
            if(width >= 5*300){
                binding.bgBusinessMain.setImageResource(R.drawable.b2b_intro_main_max)
            }else{
                binding.bgBusinessMain.setImageResource(R.drawable.b2b_intro_main)
            }
        }
    }
}
