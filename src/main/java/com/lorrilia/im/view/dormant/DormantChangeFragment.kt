/*
 * Lets the user choose lifetime or non-lifetime membership with two buttons kept mutually
 * exclusive, and sends the choice on save. lifeType holds the current choice as "Y" or "N". It is
 * seeded from the stored user model and changed only by accepted clicks, and btnSave passes it to
 * the navigator's onChangeLifetime. When the host is NewAccountActivity or AccountSetActivity,
 * each button first calls that activity's checkNetworkDialog and stops if it returns false. The
 * isSetting observer swaps the explanatory text and the notice icon.
 */
package com.lorrilia.im.view.dormant

import android.view.View
import android.view.ViewGroup
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.databinding.FragmentDormantChangeBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.account.NewAccountActivity
import com.lorrilia.im.view.base.ViewModelFragment

class DormantChangeFragment :
    ViewModelFragment<FragmentDormantChangeBinding, AccountSetViewModel>({ layoutInflater, viewGroup, attachToParent -> FragmentDormantChangeBinding.inflate(layoutInflater, viewGroup, attachToParent) }) {


    companion object {
        const val FRAGMENT_TAG = "DormantChangeFragment"
        fun newInstance(): DormantChangeFragment = DormantChangeFragment()
    }

    override fun viewModel() = AccountSetViewModel::class.java

    // Only "Y" or "N" is ever stored here; this is the value onChangeLifetime receives.
    private var lifeType: String = "N"
    override fun initialize() {
        setParams()
        FirebaseUtil.logScreen(context, "myInfoLifeTime")
        observableViewModel()

        // Any value other than exactly "Y", including null, selects the non-lifetime button.
        if (ImPreference.getUserModel().isLifetimeMember == "Y") {
            binding.btnLifttime.isChecked = true
            lifeType = "Y"
        } else {
            binding.btnNotLifttime.isChecked = true
            lifeType = "N"
        }

        binding.btnLifttime.setOnClickListener {
            activity?.let { activity ->
                if (getActivity() is NewAccountActivity) {
                    if (!(activity as NewAccountActivity).checkNetworkDialog()) {
                        // When the network check fails, the checked state is flipped back and
                        // lifeType keeps its previous value.
                        binding.btnLifttime.isChecked = !binding.btnLifttime.isChecked
                        return@setOnClickListener
                    }
                } else if (getActivity() is AccountSetActivity) {
                    if (!(activity as AccountSetActivity).checkNetworkDialog()) {
                        binding.btnLifttime.isChecked = !binding.btnLifttime.isChecked
                        return@setOnClickListener
                    }
                }
            }

            // Both buttons are set explicitly so exactly one stays checked, whatever state the
            // click left them in.
            binding.btnLifttime.isChecked = true
            binding.btnNotLifttime.isChecked = false
            lifeType = "Y"
        }

        binding.btnNotLifttime.setOnClickListener {
            activity?.let { activity ->
                if (getActivity() is NewAccountActivity) {
                    if (!(activity as NewAccountActivity).checkNetworkDialog()) {
                        binding.btnNotLifttime.isChecked = !binding.btnNotLifttime.isChecked
                        return@setOnClickListener
                    }
                } else if (getActivity() is AccountSetActivity) {
                    if (!(activity as AccountSetActivity).checkNetworkDialog()) {
                        binding.btnNotLifttime.isChecked = !binding.btnNotLifttime.isChecked
                        return@setOnClickListener
                    }
                }
            }

            binding.btnLifttime.isChecked = false
            binding.btnNotLifttime.isChecked = true
            lifeType = "N"
        }

        binding.btnSave.setOnClickListener {
            // With no attached activity nothing is sent. A host other than the two checked types
            // skips the network check and saves directly.
            activity?.let { activity ->
                if (getActivity() is NewAccountActivity) {
                    if (!(activity as NewAccountActivity).checkNetworkDialog()) {
                        return@setOnClickListener
                    }
                } else if (getActivity() is AccountSetActivity) {
                    if (!(activity as AccountSetActivity).checkNetworkDialog()) {
                        return@setOnClickListener
                    }
                }
                // navigator is nullable, so the save is silently dropped when it is unset.
                viewModel.navigator?.onChangeLifetime(lifeType)
            }
        }
    }

    private fun observableViewModel() {
        viewModel.apply {
            isSetting().observe(this@DormantChangeFragment) { isNotUpdte ->
                if (isNotUpdte) {
                    // true shows the not-agree message with the notice icon. false shows the
                    // update-available message and hides the icon with GONE, so it takes no space.
                    binding.tvCont.setText(R.string.lifetime_msg_notice_not_agree)
                    binding.imgNoti.visibility = View.VISIBLE
                } else {
                    binding.tvCont.setText(R.string.auth_msg_notice_available_update_lifetime)
                    binding.imgNoti.visibility = View.GONE
                }
            }
        }
    }


    private fun setParams() {
        binding.root.layoutParams = binding.root.layoutParams.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }


}
