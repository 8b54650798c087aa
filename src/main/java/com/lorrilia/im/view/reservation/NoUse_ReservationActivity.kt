/*
 * Hosts the reservation screens in one container and switches between them by tag strings that
 * come from the launching intent's action or from navigator callbacks. Each tag goes through
 * replaceFragmentWithTag: tags containing "DialogFragment" are shown as dialogs, "finish" ends the
 * activity with RESULT_OK, and any other tag replaces the fragment in fragmentView and pushes it
 * onto the back stack. A back-stack listener sets the toolbar for whichever fragment is on top.
 * The message and error fields carry text from the three-argument onNextFragment to the dialog
 * fragments built afterwards.
 */
package com.lorrilia.im.view.reservation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.databinding.ActivityReservationBinding
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.view.base.BaseCallActivity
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

/**
 * 예약 메인 화면
 * 예약 대기/ 예약 도착에 따라서 Fragment 이동 수행
 * 미사용 Activity
 */
class NoUse_ReservationActivity : BaseCallActivity<ActivityReservationBinding>(ActivityReservationBinding::inflate), ReservationNavigator {
    /**
     * Set in onCreate before any fragment is attached, so navigator callbacks and getReservation
     * can rely on it being initialised.
     */
    lateinit var viewModel: ReservationViewModel
    /**
     * Read by getFragmentName only for the two dialog tags that take message and error;
     * onNextFragment stores it before navigating.
     */
    var message: String = ""
    var error: String = ""

    companion object {
        const val ACTIVITY_RESULT_RESERVATION = 5001

        /**
         * Intent extra keys; of these, only RESERVATION_IDX is read here, in onCreate.
         */
        const val RESERVATION_INFO = "reservationModelInfo"
        const val RESERVATION_IDX = "reservationIdx"
        const val RESERVATION_CALL_INFO = "reservationCallInfo"
        const val RESERVATION_IS_BABY_CAR_SEAT = "reservation_is_car_seat"
        const val RESERVATION_REQUEST_COMMENT = "reservation_request_comment"
    }

    override fun onCancelReservation() {
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    fun layoutRes() = R.layout.activity_reservation

    /**
     * The order matters: the navigator is attached first so callbacks reach this activity, and the
     * back-stack listener is registered before the first fragment is committed, so that fragment's
     * toolbar is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 창 크기 설정
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // viewModel 설정
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ReservationViewModel::class.java).apply {
                setNavigator(this@NoUse_ReservationActivity)
            }

        // Fragment 변경 처리
        supportFragmentManager.addOnBackStackChangedListener {
            // The listener also runs after pops; when the container is empty it does nothing and
            // leaves the toolbar as it was.
            val currentFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentView)
                    ?: return@addOnBackStackChangedListener
            displayToolbar(currentFragment.javaClass)
        }

        // intent action 에 열어야 할 화면의 태그가 있음.
        replaceFragmentWithTag(intent.action, intent.getIntExtra(RESERVATION_IDX, -1))
        observableViewModel()

        // 뒤로가기 처리
        onBackPressedDispatcher.addCallback(this, true) {
            // Every replaced fragment is on the back stack, so the first screen is entry 1. With
            // one entry, back closes the activity instead of popping to an empty container.
            // Dialogs shown with show() are not on the back stack and do not change this count.
            if (supportFragmentManager.backStackEntryCount > 1)
                supportFragmentManager.popBackStack()
            else
                finish()
        }
    }

    // 툴바 설정
    private fun displayToolbar(clazz: Class<*>) {
        // Matches the exact runtime class, so a subclass of a listed fragment would hide the
        // toolbar.
        when (clazz) {
            ReservationCancelBeforeCallFragment::class.java,
            ReservationCancelInfoFragment::class.java -> {
                val title = getString(R.string.reservation_cancel)
                setToolbar(title)
            }
            ReservationDescFragment::class.java -> {
                val title = getString(R.string.common_detail_info)
                setToolbar(title)
            }
            else -> hideToolbar()
        }
    }

    /**
     * Re-registers the toolbar as the action bar on each call, so the up arrow and hidden default
     * title are applied again every time the title changes.
     */
    private fun setToolbar(title: String) {
        findViewById<LinearLayout>(R.id.layout_toolbar).visibility = View.VISIBLE
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.text_title).text = title
    }

    private fun hideToolbar() {
        findViewById<LinearLayout>(R.id.layout_toolbar).visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routes the up arrow through onBackPressed, which runs the dispatcher callback
            // registered in onCreate; the same pop-or-finish rule applies to the toolbar and the
            // system back.
            android.R.id.home -> onBackPressed() // 뒤로가기 처리
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Maps a tag to a new fragment instance. Any tag not listed, or a null tag, falls back to
     * ReservationCancelReasonFragment. That fallback, like the "CancelReservationFragment" case,
     * needs a non-null idx; requireNotNull throws IllegalArgumentException otherwise.
     */
    private fun getFragmentName(tag: String?, idx: Int?): Fragment {
        if (tag != null) {
            when (tag) {
                "ReservationDescFragment" -> {
                    val reservationIdx = idx
                        ?: throw IllegalArgumentException("예약 IDX is NULL")
                    return ReservationDescFragment.newInstance(reservationIdx)
                }
                "ReservationCancelInfoFragment" -> return ReservationCancelInfoFragment.newInstance()
                "NoBoardingReservationFragment" -> return ReservationNoBoardingFragment.newInstance()
                "ReservationCancelConfirmDialogFragment" -> return ReservationCancelConfirmDialogFragment.newInstance()
                "CancelReservationFragment" -> return ReservationCancelReasonFragment.newInstance(requireNotNull(idx))
                "ReservationCancelByDispatchFragment" -> return ReservationCancelByDispatchFragment.newInstance()
                "ReservationCancelByAdminFragment" -> return ReservationCancelByAdminFragment.newInstance()
                "ReservationHistoryFragment" -> return ReservationHistoryFragment.newInstance()
                "ReservationCancelTimingFailDialogFragment" -> return ReservationCancelTimingFailDialogFragment.newInstance(
                    message,
                    error
                )
                "ReservationCancelCompleteDialogFragment" -> return ReservationCancelCompleteDialogFragment.newInstance(
                    message,
                    error
                )
                "ReservationCancelByDriverFragment" -> return ReservationCancelByDriverFragment.newInstance()
                "ReservationCancelByPayment" -> return ReservationCancelByPayment.newInstance()
                "ReservationCancelNoShowByDriverFragment" -> return ReservationCancelNoShowByDriverFragment.newInstance()
                "ReservationCancelBeforeCallFragment" -> return ReservationCancelBeforeCallFragment.newInstance()
                "ArrivedReservationFragment" -> return ReservationArrivedFragment.newInstance()
            }
        }
        return ReservationCancelReasonFragment.newInstance(requireNotNull(idx))
    }

    private fun replaceFragmentWithTag(tag: String?, idx: Int?) {
        if (tag != null) {
            // A tag shown this way must map to a DialogFragment, because showDialogFragment casts
            // the result.
            if (tag.contains("DialogFragment")) {
                showDialogFragment(getFragmentName(tag, idx), tag)
            } else if (tag == "finish") {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                replaceFragment(getFragmentName(tag, idx))
            }
        }
    }

    // Fragment 변경
    private fun replaceFragment(fragment: Fragment) {
        // Each call adds a back-stack entry, and commit is asynchronous, so the toolbar listener
        // runs after the transaction executes, not inside this call.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentView, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun showDialogFragment(fragment: Fragment, TAG: String) {
        // Uses the tag string as the fragment manager tag, so the dialog can be found later under
        // the same name.
        val dialogFragment = fragment as DialogFragment
        dialogFragment.show(supportFragmentManager, TAG)
    }

    private fun observableViewModel() {
        // Toggles the shared ll_loading overlay; only this activity's lifecycle bounds the
        // observation.
        viewModel.mIsLoading.observe(this, { isLoading ->
            if (isLoading) {
                findViewById<FrameLayout>(R.id.ll_loading).visibility = View.VISIBLE
            } else {
                findViewById<FrameLayout>(R.id.ll_loading).visibility = View.GONE
            }
        })
    }

    //region ========================================= Override Function =========================================
    override fun onFailServer(msg: String?) {
        // The server text in msg is not shown; the user sees a generic notice, and any button
        // closes the activity.
        val message = getString(R.string.error_msg_notice_network_later)

        showCommDialog(
            message,
            object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                    finish()
                }
            })
    }

    override fun onBadRequest(msg: String?) {
        // Same handling as onFailServer: a generic notice, then the activity closes on any button.
        val message = getString(R.string.error_msg_notice_network_later)

        showCommDialog(
            message,
            object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                    finish()
                }
            })
    }

    override fun onErrorDialog(responseModel: ResponseModel) {
        // Shows the server's title and message but keeps the activity open, unlike the two
        // handlers above.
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

    // 메시지 데이터 저장 후 화면 전환
    override fun onNextFragment(tag: String, message: String, error: String) {
        this.message = message
        this.error = error
        replaceFragmentWithTag(tag, null)
    }

    override fun getReservation(): ReservationModel? {
        // Fragments read the current reservation through the navigator, which forwards to the view
        // model's copy.
        return viewModel.getReservationModelInfo()
    }

    // 네트워크 에러 발생 시 다이얼로그 활성화 기능 수행
    override fun checkNetwork() = checkNetworkDialog()

    // 다이얼로그 띄우기
    override fun onShowDialogFromFragment(msg: String) {
        showCommDialog(msg)
    }

    override fun onShowDialogFromFragment(title: String, msg: String) {
        showCommDialog(title, msg)
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    //endregion

    //region ========================================= permission =========================================
    // 권한 설정 관련
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Scans results in order and returns after the first denial with the matching request
        // code, so at most one settings dialog appears per callback. Denials under other request
        // codes are ignored.
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // 전화 권한 요청 코드
                if (requestCode == 9020) {
                    val title = ""
                    val msg = getString(R.string.permission_msg_question_phone_call)
                    val okMsg = getString(R.string.common_confirm)
                    val cancelMsg = getString(R.string.common_cancel)

                    // 권한 관련 다이얼로그 설정
                    showCommDialog(title,
                        msg,
                        true,
                        okMsg,
                        cancelMsg,
                        object : DialogListener {
                            override fun onClick(dialog: Dialog, result: Int) {
                                dialog.dismiss()
                                // Only the positive button opens this app's system details page,
                                // identified by a "package" URI built from packageName; cancel
                                // just dismisses.
                                if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                    val intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.data = Uri.fromParts("package", packageName, null)
                                    startActivity(intent)
                                }
                            }
                        })
                    return
                }
            }
        }
    }
    //endregion
}
