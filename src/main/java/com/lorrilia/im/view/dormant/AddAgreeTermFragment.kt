/*
 * Shows the added terms a user is asked to agree to. On start it blocks back presses, requests the
 * terms from AccountSetViewModel, and rebuilds one switch row per term whenever agreeTermList
 * changes. Toggling a switch writes isChecked back onto that term object and re-decides whether
 * confirm is enabled. Confirm sends the term indexes through putAgreeTerm, and the outcome comes
 * back through the view model's navigator.
 */
package com.lorrilia.im.view.dormant

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.AgreeTermModel
import com.lorrilia.im.databinding.FragmentAddAgreeTermBinding
import com.lorrilia.im.databinding.ItemAddAgreeBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.ViewModelFragment

// 추가 약관 동의 화면
class AddAgreeTermFragment : ViewModelFragment<FragmentAddAgreeTermBinding, AccountSetViewModel>(FragmentAddAgreeTermBinding::inflate) {

    companion object {
        const val FRAGMENT_TAG = "AddAgreeTermFragment"

        fun newInstance(): AddAgreeTermFragment = AddAgreeTermFragment()
    }

    override fun viewModel(): Class<AccountSetViewModel> = AccountSetViewModel::class.java

    override fun initialize() {
        binding.imTitleLayout.tvSubTitle.text = getString(R.string.permission_terms)
        setParams()
        FirebaseUtil.logScreen(context, "loginNewTerms")
        // Back press stays off while this screen is shown; the view model holds the flag.
        viewModel.backPressedValue = false
        viewModel.getAgreeListTerm()

        // Each list value replaces llList's rows with one row per term.
        viewModel.agreeTermList.observe(viewLifecycleOwner) { termList ->
            binding.llList.removeAllViews()
            termList?.let {
                for (item in it) {
                    // This local binding shadows the fragment's, so the fragment's own views are
                    // reached through this.binding inside the loop.
                    val binding = ItemAddAgreeBinding.inflate(layoutInflater)

                    binding.tvCont.text = getString(R.string.etc_msg_question_agree, item.termsName)
                    val content = SpannableString(item.termsName)
                    // The full term name is underlined, and tapping it opens that term's page
                    // through WebUrlUtil.
                    content.setSpan(UnderlineSpan(), 0, content.length, 0)
                    binding.tvDesc.text = content
                    binding.tvDesc.setOnClickListener {
                        WebUrlUtil.setTermsCode(item.termsCode)
                        IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.TERMS_ITEM))
                    }

                    binding.switchTransport.setOnCheckedChangeListener { compoundButton, checked ->
                        item.isChecked = checked
                        // Confirm ends disabled if any required term (requiredYn == "Y") is
                        // unchecked, and enabled otherwise. For example, with [A required and
                        // checked, B required and unchecked], A enables it, then B disables it and
                        // stops the loop.
                        for (termItem in termList) {
                            if (!termItem.isChecked && termItem.requiredYn == "Y") {
                                this.binding.btnConfirm.isEnabled = false
                                break
                            }
                            this.binding.btnConfirm.isEnabled = true
                        }
                    }

                    this.binding.llList.addView(binding.root)
                }
            }
        }

        binding.btnConfirm.setOnClickListener {
            val bufferStr = StringBuffer()
            val termList = viewModel.agreeTermList.value
            termList?.let {
                // Every term's index is joined, checked or not, with a comma only between
                // neighbours, so 3, 7, 9 become "3,7,9". A null list sends an empty string.
                for ((i, item) in termList.withIndex()) {
                    bufferStr.append(item.termsIdx)
                    if ((i + 1) < termList.size) {
                        bufferStr.append(",")
                    }
                }
            }
            LogUtil.i("termsIdx : ${bufferStr.toString()}")
            viewModel.putAgreeTerm(bufferStr.toString())
        }
    }

    // 레이아웃 width, height 설정
    private fun setParams() {
        // Makes the root fill its parent in both directions; the params are assigned back so the
        // view picks up the change.
        val params = binding.root.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.root.layoutParams = params
    }
}
