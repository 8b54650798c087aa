/*
 * Shows the post-ride rating screen. It picks one of three layouts from the rating type extra,
 * loads the boarding record for the dispatch index, and fills in route, driver, payment and rating
 * items from view-model LiveData. The star rating decides which sections show and whether the
 * MotionLayout container expands; the container can also be dragged or flung by hand through
 * onTouch, and lastTransitionId records where it settled. Submitting calls RatingViewModel.rating
 * with the stars, the checked item tags, the chosen tip tag and the block-driver flag, sometimes
 * after a confirmation or card-registration dialog. Result observers then set the activity result,
 * may start the Play in-app review and the arrival-complete screen, and finish, while card choices
 * go out to other screens and come back through onActivityResult under matching request codes.
 */
package com.lorrilia.im.view.rating

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.ArgsConstants
import com.lorrilia.im.common.Common
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.data.model.boarding.BoardingRatingItemModel
import com.lorrilia.im.data.model.boarding.BoardingRatingModel
import com.lorrilia.im.data.model.boarding.ServiceTipAmountModel
import com.lorrilia.im.data.model.type.BoardingStatus
import com.lorrilia.im.databinding.ActivityRatingArrivalBinding
import com.lorrilia.im.databinding.ActivityRatingBinding
import com.lorrilia.im.databinding.ActivityRatingForgetRatingBinding
import com.lorrilia.im.support.glide.DisplayImage
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.hide
import com.lorrilia.im.util.intentSerializable
import com.lorrilia.im.util.isY
import com.lorrilia.im.util.linkText
import com.lorrilia.im.util.show
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.card.CallPageType
import com.lorrilia.im.view.card.CardMethodViewModel
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener

import kotlinx.coroutines.launch

import timber.log.Timber

import kotlin.math.abs

/**
 * The binding factory reads the same type extra as ratingType and inflates the arrival, forgot or
 * plain rating layout; any other or missing value gets the plain layout. The activity itself is
 * the listener for clicks, star changes, MotionLayout transitions and touches on the container.
 */
class RatingActivity : BaseActivity<ViewBinding>(generateBinding = { activity, layoutInflater ->
    val type = activity.intent.getStringExtra(EXTRA_RATING_TYPE)
    if (TYPE_ARRIVAL == type) {
        ActivityRatingArrivalBinding.inflate(layoutInflater)
    } else if (TYPE_FORGOT == type) {
        ActivityRatingForgetRatingBinding.inflate(layoutInflater)
    } else {
        ActivityRatingBinding.inflate(layoutInflater)
    }
}), View.OnClickListener, RatingBar.OnRatingBarChangeListener, MotionLayout.TransitionListener,
    View.OnTouchListener {

    // Created in onCreate with gestureListener; onTouch feeds it every event before its own
    // handling, so a fling is already flagged when ACTION_UP is processed.
    lateinit var gestureDetector: GestureDetector
    // Both view models are created in onCreate only after initialize and setRatingLayout have run,
    // so those two must not use them.
    lateinit var ratingViewModel: RatingViewModel
    lateinit var cardMethodViewModel: CardMethodViewModel
    // Play in-app review client, created in onCreate and used only by showGoogleReview.
    private lateinit var manager: ReviewManager
    // Every view getter below runs findViewById on each access instead of caching, so each read is
    // a fresh lookup in the inflated layout.
    internal val rating_bar: RatingBar
        get() = findViewById(R.id.rating_bar)
    private val layout_container: MotionLayout
        get() = findViewById(R.id.layout_container)
    internal val button_rating_block_driver: CheckBox
        get() = findViewById(R.id.button_rating_block_driver)
    // Filled by displayRatingItems in list order; getSelectedValues reads the checked entries
    // through their tags.
    private val ratingCheckBoxList = mutableListOf<CheckBox>()
    // Rebuilt by displayAmountItems on each tip-amount emission; after any click,
    // onAmountItemClickListener leaves exactly one of these checked.
    private val tipAmountCheckBoxList = mutableListOf<CheckBox>()
    // Last state MotionLayout reported as completed, 0 until the first transition ends; onClick
    // treats R.id.expanded here as ready to submit.
    private var lastTransitionId: Int = 0
    // Taken from the displayed boarding model and passed on to the arrival-complete screen; it
    // stays 0 if that screen is opened before a boarding model has been displayed.
    internal var reservationIdx: Int = 0
    // Read from the "dispatchIdx" extra in initialize, 0 when absent; it keys the boarding load,
    // every rating request and the result intents.
    internal var dispatchIdx: Int = 0

    private val layout_scroll: ViewGroup
        get() = findViewById(R.id.layout_scroll)
    private val btn_next: TextView
        get() = findViewById(R.id.btn_next)
    private val btn_reject: TextView
        get() = findViewById(R.id.btn_reject)
    private val text_add_card: TextView
        get() = findViewById(R.id.text_add_card)
    private val text_change_card: TextView
        get() = findViewById(R.id.text_change_card)
    private val text_receivable_link: TextView
        get() = findViewById(R.id.text_receivable_link)
    private val layout_rating: ViewGroup
        get() = findViewById(R.id.layout_rating)
    private val layout_service_tip: ViewGroup
        get() = findViewById(R.id.layout_service_tip)
    private val layout_rating_list: ViewGroup
        get() = findViewById(R.id.layout_rating_list)
    private val text_thanks_for_rating: TextView
        get() = findViewById(R.id.text_thanks_for_rating)
    private val line: View
        get() = findViewById(R.id.line)
    private val view_gradient: View
        get() = findViewById(R.id.view_gradient)
    private val view_gradient_shadow: View
        get() = findViewById(R.id.view_gradient_shadow)
    private val line2: View
        get() = findViewById(R.id.line2)
    private val tv_user_type: TextView
        get() = findViewById(R.id.tv_user_type)
    private val text_arrival: TextView
        get() = findViewById(R.id.text_arrival)
    private val ll_payment_msg: ViewGroup
        get() = findViewById(R.id.ll_payment_msg)
    private val text_payment_fail: View
        get() = findViewById(R.id.text_payment_fail)
    private val text_payments_msg: TextView
        get() = findViewById(R.id.text_payments_msg)
    private val tv_point: TextView
        get() = findViewById(R.id.tv_point)
    private val tv_point_fail: TextView
        get() = findViewById(R.id.tv_point_fail)
    private val img_driver: ImageView
        get() = findViewById(R.id.img_driver)
    private val img_card: ImageView
        get() = findViewById(R.id.img_card)
    private val text_card_name: TextView
        get() = findViewById(R.id.text_card_name)
    private val text_card_number: TextView
        get() = findViewById(R.id.text_card_number)
    private val text_should_register: TextView
        get() = findViewById(R.id.text_should_register)
    private val layout_tip_amount: ViewGroup
        get() = findViewById(R.id.layout_tip_amount)
    private val text_departure_address: TextView
        get() = findViewById(R.id.text_departure_address)
    private val text_departure_time: TextView
        get() = findViewById(R.id.text_departure_time)
    private val text_arrival_address: TextView
        get() = findViewById(R.id.text_arrival_address)
    private val text_arrival_time: TextView
        get() = findViewById(R.id.text_arrival_time)
    private val text_driver_name: TextView
        get() = findViewById(R.id.text_driver_name)

    // Drag state shared between onTouch and gestureListener: isMoving marks a drag past the
    // threshold, isFling and velocity record a fling, and all three reset on ACTION_DOWN.
    var isMoving = false
    var isFling = false
    var velocity = 0f
    // Settling animation started on ACTION_UP; the next ACTION_DOWN cancels it so the new touch
    // takes over the progress.
    var animator: ValueAnimator? = null
    // Y of the last touch event that moved the layout; each MOVE step is measured from it.
    private var prevY = 0f
    // Minimum vertical movement in pixels before a drag step is applied; smaller moves are held
    // back and add up until they pass it.
    val threshold = 3f
    // Both flags come from the app config in initialize through isY(); isServiceTipEnabled decides
    // whether 5 stars shows the tip section, isDontShowEnabled whether the reject button and its
    // back-press actions are available.
    internal var isServiceTipEnabled: Boolean = false
    private var isDontShowEnabled: Boolean = false

    // Read lazily from the intent; the companion TYPE_ constants are the values compared against,
    // and null falls into the else branches like any other unmatched type.
    internal val ratingType: String? by lazy {
        intent.getStringExtra(EXTRA_RATING_TYPE)
    }

    // Builds the comma-joined tags of the checked rating items, or an empty string at 5 stars or
    // more so a perfect rating sends no items. For example, checked tags 3 and 7 build "3,7,",
    // which is trimmed to "3,7".
    internal fun getSelectedValues(): String {
        return if (rating_bar.rating >= 5.0f) {
            ""
        } else {
            val selectedItem = java.lang.StringBuffer()
            for (i in ratingCheckBoxList.indices) {
                val checkBox = ratingCheckBoxList[i]
                if (checkBox.isChecked) {
                    selectedItem.append("${checkBox.tag},")
                }
            }
            var str = selectedItem.toString()
            // Trims only when something was appended, so no checked items gives an empty string
            // instead of calling substring with an end of -1.
            if (str.isNotEmpty()) {
                // drop the trailing separator
                str = str.substring(
                    0,
                    str.length - 1
                )
            }
            str
        }
    }

    // Returns the tag of the first checked tip checkbox, which displayAmountItems sets to
    // serviceTipAmountIdx; -1 when none is checked or that tag is not an Int.
    private fun getSelectedAmountIdx(): Int {
        for (i in tipAmountCheckBoxList.indices) {
            val checkBox = tipAmountCheckBoxList[i]
            if (checkBox.isChecked) {
                val idx = checkBox.tag
                return if (idx is Int) {
                    idx
                } else -1
            }
        }
        return -1
    }

    override fun isTranslucentStatusBar(): Boolean = true

    // Order matters here: initialize runs first because setRatingLayout reads isServiceTipEnabled
    // and getBoardingFromIdx needs dispatchIdx, and the observers are attached before the load is
    // requested.
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(this, "rating")
        // Restores the checked rating-item tags saved by onSaveInstanceState; displayRatingItems
        // re-checks them once the items arrive.
        if (savedInstanceState != null) {
            selectedRating = savedInstanceState.getString(ArgsConstants.EXTRA_SELECTED_RATING)
        }
        gestureDetector = GestureDetector(this, gestureListener)
        manager = ReviewManagerFactory.create(context)
        initialize()
        // Lays out the screen as for a 5-star rating before any user input.
        setRatingLayout(5.0f)

        ratingViewModel = ViewModelProvider(this, viewModelFactory)[RatingViewModel::class.java]
        cardMethodViewModel =
            ViewModelProvider(this, viewModelFactory)[CardMethodViewModel::class.java]
        observableRatingViewModel()
        rating_bar.onRatingBarChangeListener = this
        layout_container.addTransitionListener(this)
        layout_container.setOnTouchListener(this)
        btn_next.setOnClickListener(this)
        btn_reject.setOnClickListener(this)
        text_add_card.setOnClickListener(this)
        text_change_card.setOnClickListener(this)
        // Starts the boarding load; its result reaches display through the boardingModel observer.
        ratingViewModel.getBoardingFromIdx(dispatchIdx)
        // Scrolling and the tip section stay disabled until onTransitionCompleted reports the
        // expanded state.
        layout_scroll.isEnabled = false
        layout_service_tip.isEnabled = false
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {}

    // Back behaviour depends on the rating type. The plain type goes back normally. The forgot
    // type, with don't-show on, sends a zero rating with no items and closes later through the
    // ratingDontShowResult observer. The arrival type, with don't-show on, opens the
    // arrival-complete screen and goes back. With the option off, back in these two types does
    // nothing.
    override fun onBackPressed() {
        if (TYPE_RATING == ratingType) {
            super.onBackPressed()
        } else if (TYPE_FORGOT == ratingType) {
            if (isDontShowEnabled) {
                val ratingRequestModel = BoardingRatingModel(dispatchIdx, 0f, null)
                ratingViewModel.ratingDontShow(ratingRequestModel)
            }
        } else {
            if (isDontShowEnabled) {
                IntentHandler.launchCallArrivalCompleteActivity(
                    this,
                    dispatchIdx,
                    reservationIdx
                )
                super.onBackPressed()
            }
        }
    }

    // Every button first passes checkNetworkDialog; a false return drops the click.
    override fun onClick(view: View) {
        if (!checkNetworkDialog()) {
            return
        }
        when (view.id) {
            R.id.btn_reject -> {
                onBackPressed()
            }

            R.id.btn_next -> {
                // Submits at once when the panel is already expanded, or at 5 stars when no tip
                // applies (tips off, or the selected tip tag is 0); otherwise the first press only
                // expands the panel. For example, 5 stars with tips on and tag 2 selected expands
                // first, and the second press reaches the confirmation below.
                if (lastTransitionId == R.id.expanded || (rating_bar.rating >= 5.0f && (!isServiceTipEnabled || getSelectedAmountIdx() == 0))) {
                    // A tip on a 5-star rating asks for confirmation; only the positive button
                    // sends the rating, and either button closes the dialog.
                    if (rating_bar.rating == 5.0f && isServiceTipEnabled && getSelectedAmountIdx() != 0) {
                        val title = ""
                        val message = getString(R.string.rating_msg_question_servicetip)
                        val btnPositive = getString(R.string.etc_pay)
                        val btnNegative = getString(R.string.common_no)
                        showCommDialog(
                            title, message, btnPositive, btnNegative,
                            object : DialogListener {
                                override fun onClick(dialog: Dialog, result: Int) {
                                    if (result == DialogListener.DIALOG_BTN_POSITIVE) {
                                        ratingViewModel.rating(
                                            dispatchIdx,
                                            rating_bar.rating,
                                            getSelectedValues(),
                                            getSelectedAmountIdx(),
                                            isServiceTipEnabled,
                                            button_rating_block_driver?.isChecked
                                                ?: false
                                        )
                                    }
                                    dialog.dismiss()
                                }
                            })
                        return
                    }
                    // Reached for any rating below 5 once expanded, or for 5 stars without a tip;
                    // the selected tip tag is sent as it stands, together with
                    // isServiceTipEnabled.
                    ratingViewModel.rating(
                        dispatchIdx,
                        rating_bar.rating,
                        getSelectedValues(),
                        getSelectedAmountIdx(),
                        isServiceTipEnabled,
                        button_rating_block_driver?.isChecked ?: false
                    )
                } else {
                    // When the expansion finishes, onTransitionCompleted sets lastTransitionId, so
                    // the next press submits.
                    layout_container.transitionToState(R.id.expanded)
                }
            }

            // Add and change both open the card list under request code 9016, preselecting the
            // current card's paymentsIdx, or 0 when none is set; the pick comes back through
            // onActivityResult.
            R.id.text_add_card -> {
                val selectedPaymentIdx = ratingViewModel.paymentCard().value?.paymentsIdx ?: 0
                IntentHandler.launchSelectCardListActivity(
                    this,
                    9016,
                    selectedPaymentIdx,
                    false,
                    CallPageType.CARDLIST
                )
            }

            R.id.text_change_card -> {
                val selectedPaymentIdx = ratingViewModel.paymentCard().value?.paymentsIdx ?: 0
                IntentHandler.launchSelectCardListActivity(
                    this,
                    9016,
                    selectedPaymentIdx,
                    false,
                    CallPageType.CARDLIST
                )
            }
        }
    }

    // Reads the two config flags and the dispatch index, then adjusts the chosen layout per type.
    // Arrival and forgot hide the reject button when don't-show is off, and forgot also hides the
    // payment message and relabels reject. The plain type hides the user type, arrival, payment
    // message, gradient, thanks and divider views.
    private fun initialize() {
        isDontShowEnabled =
            ImPreference.getAppConfigModel().appConfigGeneral.activateRatingDontShow.isY()
        isServiceTipEnabled =
            ImPreference.getAppConfigModel().appConfigGeneral.activeServiceTip.isY()
        dispatchIdx = intent.getIntExtra("dispatchIdx", 0)
        when (ratingType) {
            TYPE_ARRIVAL -> {
                if (!isDontShowEnabled) {
                    btn_reject?.visibility = View.GONE
                }
            }

            TYPE_FORGOT -> {
                ll_payment_msg?.visibility = View.GONE
                btn_reject?.setText(R.string.etc_never_show_again)
                if (!isDontShowEnabled) {
                    btn_reject?.visibility = View.GONE
                }
            }

            else -> {
                tv_user_type?.visibility = View.GONE
                text_arrival?.visibility = View.GONE
                ll_payment_msg?.visibility = View.GONE
                line?.visibility = View.INVISIBLE
                view_gradient?.visibility = View.GONE
                view_gradient_shadow?.visibility = View.GONE
                text_thanks_for_rating?.visibility = View.GONE
                line2?.visibility = View.GONE
            }
        }
    }

    // Maps a star value to the visible sections. At 5 with tips on, the tip picker shows with no
    // transition. At 5 with tips off, both sections hide, the container collapses and a thanks
    // text shows. Below 5, the rating items show and the container expands.
    private fun setRatingLayout(rating: Float) {
        if (rating == 5.0f) {
            if (isServiceTipEnabled) {
                layout_service_tip?.show()
                layout_rating?.hide()
            } else {
                layout_service_tip?.hide()
                layout_rating?.hide()
                layout_container?.transitionToState(R.id.collapsed)
                text_thanks_for_rating?.show()
            }
        } else {
            layout_service_tip?.hide()
            layout_rating?.show()
            layout_container?.transitionToState(R.id.expanded)
        }

        // The block-driver checkbox appears only at or below the configured rating. Hiding it also
        // unchecks it, so a block ticked at a low rating is not sent after the user raises the
        // stars. For example, with the setting at 2, a rating of 2 shows it and 3 hides and clears
        // it.
        if (rating <= ImPreference.getAppConfigModel().appConfigGeneral.neverMeetDriverAgainRating) {
            button_rating_block_driver?.visibility = View.VISIBLE
        } else {
            button_rating_block_driver?.visibility = View.GONE
            button_rating_block_driver?.isChecked = false
        }
    }

    // Connects each view-model stream to the screen; called once from onCreate before the boarding
    // load starts.
    private fun observableRatingViewModel() {
        // Every boarding emission, null included, also requests the private account's payment
        // methods.
        ratingViewModel.boardingModel().observe(this) { boardingModel ->
            cardMethodViewModel.getPaymentMethodsList(ACCOUNT_TYPE.PRIVATE, null)
            if (boardingModel != null) {
                ratingViewModel.setLoadingValue(false)
                // Only a boarding not yet rated and whose status equals ARRIVAL_GOAL is displayed;
                // anything else gets a notice dialog that cannot be cancelled and closes the
                // screen with RESULT_OK and an empty intent.
                if (!boardingModel.isRating.isY() && boardingModel.boardingStatus == BoardingStatus.ARRIVAL_GOAL.value
                ) {
                    reservationIdx = boardingModel.reservationIdx
                    Timber.d("boardingModel : %s", boardingModel.toString())
                    display(boardingModel = boardingModel)
                } else {
                    CommDialogBuilder(this)
                        .showCommDialog(
                            getString(R.string.error_msg_notice_network_later),
                            object : DialogListener {
                                override fun onClick(dialog: Dialog, result: Int) {
                                    dialog.dismiss()
                                    setResult(Activity.RESULT_OK, Intent())
                                    finish()
                                }
                            })
                        .setCancelable(false)
                        .setCancelableTouchOutside(false)
                        .build().show()
                }
            }
        }

        // Passes every card list from the card view model on to the rating view model while the
        // lifecycle scope is active.
        lifecycleScope.launch {
            cardMethodViewModel.cardList.collect {
                ratingViewModel.setPaymentCardItem(it)
            }
        }

        // Each non-null item list is turned into checkboxes under layout_rating_list.
        ratingViewModel.boardingRatingItems().observe(this) { boardingRatingItems ->
            if (boardingRatingItems != null) {
                displayRatingItems(boardingRatingItems = boardingRatingItems)
            }
        }

        // Offers card registration or a rating without a tip. The negative button rates with tip
        // tag 0. The positive button logs an analytics action and opens card registration under
        // request code 9008, and the rating is only sent when the user submits again.
        ratingViewModel.emptyCard().observe(this) {
            val title = ""
            val message = getString(R.string.card_msg_question_service_tip_need_registration)
            val btnPositive = getString(R.string.card_register)
            val btnNegative = getString(R.string.rating_only_rate)
            showCommDialog(
                title, message, btnPositive, btnNegative,
                object : DialogListener {
                    override fun onClick(dialog: Dialog, i: Int) {
                        when (i) {
                            DialogListener.DIALOG_BTN_NEGATIVE -> {
                                ratingViewModel.rating(
                                    dispatchIdx,
                                    rating_bar.rating,
                                    getSelectedValues(),
                                    0,
                                    isServiceTipEnabled,
                                    button_rating_block_driver?.isChecked ?: false
                                )
                            }

                            DialogListener.DIALOG_BTN_POSITIVE -> {
                                FirebaseUtil.logAction(context, "serviceTipCardRegister")
                                IntentHandler.launchCardAddActivity(
                                    this@RatingActivity,
                                    9008,
                                    0,
                                    false
                                )
                            }
                        }
                        dialog.dismiss()
                    }
                })
        }

        // True means the tip path succeeded: a dialog that cannot be cancelled confirms it before
        // the exit runs. Any other value exits at once. For the arrival type, both paths may start
        // the Play review at 5 stars and open the arrival-complete screen. Every path sets
        // RESULT_OK with the dispatch index and type and finishes, and the non-tip paths also add
        // EXTRA_RATTING_5.
        ratingViewModel.ratingSuccess().observe(this) { isServiceTipSuccess ->
            if (isServiceTipSuccess == true) {
                CommDialogBuilder(this)
                    .showCommDialog(
                        getString(R.string.rating_msg_notice_servicetip_sucess),
                        object : DialogListener {
                            override fun onClick(dialog: Dialog, result: Int) {
                                dialog.dismiss()
                                if (TYPE_ARRIVAL == ratingType) {
                                    if (rating_bar.rating == 5.0f) {
                                        showGoogleReview()
                                    }
                                    IntentHandler.launchCallArrivalCompleteActivity(
                                        this@RatingActivity,
                                        dispatchIdx,
                                        reservationIdx
                                    )
                                }
                                val intent = Intent()
                                intent.putExtra(EXTRA_RATING_TYPE, ratingType)
                                intent.putExtra("dispatchIdx", dispatchIdx)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        })
                    .setCancelable(false)
                    .setCancelableTouchOutside(false)
                    .build().show()
            } else if (TYPE_ARRIVAL == ratingType) {
                if (rating_bar?.rating == 5.0f) {
                    showGoogleReview()
                }
                IntentHandler.launchCallArrivalCompleteActivity(
                    this@RatingActivity,
                    dispatchIdx,
                    reservationIdx
                )
                val intent = Intent()
                intent.putExtra("dispatchIdx", dispatchIdx)
                intent.putExtra(EXTRA_RATING_TYPE, ratingType)
                intent.putExtra(EXTRA_RATTING_5, rating_bar?.rating == 5.0f)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                val intent = Intent()
                intent.putExtra("dispatchIdx", dispatchIdx)
                intent.putExtra(EXTRA_RATING_TYPE, ratingType)
                intent.putExtra(EXTRA_RATTING_5, rating_bar?.rating == 5.0f)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // A true error flag closes the screen with no dialog and no result set here.
        ratingViewModel.responseError().observe(this) { b ->
            if (b) {
                finish()
            }
        }

        // Shows the title and message carried in the failure's error object.
        ratingViewModel.paymentFailResult().observe(this) { result ->
            showCommDialog(result.error.titleX, result.error.messageX)
        }

        ratingViewModel.serviceTipAmountItems().observe(this) { serviceTipAmounts ->
            displayAmountItems(serviceTipAmounts = serviceTipAmounts)
        }

        // Completion of the don't-show request sent from onBackPressed closes the screen with
        // RESULT_OK.
        ratingViewModel.ratingDontShowResult().observe(this) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        // Mirrors the loading flag into the progress dialog; the boarding observer clears the flag
        // when a model arrives.
        ratingViewModel.loading.observe(this) { loading ->
            if (loading == true) {
                showProgress("")
            } else {
                closeProgress()
            }
        }

        ratingViewModel.error.observe(this) { errorMessage ->
            if (errorMessage != null) {
                showCommDialog(errorMessage)
            }
        }

        // A load failure shows a notice dialog that cannot be cancelled; dismissing it opens the
        // arrival-complete screen for the arrival type and finishes with RESULT_CANCELED.
        ratingViewModel.initializeFail().observe(this) {
            CommDialogBuilder(this)
                .showCommDialog(
                    getString(R.string.error_msg_notice_network_later),
                    object : DialogListener {
                        override fun onClick(dialog: Dialog, result: Int) {
                            dialog.dismiss()
                            if (TYPE_ARRIVAL == ratingType) {
                                IntentHandler.launchCallArrivalCompleteActivity(
                                    this@RatingActivity,
                                    dispatchIdx,
                                    reservationIdx
                                )
                            }
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                    })
                .setCancelable(false)
                .setCancelableTouchOutside(false)
                .build().show()
        }

        // Null means no card: the register prompt and add link show and the card details hide.
        // Otherwise the icon and texts depend on the payment method, and the change link replaces
        // the add link.
        ratingViewModel.paymentCard().observe(this) { cardAppPayDataModel ->
            if (cardAppPayDataModel == null) {
                img_card?.visibility = View.INVISIBLE
                text_should_register?.visibility = View.VISIBLE
                text_card_name?.visibility = View.INVISIBLE
                text_card_number?.visibility = View.INVISIBLE
                text_add_card?.visibility = View.VISIBLE
                text_change_card?.visibility = View.INVISIBLE
            } else {
                img_card?.visibility = View.VISIBLE

                // The NAVER method puts getDisplayCardNoLast() after the name on one line and
                // hides the number row.
                if (cardAppPayDataModel.paymentMethod == PaymentsMethod.NAVER.type) {
                    img_card?.setImageResource(R.drawable.ic_card_naver_pay)
                    text_card_name?.text = "${cardAppPayDataModel.name} ${cardAppPayDataModel.getDisplayCardNoLast()}"
                    text_card_number?.visibility = View.GONE

                } else if (cardAppPayDataModel.paymentMethod == PaymentsMethod.TOSS.type) {
                    // The TOSS method shows the issuer in parentheses after the name, and shows
                    // the number row only when displayCardNo is non-empty.
                    img_card?.setImageResource(R.drawable.ic_card_toss_pay)
                    text_card_name?.text = "${cardAppPayDataModel.name} (${cardAppPayDataModel.issuerName})"
                    text_card_number?.text = cardAppPayDataModel.displayCardNo

                    val cardNo = cardAppPayDataModel.displayCardNo
                    if (cardNo.isNullOrEmpty()) {
                        text_card_number?.visibility = View.GONE
                    } else {
                        text_card_number?.visibility = View.VISIBLE
                    }
                } else {
                    // Any other method uses the card drawable for its issuer code and always shows
                    // the number row.
                    img_card?.setImageDrawable(Common.getCardDrawable(this, cardAppPayDataModel.issuerCode))
                    text_card_number?.text = cardAppPayDataModel.displayCardNo
                    text_card_number?.visibility = View.VISIBLE
                    text_card_name?.text = cardAppPayDataModel.name
                }

                text_should_register?.visibility = View.INVISIBLE
                text_card_name?.visibility = View.VISIBLE
                text_add_card?.visibility = View.INVISIBLE
                text_change_card?.visibility = View.VISIBLE
            }
        }
    }

    // Fills the route, time, driver and passenger texts, loads the driver photo only when its URL
    // is non-empty, then picks the payment section.
    private fun display(boardingModel: BoardingModel) {
        text_departure_address?.text = boardingModel.departureAddress
        text_departure_time?.text = boardingModel.departureDateTime
        text_arrival_address?.text = boardingModel.arrivalAddress
        text_arrival_time?.text = boardingModel.arrivalDateTime
        text_driver_name?.text = getString(R.string.common_driver_with_name, boardingModel.driverName)
        tv_user_type?.text = "${getString(R.string.call_passenger)}: ${boardingModel.passenger}"

        if (!TextUtils.isEmpty(boardingModel.driverProfileImgUrl)) {
            DisplayImage.getInstance().displayProfileImage(
                Glide.with(this),
                img_driver,
                boardingModel.driverProfileImgUrl
            )
        }

        // A non-empty failure reason on the arrival type switches to the failure message with the
        // outstanding-history link, plus the unearned points when there are any. The forgot type
        // hides payment info. Every other case, including arrival with an empty failure reason,
        // shows the paid amount and any earned points.
        if (boardingModel.paymentFailReason != "" && TYPE_ARRIVAL == ratingType) {
            setOutstandingLink()
            text_payment_fail?.visibility = View.VISIBLE
            text_payments_msg?.visibility = View.GONE
            tv_point?.visibility = View.GONE
            if (boardingModel.unearnedPoint > 0) {
                tv_point_fail?.visibility = View.VISIBLE
                tv_point_fail?.text = getString(
                    R.string.discount_point_earning_amount_scheduled,
                    ImTools.getPriceString(boardingModel.unearnedPoint)
                )
            }
        } else if (TYPE_FORGOT == ratingType) {
            ll_payment_msg?.visibility = View.GONE
            text_payment_fail?.visibility = View.GONE
        } else {
            text_payment_fail?.visibility = View.GONE
            text_payments_msg?.visibility = View.VISIBLE
            text_payments_msg?.text = getString(
                R.string.fare_msg_notice_pay_complete,
                ImTools.getPriceString(boardingModel.approvalAmount)
            )
            if (boardingModel.earnPoint > 0) {
                tv_point?.visibility = View.VISIBLE
                tv_point?.text = getString(
                    R.string.discount_point_earning_amount,
                    ImTools.getPriceString(boardingModel.earnPoint)
                )
            }
        }
    }

    // Turns part of the retry text into a link to the outstanding screen under request code 2010;
    // onActivityResult reloads the boarding on return, so display runs again with fresh data.
    private fun setOutstandingLink() {
        text_receivable_link?.linkText(
            getString(R.string.outstanding_msg_confirm_fare_retry_payment),
            R.color.blue_primary,
            getString(R.string.outstanding_history)
        ) {
            IntentHandler.launchOutStandingActivity(this, 2010)
        }
    }

    // Comma-joined item tags saved across recreation; null on a fresh start.
    private var selectedRating: String? = null
    // Inflates one checkbox per item, tagged with ratingItemIdx and added to both
    // ratingCheckBoxList and layout_rating_list. Saved tags are compared as numbers, so "3,7"
    // re-checks the items whose ratingItemIdx is 3 or 7.
    private fun displayRatingItems(boardingRatingItems: List<BoardingRatingItemModel>?) {
        var selectedRatingItemIdxArray: Array<String>? = null
        if (!TextUtils.isEmpty(selectedRating)) {
            selectedRatingItemIdxArray = selectedRating?.split(",")?.toTypedArray()
        }
        if (boardingRatingItems != null && boardingRatingItems.isNotEmpty()) {
            val inflater = LayoutInflater.from(this)
            for (i in boardingRatingItems.indices) {
                val item = boardingRatingItems[i]
                val checkbox =
                    inflater.inflate(R.layout.item_rating, layout_rating_list, false) as CheckBox
                ratingCheckBoxList.add(checkbox)
                checkbox.text = item.item
                checkbox.tag = item.ratingItemIdx
                checkbox.setOnClickListener(onRatingItemClickListener)
                if (selectedRatingItemIdxArray != null) {
                    for (selectedIdx in selectedRatingItemIdxArray) {
                        if (item.ratingItemIdx == selectedIdx.toInt()) {
                            checkbox.isChecked = true
                            break
                        }
                    }
                }
                layout_rating_list?.addView(checkbox)
            }
        }

    }

    // Replaces the tip options. It clears the container and the list, then adds one checkbox per
    // amount with the first one checked by default. A null or empty list leaves the current
    // options in place.
    private fun displayAmountItems(serviceTipAmounts: List<ServiceTipAmountModel>?) {
        if (serviceTipAmounts != null && serviceTipAmounts.isNotEmpty()) {
            val inflater = LayoutInflater.from(this)
            layout_tip_amount.removeAllViews()
            tipAmountCheckBoxList.clear()
            for (i in serviceTipAmounts.indices) {
                val item = serviceTipAmounts[i]
                val checkbox =
                    inflater.inflate(R.layout.item_tip_amount, layout_tip_amount, false) as CheckBox
                tipAmountCheckBoxList.add(checkbox)
                if (i == 0) {
                    checkbox.isChecked = true
                }

                checkbox.text = item.serviceTipAmount
                checkbox.tag = item.serviceTipAmountIdx
                checkbox.setOnClickListener(onAmountItemClickListener)
                layout_tip_amount?.addView(checkbox)
            }
        }
    }

    // The request codes match the ones used to start activities here. 9008 refreshes the payment
    // methods on success. 9016 sets the picked card unless its paymentsIdx is 0. 2010 reloads the
    // boarding whatever the result code, showing progress until the boarding observer hides it.
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            9008 -> if (resultCode == RESULT_OK) {
                cardMethodViewModel.getPaymentMethodsList(ACCOUNT_TYPE.PRIVATE)
            }

            9016 -> if (resultCode == RESULT_OK && data != null) {
                val selectCardInfo = data.intentSerializable(
                    "CardInfoModel",
                    ApiResponsePaymentListItem::class.java
                )
                LogUtil.i("selectCardInfo$selectCardInfo")
                selectCardInfo?.let {
                    if (it.paymentsIdx != 0)
                        ratingViewModel.setPaymentCard(it)
                }
            }

            2010 -> {
                ratingViewModel.setLoadingValue(true)
                ratingViewModel.getBoardingFromIdx(dispatchIdx)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // A CheckBox toggles itself before its click listener runs, so a failed network check undoes
    // the toggle; otherwise the panel expands to the submit state.
    private val onRatingItemClickListener = View.OnClickListener { view ->
        if (!checkNetworkDialog()) {
            if (view is CheckBox) {
                view.isChecked = !view.isChecked
            }
            return@OnClickListener
        }
        layout_container?.transitionToState(R.id.expanded)
    }
    // Makes the tip options single-choice. After the network check, all boxes are cleared and only
    // the clicked one is checked, so clicking the already-selected option keeps it selected.
    private val onAmountItemClickListener = View.OnClickListener { view ->
        if (!checkNetworkDialog()) {
            if (view is CheckBox) {
                view.isChecked = !view.isChecked
            }
            return@OnClickListener
        }
        for (i in tipAmountCheckBoxList.indices) {
            val checkBox = tipAmountCheckBoxList[i]
            checkBox.isChecked = false
        }
        if (view is CheckBox) {
            val checkbox = view
            checkbox.isChecked = true
        }
        layout_container?.transitionToState(R.id.expanded)
    }

    // Only changes made by the user re-lay the screen; the next button is disabled at 0 stars, so
    // an empty rating cannot be submitted.
    override fun onRatingChanged(rating_bar: RatingBar, rating: Float, fromUser: Boolean) {
        if (fromUser) {
            setRatingLayout(rating)
            btn_next!!.isEnabled = rating != 0f
        }
    }

    // Input on the scroll area and the tip section is blocked while the container is moving.
    override fun onTransitionStarted(layout: MotionLayout, startId: Int, endId: Int) {
        layout_scroll?.isEnabled = false
        layout_service_tip?.isEnabled = false
    }

    override fun onTransitionChange(layout: MotionLayout, startId: Int, endId: Int, progress: Float) {
    }

    // Records the settled state for onClick and re-enables input only in the expanded state; any
    // other state leaves it disabled.
    override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
        lastTransitionId = currentId
        if (currentId == R.id.expanded) {
            layout_scroll?.isEnabled = true
            layout_service_tip?.isEnabled = true
        }
    }

    override fun onTransitionTrigger(layout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
    }

    // Stores the checked item tags for onCreate to restore; at 5 stars this is the empty string.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ArgsConstants.EXTRA_SELECTED_RATING, getSelectedValues())
    }

    // Drags the MotionLayout by hand. Returning false at 5 stars with tips off skips the manual
    // drag and leaves the event to the layout's own handling. Otherwise every event goes to the
    // gesture detector first, and the event is always consumed.
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        if (rating_bar.rating == 5.0f && !isServiceTipEnabled) {
            return false
        }
        gestureDetector.onTouchEvent(motionEvent)
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_UP -> {
                if (isMoving) {
                    val progress = layout_container.progress
                    // A fling picks its end by direction: upward or zero velocity goes to progress
                    // 1, and downward goes to 0. Without a fling, the layout settles at the nearer
                    // end.
                    val direction: Float = if (isFling) {
                        if (velocity <= 0) {
                            1f
                        } else {
                            0f
                        }
                    } else {
                        if (progress < 0.5f) {
                            0f
                        } else {
                            1f
                        }
                    }
                    val duration: Long = 300
                    // The duration scales with the distance left: going from progress 0.4 to 0
                    // gives 300 × -0.4 = -120, and abs turns that into 120 ms.
                    val finalDur = (duration * (direction - progress)).toLong()
                    animator = ValueAnimator.ofFloat(progress, direction).setDuration(
                        abs(finalDur)
                    )
                    animator?.addUpdateListener { animation ->
                        val value = animation.animatedValue
                        if (value is Float) {
                            layout_container.progress = value
                        }
                    }
                    animator?.start()
                }
            }
            // A new touch stops any settling animation and clears the drag state.
            MotionEvent.ACTION_DOWN -> {
                prevY = motionEvent.y
                animator?.cancel()
                isMoving = false
                isFling = false
                velocity = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                val y = motionEvent.y
                // Moving the finger up gives a positive dy and raises progress in proportion to
                // the container height. With a height of 1000 px, a 50 px upward move adds 0.05,
                // and the result is clamped to 0..1.
                val dy = prevY - y
                if (abs(dy) > threshold) {
                    isMoving = true
                    val dProgress = dy / layout_container.height
                    val progress = (layout_container.progress + dProgress)
                        .coerceAtLeast(0f)
                        .coerceAtMost(1f)
                    layout_container.progress = progress
                    // prevY only moves forward when a step is applied, so moves under the
                    // threshold add up until they pass it.
                    prevY = motionEvent.y
                }
            }
        }
        return true
    }

    // Only records the fling and its vertical velocity; onTouch decides what to do with them on
    // ACTION_UP.
    private val gestureListener: GestureDetector.OnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                start: MotionEvent?,
                end: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                isFling = true
                velocity = velocityY
                return super.onFling(start, end, velocityX, velocityY)
            }
        }

    // Requests review info from Play and, on success, launches the in-app review flow over this
    // activity; failures are only logged. Play decides whether the review dialog actually appears,
    // and the flow's result is ignored.
    internal fun showGoogleReview() {
        LogUtil.i("구글 리뷰")
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _: Task<Void?> ->
                    // The review flow result is not used.
                }
            } else {
                LogUtil.e("${task.exception}")
            }
        }
    }

    // Intent keys and the three rating type values shared with the callers that start this screen
    // and read its result.
    companion object {
        const val EXTRA_RATING_TYPE = "rating_type"
        const val EXTRA_RATTING_5 = "extra_rating5"
        const val TYPE_ARRIVAL = "arrival"
        const val TYPE_FORGOT = "forgot"
        const val TYPE_RATING = "rating"
    }
}
