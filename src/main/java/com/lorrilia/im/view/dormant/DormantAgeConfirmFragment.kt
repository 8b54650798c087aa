/*
 * Shows the dormant-account age confirmation screen. The confirm button is enabled only while the
 * usage checkbox is ticked. Pressing it stores the encoded access token in WebUrlUtil and opens
 * the dormant-auth web page for a result. The outcome comes back through AccountSetViewModel's
 * isDormantAuth, which shows or hides the failure message.
 */
package com.lorrilia.im.view.dormant

import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.databinding.FragmentDormantAgeConfirmBinding
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.ViewModelFragment

class DormantAgeConfirmFragment :
    ViewModelFragment<FragmentDormantAgeConfirmBinding, AccountSetViewModel>({ layoutInflater, viewGroup, attachToParent -> FragmentDormantAgeConfirmBinding.inflate(layoutInflater, viewGroup, attachToParent)}) {

    companion object {
        const val FRAGMENT_TAG = "DormantAgeConfirmFragment"
        /**
         * Request code passed to launchAgeWebViewActivity so the host activity can recognise the
         * result of the dormant-auth page.
         */
        const val ACTIVITY_RESULT_DORMANT_AUTH = 100
        fun newInstance(): DormantAgeConfirmFragment = DormantAgeConfirmFragment()
    }

    override fun viewModel() = AccountSetViewModel::class.java

    override fun initialize() {
        setParams()
        setOnCheckBoxListener()
        setOnClickListener()
        observableViewModel()
        viewModel.setBackPressedValue(true)

        binding.textAgeConfirmNoti1.let { editText ->
            val textSpannable: Spannable = SpannableString(binding.textAgeConfirmNoti1.text)
            textSpannable.setSpan(
                    LeadingMarginSpan.Standard(0, 24),
                    0, 0, 0
            )
            editText.text = textSpannable
        }
        binding.textAgeConfirmNoti2.let { editText ->
            val textSpannable: Spannable = SpannableString(binding.textAgeConfirmNoti2.text)
            textSpannable.setSpan(
                    LeadingMarginSpan.Standard(0, 24),
                    0, 0, 0
            )
            editText.text = textSpannable
        }
    }

    private fun setParams() {
        // Mutates the existing params and then reassigns them, because assigning layoutParams is
        // what requests a new layout; changing the fields alone would not.
        binding.root.layoutParams = binding.root.layoutParams.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }


    private fun setOnCheckBoxListener() {
        binding.checkUsage.setOnCheckedChangeListener { _, isChecked -> binding.btnConfirm.isEnabled = isChecked }
    }

    private fun setOnClickListener() {
        binding.imgUsageView.setOnClickListener {
            // The terms code is stored before getUrl builds the TERMS_ITEM address.
            WebUrlUtil.setTermsCode(16)
            IntentHandler.launchWebActivity(
                    context,
                    WebUrlUtil.getUrl(WebUrlUtil.PathType.TERMS_ITEM)
            )
        }
        binding.btnConfirm.setOnClickListener {
            // orEmpty turns a missing token into an empty string before encoding, so
            // stringToEncoding never receives null.
            val encodeToken = ImTools.stringToEncoding(
                    ImPreference.getAccessToken().orEmpty()
            )

            WebUrlUtil.setDormantBirthAuth(encodeToken)
            IntentHandler.launchAgeWebViewActivity(
                    activity,
                    WebUrlUtil.getUrl(WebUrlUtil.PathType.DORMANT_AUTH),
                    ACTIVITY_RESULT_DORMANT_AUTH
            )
        }
    }

    private fun observableViewModel() {
        viewModel.apply {
            isDormantAuth().observe(this@DormantAgeConfirmFragment) { result ->
                if (result) {
                    // INVISIBLE hides the failure text but keeps its space, so the layout does not
                    // shift when the result changes.
                    binding.textParentAuthFail.visibility = View.INVISIBLE
                }else {
                    binding.textParentAuthFail.visibility = View.VISIBLE
                }
            }
        }
    }
}
