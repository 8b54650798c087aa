/*
 * Lets the user type or receive an invite code and submits it through InputInviteCodeViewModel,
 * which gets this activity as its navigator in onCreate. The code can arrive prefilled in the
 * "code" extra of the launching intent or of a later one. A text watcher keeps the next button,
 * the clear icon and the bold style in step with the field. A "signUp" extra swaps the toolbar for
 * a skip action, and makes success go on to the sales or main screen instead of clearing the
 * field. The view model's loading flag drives the overlay shown while a request runs.
 */
package com.lorrilia.im.view.invite

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.InviteModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.databinding.ActivityInputInvitiingCodeBinding
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.dialog.DialogListener


class NoUse_InputInvitingCodeActivity: BaseActivity<ActivityInputInvitiingCodeBinding>(ActivityInputInvitiingCodeBinding::inflate), InviteNavigator, TextView.OnEditorActionListener, TextWatcher {
    /**
     * Set in onCreate before any listener is attached, so the click handlers below can use it.
     */
    lateinit var viewModel: InputInviteCodeViewModel
    /**
     * Each getter reads through binding on every access instead of caching a view reference.
     */
    private val edit_code get() = binding.editCode
    private val text_title get() = binding.includeToolbar.textTitle
    private val text_menu get() = binding.includeToolbar.textMenu
    private val btn_next get() = binding.btnNext
    private val text_alert get() = binding.textAlert
    private val img_clear_input get() = binding.imgClearInput
    private val layout_call_loading get() = binding.layoutCallLoading


    override fun isTranslucentStatusBar(): Boolean {
        return true
    }



    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(this, "joinInvite")
        viewModel = ViewModelProvider(this,viewModelFactory).get(InputInviteCodeViewModel::class.java)
        viewModel.setNavigator(this)
        edit_code.setOnEditorActionListener(this)
        // The watcher is added before the prefill below, so setting the code also runs
        // afterTextChanged, which enables the button for a non-empty code.
        edit_code.addTextChangedListener(this)

        // In the sign-up flow there is no back arrow or title, and the menu slot becomes a skip
        // action with an arrow icon.
        if(intent.getBooleanExtra("signUp",false)){
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            text_title.text = ""
            text_menu.visibility = View.VISIBLE
            text_menu.text = getString(R.string.common_skip)
            text_menu.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_right_blue,0)
            text_menu.compoundDrawablePadding = 8
            text_menu.setOnClickListener {
                // A false result from checkNetworkDialog stops the skip here.
                if(!checkNetworkDialog()){
                    return@setOnClickListener
                }
                FirebaseUtil.logAction(this,"joinInviteSkip")
                // The stored preference picks the destination: the sales screen when true,
                // otherwise the main screen.
                val isGenieSales = ImPreference.getIsGenieSales()
                if(isGenieSales){
                    IntentHandler.launchGenieSalesActivity(this)
                }else{
                    IntentHandler.launchMainActivity(this)
                }
            }
        }

        val code = intent.getStringExtra("code")
        edit_code.setText(code)
        btn_next.setOnClickListener {
            if(!checkNetworkDialog()){
                return@setOnClickListener
            }
            text_alert.visibility = View.GONE
            // The overlay is switched on before the request starts, and the field text is sent as
            // is, without trimming.
            viewModel.setLoading(true)
            viewModel.putInviteCode(InviteModel(edit_code.text.toString()))
        }

        img_clear_input.setOnClickListener {
            text_alert.visibility = View.GONE
            edit_code.setText("")
        }

        viewModel.mIsLoading.observe(this){
            if(it){
                layout_call_loading.visibility = View.VISIBLE
            }else{
                layout_call_loading.visibility = View.GONE
            }
        }
    }

    /**
     * When this activity is reused, the new intent's code extra replaces the field, which runs
     * afterTextChanged again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val code = intent?.getStringExtra("code")
        edit_code.setText(code)
    }

    override fun onSuccessInviteCode() {
        // finish() only schedules the close, so the launches below still start from this activity.
        finish()
        if(intent.getBooleanExtra("signUp",false)){
            val isGenieSales = ImPreference.getIsGenieSales()
            if(isGenieSales){
                IntentHandler.launchGenieSalesActivity(this)
            }else{
                IntentHandler.launchMainActivity(this)
            }

        }else{
            // Outside sign-up the field is cleared, which also disables the next button through
            // afterTextChanged.
            edit_code.setText("")
        }
    }


    override fun onFailServer(msg: String?) {
        // Only a non-null message shows the network dialog, and the message text itself is not
        // displayed.
        if(msg!=null){
            showNetworkDialog()
        }
    }

    /**
     * The rejection text is shown inline under the field; a null message changes nothing.
     */
    override fun onBadRequest(msg: String?) {
        if(msg!=null){
            text_alert.text = msg
            text_alert.visibility = View.VISIBLE
        }
    }

    override fun onErrorDialog(responseModel: ResponseModel) {
        showCommDialog(responseModel.error.titleX,responseModel.error.messageX)
    }

    /**
     * Send, done, next, or an Enter key-down on the code field acts as a tap on next. Returning
     * true for every call consumes the event even for other views or actions.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if(v != null  && v.id == edit_code.id && (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE  || actionId == EditorInfo.IME_ACTION_NEXT
            || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER))){
            btn_next.performClick()
        }
        return true
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The button is enabled only for non-empty text, and a null Editable counts as empty.
        btn_next.isEnabled = edit_code.text?.let {
            it.isNotEmpty()
        }?:false
        // Any edit hides an earlier error message.
        text_alert.visibility = View.GONE

        if (edit_code.text.isNullOrEmpty()) {
            edit_code.setTypeface(edit_code.typeface, Typeface.NORMAL)
            img_clear_input.visibility = View.GONE
        } else {
            edit_code.setTypeface(edit_code.typeface, Typeface.BOLD)
            img_clear_input.visibility = View.VISIBLE
        }
    }

    /**
     * Back does not leave the screen directly but asks to terminate the app. Only the positive
     * button calls onTerminated, and any button dismisses the dialog.
     */
    override fun onBackPressed() {
        val alertTerminate = getString(R.string.etc_msg_question_app_terminate)
        val ok = getString(R.string.common_confirm)
        val cancel = getString(R.string.common_cancel)
        showCommDialog("", alertTerminate, ok,cancel,object:DialogListener{
            override fun onClick(dialog: Dialog, result: Int) {
                if(result==DialogListener.DIALOG_BTN_POSITIVE) {
                    onTerminated()
                }
                dialog.dismiss()
            }

        })
    }


}
