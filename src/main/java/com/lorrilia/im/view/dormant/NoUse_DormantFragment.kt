/*
 * Shows the dormant-account notice, passes false to setBackPressedValue, and sends a release
 * request through the view model's navigator when the clear button is tapped. The tap first runs a
 * network check when the host is one of three known activities.
 */
package com.lorrilia.im.view.dormant

import android.widget.Button
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.BaseFragment
import com.lorrilia.im.view.user.NewSignInEmailActivity
import com.lorrilia.im.view.user.NewSignInPwActivity

class NoUse_DormantFragment : BaseFragment<AccountSetViewModel>() {

    companion object {

        const val FRAGMENT_TAG = "DormantFragment"

        fun newInstance(): NoUse_DormantFragment {
            return NoUse_DormantFragment()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_dormant
    }

    override fun viewModel(): Class<AccountSetViewModel> {
        return AccountSetViewModel::class.java

    }

    override fun initialize() {

        FirebaseUtil.logScreen(context, "loginDormant")

        viewModel.setBackPressedValue(false)
        requireView().findViewById<TextView>(R.id.tv_sub_title).text = getString(R.string.dormant_msg_notice_current_state)

        requireView().findViewById<Button>(R.id.btn_clear).setOnClickListener {

            // 네트워크 체크
            if(activity != null) {
                // Only a failed check on AccountSetActivity, NewSignInEmailActivity or
                // NewSignInPwActivity stops the release; any other host, or no attached activity,
                // goes straight to onClickReleaseDormant.
                if(activity is AccountSetActivity){
                    if(!(requireActivity() as AccountSetActivity).checkNetworkDialog()){
                        return@setOnClickListener
                    }
                }
                else if(activity is NewSignInEmailActivity){
                    if(!(requireActivity() as NewSignInEmailActivity).checkNetworkDialog()){
                        return@setOnClickListener
                    }
                }
                else if(activity is NewSignInPwActivity){
                    if(!(requireActivity() as NewSignInPwActivity).checkNetworkDialog()){
                        return@setOnClickListener
                    }
                }
            }

            // A null navigator makes the tap do nothing.
            viewModel.navigator?.onClickReleaseDormant()
        }
    }
}
