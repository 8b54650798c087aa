/*
 * Hosts the dormant-account screens in one container, switching among four fragments by tag, and
 * serves as the navigator that the view model calls back. The launching intent's action picks the
 * first fragment, and its isSetting extra is pushed into the view model. currentFragmentTag
 * records the latest tag and decides what back presses and dialogs do. getFragmentName also shows
 * or hides the toolbar as a side effect. Release flows from onClickReleaseDormant to the view
 * model's releaseDormant, then to onReleasedDormant, which moves to the lifetime change screen.
 */
package com.lorrilia.im.view.dormant

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.databinding.ActivityDormantBinding
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseBindingActivity
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.main.CallMainActivity
import javax.inject.Inject
import kotlin.system.exitProcess

/**
 * 휴면/인증 처리 화면
 */
class AccountSetActivity : BaseBindingActivity<ActivityDormantBinding>({ inflater -> ActivityDormantBinding.inflate(inflater)}), AccountSetNavigator  {

    // Field injection supplies an instance, but onCreate replaces it with one from
    // ViewModelProvider and viewModelFactory.
    @Inject
    lateinit var viewModel: AccountSetViewModel
    // Tag of the fragment last chosen by getFragmentName; onBackPressed and onResponseUserInfo
    // compare against it.
    var currentFragmentTag = "DormantFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AccountSetViewModel::class.java)

        // Registered before the first fragment is shown, so callbacks triggered from it reach this
        // activity.
        viewModel.setNavigator(this)

        observableViewModel()

        /**
         * 설정 여부 판독
         */
        val bundle =intent.extras
        val isSetting = bundle?.get("isSetting")
        // Only the exact string "Y" counts; a missing extra or any other value sets false.
        viewModel.isSetting().value  = isSetting == "Y"

        // intent.action doubles as the fragment tag, and a null or unknown action falls back to
        // DormantFragment.
        replaceFragmentWithTag(intent.action)
    }

    override fun onBackPressed() {
        // When the view model reports back presses as not allowed, the user is asked whether to
        // quit the app instead of navigating.
        if(!viewModel.getBackPressedValue()) {
            val message = getString(R.string.etc_msg_question_app_terminate)
            val confirm = getString(R.string.common_confirm)
            val cancel = getString(R.string.common_cancel)

            showCommDialog("", message, confirm, cancel, object : DialogListener{
                override fun onClick(dialog: Dialog, result: Int) {

                    when (result) {
                        DialogListener.DIALOG_BTN_POSITIVE -> {
                            finishAffinity()
                            // finishAffinity closes this task's activities, then the process is
                            // terminated outright.
                            exitProcess(0)
                        }
                        else -> {
                            dialog.dismiss()
                        }

                    }
                }
            })
        }else{
            // Leaving the age confirmation screen hides the toolbar and marks dormant auth true
            // before the back stack is popped.
            if(currentFragmentTag == "DormantAgeConfirmFragment") {
                binding.layoutToolbar.visibility = View.GONE
                viewModel.isDormantAuth().value  = true
            }else if(currentFragmentTag == "DormantChangeFragment") {
                finish()
                return
            }
            super.onBackPressed()
        }
    }

    // The built-in title is disabled, so the title goes into the custom text view beside the back
    // arrow.
    private fun setToolbar(title : String) = with(binding) {
        layoutToolbar.visibility = View.VISIBLE
        setSupportActionBar(includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        includeToolbar.textTitle.text = title

    }

    private fun replaceFragmentWithTag(tag : String?){
        replaceFragment(getFragmentName(tag), tag)
    }

    private fun replaceFragment(fragment: Fragment, tag : String?) {
        // Each replacement is stacked under its tag, so super.onBackPressed pops to the previous
        // fragment.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentView, fragment).addToBackStack(tag).commit()
    }

    // Maps a tag to a new fragment and adjusts the toolbar; for example, "DormantChangeFragment"
    // shows it titled with lifetime_change, while AddAgreeTermFragment leaves its visibility
    // unchanged.
    private fun getFragmentName(str: String?) : Fragment {
        // Set before the switch, so a null tag records "DormantFragment" while an unknown non-null
        // tag is recorded as given.
        currentFragmentTag = str ?: "DormantFragment"
        var fragment : Fragment? = null
        when(str){
            "DormantFragment" -> {
                fragment = DormantFragment.newInstance()
                binding.layoutToolbar.visibility = View.GONE
            }
            "AddAgreeTermFragment" -> {
                fragment = AddAgreeTermFragment.newInstance()
            }
            "DormantChangeFragment" -> {
                val title = getString(R.string.lifetime_change)
                setToolbar(title = title)
                fragment = DormantChangeFragment.newInstance()
            }
            "DormantAgeConfirmFragment" -> {
                val title = getString(R.string.dormant_release_under_fourteen)
                setToolbar(title = title)
                fragment = DormantAgeConfirmFragment.newInstance()
            }
            else ->{
                fragment = DormantFragment.newInstance()
                binding.layoutToolbar.visibility = View.GONE
            }
        }
        return fragment
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    /**
     * 관찰 / 관찰에 따른 처리
     */
    private fun observableViewModel() {
        // Every error is logged and shown only as the generic try-later network message.
        viewModel.getError().observe(this, { error ->
            LogUtil.e("error : $error")
            showCommDialog(getString(R.string.error_msg_notice_network_later))
        })

        viewModel.mIsLoading.observe(this, { isLoading ->
            if (isLoading)
                binding.llLoading.visibility = View.VISIBLE
            else
                binding.llLoading.visibility = View.GONE
        })
    }

    override fun onOptionsItemSelected(item : MenuItem): Boolean {
        // The toolbar's up arrow is handled like the system back button.
        if(item.itemId ==  android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onFailServer( msg : String?) {
        // A null message shows nothing; otherwise the generic network dialog appears and
        // confirming closes the activity.
        msg?.let{
            val message = getString(R.string.error_msg_notice_network_later)
            showCommDialog(message, object: DialogListener{
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                    finish()
                }
            })
        }
    }

    // Unlike onFailServer, the dialog appears even when msg is null.
    override fun onBadRequest(msg: String?) {
        val message = getString(R.string.error_msg_notice_network_later)
        showCommDialog(message, object: DialogListener{
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                finish()
            }
        })
    }

    override fun onChangeLifetime(value: String) {
        LogUtil.i("value : $value")
        viewModel.changeLifetime(value)
    }

    override fun onResponseUserInfo(user : UserModel?) {
        user?.let{
            ImPreference.setUserModel(it, this)
        }

        // Back and outside touches cannot dismiss this dialog, and pressing its button finishes
        // the activity only on the change screen.
        CommDialogBuilder(this)
        .showCommDialog("", getString(R.string.lifetime_msg_notice_change_complete), object : DialogListener{
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                if(currentFragmentTag == "DormantChangeFragment") {
                        finish()
                }
            }
        }).setCancelable(false).setCancelableTouchOutside(false).build().show()
    }

    override fun onClickReleaseDormant() {
        val accessTokenModel = ImPreference.getAccessTokenModel()
        // Users flagged under fourteen go to the age confirmation screen instead of the release
        // question.
        if(accessTokenModel.isUnderFourteen == "Y") replaceFragmentWithTag("DormantAgeConfirmFragment")
        else {
            val message = getString(R.string.dormant_msg_question_release)
            val confirm = getString(R.string.common_confirm)
            val cancel = getString(R.string.common_cancel)

            showCommDialog("", message, confirm, cancel, object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    when(result){
                        DialogListener.DIALOG_BTN_NEGATIVE ->{
                            dialog.dismiss()
                        }
                        DialogListener.DIALOG_BTN_POSITIVE -> {
                            viewModel.releaseDormant()
                        }
                    }
                    // Runs after both branches, so the dialog closes for any result, including
                    // positive after the release request starts.
                    dialog.dismiss()
                }
            })
        }
    }

    override fun onFailDormant(msg: String?) {
    }

    override fun onReleasedDormant(user: UserModel?) {
        // Without a user, the screen stays put; with one, the user is saved and the lifetime
        // change screen follows.
        user?.let {
            ImPreference.setUserModel(it, this)
            replaceFragmentWithTag("DormantChangeFragment")
        }
    }

    override fun onResponseAgreeTerm() {
        // Agreeing to the added terms ends this flow by opening the main screen.
        startActivity(Intent(this, CallMainActivity::class.java))
        finish()
    }

    override fun checkNetwork(): Boolean {

        return checkNetworkDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Only request code 100 is handled: OK marks auth done and retries the release, and
            // cancel marks it not done.
            100 -> {

                when(resultCode){
                    RESULT_OK -> {

                        viewModel.isDormantAuth().value  = true
                        viewModel.releaseDormant()
                    }
                    RESULT_CANCELED -> {
                        viewModel.isDormantAuth().value  = false
                    }
                }
            }
        }
    }

    override fun onErrorDialog(responseModel: ResponseModel) {

    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }
}
