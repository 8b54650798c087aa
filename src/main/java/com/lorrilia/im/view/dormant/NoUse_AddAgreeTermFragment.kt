/*
 * Builds the terms-agreement screen from the view model's agreeTermList: one inflated row per
 * term, each with a switch and an underlined name that opens that term's page in a web activity.
 * Switch changes write into the term objects and re-evaluate whether the confirm button can be
 * pressed. Confirm sends the joined term indices through putAgreeTerm. initialize requests the
 * list with getAgreeListTerm and observes it, so rows only appear once the list arrives.
 */
package com.lorrilia.im.view.dormant

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.BaseFragment

class NoUse_AddAgreeTermFragment : BaseFragment<AccountSetViewModel>() {

    companion object {

        const val FRAGMENT_TAG = "AddAgreeTermFragment"

        fun newInstance(): NoUse_AddAgreeTermFragment {
            return NoUse_AddAgreeTermFragment()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_add_agree_term
    }

    override fun viewModel(): Class<AccountSetViewModel> {
        return AccountSetViewModel::class.java

    }

    override fun initialize() {
        requireView().findViewById<TextView>(R.id.tv_sub_title).text = getString(R.string.permission_terms)

        FirebaseUtil.logScreen(context, "loginNewTerms")

        viewModel.setBackPressedValue(false)

        viewModel.getAgreeListTerm()

        // Each emission appends rows to ll_list without removing earlier ones; a null list adds
        // nothing.
        viewModel.agreeTermList.observe(viewLifecycleOwner){

            if ( it != null){

                for(agreeTerm in it){
                    val agreeView = layoutInflater.inflate(R.layout.item_add_agree, null)

                    agreeView.findViewById<TextView>(R.id.tv_cont).text = getString(R.string.etc_msg_question_agree, agreeTerm.termsName)

                    val title = agreeTerm.termsName
                    // The underline spans the whole name, from 0 to its length, so it reads as a
                    // link.
                    val str = SpannableString(title)
                    str.setSpan(UnderlineSpan(), 0, str.length, 0)

                    agreeView.findViewById<TextView>(R.id.tv_desc).text = str

                    agreeView.findViewById<TextView>(R.id.tv_desc).setOnClickListener {
                        WebUrlUtil.setTermsCode(agreeTerm.termsCode)
                        IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.TERMS_ITEM))
                    }

                    agreeView.findViewById<Switch>(R.id.switch_transport).setOnCheckedChangeListener { _, isChecked ->
                        agreeTerm.isChecked = isChecked
                        // 비활성화 or 활성화
                        for(i in it){
                            // Confirm ends up disabled as soon as any unchecked term has
                            // requiredYn "Y", and enabled otherwise; e.g. for a checked required
                            // term and an unchecked optional one it stays enabled, and unchecking
                            // the required one disables it.
                            if(!i.isChecked){
                                if(i.requiredYn == "Y"){
                                    requireView().findViewById<Button>(R.id.btn_confirm).isEnabled = false
                                    return@setOnCheckedChangeListener
                                }
                                else{
                                    requireView().findViewById<Button>(R.id.btn_confirm).isEnabled = true
                                }
                            }
                            else{
                                requireView().findViewById<Button>(R.id.btn_confirm).isEnabled = true
                            }
                        }
                    }

                    requireView().findViewById<LinearLayout>(R.id.ll_list).addView(agreeView)
                }
            }
        }

        // 다음
        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener {

            // Joins termsIdx of every term in the list, checked or not, with commas between them:
            // indices 3, 5 and 7 give "3,5,7", and an empty or null list gives an empty string.
            val termsIdx = StringBuffer()

            viewModel.agreeTermList.value?.forEachIndexed { index, agreeTermModel ->
                termsIdx.append(agreeTermModel.termsIdx)
                if(index + 1 < viewModel.agreeTermList.value?.size ?: 0){
                    termsIdx.append(",")
                }
            }

            LogUtil.i("termsIdx : $termsIdx")

            viewModel.putAgreeTerm(termsIdx.toString())
        }
    }

}
