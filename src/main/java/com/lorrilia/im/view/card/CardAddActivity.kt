/*
 * Collects a payment card's details across split input fields and submits them through
 * CardMethodViewModel, then either returns a result to the caller or goes on to the invite screen.
 * The launch extra "requestCode" (−1 when absent) decides several things: the toolbar, the screen
 * log names, whether onResume reloads the payment-method list, and where gotoMain leads. For that
 * reason onCreate reads it before any setup step. Every edit re-runs isValidate to enable btnNext,
 * and focus changes switch between the system keyboard and an in-screen secret keypad. The
 * corporate checkbox, the card-company dialog and onCardCorpSelected share cardType, which chooses
 * between the corporate-number fields and the birthday fields. Results from the scan screen fill
 * the number and expiry fields through cardNumber, cardExpiry and initCardInputView.
 */
package com.lorrilia.im.view.card

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.type.CardType
import com.lorrilia.im.databinding.ActivityAddCardMainBinding
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.model.payment.ApiRequestAddPayment
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import com.lorrilia.im.util.DpToPx
import com.lorrilia.im.util.FragmentUtils
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.PageType
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.util.isY
import com.lorrilia.im.util.setClickEvent
import com.lorrilia.im.util.vibrate
import com.lorrilia.im.view.base.BaseCallBindingActivity
import com.lorrilia.im.view.card.adapter.CardAddPaymentAdapter
import com.lorrilia.im.view.card.fragment.CardCorpDialogFragment
import com.lorrilia.im.view.customview.edittext.NextFocusTextWatcher
import com.lorrilia.im.view.dialog.CommDialog
import java.io.Serializable
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Also acts as the CardCorpListener for CardCorpDialogFragment, so a company picked in that dialog
 * comes back through onCardCorpSelected.
 */
class CardAddActivity : BaseCallBindingActivity<ActivityAddCardMainBinding>(ActivityAddCardMainBinding::inflate),
    CardCorpDialogFragment.CardCorpListener {

    /**
     * Holds the slide-in animation last loaded by showCustomKeyboard; it is reloaded on every show
     * and only read there.
     */
    var keyboardAnim: Animation? = null

    /**
     * Filled only from a RESULT_OK activity result and cleared when the result carries no data;
     * initCardInputView copies these into the fields.
     */
    private var cardNumber: String? = null
    private var cardExpiry: String? = null

    /**
     * Copied from the launch intent in onCreate; 9008 and 9021 select the return-to-caller flow,
     * and any other value, including the −1 default, selects the sign-up flow that ends in
     * gotoInvite.
     */
    private var requestCode: Int = -1

    /**
     * Set only by onCardCorpSelected and reset to DEFAULT when the corporate checkbox is
     * unchecked; PUBLIC_BUSINESS_CARD switches validation, focus order and the request to the
     * corporate-number fields.
     */
    private var cardType: CardType = CardType.DEFAULT
    /**
     * Becomes BUSINESS only when initSetting sees the "business" extra in the 9008/9021 flow; it
     * is sent as the first argument of ApiRequestAddPayment.
     */
    private var accountType = ACCOUNT_TYPE.PRIVATE
    /**
     * Sent with the request: it stays 1 for manual entry, becomes 2 after a RESULT_OK result that
     * carries extras, and goes back to 1 when such a result has no data.
     */
    private var registrationType = 1

    /**
     * Only shown by onRequestPermissionsResult and dismissed in onDestroy; both sites check it for
     * null first.
     */
    private var dialog: CommDialog? = null

    /**
     * Marked for injection, but onCreate replaces it with the instance from ViewModelProvider, so
     * the provider-scoped view model is the one every listener uses.
     */
    @Inject
    lateinit var cardMethodViewModel: CardMethodViewModel

    /**
     * Created on first access in setAdapter; it lists payment methods fed from cardManageList by
     * CardAddActivityPaymentCollector.
     */
    internal val adapter: CardAddPaymentAdapter by lazy { CardAddPaymentAdapter() }

    /**
     * One shared watcher attached to all fourteen input fields by setTextChangeListener, so any
     * edit re-evaluates whether btnNext is enabled.
     */
    private var textChangedListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            checkValidation()
        }
    }

    /**
     * Runs only when a field gains focus. It clears every highlighted row and resets the titles,
     * then marks the focused group and picks a keyboard. Card number parts 1 and 2, birthday,
     * corporate number and card name use the system keyboard. Card number parts 3 and 4, both
     * expiry parts and the password use the secret keypad.
     */
    private var onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            // Clearing first means exactly one row group stays selected after the branch below
            // sets its own.
            clearSelected()
            resetTextColor()

            // Called on every focus gain, so the keypad's key list is requested again before the
            // branch below may show the keypad.
            cardMethodViewModel.settingSecretKeyboard()

            when (v.id) {
                R.id.edit_card_num_1 -> {
                    // Both number parts are passed, but each call only asks the input method to
                    // show for that view and hides the secret keypad, so the second call repeats
                    // the hide.
                    hideCustomKeyboard(binding.layoutAddCard.editCardNum1)
                    hideCustomKeyboard(binding.layoutAddCard.editCardNum2)

                    // bringToFront raises the selected row above its siblings, presumably so its
                    // selected background is drawn on top.
                    binding.layoutAddCard.layoutCardNum.run {
                        isSelected = true
                        bringToFront()
                    }

                    // Only the title of the focused group turns gray_66; resetTextColor above has
                    // already set every other title to white_ca.
                    binding.layoutAddCard.editCardTitle.setTextColor(ContextCompat.getColor(this, R.color.gray_66))
                }

                R.id.edit_card_num_2 -> {
                    hideCustomKeyboard(binding.layoutAddCard.editCardNum2)

                    binding.layoutAddCard.layoutCardNum.run {
                        isSelected = true
                        bringToFront()
                    }

                    binding.layoutAddCard.editCardTitle.setTextColor(ContextCompat.getColor(this, R.color.gray_66))
                }

                R.id.edit_card_num_3 -> {
                    // Both calls turn off the system keyboard for their field. The delayed show
                    // inside each one checks that its own field has focus, so only the call for
                    // editCardNum3 can make the keypad appear here.
                    showCustomKeyboard(binding.layoutAddCard.editCardNum3)
                    showCustomKeyboard(binding.layoutAddCard.editCardNum4)

                    binding.layoutAddCard.layoutCardNum.run {
                        isSelected = true
                        bringToFront()
                    }

                    binding.layoutAddCard.editCardTitle.setTextColor(ContextCompat.getColor(this, R.color.gray_66))
                }

                R.id.edit_card_num_4 -> {
                    showCustomKeyboard(binding.layoutAddCard.editCardNum4)

                    binding.layoutAddCard.layoutCardNum.run {
                        isSelected = true
                        bringToFront()
                    }

                    binding.layoutAddCard.editCardTitle.setTextColor(ContextCompat.getColor(this, R.color.gray_66))
                }

                R.id.edit_valid_period1 -> {
                    showCustomKeyboard(binding.layoutAddCard.editValidPeriod1)
                    showCustomKeyboard(binding.layoutAddCard.editValidPeriod2)

                    binding.layoutAddCard.layoutEditValidPeriod.run {
                        isSelected = true
                        bringToFront()
                    }

                    binding.layoutAddCard.editValidPeriodTitle.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.gray_66
                        )
                    )
                }

                R.id.edit_valid_period2 -> {
                    showCustomKeyboard(binding.layoutAddCard.editValidPeriod2)

                    binding.layoutAddCard.layoutEditValidPeriod.run {
                        isSelected = true
                        bringToFront()
                    }
                    binding.layoutAddCard.editValidPeriodTitle.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.gray_66
                        )
                    )
                }

                R.id.edit_password -> {
                    showCustomKeyboard(binding.layoutAddCard.editPassword)

                    binding.layoutAddCard.layoutPassword.run {
                        isSelected = true
                        bringToFront()
                    }
                    binding.layoutAddCard.editPasswordTitle.setTextColor(ContextCompat.getColor(this, R.color.gray_66))
                }

                // All three birthday parts share one branch: the highlight goes on layoutBirthday,
                // but the shared layoutBirthAndCorp row is the one brought to the front.
                R.id.edit_birthday1,
                R.id.edit_birthday2,
                R.id.edit_birthday3 -> {
                    hideCustomKeyboard(binding.layoutAddCard.editBirthday1)
                    hideCustomKeyboard(binding.layoutAddCard.editBirthday2)
                    hideCustomKeyboard(binding.layoutAddCard.editBirthday3)

                    binding.layoutAddCard.layoutBirthday.run {
                        isSelected = true
                    }

                    binding.layoutAddCard.layoutBirthAndCorp.run {
                        bringToFront()
                    }

                    binding.layoutAddCard.editBirthdayTitle.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.gray_66
                        )
                    )
                }

                // Unlike the other groups, this branch changes no title color, so the
                // corporate-number title keeps the white_ca set by resetTextColor.
                R.id.edit_corp_number1,
                R.id.edit_corp_number2,
                R.id.edit_corp_number3 -> {
                    hideCustomKeyboard(binding.layoutAddCard.editCorpNumber1)
                    hideCustomKeyboard(binding.layoutAddCard.editCorpNumber2)
                    hideCustomKeyboard(binding.layoutAddCard.editCorpNumber3)

                    binding.layoutAddCard.layoutCorpNumber.run {
                        isSelected = true
                    }

                    binding.layoutAddCard.layoutBirthAndCorp.run {
                        bringToFront()
                    }
                }

                R.id.edit_card_name -> {
                    hideCustomKeyboard(binding.layoutAddCard.editCardName)

                    binding.layoutAddCard.layoutCardName.run {
                        isSelected = true
                        bringToFront()
                    }

                    binding.layoutAddCard.editCardNameTitle.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.gray_66
                        )
                    )
                }
            }
        }
    }

    /**
     * Handles the IME action key. On the card-name field, Send, Done, Next or an Enter key-down
     * submits the form through checkInput, but only when btnNext is already enabled. On any other
     * field, the action moves focus along the entry order, which branches after the password
     * according to cardType. Because the listener always returns true, the platform's default
     * action handling never runs for these fields.
     */
    private var onEditorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        if (v != null && binding.layoutAddCard.editCardName != null && v.id == binding.layoutAddCard.editCardName.id) {
            if ((actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_NEXT)
                || (event != null && event.action == KeyEvent.ACTION_DOWN
                        && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                if (binding.btnNext.isEnabled) {
                    checkInput()
                }
            }
        } else {
            // editValidPeriod2 leads to the password, and birthday part 3 and corporate number
            // part 3 both end at the card name. This keeps one order for both card types.
            when (v.id) {
                R.id.edit_card_num_1 -> binding.layoutAddCard.editCardNum2.requestFocus()
                R.id.edit_card_num_2 -> binding.layoutAddCard.editCardNum3.requestFocus()
                R.id.edit_card_num_3 -> binding.layoutAddCard.editCardNum4.requestFocus()
                R.id.edit_card_num_4 -> binding.layoutAddCard.editValidPeriod1.requestFocus()
                R.id.edit_valid_period1 -> binding.layoutAddCard.editValidPeriod2.requestFocus()
                R.id.edit_valid_period2 -> binding.layoutAddCard.editPassword.requestFocus()
                R.id.edit_password -> {
                    if (cardType === CardType.PUBLIC_BUSINESS_CARD) {
                        binding.layoutAddCard.editCorpNumber1.requestFocus()
                    } else {
                        binding.layoutAddCard.editBirthday1.requestFocus()
                    }
                }

                R.id.edit_birthday1 -> binding.layoutAddCard.editBirthday2.requestFocus()
                R.id.edit_birthday2 -> binding.layoutAddCard.editBirthday3.requestFocus()
                R.id.edit_birthday3,
                R.id.edit_corp_number3 -> binding.layoutAddCard.editCardName.requestFocus()

                R.id.edit_corp_number1 -> binding.layoutAddCard.editCorpNumber2.requestFocus()
                R.id.edit_corp_number2 -> binding.layoutAddCard.editCorpNumber3.requestFocus()
            }
        }

        true
    }

    /**
     * Lets the base activity draw this screen under a translucent status bar.
     */
    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    /**
     * Left empty, so this screen does not react to connectivity changes reported by the base
     * activity.
     */
    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    /**
     * The setup order matters. requestCode must be set before settingToolbar and initSetting
     * branch on it, and the view model must be assigned before any listener or collector touches
     * it. initCardInputView empties the fields before the text watchers are attached, so that
     * reset does not trigger validation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestCode = intent.getIntExtra("requestCode", -1)

        cardMethodViewModel =
            ViewModelProvider(this, viewModelFactory)[CardMethodViewModel::class.java]

        settingToolbar()
        initSetting()
        initCardInputView()
        settingSecretKeyboard()
        observableViewModel()
        setOnClickListener()
        corpCardCheckChangeListener()
        nextFocusChangeListener()
        setTextChangeListener()
        setOnFocusChangeListener()
        setOnEditorListener()
        setOnSlashTextChangeListener()
        collectFlow()
        setAdapter()
    }

    override fun onResume() {
        super.onResume()

        // Only the sign-up flow reloads the payment-method list on every resume. It passes the
        // view model's own accountType, not this activity's accountType field.
        if (requestCode != 9008 && requestCode != 9021) {
            cardMethodViewModel.getPaymentManageList(cardMethodViewModel.accountType)
        }
    }

    /**
     * In the 9008/9021 flow the toolbar shows a back arrow, the register-payment title and no text
     * menu. Otherwise it shows no up button, an empty title and a visible "skip" text menu with a
     * right arrow, which gotoMain handles in setOnClickListener.
     */
    private fun settingToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)

        if (requestCode == 9008 || requestCode == 9021) {
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back)
                setDisplayShowTitleEnabled(false)
            }

            binding.includeToolbar.textMenu.visibility = View.GONE

            binding.includeToolbar.textTitle.text = getString(R.string.card_register_payment)

            FirebaseUtil.logScreen(this, "paymentManageCard")
        } else {
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowTitleEnabled(false)

                // These view changes sit inside the apply block, so they run only when
                // supportActionBar is non-null.
                binding.includeToolbar.textTitle.text = ""
                binding.includeToolbar.textMenu.run {
                    visibility = View.VISIBLE
                    text = getString(R.string.common_skip)
                    compoundDrawablePadding = 8
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_blue, 0)
                }
            }
        }
    }

    /**
     * launchWhenCreated suspends collection while the lifecycle is below CREATED. Each emitted
     * payment-method list is handed to CardAddActivityPaymentCollector.
     */
    private fun collectFlow() {
        lifecycleScope.launchWhenCreated {
            cardMethodViewModel.cardManageList
                .collect(CardAddActivityPaymentCollector(this@CardAddActivity))
        }
    }

    /**
     * Wires the payment-method list. A tapped NAVER or TOSS type is looked up in the current
     * cardManageList value by paymentMethod. When a matching item exists, a
     * NaverPayRegisterDialogFragment is shown for it. Any other type, or a missing item, does
     * nothing.
     */
    private fun setAdapter() {
        binding.layoutAddCard.layoutRecyclerview.adapter = adapter
        binding.layoutAddCard.layoutRecyclerview.layoutManager = LinearLayoutManager(context)

        adapter.setCardManageClickListener(object : CardAddPaymentAdapter.OnItemClickListener{
            override fun onMethodItemClick(type: String, isRegistration: String) {
                if (type == PaymentsMethod.NAVER.type){
                    val item = cardMethodViewModel.cardManageList.value.find { it.paymentMethod ==
                            PaymentsMethod.NAVER.type }
                    item?.let {
                        NaverPayRegisterDialogFragment.newInstance(it)
                            .show(supportFragmentManager, "NaverPayRegisterDialog")
                        // This return exits onMethodItemClick itself, not just the let block.
                        return
                    }
                }else if (type == PaymentsMethod.TOSS.type){
                    val item = cardMethodViewModel.cardManageList.value.find { it.paymentMethod ==
                            PaymentsMethod.TOSS.type }
                    item?.let {
                        NaverPayRegisterDialogFragment.newInstance(it)
                            .show(supportFragmentManager, "NaverPayRegisterDialog")
                        return
                    }
                }
            }
        })
    }

    /**
     * Adjusts the screen to the launch flow. In the 9008/9021 flow, the "business" extra shows the
     * business banner, pushes the input card down by 40dp and switches accountType to BUSINESS. In
     * the sign-up flow, the description block appears, and the title and description are replaced
     * by app-config text when that text is non-empty. The description is highlighted between "["
     * and "]" in blue_primary. The scan row is shown in either flow when the config flag passes
     * isY.
     */
    private fun initSetting() {
        if (requestCode == 9008 || requestCode == 9021) {
            FirebaseUtil.logScreen(this, "callInfoPaymentCard")

            val maxCardCount = intent.getIntExtra("cardCount", 0)
            val isBusiness = intent.getBooleanExtra("business", false)
            if (isBusiness) {
                binding.llTopBusiness.visibility = View.VISIBLE

                val lp = binding.llInputCard.layoutParams as FrameLayout.LayoutParams
                lp.setMargins(0, 40.DpToPx(), 0, 0)
                binding.llInputCard.layoutParams = lp

                accountType = ACCOUNT_TYPE.BUSINESS
            } else {
                binding.llTopBusiness.visibility = View.GONE
            }
        } else {
            FirebaseUtil.logScreen(this, "joinCard")

            binding.layoutCardDesc.visibility = View.VISIBLE

            if (ImPreference.appConfigModel.appConfigText.cardRegistrationTitle != "") {
                binding.cardRegistrationTitle.text =
                    ImPreference.appConfigModel.appConfigText.cardRegistrationTitle
            }

            if (ImPreference.appConfigModel.appConfigText.cardRegistrationDescription != "") {
                AndroidUtil.setTextHighlightContainsChar(
                    binding.cardRegistrationDesc,
                    ImPreference.appConfigModel.appConfigText.cardRegistrationDescription,
                    "[",
                    "]",
                    ContextCompat.getColor(context, R.color.blue_primary)
                )
            }
        }

        // 카드 OCR 표시여부
        if (ImPreference.appConfigModel.appConfigGeneral.cardOcrYn.isY()) {
            binding.layoutAddCard.layoutCardScan.visibility = View.VISIBLE
        }
    }

    /**
     * Runs the checks for the Next button and the card-name action key. Each failing field shows a
     * CommDialog and, apart from the card number, takes focus, then the method stops. It is
     * stricter than isValidate: the expiry month must be 12 or less, the birth month 12 or less
     * and the birth day 31 or less. If every check passes, it builds ApiRequestAddPayment, hides
     * the keyboard and asks the view model to register the card.
     */
    private fun checkInput() {
        val cardNum = StringBuilder()
        cardNum.append(binding.layoutAddCard.editCardNum1.text.toString())
        cardNum.append(binding.layoutAddCard.editCardNum2.text.toString())
        cardNum.append(binding.layoutAddCard.editCardNum3.text)
        cardNum.append(binding.layoutAddCard.editCardNum4.text)

        // The four parts are joined without separators, so 4+4+4+1 digits gives 13 and passes,
        // while 4+4+4+0 gives 12 and fails.
        if(cardNum.length < 13) {
            showCommDialog(getString(R.string.input_msg_error_card_number))
            return
        }

        val validPeriodMonth = binding.layoutAddCard.editValidPeriod1.text.toString()
        // The || chain short-circuits, so parseInt runs only on exactly two characters. For
        // example, "13" fails the month check and "12" passes.
        if (TextUtils.isEmpty(validPeriodMonth) || validPeriodMonth.length != 2 || Integer.parseInt(validPeriodMonth) > 12) {
            showCommDialog(getString(R.string.input_msg_error_card_expiration_date))
            binding.layoutAddCard.editValidPeriod1.requestFocus()
            return
        }

        val validPeriodYear = binding.layoutAddCard.editValidPeriod2.text.toString()
        if (TextUtils.isEmpty(validPeriodYear) || validPeriodYear.length != 2) {
            showCommDialog(getString(R.string.input_msg_error_card_expiration_date))
            binding.layoutAddCard.editValidPeriod2.requestFocus()
            return
        }

        val password = binding.layoutAddCard.editPassword.text.toString()
        if (TextUtils.isEmpty(password) || password.length != 2) {
            showCommDialog(getString(R.string.input_msg_error_card_password))
            binding.layoutAddCard.editPassword.requestFocus()
            return
        }

        // Exactly one of these is filled: bizNo for PUBLIC_BUSINESS_CARD and regNo otherwise, and
        // the other is sent as "".
        var bizNo = ""
        var regNo = ""
        if (cardType === CardType.PUBLIC_BUSINESS_CARD) {
            val corpNumber1 = binding.layoutAddCard.editCorpNumber1.text.toString()
            val corpNumber2 = binding.layoutAddCard.editCorpNumber2.text.toString()
            val corpNumber3 = binding.layoutAddCard.editCorpNumber3.text.toString()

            if (TextUtils.isEmpty(corpNumber1) || corpNumber1.length != 3) {
                showCommDialog(getString(R.string.input_msg_error_card_corp_number))
                binding.layoutAddCard.editCorpNumber1.requestFocus()
                return
            }

            if (TextUtils.isEmpty(corpNumber2) || corpNumber2.length != 2) {
                showCommDialog(getString(R.string.input_msg_error_card_corp_number))
                binding.layoutAddCard.editCorpNumber2.requestFocus()
                return
            }

            if (TextUtils.isEmpty(corpNumber3) || corpNumber3.length != 5) {
                showCommDialog(getString(R.string.input_msg_error_card_corp_number))
                binding.layoutAddCard.editCorpNumber3.requestFocus()
                return
            }

            // The parts are concatenated in order. For example, "123", "45" and "67890" give the
            // 10-character "1234567890".
            bizNo = corpNumber1 + corpNumber2 + corpNumber3
        } else {
            val birthDay1 = binding.layoutAddCard.editBirthday1.text.toString()
            val birthDay2 = binding.layoutAddCard.editBirthday2.text.toString()
            val birthDay3 = binding.layoutAddCard.editBirthday3.text.toString()

            if (TextUtils.isEmpty(birthDay1) || birthDay1.length != 2) {
                showCommDialog(getString(R.string.input_msg_error_card_birth_date))
                binding.layoutAddCard.editBirthday1.requestFocus()
                return
            }

            if (TextUtils.isEmpty(birthDay2) || birthDay2.length != 2 || Integer.parseInt(birthDay2) > 12) {
                showCommDialog(getString(R.string.input_msg_error_card_birth_date))
                binding.layoutAddCard.editBirthday2.requestFocus()
                return
            }

            if (TextUtils.isEmpty(birthDay3) || birthDay3.length != 2 || Integer.parseInt(birthDay3) > 31) {
                showCommDialog(getString(R.string.input_msg_error_card_birth_date))
                binding.layoutAddCard.editBirthday3.requestFocus()
                return
            }

            // Three two-character birth parts join into one six-character value.
            regNo = birthDay1 + birthDay2 + birthDay3
        }

        val cardName = binding.layoutAddCard.editCardName.text.toString()
        // Positional arguments. The card type is sent as the string of cardType.value, and the
        // tenth argument is the fixed "N".
        val cardInfoModel = ApiRequestAddPayment(
            accountType, bizNo, validPeriodMonth, validPeriodYear,
            cardName, cardNum.toString(), password, cardType.value.toString(),
            regNo, "N", registrationType
        )
        KeyboardUtils.hideKeyboard(this)

        cardMethodViewModel.registerCardInfo(cardInfoModel)
    }

    /**
     * A silent variant of checkInput used only to enable btnNext after each edit. It checks the
     * same lengths and the card-type branch, but not the month or day ranges, so "13" as an expiry
     * month enables the button and then fails in checkInput.
     */
    private fun isValidate(): Boolean {
        val cardNum = StringBuilder()
        cardNum.append(binding.layoutAddCard.editCardNum1.text.toString())
        cardNum.append(binding.layoutAddCard.editCardNum2.text.toString())
        cardNum.append(binding.layoutAddCard.editCardNum3.text)
        cardNum.append(binding.layoutAddCard.editCardNum4.text)

        if(cardNum.length < 13) {
            return false
        }

        val validPeriodMonth = binding.layoutAddCard.editValidPeriod1.text.toString()
        if (TextUtils.isEmpty(validPeriodMonth) || validPeriodMonth.length != 2) {
            return false
        }

        val validPeriodYear = binding.layoutAddCard.editValidPeriod2.text.toString()
        if (TextUtils.isEmpty(validPeriodYear) || validPeriodYear.length != 2) {
            return false
        }

        val password = binding.layoutAddCard.editPassword.text.toString()
        if (TextUtils.isEmpty(password) || password.length != 2) {
            return false
        }

        if (cardType === CardType.PUBLIC_BUSINESS_CARD) {
            val corpNumber1 = binding.layoutAddCard.editCorpNumber1.text.toString()
            val corpNumber2 = binding.layoutAddCard.editCorpNumber2.text.toString()
            val corpNumber3 = binding.layoutAddCard.editCorpNumber3.text.toString()

            if (TextUtils.isEmpty(corpNumber1) || corpNumber1.length != 3) return false
            if (TextUtils.isEmpty(corpNumber2) || corpNumber2.length != 2) return false
            if (TextUtils.isEmpty(corpNumber3) || corpNumber3.length != 5) return false
        } else {
            val birthDay1 = binding.layoutAddCard.editBirthday1.text.toString()
            val birthDay2 = binding.layoutAddCard.editBirthday2.text.toString()
            val birthDay3 = binding.layoutAddCard.editBirthday3.text.toString()

            if (TextUtils.isEmpty(birthDay1) || birthDay1.length != 2) return false
            if (TextUtils.isEmpty(birthDay2) || birthDay2.length != 2) return false
            if (TextUtils.isEmpty(birthDay3) || birthDay3.length != 2) return false
        }

        return true
    }

    /**
     * Reuses a card-company dialog that is already attached under the same tag instead of adding a
     * second one.
     */
    private fun showCardCorpDialogFragment() {
        var cardCorDialogFragment = getCardCorpDialogFragment()
        if (cardCorDialogFragment == null) {
            cardCorDialogFragment =
                CardCorpDialogFragment.newInstance()
            cardCorDialogFragment.show(supportFragmentManager, "CardCorDialogFragment")
        } else {
            supportFragmentManager.beginTransaction().show(cardCorDialogFragment).commit()
        }
    }

    private fun getCardCorpDialogFragment(): CardCorpDialogFragment? {
        return FragmentUtils.getFragment(supportFragmentManager, "CardCorDialogFragment") as? CardCorpDialogFragment
    }

    /**
     * Switches a field to the secret keypad. The system keyboard is turned off for this field and
     * hidden at once. When the keypad is not already showing, it slides in 300 ms later, but only
     * if the field still has focus then, so quick focus jumps do not leave it open on a
     * system-keyboard field. An already visible keypad stays as it is.
     */
    private fun showCustomKeyboard(edt: EditText) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        edt.showSoftInputOnFocus = false
        imm.hideSoftInputFromWindow(edt.windowToken, 0)
        if (binding.includeSecretKeyboard.secretKeyboard.visibility == View.GONE) {
            Handler().postDelayed({
                if (edt.hasFocus()) {
                    keyboardAnim = AnimationUtils.loadAnimation(
                        context,
                        R.anim.anim_keyboard_in
                    )
                    binding.includeSecretKeyboard.secretKeyboard.startAnimation(keyboardAnim)
                    binding.includeSecretKeyboard.secretKeyboard.visibility = View.VISIBLE
                }
            }, 300)
        }
    }

    /**
     * Asks the input method to show for the field and hides the secret keypad immediately, with no
     * animation.
     */
    private fun hideCustomKeyboard(edt: EditText) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edt, 0)
        binding.includeSecretKeyboard.secretKeyboard.visibility = View.GONE
    }

    /**
     * Wires the secret keypad's delete, long-press delete, enter and rearrange buttons, then
     * starts collecting the key list. Delete and enter act only on the currently focused field.
     * Deletion applies only to card number parts 3 and 4, the password and the two expiry parts.
     */
    private fun settingSecretKeyboard() {
        binding.includeSecretKeyboard.secretDelBtn.setOnClickListener {
            // When checkNetworkDialog() returns false, the delete, enter and rearrange clicks do
            // nothing.
            if (!checkNetworkDialog()) return@setOnClickListener

            if (currentFocus !is EditText) return@setOnClickListener
            val focus = currentFocus as EditText?
            if (focus != null
                && (focus.id == binding.layoutAddCard.editCardNum3.id || focus.id == binding.layoutAddCard.editCardNum4.id
                        || focus.id == binding.layoutAddCard.editPassword.id
                        || focus.id == binding.layoutAddCard.editValidPeriod1.id
                        || focus.id == binding.layoutAddCard.editValidPeriod2.id)
            ) {
                val text = focus.text.toString()
                val pos = focus.selectionStart
                // Removes the character just before the cursor. For example, with "1234" and the
                // cursor at 2, front is "1" and back is "34", so the text becomes "134" and the
                // cursor moves to 1. A cursor at 0 or an empty field is left alone.
                if (text.isNotEmpty() && pos > 0) {
                    val front = text.substring(0, pos - 1)
                    val back = text.substring(pos)
                    focus.setText(front + back)
                    focus.setSelection(pos - 1)
                }
            }
        }

        // Long press vibrates and clears the whole field. Returning false leaves the event
        // unconsumed, so the click listener may still run on release, but the field is empty by
        // then and nothing more is removed.
        binding.includeSecretKeyboard.secretDelBtn.setOnLongClickListener { view ->
            if (currentFocus !is EditText) return@setOnLongClickListener true
            val focus = currentFocus as EditText?
            vibrate()
            if (focus != null && (focus.id == binding.layoutAddCard.editCardNum3.id || focus.id == binding.layoutAddCard.editCardNum4.id
                        || focus.id == binding.layoutAddCard.editPassword.id
                        || focus.id == binding.layoutAddCard.editValidPeriod1.id
                        || focus.id == binding.layoutAddCard.editValidPeriod2.id)
            ) {
                focus.text.clear()
            }

            false
        }
        // Moves focus forward only from card number parts 3 and 4 and from the password. The
        // password step goes to the corporate or birthday fields according to cardType, and other
        // fields ignore the key.
        binding.includeSecretKeyboard.secretEnterBtn.setOnClickListener {
            if (!checkNetworkDialog()) return@setOnClickListener

            if (currentFocus == null) return@setOnClickListener
            when (currentFocus!!.id) {
                R.id.edit_card_num_3 -> binding.layoutAddCard.editCardNum4.requestFocus()
                R.id.edit_card_num_4 -> binding.layoutAddCard.editValidPeriod1.requestFocus()
                R.id.edit_password -> {
                    if (cardType === CardType.PUBLIC_BUSINESS_CARD) {
                        binding.layoutAddCard.editCorpNumber1.requestFocus()
                    } else {
                        binding.layoutAddCard.editBirthday1.requestFocus()
                    }
                }
            }
        }

        // Asks the view model for a new key arrangement, which reaches the keypad through the
        // keyList collection below.
        binding.includeSecretKeyboard.secretArrBtn.setOnClickListener {
            if (!checkNetworkDialog()) return@setOnClickListener

            cardMethodViewModel.settingSecretKeyboard()
        }

        settingSecretKeyboardArray()
    }

    /**
     * Collects keyList for the life of lifecycleScope and passes each emission to
     * CardAddActivitySecretKeyboardCollector.
     */
    private fun settingSecretKeyboardArray() {
        lifecycleScope.launch {
            cardMethodViewModel.keyList
                .collect(CardAddActivitySecretKeyboardCollector(this@CardAddActivity))
        }
    }

    /**
     * Binds three view-model flows with launchIn(lifecycleScope), so they are collected until the
     * activity is destroyed, including while it is stopped. A registered item whose paymentsIdx is
     * not 0 logs the event and leaves through gotoMain. A non-empty error message is shown in a
     * CommDialog. isLoading toggles the loading overlay.
     */
    private fun observableViewModel() {
        cardMethodViewModel.addCardItem
            .onEach { apiResponsePaymentListItem ->
                if (apiResponsePaymentListItem.paymentsIdx != 0) {
                    FirebaseUtil.logAction(this, "joinCardRegister")
                    gotoMain(apiResponsePaymentListItem)
                }
            }
            .launchIn(lifecycleScope)

        cardMethodViewModel.errorState
            .onEach { errorModel: ApiResponseModel ->
                if (errorModel.error.messageX.isNotEmpty()) {
                    showCommDialog(errorModel.error.messageX)
                }
            }
            .launchIn(lifecycleScope)

        cardMethodViewModel.isLoading
            .onEach { isLoading ->
                binding.layoutLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Leaves the screen according to requestCode. 9008 returns RESULT_OK with the item under
     * "CardInfoModel", and 9021 returns RESULT_OK with an empty intent. Any other code opens the
     * invite screen and finishes every activity in this task. The skip button and the 9025 path
     * call it with the default empty item.
     */
    private fun gotoMain(cardInfoModel: ApiResponsePaymentListItem = ApiResponsePaymentListItem()) {
        if (requestCode == 9008) {
            FirebaseUtil.logAction(this, "paymentManageCardRegister")

            val intent = Intent()
            intent.putExtra("CardInfoModel", cardInfoModel as Serializable)
            setResult(RESULT_OK, intent)
            finish()
        } else if (requestCode == 9021) {
            FirebaseUtil.logAction(this, "outstandingListCardRegister")
            // 미납목록에서 넘어온 페이지는 이전 페이지로 가야함
            setResult(RESULT_OK, Intent())
            finish()
        } else {
            gotoInvite()
            finishAffinity()
        }
    }

    /**
     * Opens the invite screen, passing a referral code taken from a pending push link when there
     * is one. The link must resolve to authority WebUrlUtil.AUTHORITY_MOVE and a "page" parameter
     * that maps to PageType.INVITE. Its "code" query value becomes the referral code, and any
     * exception while reading the link is logged and leaves the code empty.
     */
    private fun gotoInvite() {
        var referralCode = ""
        // 푸시를 통해 들어왔다면
        if (BaseApplication.pushBundle != null) {
            try {
                val uri = Uri.parse(parseUrl(BaseApplication.pushBundle.get(WebUrlUtil.SchemaPath.LINK) as String))
                val organizationType = uri.authority
                val pageType =
                    PageType.getEnum(uri.getQueryParameter("page"))
                if (WebUrlUtil.AUTHORITY_MOVE == organizationType && pageType === PageType.INVITE) {
                    referralCode =
                        uri.getQueryParameter("code") ?: ""
                }
            } catch (e: Exception) {
                LogUtil.e(e.toString())
            }
        }

        // The pending push bundle is dropped only when a referral code was found in it. Otherwise
        // it stays in BaseApplication.
        if (referralCode.isNotEmpty()) {
            BaseApplication.pushBundle = null
        }
        IntentHandler.launchInviteActivity(this@CardAddActivity, referralCode, true)
        finish()
    }

    /**
     * A link that contains "deeplink" is replaced by its own "deeplink" query value. If that value
     * is absent, the link is kept. The decoded URL is also written back into the push bundle under
     * "link".
     */
    private fun parseUrl(tempUrl: String): String {
        // For example, a link whose "deeplink" parameter holds an encoded inner link is replaced
        // by that inner value, which the decode step below then decodes.
        var url = tempUrl

        if (url.contains("deeplink")) {
            url = Uri.parse(url).getQueryParameter("deeplink") ?: url
        }

        try {
            url = URLDecoder.decode(url, "utf-8")
        } catch (e: Exception) {
            url =
                url.replace("%3A%2F%2F", "://")
                    .replace("%26", "&")
                    .replace("%2F", "/")
                    .replace("%3A", ":")
                    .replace("%3F", "?")
                    .replace("%3D", "=")
        }

        BaseApplication.pushBundle.putString("link", url)

        return url
    }

    /**
     * The OCR screen opens directly when the camera permission list is already granted. Otherwise
     * the permission is requested with code 11, and onRequestPermissionsResult continues from
     * there.
     */
    private fun checkPermission() {
        if (!Permission.isCheckPermission(this, Permission.getCameraPermission())) {
            requestPermissions(Permission.getCameraPermission(), 11)
        } else {
            IntentHandler.launchCardAddOcrActivity(this@CardAddActivity, false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // With code 11, OCR opens only when at least three results arrive and the third one is
        // granted. Fewer results show dialog when one has been set, and a denied third result does
        // nothing.
        if (requestCode == 11) {
            if (grantResults.size != 0 && grantResults.size >= 3) {
                if (grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    IntentHandler.launchCardAddOcrActivity(this@CardAddActivity, false)
                }
            } else {
                if (dialog != null) {
                    dialog!!.show()
                }
            }
        }
    }

    /**
     * The requestCode parameter here hides the field of the same name, so every check in this
     * method uses the code of the returned request. Code 11 re-runs checkPermission. Any RESULT_OK
     * result reloads the card fields from its extras. A non-OK result from 9025 reloads the
     * payment list and then leaves through gotoMain, and any other non-OK result closes this
     * screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("requestCode:$requestCode/resultCode:$resultCode/data:$data")

        if (requestCode == 11) {
            checkPermission()
        } else {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val bundle = data.extras

                    // finish() does not stop this method, so the card number and expiry are still
                    // read from the bundle after an "onlyClose" result.
                    if(bundle?.getBoolean("onlyClose") == true){
                        if (requestCode == 9008 || requestCode == 9021) {
                            finish()
                        }
                    }

                    // When data exists, a bundle is assumed; a missing "CardNumber" or
                    // "CardExpiry" extra leaves the field null, and initCardInputView then empties
                    // the matching inputs.
                    cardNumber = bundle!!.getString("CardNumber")
                    cardExpiry = bundle.getString("CardExpiry")
                    registrationType = 2
                } else {
                    cardNumber = null
                    cardExpiry = null
                    registrationType = 1
                }

                initCardInputView()
            } else {
                if (requestCode == 9025) {
                    cardMethodViewModel.getPaymentManageList({
                        FirebaseUtil.logAction(this, "joinCardRegister")
                        gotoMain()
                    }, {})
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Splits a separated card number into the four parts. For example, "1234-5678-9012-3456" (19
     * characters) gives "1234", "5678", "9012" and "3456" from the runs at 0–3, 5–8, 10–13 and 15
     * onward. A number of 18 characters or fewer leaves the fields unchanged, and a null number
     * empties them.
     */
    private fun initCardInputView() {
        if (cardNumber != null) {
            LogUtil.d("cardNumber received")
            if (cardNumber!!.length > 18) {
                binding.layoutAddCard.editCardNum1.setText(cardNumber!!.substring(0, 4))
                binding.layoutAddCard.editCardNum2.setText(cardNumber!!.substring(5, 9))
                binding.layoutAddCard.editCardNum3.setText(cardNumber!!.substring(10, 14))
                binding.layoutAddCard.editCardNum4.setText(cardNumber!!.substring(15))
            }
        } else {
            binding.layoutAddCard.editCardNum1.setText("")
            binding.layoutAddCard.editCardNum2.setText("")
            binding.layoutAddCard.editCardNum3.setText("")
            binding.layoutAddCard.editCardNum4.setText("")
        }

        if (cardExpiry != null) {
            LogUtil.d("cardExpiry received")
            // Expects the month at indexes 0–1 and the year at 3–4. For example, "12/34" fills
            // "12" and "34", and a value shorter than five characters makes substring throw.
            binding.layoutAddCard.editValidPeriod1.setText(cardExpiry!!.substring(0, 2))
            binding.layoutAddCard.editValidPeriod2.setText(cardExpiry!!.substring(3, 5))
        } else {
            binding.layoutAddCard.editValidPeriod1.setText("")
            binding.layoutAddCard.editValidPeriod2.setText("")
        }
    }

    /**
     * Dismisses a showing dialog before the window goes away.
     */
    override fun onDestroy() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The toolbar's up arrow is routed to onBackPressed, and the superclass result is still
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Unchecking always resets cardType to DEFAULT. Checking keeps whatever onCardCorpSelected
     * stored, so the corporate-number row appears only for PUBLIC_BUSINESS_CARD and the birthday
     * row otherwise. Each toggle adds one more NextFocusTextWatcher to editPassword, and the ones
     * added earlier, including the one from nextFocusChangeListener, stay attached.
     */
    private fun corpCardCheckChangeListener() {
        binding.layoutAddCard.checkCorpCard.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) cardType = CardType.DEFAULT

            if (cardType === CardType.PUBLIC_BUSINESS_CARD) {
                binding.layoutAddCard.layoutBirthday.visibility = View.GONE
                binding.layoutAddCard.layoutCorpNumber.visibility = View.VISIBLE

                binding.layoutAddCard.editPassword.addTextChangedListener(
                    NextFocusTextWatcher(binding.layoutAddCard.editCorpNumber1, 2)
                )
            } else {
                binding.layoutAddCard.layoutBirthday.visibility = View.VISIBLE
                binding.layoutAddCard.layoutCorpNumber.visibility = View.GONE
                binding.layoutAddCard.editPassword.addTextChangedListener(
                    NextFocusTextWatcher(binding.layoutAddCard.editBirthday1, 2)
                )
            }
        }
    }

    private fun setOnClickListener() {
        // Next runs the full checkInput, passing lifecycleScope and 1500L to setClickEvent.
        binding.btnNext.setClickEvent(lifecycleScope, 1500L) {
            checkInput()
        }

        // Tapping anywhere on the password row focuses the field and puts the cursor at the end of
        // its text.
        binding.layoutAddCard.layoutPassword.setOnClickListener {
            binding.layoutAddCard.editPassword.requestFocus()
            binding.layoutAddCard.editPassword.setSelection(binding.layoutAddCard.editPassword.text.toString().length)
        }

        // The toolbar text menu is the "skip" action of the sign-up flow, which leaves through
        // gotoMain with an empty item.
        binding.includeToolbar.textMenu.setOnClickListener {
            FirebaseUtil.logAction(this, "joinCardSkip")

            gotoMain()
        }

        // By the time this runs, the click has already toggled the box. A box that turns checked
        // is set back to unchecked at once and the company dialog opens, so the box only ends up
        // checked through onCardCorpSelected. Unchecking goes straight through
        // corpCardCheckChangeListener.
        binding.layoutAddCard.checkCorpCard.setOnClickListener {
            if (binding.layoutAddCard.checkCorpCard.isChecked) {
                binding.layoutAddCard.checkCorpCard.isChecked = !binding.layoutAddCard.checkCorpCard.isChecked
                showCardCorpDialogFragment()
            }
        }

        // Starts a scan without going through checkPermission. It also resets the form state that
        // the scan result does not supply: corporate mode, password, birthday and card name.
        binding.layoutAddCard.layoutCardScan.setOnClickListener {
            binding.layoutAddCard.editCardNum1.clearFocus()
            clearSelected()

            IntentHandler.launchCardAddOcrActivity(this@CardAddActivity, true)
            if (binding.layoutAddCard.checkCorpCard.isChecked) {
                binding.layoutAddCard.checkCorpCard.isChecked = false
            }

            binding.layoutAddCard.editPassword.setText("")
            binding.layoutAddCard.editBirthday1.setText("")
            binding.layoutAddCard.editBirthday2.setText("")
            binding.layoutAddCard.editBirthday3.setText("")
            binding.layoutAddCard.editCardName.setText("")
        }

    }

    /**
     * Clears the selected state of all six row groups; the focus listener calls this before
     * selecting the focused group.
     */
    private fun clearSelected() {
        binding.layoutAddCard.layoutCardNum.run {
            isSelected = false
        }

        binding.layoutAddCard.layoutEditValidPeriod.run {
            isSelected = false
        }

        binding.layoutAddCard.layoutPassword.run {
            isSelected = false
        }

        binding.layoutAddCard.layoutCorpNumber.run {
            isSelected = false
        }

        binding.layoutAddCard.layoutBirthday.run {
            isSelected = false
        }

        binding.layoutAddCard.layoutCardName.run {
            isSelected = false
        }
    }

    /**
     * The same watcher instance goes on every field, so btnNext always reflects isValidate over
     * the whole form.
     */
    private fun setTextChangeListener() {
        binding.layoutAddCard.editCardNum1.addTextChangedListener(textChangedListener)
        binding.layoutAddCard.editCardNum2.addTextChangedListener(textChangedListener)
        binding.layoutAddCard.editCardNum3.addTextChangedListener(textChangedListener)
        binding.layoutAddCard.editCardNum4.addTextChangedListener(textChangedListener)
        binding.layoutAddCard.editValidPeriod1.addTextChangedListener(textChangedListener)
        binding.layoutAddCard.editValidPeriod2.addTextChangedListener(textChangedListener)
        binding.layoutAddCard.editPassword.addTextChangedListener(textChangedListener)
        binding.layoutAddCard.editBirthday1.addTextChangedListener(textChangedListener)
        binding.layoutAddCard.editBirthday2.addTextChangedListener(textChangedListener)
        binding.layoutAddCard.editBirthday3.addTextChangedListener(textChangedListener)
        binding.layoutAddCard.editCorpNumber1.addTextChangedListener(textChangedListener)
        binding.layoutAddCard.editCorpNumber2.addTextChangedListener(textChangedListener)
        binding.layoutAddCard.editCorpNumber3.addTextChangedListener(textChangedListener)
        binding.layoutAddCard.editCardName.addTextChangedListener(textChangedListener)
    }

    /**
     * Pairs each field with the next field in entry order and the length it is expected to reach:
     * 4 for each card-number part, 2 for expiry, password and birthday parts, and 3, 2 and 5 for
     * the corporate-number parts. The password is wired to birthday part 1 here. The corporate
     * checkbox listener adds the alternative target later.
     */
    private fun nextFocusChangeListener() {
        binding.layoutAddCard.editCardNum1.addTextChangedListener(
            NextFocusTextWatcher(
                binding.layoutAddCard.editCardNum2,
                4
            )
        )
        binding.layoutAddCard.editCardNum2.addTextChangedListener(
            NextFocusTextWatcher(
                binding.layoutAddCard.editCardNum3,
                4
            )
        )
        binding.layoutAddCard.editCardNum3.addTextChangedListener(
            NextFocusTextWatcher(
                binding.layoutAddCard.editCardNum4,
                4
            )
        )

        binding.layoutAddCard.editCardNum4.addTextChangedListener(
            NextFocusTextWatcher(
                binding.layoutAddCard.editValidPeriod1,
                4
            )
        )
        binding.layoutAddCard.editValidPeriod1.addTextChangedListener(
            NextFocusTextWatcher(
                binding.layoutAddCard.editValidPeriod2,
                2
            )
        )
        binding.layoutAddCard.editValidPeriod2.addTextChangedListener(
            NextFocusTextWatcher(
                binding.layoutAddCard.editPassword,
                2
            )
        )
        binding.layoutAddCard.editPassword.addTextChangedListener(
            NextFocusTextWatcher(
                binding.layoutAddCard.editBirthday1,
                2
            )
        )
        binding.layoutAddCard.editBirthday1.addTextChangedListener(
            NextFocusTextWatcher(
                binding.layoutAddCard.editBirthday2,
                2
            )
        )
        binding.layoutAddCard.editBirthday2.addTextChangedListener(
            NextFocusTextWatcher(
                binding.layoutAddCard.editBirthday3,
                2
            )
        )
        binding.layoutAddCard.editBirthday3.addTextChangedListener(
            NextFocusTextWatcher(
                binding.layoutAddCard.editCardName,
                2
            )
        )

        binding.layoutAddCard.editCorpNumber1.addTextChangedListener(
            NextFocusTextWatcher(
                binding.layoutAddCard.editCorpNumber2,
                3
            )
        )
        binding.layoutAddCard.editCorpNumber2.addTextChangedListener(
            NextFocusTextWatcher(
                binding.layoutAddCard.editCorpNumber3,
                2
            )
        )
        binding.layoutAddCard.editCorpNumber3.addTextChangedListener(
            NextFocusTextWatcher(
                binding.layoutAddCard.editCardName,
                5
            )
        )
    }

    /**
     * Every field shares onFocusChangeListener, which decides by view id which row to highlight
     * and which keyboard to use.
     */
    private fun setOnFocusChangeListener() {
        binding.layoutAddCard.editCardNum1.onFocusChangeListener = onFocusChangeListener
        binding.layoutAddCard.editCardNum2.onFocusChangeListener = onFocusChangeListener
        binding.layoutAddCard.editCardNum3.onFocusChangeListener = onFocusChangeListener
        binding.layoutAddCard.editCardNum4.onFocusChangeListener = onFocusChangeListener

        binding.layoutAddCard.editValidPeriod1.onFocusChangeListener = onFocusChangeListener
        binding.layoutAddCard.editValidPeriod2.onFocusChangeListener = onFocusChangeListener

        binding.layoutAddCard.editBirthday1.onFocusChangeListener = onFocusChangeListener
        binding.layoutAddCard.editBirthday2.onFocusChangeListener = onFocusChangeListener
        binding.layoutAddCard.editBirthday3.onFocusChangeListener = onFocusChangeListener

        binding.layoutAddCard.editPassword.onFocusChangeListener = onFocusChangeListener

        binding.layoutAddCard.editCorpNumber1.onFocusChangeListener = onFocusChangeListener
        binding.layoutAddCard.editCorpNumber2.onFocusChangeListener = onFocusChangeListener
        binding.layoutAddCard.editCorpNumber3.onFocusChangeListener = onFocusChangeListener

        binding.layoutAddCard.editCardName.onFocusChangeListener = onFocusChangeListener
    }

    /**
     * Every field shares onEditorActionListener, which submits from the card name and otherwise
     * moves focus to the next field.
     */
    private fun setOnEditorListener() {
        binding.layoutAddCard.editCardNum1.setOnEditorActionListener(onEditorActionListener)
        binding.layoutAddCard.editCardNum2.setOnEditorActionListener(onEditorActionListener)
        binding.layoutAddCard.editCardNum3.setOnEditorActionListener(onEditorActionListener)
        binding.layoutAddCard.editCardNum4.setOnEditorActionListener(onEditorActionListener)

        binding.layoutAddCard.editValidPeriod1.setOnEditorActionListener(onEditorActionListener)
        binding.layoutAddCard.editValidPeriod2.setOnEditorActionListener(onEditorActionListener)

        binding.layoutAddCard.editPassword.setOnEditorActionListener(onEditorActionListener)

        binding.layoutAddCard.editBirthday1.setOnEditorActionListener(onEditorActionListener)
        binding.layoutAddCard.editBirthday2.setOnEditorActionListener(onEditorActionListener)
        binding.layoutAddCard.editBirthday3.setOnEditorActionListener(onEditorActionListener)

        binding.layoutAddCard.editCorpNumber1.setOnEditorActionListener(onEditorActionListener)
        binding.layoutAddCard.editCorpNumber2.setOnEditorActionListener(onEditorActionListener)
        binding.layoutAddCard.editCorpNumber3.setOnEditorActionListener(onEditorActionListener)

        binding.layoutAddCard.editCardName.setOnEditorActionListener(onEditorActionListener)
    }

    /**
     * Only three separators react to length: the one after the expiry month and the two between
     * birthday parts. Each turns black once its preceding field holds exactly two characters.
     */
    private fun setOnSlashTextChangeListener() {
        binding.layoutAddCard.editValidPeriod1.addTextChangedListener(
            SlashChangeTextWatcher(
                binding.layoutAddCard.textSlashExpireMonth,
                2
            )
        )
        binding.layoutAddCard.editBirthday1.addTextChangedListener(
            SlashChangeTextWatcher(
                binding.layoutAddCard.textSlashBirthYear,
                2
            )
        )
        binding.layoutAddCard.editBirthday2.addTextChangedListener(
            SlashChangeTextWatcher(
                binding.layoutAddCard.textSlashBirthMonth,
                2
            )
        )
    }

    /**
     * Called after every edit through textChangedListener.
     */
    private fun checkValidation() {
        binding.btnNext.isEnabled = isValidate()
    }

    /**
     * Colours one separator from the length of the field it follows. It turns black when the text
     * is exactly length characters long and white_ca otherwise, so deleting a character greys the
     * separator again.
     */
    private inner class SlashChangeTextWatcher(val slashView: TextView, val length: Int) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (s.length == length) {
                slashView.setTextColor(Color.BLACK)
            } else {
                slashView.setTextColor(ContextCompat.getColor(this@CardAddActivity, R.color.white_ca))
            }
        }
    }

    /**
     * Sets all five field titles back to white_ca. The focus listener then turns only the focused
     * group's title gray_66. The corporate-number group has no title here.
     */
    fun resetTextColor() {
        binding.layoutAddCard.editCardTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white_ca
            )
        )
        binding.layoutAddCard.editValidPeriodTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white_ca
            )
        )
        binding.layoutAddCard.editPasswordTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white_ca
            )
        )
        binding.layoutAddCard.editBirthdayTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white_ca
            )
        )
        binding.layoutAddCard.editCardNameTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white_ca
            )
        )
    }

    /**
     * Stores the chosen type before checking the box. This order matters because the check-change
     * listener reads cardType to choose between the corporate-number and birthday rows.
     */
    override fun onCardCorpSelected(cardType: CardType) {
        this.cardType = cardType
        binding.layoutAddCard.checkCorpCard.isChecked = true
    }
}
