/*
 * Shows the dormant-account age confirmation step. A usage checkbox gates the confirm button.
 * Confirm hands an encoded access token to WebUrlUtil and opens the age web view with a request
 * code. The view model's isDormantAuth value toggles a failure notice. initialize wires the
 * listeners and the observer, then re-wraps two notice texts so their wrapped lines are indented.
 */
package com.lorrilia.im.view.dormant

import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.BaseFragment

class NoUse_DormantAgeConfirmFragment : BaseFragment<AccountSetViewModel>() {

    companion object {

        /**
         * Request code passed with the age web view launch in the confirm handler.
         */
        const val ACTIVITY_RESULT_DORMANT_AUTH = 100

        const val FRAGMENT_TAG = "DormantAgeConfirmFragment"


        fun newInstance(): NoUse_DormantAgeConfirmFragment {
            return NoUse_DormantAgeConfirmFragment()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_dormant_age_confirm
    }

    override fun viewModel(): Class<AccountSetViewModel> {
        return AccountSetViewModel::class.java

    }

    override fun initialize() {

        setOnCheckBoxListener()
        setOnClickListener()
        observableViewModel()

        viewModel.setBackPressedValue(true)


        // 리스트 들여쓰기
        var noti1 = requireView().findViewById<TextView>(R.id.text_age_confirm_noti_1)
        val Span1 = SpannableString(requireView().findViewById<TextView>(R.id.text_age_confirm_noti_1).text)
        // LeadingMarginSpan.Standard(0, 24) leaves the first line flush and indents every
        // following line by 24 pixels, and the second notice below gets the same treatment.
        Span1.setSpan(LeadingMarginSpan.Standard(0, 24), 0, 0, 0)
        noti1.text = Span1

        var noti2 = requireView().findViewById<TextView>(R.id.text_age_confirm_noti_2)
        val Span2 = SpannableString(requireView().findViewById<TextView>(R.id.text_age_confirm_noti_2).text)
        Span2.setSpan(LeadingMarginSpan.Standard(0, 24), 0, 0, 0)
        noti2.text = Span2
    }

    /**
     * Confirm is enabled exactly while the usage box is ticked.
     */
    private fun setOnCheckBoxListener(){
        // 확인  체크박스
        requireView().findViewById<CheckBox>(R.id.check_usage).setOnCheckedChangeListener { buttonView, isChecked ->
            requireView().findViewById<Button>(R.id.btn_confirm).isEnabled = isChecked
        }
    }

    private fun setOnClickListener(){
        // 보기
        requireView().findViewById<ImageView>(R.id.img_usage_view).setOnClickListener {
            WebUrlUtil.setTermsCode(16)
            IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.TERMS_ITEM))
        }

        // 확인
        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener {

            // A missing token becomes an empty string through orEmpty before encoding, so the
            // launch still goes ahead without one.
            val encodeToken =  ImTools.stringToEncoding(ImPreference.getAccessToken().orEmpty())

            WebUrlUtil.setDormantBirthAuth(encodeToken)

            IntentHandler.launchAgeWebViewActivity(activity, WebUrlUtil.getUrl(WebUrlUtil.PathType.DORMANT_AUTH), ACTIVITY_RESULT_DORMANT_AUTH)
        }

    }

    private fun observableViewModel() {
        viewModel.isDormantAuth.observe(this) {
            // 인증 성공 시 실패 문구 숨김
            if (it) {
                // INVISIBLE rather than GONE keeps the notice's space, so the layout does not
                // shift when authentication succeeds.
                requireView().findViewById<TextView>(R.id.text_parent_auth_fail).visibility = View.INVISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.text_parent_auth_fail).visibility = View.VISIBLE
            }
        }
    }
}
