/*
 * Asks the user a yes/no question through two checkboxes that act as a pair, then moves on to the
 * main screen. A yes answer is sent to SignUpViewModel, and the screen closes only once
 * isSuccessGenieSales reports true. A no answer or the toolbar skip action closes it at once.
 * Errors from the view model are shown in a common dialog.
 */
package com.lorrilia.im.view.user

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton

import androidx.lifecycle.Observer

import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.GenieSalesModel
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.BaseBindingActivity

import javax.inject.Inject

import com.lorrilia.im.databinding.ActivityGenieNoticeConfirmBinding

class GenieNoticeConfirmActivity : BaseBindingActivity<ActivityGenieNoticeConfirmBinding>(ActivityGenieNoticeConfirmBinding::inflate) {

    @Inject
    lateinit var signUpViewModel: SignUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        setOnClickListener()
        observableViewModel()
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }


    private fun init(){
        binding.checkYes.setOnCheckedChangeListener(checkChangeLister)
        binding.checkNo.setOnCheckedChangeListener(checkChangeLister)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.includeToolbar.apply {
            textTitle.text = ""
            textMenu.visibility = View.VISIBLE
            textMenu.text = getString(R.string.common_skip)
            textMenu.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_right_blue,0)
            textMenu.compoundDrawablePadding = 8
        }

    }

    /**
     * Keeps the two boxes mutually exclusive by setting the other box to the opposite value, which
     * fires this listener again for that box. CompoundButton notifies only on an actual change, so
     * the chain stops after one nested call. For example, tapping a checked Yes calls this with
     * (Yes, false), which checks No. The nested call with (No, true) changes nothing further, so
     * only No stays checked.
     */
    private val checkChangeLister : CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
        when {
            buttonView == binding.checkYes -> {
                //Y
                binding.checkYes.isChecked = isChecked
                binding.checkNo.isChecked = !isChecked
                checkConfirmBtnEnable()
            }
            buttonView == binding.checkNo -> {
                //N
                binding.checkYes.isChecked = !isChecked
                binding.checkNo.isChecked = isChecked
                checkConfirmBtnEnable()
            }
        }
    }

    private fun checkConfirmBtnEnable(){
        binding.btnNext.isEnabled = binding.checkYes.isChecked || binding.checkNo.isChecked
    }

    private fun setOnClickListener(){
        binding.btnNext.setOnClickListener {
            // Yes only posts the request; leaving the screen waits for the isSuccessGenieSales
            // observer below.
            if(binding.checkYes.isChecked){
                signUpViewModel.postIsGenieSales(GenieSalesModel("Y"))
            } else {
                finish()
                IntentHandler.launchMainActivity(this)
            }
        }

        binding.includeToolbar.textMenu.setOnClickListener {
            // When checkNetworkDialog returns false the skip is ignored and the user stays on this
            // screen.
            if(!checkNetworkDialog()){
                return@setOnClickListener
            }
            FirebaseUtil.logAction(this, "joinInviteSkip")
            finish()
            IntentHandler.launchMainActivity(this)
        }

    }


    private fun observableViewModel(){
        signUpViewModel.isSuccessGenieSales.observe(this, Observer {
            if(it!!){
                finish()
                IntentHandler.launchMainActivity(this)
            }
        })

        signUpViewModel.error.observe(this, Observer {
            if(!TextUtils.isEmpty(it)){
                showCommDialog(it)
            }
        })
    }

}
