/*
 * Hosts the reservation screens in one container, choosing which fragment or dialog fragment to
 * show from a string tag: first the launching intent's action, later tags that fragments pass back
 * through the navigator callbacks. ReservationViewModel holds the reservation data and a loading
 * flag; the activity registers itself as the view model's navigator and observes the flag to show
 * a loading overlay. Plain fragments replace the container and are pushed onto the back stack, and
 * a back-stack listener re-derives the toolbar from whichever fragment is now shown. Tags
 * containing "DialogFragment" are shown as dialogs instead, and the tag "finish" closes the
 * activity with RESULT_OK.
 */
package com.lorrilia.im.view.reservation

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.data.model.reservation.ReservationStatus
import com.lorrilia.im.databinding.ActivityReservationBinding
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.BaseCallBindingActivity
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelCompleteDialogFragment
import com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelConfirmDialogFragment
import com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelTimingFailDialogFragment
import com.lorrilia.im.view.reservation.fragment.ReservationArrivedFragment
import com.lorrilia.im.view.reservation.fragment.ReservationCancelBeforeCallFragment
import com.lorrilia.im.view.reservation.fragment.ReservationCancelByAdminFragment
import com.lorrilia.im.view.reservation.fragment.ReservationCancelByDispatchFragment
import com.lorrilia.im.view.reservation.fragment.ReservationCancelByDriverFragment
import com.lorrilia.im.view.reservation.fragment.ReservationCancelByPayment
import com.lorrilia.im.view.reservation.fragment.ReservationCancelInfoFragment
import com.lorrilia.im.view.reservation.fragment.ReservationCancelNoShowByDriverFragment
import com.lorrilia.im.view.reservation.fragment.ReservationCancelReasonFragment
import com.lorrilia.im.view.reservation.fragment.ReservationDescFragment
import com.lorrilia.im.view.reservation.fragment.ReservationHistoryFragment
import com.lorrilia.im.view.reservation.fragment.ReservationNoBoardingFragment
import timber.log.Timber

class ReservationActivity : BaseCallBindingActivity<ActivityReservationBinding>(ActivityReservationBinding::inflate)
    , ReservationNavigator {

    companion object {
        const val RESERVATION_INFO = "reservationModelInfo"
        /**
         * Read in onCreate as an Int extra; when it is absent -1 is passed on, which still passes
         * the non-null checks in getFragmentName.
         */
        const val RESERVATION_IDX = "reservationIdx"
        const val RESERVATION_CALL_INFO = "reservationCallInfo"
        const val RESERVATION_IS_BABY_CAR_SEAT = "reservation_is_car_seat"
        const val RESERVATION_REQUEST_COMMENT = "reservation_request_comment"
        const val ACTIVITY_RESULT_RESERVATION = 5001 //예약 관련 결과
    }

    lateinit var viewModel : ReservationViewModel
    /**
     * Set by the three-argument onNextFragment just before navigating, so getFragmentName can hand
     * them to the two result dialogs; they keep their last values until overwritten.
     */
    var message: String = ""
    var error : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // viewModelFactory comes from the base activity; the ViewModelProvider keyed to this
        // activity returns the same instance across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[ReservationViewModel::class.java]
        viewModel.setNavigator(this)

        // Fires after every push and pop, so the toolbar follows the fragment now in fragmentView,
        // including after the back handler below pops an entry.
        supportFragmentManager.addOnBackStackChangedListener {
            supportFragmentManager.findFragmentById(R.id.fragmentView)?.let {
                displayToolbar(it::class.java)
            }
        }

        // Only on first creation: on recreation the fragment manager restores the shown fragment
        // itself, and the listener above does not fire for that, so the toolbar is re-derived
        // directly. Example: action "ReservationDescFragment" with idx 42 shows
        // ReservationDescFragment.newInstance(42); a null action shows nothing.
        if (savedInstanceState == null) {
            replaceFragmentWithTag(intent.action, intent.getIntExtra(RESERVATION_IDX, -1))
        } else {
            supportFragmentManager.findFragmentById(R.id.fragmentView)?.let {
                displayToolbar(it::class.java)
            }
        }

        observableViewModel()

        // Every replaceFragment adds a back-stack entry, so the first screen already counts as
        // one; popping it would leave the container empty, hence finish at one entry or fewer.
        // With Desc then CancelInfo shown (2 entries), back returns to Desc, and back again closes
        // the activity.
        onBackPressedDispatcher.addCallback(this, true) {
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }


    /**
     * Two cancel screens get the cancel title, the detail screen gets the detail title, and every
     * other fragment hides the toolbar bar entirely.
     */
    private fun displayToolbar(currentFragment: Class<out Fragment>) {
        if ( currentFragment == ReservationCancelBeforeCallFragment::class.java
            || currentFragment == ReservationCancelInfoFragment::class.java ) {
            setToolbar(getString(R.string.reservation_cancel))
        } else if (currentFragment == ReservationDescFragment::class.java) {
            setToolbar(getString(R.string.common_detail_info))
        } else {
            hideToolbar()
        }
    }

    private fun setToolbar(title: String){
        binding.layoutToolbar.visibility = View.VISIBLE
        binding.includeToolbar.textTitle.text = title
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back)
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * The call menu is inflated only when the detail fragment is shown, reservation data is
     * loaded, and its status equals the ALLOT type; otherwise no extra menu items appear.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentView)
        if (viewModel.reservationModelInfo.value != null
            && currentFragment is ReservationDescFragment
            && viewModel.reservationModelInfo.value?.reservationStatus == ReservationStatus.ALLOT.type ){
            menuInflater.inflate(R.menu.menu_history_call, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // Goes through the dispatcher callback registered in onCreate, so the toolbar up arrow
            // pops or finishes exactly like the system back key.
            android.R.id.home -> {this.onBackPressed()}

            R.id.menu_call -> {
                // With no network the call flow is not started and false is returned.
                if ( !checkNetworkDialog() ) return false
                callPhoneToDriver(viewModel.reservationModelInfo.value?.driverPhoneNumber)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun hideToolbar(){
        binding.layoutToolbar.visibility = View.GONE
    }

    //드라이버에게 전화걸기
    private fun callPhoneToDriver(driverPhoneNumber: String?){
        val callableTime = viewModel.reservationModelInfo.value?.callableTime ?:
        90 // 전화 걸 수 있는 시간
        // Missing remaining time defaults to 0, which is never above the callable time, so missing
        // data leads to the confirm-and-dial branch.
        val reservationTime = viewModel.reservationModelInfo.value?.reservationRemainingTime ?: 0
        Timber.d("callableTime : $callableTime $reservationTime")

        // With no driver number the support web page opens instead of any dialog.
        if (driverPhoneNumber.isNullOrEmpty()) {
            IntentHandler.launchWebActivity(context,
                WebUrlUtil.getUrl(WebUrlUtil.PathType.SUPPORT)
            )
            return
        }

        // Example: remaining 120 with callable 90 shows the too-early dialog, whose text is "90"
        // followed by the minute unit, offering support; remaining 60 shows the dial confirmation.
        if (reservationTime > callableTime) {
            showCommDialog(
                "",
                getString(R.string.reservation_msg_cannot_phone_call_driver,
                    callableTime.toString() + getString(R.string.date_minute)),
                getString(R.string.common_cs_support),
                getString(R.string.common_cancel),
                object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                            IntentHandler.launchWebActivity(context,
                                WebUrlUtil.getUrl(WebUrlUtil.PathType.SUPPORT)
                            )
                        }
                        dialog.dismiss()
                    }
                })
        } else {
            showCommDialog(
                "",
                getString(R.string.call_msg_question_phone_call_driver),
                getString(R.string.common_confirm),
                getString(R.string.common_cancel),
                object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call, so no call permission is needed here.
                            val intent = Intent(Intent.ACTION_DIAL)
                            val phoneNumber =
                                Uri.parse("tel:*23%23$driverPhoneNumber")
                            intent.data = phoneNumber
                            startActivity(intent)
                        }
                        dialog.dismiss()
                    }
                })
        }
    }

    /**
     * Maps a tag to a new fragment instance; some tags differ from the class names they produce,
     * such as "NoBoardingReservationFragment" and "CancelReservationFragment". Any tag not listed,
     * including null, falls through to the cancel-reason fragment, which needs an idx.
     */
    private fun getFragmentName(fragmentName: String?, idx: Int?) : Fragment {
        when(fragmentName) {
            "ReservationDescFragment" -> {
                // requireNotNull throws IllegalArgumentException with the given message when idx
                // is null.
                requireNotNull(idx) {"예약 IDX is NULL"}
                return ReservationDescFragment.newInstance(idx)
            }
            "ReservationCancelInfoFragment" -> { return ReservationCancelInfoFragment.newInstance()}
            "NoBoardingReservationFragment" -> { return ReservationNoBoardingFragment.newInstance()}
            "ReservationCancelConfirmDialogFragment" ->{ return ReservationCancelConfirmDialogFragment.newInstance() }
            "CancelReservationFragment" -> {
                requireNotNull(idx)
                return ReservationCancelReasonFragment.newInstance(idx)
            }
            "ReservationCancelByDispatchFragment" -> { return ReservationCancelByDispatchFragment.newInstance()}
            "ReservationCancelByAdminFragment" -> { return ReservationCancelByAdminFragment.newInstance()}
            "ReservationHistoryFragment" -> { return ReservationHistoryFragment.newInstance()}
            "ReservationCancelTimingFailDialogFragment" -> { return ReservationCancelTimingFailDialogFragment.newInstance(message, error) }
            "ReservationCancelCompleteDialogFragment" -> { return ReservationCancelCompleteDialogFragment.newInstance(message, error) }
            "ReservationCancelByDriverFragment" -> { return ReservationCancelByDriverFragment.newInstance() }
            "ReservationCancelByPayment" -> { return ReservationCancelByPayment.newInstance() }
            "ReservationCancelNoShowByDriverFragment" -> { return ReservationCancelNoShowByDriverFragment.newInstance() }
            "ReservationCancelBeforeCallFragment" -> { return ReservationCancelBeforeCallFragment.newInstance() }
            "ArrivedReservationFragment" -> {return ReservationArrivedFragment.newInstance()}
        }
        // Reached only for unlisted tags; a null idx here throws IllegalArgumentException.
        requireNotNull(idx)
        return ReservationCancelReasonFragment.newInstance(idx)
    }


    /**
     * A null tag does nothing. The "DialogFragment" check runs before the "finish" check, so
     * dialog tags never reach the finish or replace paths.
     */
    private fun replaceFragmentWithTag(fragmentName: String?, idx: Int?) {
        fragmentName?.let {
            when ( it.contains("DialogFragment")) {
                true -> {
                    showDialogFragment(getFragmentName(it, idx), it)
                }
                else -> {
                    if (it == "finish") {
                        // Sets RESULT_OK before finishing so the caller receives it.
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        replaceFragment(getFragmentName(it, idx))
                    }
                }
            }
        }
    }

    /**
     * Adding each replacement to the back stack is what the back handler's entry count relies on.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentView, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Dialogs shown this way are not back-stack entries, so the back handler's count and the
     * toolbar stay as they were; the tag identifies the dialog in the fragment manager.
     */
    private fun showDialogFragment(fragment: Fragment, tag: String) {
        (fragment as DialogFragment).show(supportFragmentManager, tag)
    }


    private fun observableViewModel() {
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // started and stop when it is destroyed.
        viewModel.mIsLoading.observe(this) {
            if (it) {
                binding.llLoading.visibility = View.VISIBLE
            } else {
                binding.llLoading.visibility = View.GONE
            }
        }
    }

    override fun onCancelReservation() {
    }

    /**
     * The server's msg is ignored: a fixed network-later message is shown and the activity closes
     * when the dialog is dismissed.
     */
    override fun onFailServer(msg: String?) {
        val errorMsg = getString(R.string.error_msg_notice_network_later)
        showCommDialog(errorMsg, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                finish()
            }
        })
    }

    /**
     * Handled the same as onFailServer: msg is not shown, and dismissing closes the activity.
     */
    override fun onBadRequest(msg: String?) {
        val errorMsg = getString(R.string.error_msg_notice_network_later)
        showCommDialog(errorMsg, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                finish()
            }
        })
    }

    /**
     * Unlike the two handlers above, this shows the server's own title and message and leaves the
     * activity open.
     */
    override fun onErrorDialog(responseModel: ResponseModel) {
        showCommDialog(responseModel.error.titleX, responseModel.error.messageX)
    }


    override fun onFinish() {
        finish()
    }

    override fun onSetToolbar(title: String) {
        setToolbar(title)
    }

    override fun onNextFragment(tag: String, idx: Int?) {
        replaceFragmentWithTag(tag, idx)
    }

    /**
     * The fields must be stored before replaceFragmentWithTag, since getFragmentName reads them
     * while building the result dialogs; idx is passed as null, so a tag that is not listed would
     * throw.
     */
    override fun onNextFragment(tag: String, message: String, error : String) {
        this.message = message
        this.error = error
        replaceFragmentWithTag(tag, null)
    }

    /**
     * Fragments read the reservation through this delegate rather than holding the view model.
     */
    override fun getReservation(): ReservationModel? {
        return viewModel.getReservationModelInfo()
    }

    override fun checkNetwork(): Boolean {
        return checkNetworkDialog()
    }

    override fun onShowDialogFromFragment(msg: String) {
        showCommDialog(msg)
    }

    override fun onShowDialogFromFragment(title: String, msg: String) {
        showCommDialog(title,msg)
    }

    override fun onRequestPermissionsResult( requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Stops at the first result that was not granted; the settings prompt appears only for
        // request code 9020, and the method returns either way, so at most one dialog appears per
        // callback.
        for (result in grantResults) {
            if(result != PackageManager.PERMISSION_GRANTED) {
                if(requestCode == 9020) {
                    showCommDialog("",
                        getString(R.string.permission_msg_question_phone_call),
                        true,
                        getString(R.string.common_confirm),
                        getString(R.string.common_cancel),
                        object : DialogListener {
                            override fun onClick(dialog: Dialog, result: Int) {
                                dialog.dismiss()
                                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                        // A "package" URI with this app's package name opens the
                                        // app's own details page in system settings, where
                                        // permissions can be granted.
                                        data = Uri.fromParts("package", packageName, null)
                                    })
                                }
                            }
                        })
                }
                return
            }
        }
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }
}
