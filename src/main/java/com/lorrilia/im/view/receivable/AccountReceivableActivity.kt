/*
 * Hosts the receivable screens in one container, picking the first from the launch intent's action
 * and later ones from tags the view model sends through the navigator callbacks. getFragmentName
 * maps a tag to a new fragment and toolbar style and records it in currentFragmentTag, which then
 * decides the options menu. Back presses pop tags from the view model's backPressedTagList and
 * close the activity only when the list is empty. A tooltip overlay is toggled from the menu,
 * filled from the outstanding list result, and hidden by back presses or a touch on it. Server
 * failures show a common dialog that finishes the activity.
 */
package com.lorrilia.im.view.receivable

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ActivityAccountReceivableBinding
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.receivable.fragment.AccountReceivableChangePaymentFragment
import com.lorrilia.im.view.receivable.fragment.AccountReceivableGuideFragment
import com.lorrilia.im.view.receivable.fragment.AccountReceivableHistoryFragment
import com.lorrilia.im.view.receivable.fragment.ReceivableHistoryDetailFragment

class AccountReceivableActivity : BaseActivity<ActivityAccountReceivableBinding>(ActivityAccountReceivableBinding::inflate),
    AccountReceivableNavigator {
    lateinit var viewModel: AccountReceivableViewModel
    /**
     * Matched by substring in onCreateOptionsMenu and updated by getFragmentName and
     * showDialogFragment.
     */
    var currentFragmentTag = "AccountReceivableHistoryFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(AccountReceivableViewModel::class.java)
        // The navigator is set before the first fragment is chosen, so the view model can route
        // navigation back to this activity.
        viewModel.setNavigator(this)

        // Defaults to true when the launcher sends no extra.
        viewModel.showGoToMainBtn(intent.getBooleanExtra("showGoToMainBtn", true))
        // The intent action serves as the fragment tag; with a null action no fragment is placed.
        replaceFragmentWithTag(intent.action)

        hideTooltip()
        observableViewModel()
    }


    /**
     * The title goes into a separate TextView, because the action bar's own title is hidden.
     */
    private fun setToolbar(title: String) {
        findViewById<LinearLayout>(R.id.layout_toolbar).visibility = View.VISIBLE
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.text_title).text = title
    }

    /**
     * The same toolbar without the home arrow and with a blank title.
     */
    private fun setEmptyToolbar() {
        findViewById<LinearLayout>(R.id.layout_toolbar).visibility = View.VISIBLE
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.text_title).text = ""
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Both "AccountReceivableHistoryFragment" and "ReceivableHistoryDetailFragment" contain
        // "HistoryFragment", so both screens get the exmark menu.
        if (currentFragmentTag.contains("HistoryFragment")) {
            menuInflater.inflate(R.menu.menu_receivable_history_exmark, menu)
        }
        if (currentFragmentTag.contains("GuideFragment")) {
            menuInflater.inflate(R.menu.menu_history_close, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With the network check failing, the item is consumed and nothing else runs.
        if (!checkNetworkDialog()) return true
        when (item.itemId) {
            R.id.menu_tooltip_information -> {
                viewModel.getOutStandingBalanceHistory("1", false)
                showTooltip()
            }
            R.id.menu_close -> {
                onBackPressed()
            }
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        findViewById<FrameLayout>(R.id.receivable_tooltip_layout).visibility = View.GONE


        // backPressedTagList works as a stack: with ["AccountReceivableHistoryFragment"] a back
        // press shows the history screen and empties the list, and the next press closes the
        // activity.
        val size = viewModel.backPressedTagList.size
        if (size > 0) {
            val inxLast = size - 1
            replaceFragment(getFragmentName(viewModel.backPressedTagList[inxLast]))
            // getFragmentName has just updated currentFragmentTag, so this tests the screen being
            // returned to.
            if(currentFragmentTag == "AccountReceivableGuideFragment") {
                viewModel.currentShowHistory(0)
            }
            viewModel.backPressedTagList.removeAt(inxLast)
        } else {
            super.onBackPressed()
        }
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    /**
     * A null tag is stored as the history tag but reaches the else branch, so it yields the guide
     * fragment with the toolbar left unchanged; any unknown tag likewise gives the guide fragment.
     */
    private fun getFragmentName(tag: String?): Fragment {
        currentFragmentTag = tag ?: "AccountReceivableHistoryFragment"

        when (tag) {
            "AccountReceivableHistoryFragment" -> {
                setToolbar(getString(R.string.account_receivable_history_toolbar_title))
                return AccountReceivableHistoryFragment.newInstance()
            }

            "AccountReceivableGuideFragment" -> {
                setEmptyToolbar()
                return AccountReceivableGuideFragment.newInstance()
            }

            "ReceivableHistoryDetailFragment" -> {
                setToolbar(getString(R.string.discription))
                return ReceivableHistoryDetailFragment.newInstance()
            }

            "AccountReceivableChangePaymentFragment" -> {
                setToolbar(getString(R.string.receivable_change_payment_title))
                return AccountReceivableChangePaymentFragment.newInstance()
            }

            else -> return AccountReceivableGuideFragment.newInstance()
        }
    }

    private fun replaceFragmentWithTag(tag: String?) {
        LogUtil.d("tag: ${tag.toString()}")
        tag?.let {
            // Tags containing "DialogFragment" are shown as dialogs, the tag "finish" closes the
            // activity, and any other tag replaces the container's fragment.
            if (tag.contains("DialogFragment")) {
                showDialogFragment(getFragmentName(tag), tag)
            } else if (tag == "finish") {
                finish()
            } else {
                replaceFragment(getFragmentName(tag))
            }
        }
    }

    /**
     * Nothing is added to the fragment back stack; back navigation relies on backPressedTagList.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(
            R.id.fragmentView,
            fragment
        ).commit()
    }

    private fun showDialogFragment(fragment: Fragment, tag: String) {
        currentFragmentTag = tag
        // The cast throws ClassCastException if the resolved fragment is not a DialogFragment.
        val dialog = (fragment as DialogFragment)
        dialog.show(supportFragmentManager, tag)
    }

    private fun showTooltip() {
        if (findViewById<FrameLayout>(R.id.receivable_tooltip_layout).visibility == View.VISIBLE) {
            findViewById<FrameLayout>(R.id.receivable_tooltip_layout).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.receivable_tooltip_layout).visibility = View.VISIBLE
        }
    }

    private fun hideTooltip() {
        findViewById<FrameLayout>(R.id.receivable_tooltip_layout).setOnTouchListener { _, motionEvent ->
            // The touch is consumed only when it closes a visible tooltip
            var consumed = false
            if (motionEvent?.action != null) {
                when {
                    motionEvent.action == MotionEvent.ACTION_DOWN -> {
                        if (findViewById<FrameLayout>(R.id.receivable_tooltip_layout).visibility == View.VISIBLE) {
                            findViewById<FrameLayout>(R.id.receivable_tooltip_layout).visibility =
                                View.GONE
                            consumed = true
                        }
                    }
                    else -> { }
                }
            }

            consumed
        }
    }

    /**
     * Network status changes need no handling on this screen.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {

    }

    override fun onFinish() {
        finish()
    }

    /**
     * The server message is ignored; a common error text is shown, and clicking the dialog
     * finishes the activity.
     */
    override fun onFailServer(msg: String?) {
        showCommDialog(getString(R.string.error_msg_common), object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                finish()
            }
        })
    }

    override fun onBadRequest(msg: String?) {
        showCommDialog(getString(R.string.error_msg_common), object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                finish()
            }
        })
    }

    /**
     * Unlike the two handlers above, this uses the server's title and message and leaves the
     * activity open.
     */
    override fun onErrorDialog(responseModel: ResponseModel) {
        showCommDialog(responseModel.error.titleX, responseModel.error.messageX)
    }

    override fun onSetToolbar(title: String) {
        setToolbar(title)
    }

    override fun onNextFragment(tag: String) {
        replaceFragmentWithTag(tag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Keeps only the lower 16 bits, so 0x10005 is forwarded as 5.
        val rejectCode = requestCode and 0xffff
        // With no visible fragment this is null, whose toString is "null", so only the 9021 branch
        // can apply.
        val currentFragment = supportFragmentManager.fragments.firstOrNull { it.isVisible == true }

        // A fragment's toString includes its class name, which is how the change-payment screen is
        // detected.
        if (currentFragment.toString().contains("AccountReceivableChangePaymentFragment")) {
            currentFragment?.onActivityResult(rejectCode, resultCode, data)
        } else if (requestCode == 9021) {
            // Pushing the history tag first makes back from the change-payment screen return to
            // history.
            viewModel.backPressedTagList.add("AccountReceivableHistoryFragment")
            viewModel.navigator?.onNextFragment("AccountReceivableChangePaymentFragment")

        }
    }

    private fun observableViewModel() {
        // Loading state is observed without any visible handling here
        viewModel.mIsLoading.observe(this, Observer<Boolean> {
        })

        viewModel.outStandingListResult().observe(this) {
            // An empty message leaves the tooltip's previous text in place.
            if (it.toolTipMessage != "") {
                findViewById<TextView>(R.id.text_tooltip).text = it.toolTipMessage
            }

        }
    }

    /**
     * With the default listener, isclear "N" only dismisses the dialog; any other value sets
     * RESULT_OK and finishes the activity. A caller's listener replaces this behaviour, and btnRes
     * is the button label's string resource.
     */
    fun showPaymentDialog(
        title: String,
        cont: String,
        btnRes: Int,
        isclear: String,
        listener: DialogListener = object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                if(isclear == "N") {
                    dialog.dismiss()
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                    dialog.dismiss()
                }

            }
        }
    ) {
        showCommDialog(title, cont, getString(btnRes), listener)

    }

}
