/*
 * Lets the user choose between lifetime and non-lifetime membership with two checkboxes that act
 * as a pair, and saves the choice through the view model's navigator. The current choice is kept
 * in lifeType, seeded from the stored user model, updated by each checkbox click and read by the
 * save button. When the host is NewAccountActivity or AccountSetActivity, each click first runs
 * that activity's network check; other hosts skip it. The isSetting observer swaps the notice text
 * and icon independently of the selection.
 */
package com.lorrilia.im.view.dormant

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.account.NewAccountActivity
import com.lorrilia.im.view.base.BaseFragment

class NoUse_DormantChangeFragment : BaseFragment<AccountSetViewModel>() {

    companion object {

        const val FRAGMENT_TAG = "DormantChangeFragment"
        fun newInstance(): NoUse_DormantChangeFragment {
            return NoUse_DormantChangeFragment()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_dormant_change
    }

    override fun viewModel(): Class<AccountSetViewModel> {
        return AccountSetViewModel::class.java

    }

    /**
     * Holds "Y" or "N" to match isLifetimeMember; it is the only value onChangeLifetime receives,
     * so it must change together with the checkbox states.
     */
    private var lifeType = "N"
    override fun initialize() {

        FirebaseUtil.logScreen(context, "myInfoLifeTime")

        observableViewModel()

        // Any value other than "Y" selects the non-lifetime box.
        if(ImPreference.getUserModel().isLifetimeMember == "Y"){
            requireView().findViewById<CheckBox>(R.id.btn_lifttime).isChecked = true
            lifeType = "Y"
        }else{
            requireView().findViewById<CheckBox>(R.id.btn_not_lifttime).isChecked = true
            lifeType = "N"
        }

        // 체크박스
        requireView().findViewById<CheckBox>(R.id.btn_lifttime).setOnClickListener {

            // 네트워크 체크
            if(activity != null) {
                // A CheckBox flips its own state before the click listener runs, so each branch
                // either forces the pair into the lifetime state or undoes that flip.
                if(activity is NewAccountActivity){
                    if((requireActivity() as NewAccountActivity).checkNetworkDialog()){
                        // Forcing true also re-checks the box when the user tapped it while it was
                        // already selected, so that tap cannot leave both boxes unchecked.
                        requireView().findViewById<CheckBox>(R.id.btn_lifttime).isChecked = true
                        requireView().findViewById<CheckBox>(R.id.btn_not_lifttime).isChecked = false

                        lifeType = "Y"
                    }else{
                        // The network check failed: inverting the box reverts the toggle, leaving
                        // both boxes and lifeType as they were; e.g. tapping an unchecked lifetime
                        // box checks it, then this line unchecks it again.
                        requireView().findViewById<CheckBox>(R.id.btn_lifttime).isChecked =
                            !requireView().findViewById<CheckBox>(R.id.btn_lifttime).isChecked
                    }
                }
                else if(activity is AccountSetActivity){
                    if((requireActivity() as AccountSetActivity).checkNetworkDialog()){
                        requireView().findViewById<CheckBox>(R.id.btn_lifttime).isChecked = true
                        requireView().findViewById<CheckBox>(R.id.btn_not_lifttime).isChecked = false

                        lifeType = "Y"
                    }else{
                        requireView().findViewById<CheckBox>(R.id.btn_lifttime).isChecked =
                            !requireView().findViewById<CheckBox>(R.id.btn_lifttime).isChecked
                    }
                }else{
                    // Hosts other than the two known activities get no network check and accept
                    // the choice directly.
                    requireView().findViewById<CheckBox>(R.id.btn_lifttime).isChecked = true
                    requireView().findViewById<CheckBox>(R.id.btn_not_lifttime).isChecked = false

                    lifeType = "Y"
                }
            }else{
                requireView().findViewById<CheckBox>(R.id.btn_lifttime).isChecked = true
                requireView().findViewById<CheckBox>(R.id.btn_not_lifttime).isChecked = false

                lifeType = "Y"
            }
        }

        // 체크박스
        requireView().findViewById<CheckBox>(R.id.btn_not_lifttime).setOnClickListener {
            // 네트워크 체크
            if(activity != null) {
                if(activity is NewAccountActivity){
                    // Mirror of the lifetime handler: success selects the non-lifetime box and
                    // sets lifeType to "N", and failure reverts the toggle.
                    if((requireActivity() as NewAccountActivity).checkNetworkDialog()){
                        requireView().findViewById<CheckBox>(R.id.btn_lifttime).isChecked = false
                        requireView().findViewById<CheckBox>(R.id.btn_not_lifttime).isChecked = true

                        lifeType = "N"
                    }else{
                        requireView().findViewById<CheckBox>(R.id.btn_not_lifttime).isChecked =
                            !requireView().findViewById<CheckBox>(R.id.btn_not_lifttime).isChecked
                    }
                }
                else if(activity is AccountSetActivity){
                    if((requireActivity() as AccountSetActivity).checkNetworkDialog()){
                        requireView().findViewById<CheckBox>(R.id.btn_lifttime).isChecked = false
                        requireView().findViewById<CheckBox>(R.id.btn_not_lifttime).isChecked = true

                        lifeType = "N"
                    }else{
                        requireView().findViewById<CheckBox>(R.id.btn_not_lifttime).isChecked =
                            !requireView().findViewById<CheckBox>(R.id.btn_not_lifttime).isChecked
                    }
                }else{
                    requireView().findViewById<CheckBox>(R.id.btn_lifttime).isChecked = false
                    requireView().findViewById<CheckBox>(R.id.btn_not_lifttime).isChecked = true

                    lifeType = "N"
                }
            }else{
                requireView().findViewById<CheckBox>(R.id.btn_lifttime).isChecked = false
                requireView().findViewById<CheckBox>(R.id.btn_not_lifttime).isChecked = true

                lifeType = "N"
            }
        }

        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener {
            // 네트워크 체크
            if(activity != null) {
                if(activity is NewAccountActivity){
                    if(!(requireActivity() as NewAccountActivity).checkNetworkDialog()){
                        return@setOnClickListener
                    }
                }
                else if(activity is AccountSetActivity){
                    if(!(requireActivity() as AccountSetActivity).checkNetworkDialog()){
                        return@setOnClickListener
                    }
                }

                // If navigator is null the tap has no effect.
                viewModel.navigator?.onChangeLifetime(lifeType)
            }
        }
    }

    private fun observableViewModel(){
        // true shows the not-agree notice with its icon; false shows the update-available text and
        // removes the icon with GONE.
        viewModel.isSetting.observe(this){
            if(it){
                requireView().findViewById<TextView>(R.id.tv_cont).text = getString(R.string.lifetime_msg_notice_not_agree)
                requireView().findViewById<ImageView>(R.id.img_noti).visibility = View.VISIBLE
            }
            else{
                requireView().findViewById<TextView>(R.id.tv_cont).text = getString(R.string.auth_msg_notice_available_update_lifetime)
                requireView().findViewById<ImageView>(R.id.img_noti).visibility = View.GONE
            }
        }
    }
}
