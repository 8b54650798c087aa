/*
 * Runs the passenger-confirmation step: it shows a passenger taken from an address entry (ADDRESS)
 * or lets the user type a mobile number (DIRECT), requires the agreement checkbox, and on Next
 * checks the number and hands the passenger to the shared viewModel. initialize wires the
 * listeners and the observer. The text watcher adds spaces to typed digits and re-evaluates the
 * Next button through checkEnableNextBtn, which also gates keyboard submission.
 * viewModel.passengerInfoFromAddress is the shared state: the observer reads it to pick which
 * views show, and Next edits it before passing it to setPassengerInfo. Each click handler and the
 * checkbox first call checkNetwork and stop if it returns false.
 */
package com.lorrilia.im.view.main.fragment

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.PassengerHistoryModel
import com.lorrilia.im.data.model.PassengerType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.FragmentNewPassengerInfoBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.main.CallSubBaseFragment

import java.util.regex.Pattern

/**
 * i.m passenger_info
 */
class PassengerInfoFragment : CallSubBaseFragment<FragmentNewPassengerInfoBinding>(FragmentNewPassengerInfoBinding::inflate), TextView.OnEditorActionListener, TextWatcher {
    /**
     * The screen name logged depends on back-stack size: more than two entries logs the call-info
     * name, otherwise the main-begin name. Next starts disabled and is enabled only through
     * checkEnableNextBtn.
     */
    override fun initialize() {
        if ((viewModel.backStackFragment.value?.size ?: 0) > 2) {
            FirebaseUtil.logScreen(context, "callInfoPassengerConfirm")
        } else {
            FirebaseUtil.logScreen(context, "mainBeginPassengerConfirm")
        }
        binding.llAddress.setOnClickListener {
            viewModel.navigator?.apply {
                if (checkNetwork().not()) return@setOnClickListener
            }
            // The address view navigates only when a phone number is already shown and the
            // passenger type is ADDRESS.
            if (binding.tvPhone.text.isNotEmpty()) {
                viewModel.passengerInfoFromAddress.value?.apply {
                    if (type == PassengerType.ADDRESS) {
                        viewModel.navigator?.onGotoAddress()
                    }
                }
            }

        }
        binding.btnPersonal.setOnClickListener {
            viewModel.navigator?.apply {
                if (checkNetwork().not()) return@setOnClickListener
            }
            WebUrlUtil.setTermsCode(11)
            IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.TERMS_ITEM))
        }
        binding.btnCancel.setOnClickListener { view ->
            viewModel.navigator?.apply {
                if (checkNetwork().not()) return@setOnClickListener
            }
            KeyboardUtils.hideKeyboard(context, binding.editPhone)
            viewModel.navigator?.onBackPressedFromFragment()
        }
        binding.btnNext.setOnClickListener { view ->
            viewModel.navigator?.apply {
                if (checkNetwork().not()) return@setOnClickListener
            }
            if(viewModel.passengerInfoFromAddress.value != null) {
                viewModel.passengerInfoFromAddress.value?.apply {
                    if(viewModel.passengerInfoFromAddress.value?.type == PassengerType.ADDRESS) {
                        val editPhoneNumber = binding.tvPhone.text.toString()
                        // Shown text longer than 13 characters is treated as international, e.g.
                        // "+82 10-1234-5678" (16 chars), while a spaced domestic number such as
                        // "010 1234 5678" is exactly 13 and goes to checkEnableNumber.
                        if(editPhoneNumber.length > 13) {
                            // International number
                            if (!checkEnableNumber2(binding.tvPhone.text.toString())) {
                                showWrongNumberDialog()
                                return@setOnClickListener
                            }
                            val onlyNumber = editPhoneNumber.split(" ")[1]
                            val checkNumber = onlyNumber.replace(" ".toRegex(), "")
                            // Only the international branch overwrites phone with the displayed
                            // text, spaces included; the domestic branch keeps the phone value
                            // that came with the address entry.
                            phone = editPhoneNumber
                        } else {
                            // Domestic Number
                            if (!checkEnableNumber(binding.tvPhone.text.toString())) {
                                showWrongNumberDialog()
                                return@setOnClickListener
                            }
                        }
                    }
                    if(viewModel.passengerInfoFromAddress.value?.type == PassengerType.DIRECT) {
                        val editPhoneNumber = binding.editPhone.text.toString()
                        // DIRECT input is validated here by Common.isValidCellPhoneNumber, while
                        // the button's enabled state uses checkEnableNumber.
                        if(!Common.isValidCellPhoneNumber(editPhoneNumber))  {
                            viewModel.navigator?.onShowDialogFromFragment(getString(R.string.input_msg_error_phone_number))
                            return@setOnClickListener
                        }
                            // For "010 1234 5678" this stores phone "01012345678" and name
                            // "010-1234-5678".
                            viewModel.passengerInfoFromAddress.value?.phone = editPhoneNumber.replace(" ", "")
                            viewModel.passengerInfoFromAddress.value?.name = binding.editPhone.text.toString().replace(" ", "-")
                    }
                    KeyboardUtils.hideKeyboard(context, binding.editPhone)
                    // Names of 100 characters or more are cut to their first 100.
                    var passengerName = if(name.length >= 100) {
                        name.substring(0,100)
                    } else {
                        name
                    }
                    if (passengerName == binding.editPhone.text.toString().replace(" ", "-")) {
                        passengerName = ""
                    }
                    // Hyphens become spaces, e.g. "010-1234-5678" is stored as "010 1234 5678".
                    val model = PassengerHistoryModel(passengerName, phone.replace("-"," "))
                    //입력한 연락처와 등록된 연락처가 동일하면 입력한 이름은 등록하지 않는다.
                    if (phone.replace(" ", "") == ImPreference.getUserPhone()) {
                        viewModel.passengerInfoFromAddress.value?.name = ImPreference.getUserName()
                        viewModel.passengerInfoFromAddress.value?.type = PassengerType.USERINFO
                    } else {
                        viewModel.sendPassengerHistory(model)
                    }
                    LogUtil.i( com.lorrilia.im.user.core.remote.utils.ImPreference.getUserPhone());
                    LogUtil.i(toString())
                    // The edited passenger object is stored first. Then the back-stack entry is
                    // removed, and only then does the navigator move on.
                    viewModel.setPassengerInfo(this)
                    viewModel.removeBackStackFragment()
                    viewModel.navigator?.onSelectPassengerInfo()
                }
            }
        }
        binding.checkboxAgree.setOnCheckedChangeListener { _, isChecked ->
            viewModel.navigator?.apply {
                if (checkNetwork().not()) {
                    // When the network check fails, the checkbox is set back to its previous
                    // state, so the button state is not recomputed.
                    binding.checkboxAgree.isChecked = !isChecked
                    return@setOnCheckedChangeListener
                }
            }
            binding.btnNext.isEnabled = checkEnableNextBtn()
        }
        binding.btnNext.isEnabled = false
        binding.editPhone.apply {
            setOnEditorActionListener(this@PassengerInfoFragment)
            addTextChangedListener(this@PassengerInfoFragment)
        }
        observable()
        if(viewModel.passengerInfoFromAddress.value?.type == PassengerType.DIRECT) {
            // The keyboard for DIRECT input is shown 300 ms later on the main thread, not at once.
            Handler(Looper.getMainLooper()).postDelayed({
                KeyboardUtils.showKeyboard(context, binding.editPhone)
            }, 300)
        }
    }


    /**
     * @fun : setCardInfo
     * @desc : 카드변경 처리
     */
    private fun setCardInfo() {
        // Each card marked "Y" is assigned in turn, so the last default card wins. With no default
        // card or a null list, payment type and card stay unchanged.
        viewModel.cardList.value?.forEach {
            if (it.isDefault == "Y") {
                viewModel.paymentType.value = PaymentsType.CARD
                viewModel.cardInfo.value = it
            }
        }
    }

    /**
     * @fun : checkPhoneNumber
     * @desc : 등록된 번호와 승/하차지 입력번호 일치여부 체크
     * @return 등록번호와 입력번호가 같으면 True
     */
    private fun checkPhoneNumber(): Boolean {
        // The field compared with the stored user phone depends on the type: the edit field for
        // DIRECT, the shown phone otherwise. Spaces are removed first.
        var inputNumber = if (viewModel.passengerInfoFromAddress.value?.type == PassengerType.DIRECT) {
            binding.editPhone.text.toString().replace(" ".toRegex(), "")
        } else {
            binding.tvPhone.text.toString().replace(" ".toRegex(), "")
        }
        LogUtil.i(com.lorrilia.im.user.core.remote.utils.ImPreference.getUserPhone() + "  / " + inputNumber)
        return inputNumber == com.lorrilia.im.user.core.remote.utils.ImPreference.getUserPhone()
    }

    private fun showWrongNumberDialog() {
        viewModel.navigator?.onShowDialogFromFragment(getString(R.string.input_msg_error_phone_number))
    }

    private fun observable() {

        // ADDRESS shows the read-only name and phone, with hyphens turned into spaces. DIRECT
        // shows and focuses the edit field. A null value changes nothing.
        viewModel.passengerInfoFromAddress.observe(viewLifecycleOwner) {
            if (it != null && it.type == PassengerType.ADDRESS) {
                binding.tvName.text = it.name
                binding.tvPhone.text = it.phone.replace("-", " ")
                binding.tvName.visibility = View.VISIBLE
                binding.tvPhone.visibility = View.VISIBLE
            } else if (it != null && it.type == PassengerType.DIRECT) {
                binding.editPhone.visibility = View.VISIBLE
                binding.editPhone.requestFocus()
                //직접입력
            }
        }
    }

    /**
     * The agreement checkbox must be checked. Only DIRECT input must also match checkEnableNumber.
     * ADDRESS, USERINFO or a null passenger pass on the checkbox alone.
     */
    private fun checkEnableNextBtn(): Boolean {
        //동의함 체크
        if(!binding.checkboxAgree.isChecked) {
            return false
        }
        //탑승객 정보
        viewModel.passengerInfoFromAddress.value?.apply {
            if (type == PassengerType.DIRECT) {
               val editNumber = binding.editPhone.text.toString()
               return checkEnableNumber(editNumber)
            }
        }
        return true
    }

    /**
     * Spaces are placed as digits are typed. At 4 chars, "0101" becomes "010 1". At 8 chars, "010
     * 1234" becomes "010 123 4". At 13 chars, "010 123 45678" becomes "010 1234 5678". Edits to sb
     * reach the field only when an insert happens and editTextBool is true. A deletion alone is
     * discarded.
     */
    private fun formatPhoneNumber(s: Editable, editTextBool: Boolean = false) {
        val sb = StringBuffer(s)
        val temp_check = s.toString().toCharArray()

        if (s.length == 4) {
            if (!temp_check[3].equals(' ')) {
                sb.insert(3, ' ')
                if(editTextBool) changeEditTextSetting(sb)
            }
        } else if (s.length in 8..12) {
            // A space at index 8 is dropped before index 7 is checked, so the separator sits after
            // the third middle digit while the number is shorter.
            if (s.length >= 9 && temp_check[8].equals(' ')) {
                sb.deleteCharAt(8)
            }
            if (!temp_check[7].equals(' ')) {
                sb.insert(7, ' ')
                if(editTextBool) changeEditTextSetting(sb)
            }
        } else if (s.length >= 13) {
            // The checks read temp_check, the original text, while inserting into sb after index 7
            // was deleted. This moves the space one place right to give a four-digit middle group.
            sb.deleteCharAt(7)
            if (!temp_check[8].equals(' ')) {
                sb.insert(8, ' ')
                if(editTextBool) changeEditTextSetting(sb)
            }
        }

    }

    /**
     * setText calls this fragment's afterTextChanged again with the new text. In the cases traced
     * above, the space is already in place on that second pass, so no further text is set. The
     * cursor is moved to the end.
     */
    private fun changeEditTextSetting(sb: StringBuffer) {
        binding.editPhone.setText(sb)
        binding.editPhone.setSelection(binding.editPhone.length())
    }

    private fun checkEnableNumber(number: String): Boolean {
        // find with only a trailing anchor accepts extra text before the number. Both "010 1234
        // 5678" and "01012345678" match.
        return Pattern.compile("01[016789] ?[0-9]{3,4} ?[0-9]{4}$").matcher(number).find()
    }
    /**
     * The first space-separated part must be exactly "+82". The rest must then read like "+82
     * 10-1234-5678", where each separator may be a hyphen, a space or absent.
     */
    private fun checkEnableNumber2(number: String): Boolean{
        val temp = number.split(" ")
        // Text with no space yields the whole string as temp[0], so it is rejected unless it is
        // exactly "+82".
        if (temp[0] != "+82"){
            return false
        }
        return Pattern.compile("[+][0-9]{2} 1[016789][- ]?[0-9]{3,4}[- ]?[0-9]{4}$").matcher(number).find()
    }
    /**
     * Send, Done, Next or an Enter key-down on the phone field clicks Next, but only when
     * checkEnableNextBtn allows it, so the click handler's own checks still run.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if(v?.id == binding.editPhone.id) {
            if((actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT
                        || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER))
                        && checkEnableNextBtn()) {
                 binding.btnNext.performClick()

            }
        }
        // true is returned for every action and view, so the default editor handling never runs.
        return true
    }

    override fun afterTextChanged(editable: Editable?) {
        // Clearing the field does not recompute the button, which keeps the state from the last
        // non-empty text.
        if(editable.toString().isNotEmpty()) {
            binding.btnNext.isEnabled = checkEnableNextBtn()
        }
        editable?.let {
            formatPhoneNumber(it, true)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
