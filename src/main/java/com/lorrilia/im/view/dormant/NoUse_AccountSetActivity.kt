/*
 * Hosts one of DormantFragment, DormantChangeFragment, AddAgreeTermFragment or
 * DormantAgeConfirmFragment, chosen from the launching intent's action, and serves as
 * AccountSetViewModel's navigator. The view model reports back through navigator callbacks. These
 * store any returned user in ImPreference, swap fragments, show dialogs or open CallMainActivity.
 * currentFragmentTag records the last selected fragment and steers back-press and dialog handling.
 * The loading and error LiveData are observed from onCreate.
 */
package com.lorrilia.im.view.dormant

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.databinding.ActivityDormantBinding
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.main.CallMainActivity
import javax.inject.Inject
import kotlin.system.exitProcess

class NoUse_AccountSetActivity : BaseActivity<ActivityDormantBinding>(ActivityDormantBinding::inflate), AccountSetNavigator {

    @Inject
    lateinit var viewModel : AccountSetViewModel


    var currentFragmentTag = "DormantFragment"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The navigator and observers are attached after this assignment, so they bind to the
        // instance the provider returns.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(AccountSetViewModel::class.java)


        viewModel.setNavigator(this)

        observableViewModel()

        var bundle = intent.getExtras()
        var isSetting: Any? = null
        if (bundle != null)
            // The extra can be any type; only the String "Y" makes isSetting true, while a missing
            // bundle or extra gives false.
            isSetting = bundle.get("isSetting")

        viewModel.isSetting().setValue(isSetting == "Y")

        // A null or unrecognised action falls back to DormantFragment inside getFragmentName.
        replaceFragmentWithTag(intent.action)

    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // While backPressedValue is false, back never pops a fragment. It asks whether to quit,
        // and confirming closes the task's activities and ends the process with status 0.
        if (!viewModel.backPressedValue) {
            var msg = ""
            msg = getString(R.string.etc_msg_question_app_terminate)
            val confirm = getString(R.string.common_confirm)
            val cancel = getString(R.string.common_cancel)
            showCommDialog("", msg, confirm, cancel, object : DialogListener
            {
                override fun onClick(dialog: Dialog, result: Int)
                {
                    if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                        finishAffinity()
                        exitProcess(0)
                    } else {
                        dialog.dismiss()
                    }
                }
            })

            return
        }

        // From the age-confirm screen, the toolbar is hidden and isDormantAuth set before the
        // default back handling pops the fragment. From the change screen, the activity finishes
        // outright.
        if (currentFragmentTag == "DormantAgeConfirmFragment") {
            findViewById<LinearLayout>(R.id.layout_toolbar).visibility = View.GONE
            viewModel.isDormantAuth().setValue(true)

        } else if (currentFragmentTag == "DormantChangeFragment") {
            finish()
            return
        }
        super.onBackPressed()

    }

    /**
     * Shows the toolbar layout, installs it as the action bar with the back indicator, and puts
     * the title into the custom text view in place of the built-in title.
     */
    private fun setToolbar(title : String) {
        findViewById<LinearLayout>(R.id.layout_toolbar).visibility = View.VISIBLE
        setSupportActionBar(findViewById(R.id.toolbar))
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setHomeAsUpIndicator(R.drawable.ic_back)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        var tvTitle = findViewById<TextView>(R.id.text_title)
        tvTitle.text = title
    }
    private fun replaceFragmentWithTag(tag: String?) {
        val fragment = getFragmentName(tag)
        replaceFragment(fragment, tag)
    }

    /**
     * Each replacement is pushed onto the back stack under its tag, so default back handling
     * returns to the previous fragment.
     */
    private fun replaceFragment(fragment: Fragment, tag: String?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentView, fragment)
            .addToBackStack(tag)
            .commit()

    }
    private fun getFragmentName(str: String?): Fragment {
        // The tag is stored as passed, or as DormantFragment when null; an unrecognised tag is
        // stored unchanged while DormantFragment is shown.
        currentFragmentTag = str ?: "DormantFragment"

        str?.let {
            when (it) {
                "DormantFragment" -> {
                    findViewById<LinearLayout>(R.id.layout_toolbar).visibility = View.GONE
                    return DormantFragment.newInstance()
                }
                "DormantChangeFragment" -> {
                    val title = getString(R.string.lifetime_change)
                    setToolbar(title)
                    return DormantChangeFragment.newInstance()
                }
                "AddAgreeTermFragment" -> {
                    // Leaves the toolbar visibility as it already was.
                    return AddAgreeTermFragment.newInstance()
                }
                "DormantAgeConfirmFragment" -> {
                    var title = getString(R.string.dormant_release_under_fourteen)
                    setToolbar(title)

                    return DormantAgeConfirmFragment.newInstance()
                }

            }
        }

        findViewById<LinearLayout>(R.id.layout_toolbar).visibility = View.GONE
        return DormantFragment.newInstance()


    }

    private fun observableViewModel() {
        viewModel.getError().observe(this, Observer { args ->
            LogUtil.e("error : " + args)
            var msg = getString(R.string.error_msg_notice_network_later)
            showCommDialog(msg)
        })

        // Toggles the full-screen loading overlay with the view model's loading flag.
        viewModel.mIsLoading.observe(this) { aBoolean ->
            if (aBoolean) {
                findViewById<FrameLayout>(R.id.ll_loading).visibility = View.VISIBLE
            } else {
                findViewById<FrameLayout>(R.id.ll_loading).visibility = View.GONE
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The toolbar's up arrow goes through the same path as the back key.
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item);

    }

    override fun onFailDormant(msg: String?) {
    }

    override fun onFailServer(msg: String?) {
        // Only a non-null message shows the dialog. The passed text is shadowed by a fixed network
        // notice, and dismissing that notice finishes the activity.
        if(msg != null) {
            var msg = getString(R.string.error_msg_notice_network_later)
            showCommDialog(msg, object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                    finish()
                }
            })
        }


    }

    override fun onBadRequest(msg: String?) {
        // Unlike onFailServer, this shows the notice and finishes even when msg is null.
        var msg = getString(R.string.error_msg_notice_network_later)
        showCommDialog(msg, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                finish()
            }
        })
    }

    override fun onChangeLifetime(value : String){
        LogUtil.i("value : "+ value)
        viewModel.changeLifetime(value)
    }
    /**
     * Stores the returned user when present, then reports the completed change in a dialog that
     * cannot be cancelled. The activity closes afterwards only when the change screen is current.
     */
    override fun onResponseUserInfo(user: UserModel?) {
        user?.let{
            ImPreference.setUserModel(it, this)
        }

        val builder = CommDialogBuilder( this)
        var msg = ""

        msg = getString(R.string.lifetime_msg_notice_change_complete)
        builder.showCommDialog("", msg, object : DialogListener
        {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()

                if(currentFragmentTag == "DormantChangeFragment")
                    finish()

            }
        }).setCancelable(false)
            .setCancelableTouchOutside(false)
            .build()
            .show()
    }

    override fun onClickReleaseDormant() {
        // Users flagged "Y" go to the age-confirm screen instead of the release confirmation
        // dialog.
        if(ImPreference.getAccessTokenModel().isUnderFourteen.equals("Y"))
        {
            replaceFragmentWithTag("DormantAgeConfirmFragment")
        }else{
            var msg = ""

            msg = getString(R.string.dormant_msg_question_release)
            val confirm = getString(R.string.common_confirm)
            val cancel = getString(R.string.common_cancel)
            showCommDialog("", msg, confirm, cancel, object : DialogListener
            {
                override fun onClick(dialog: Dialog, result: Int)
                {
                    when (result) {
                        DialogListener.DIALOG_BTN_NEGATIVE -> {
                            dialog.dismiss()
                        }
                        DialogListener.DIALOG_BTN_POSITIVE -> {
                            // A positive choice asks the view model to release; the dialog is
                            // dismissed after either button.
                            viewModel.releaseDormant()
                        }
                    }
                    dialog.dismiss()
                }
            })
        }
    }

    override fun onReleasedDormant(user: UserModel?) {
        // Only a non-null user is stored and moves the screen on to DormantChangeFragment, which
        // also sets its toolbar title.
        user?.let{
            ImPreference.setUserModel(it, this)

            replaceFragmentWithTag("DormantChangeFragment")
        }

    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    override fun onErrorDialog(responseModel: ResponseModel) {
    }

    override fun onResponseAgreeTerm() {
        // Finishing after starting the main screen keeps this activity off the back stack.
        var intent = Intent(this, CallMainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun checkNetwork(): Boolean {
        return checkNetworkDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            // For request 100, OK marks isDormantAuth true and starts the release, and cancel
            // marks it false; other result codes change nothing.
            100 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        viewModel.isDormantAuth().setValue(true)
                        viewModel.releaseDormant()
                    }
                    RESULT_CANCELED -> {
                        viewModel.isDormantAuth().setValue(false)

                        return
                    }
                }

                return
            }
        }

    }
}
