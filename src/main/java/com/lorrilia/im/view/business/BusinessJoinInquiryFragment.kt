/*
 * Runs a bottom-sheet style inquiry form for businesses: company name, contact name, email, phone,
 * a company size picked from a sheet, optional free-text enquiry and a terms checkbox. Each input
 * has a text watcher and a focus listener that restyle the field, update error labels and call
 * checkEnableNextButton. That method reads the fields plus the shared state isCorrectEmail,
 * isCorrectNumber and selectScaleType. Those values are written by the watchers and the size
 * sheet. On confirm, checkInput builds a BusinessInquiryModel and hands it to the view model,
 * whose success and error LiveData are shown as dialogs on the host activity.
 */
package com.lorrilia.im.view.business

import android.app.Dialog
import android.graphics.Typeface
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.BusinessInquiryModel
import com.lorrilia.im.databinding.FragmentBusinessJoinInquiryBinding
import com.lorrilia.im.user.core.ui.bottomsheet.BaseBottomSheet
import com.lorrilia.im.user.core.ui.bottomsheet.SelectBottomSheet
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.filterEmojiWithBackground
import com.lorrilia.im.util.filterSpace
import com.lorrilia.im.util.filterSpaceAndChar
import com.lorrilia.im.util.filterSpaceAndNumber
import com.lorrilia.im.util.filterSpaceOrSpecialChar
import com.lorrilia.im.util.limitLength
import com.lorrilia.im.util.setTextColorFilter
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.dialog.DialogListener
import io.reactivex.android.schedulers.AndroidSchedulers

class BusinessJoinInquiryFragment : ViewModelFragment<FragmentBusinessJoinInquiryBinding, BusinessAuthViewModel>(
    FragmentBusinessJoinInquiryBinding::inflate) {

    /**
     * Written only by the email watcher from Common.checkEmail. It starts false, so the button
     * stays disabled until the email watcher has run on valid text.
     */
    internal var isCorrectEmail = false
    /**
     * Written by the phone watcher. It starts false, so the confirm button cannot enable before
     * the phone field has changed at least once.
     */
    private var isCorrectNumber = false
    /**
     * Stays NOTHING until a size is picked in the sheet. checkEnableNextButton refuses NOTHING,
     * and checkInput sends this value's ordinal to the server.
     */
    private var selectScaleType: ScaleType = ScaleType.NOTHING

    /**
     * Each constant's type is a string resource id, used both as the sheet label and to compare
     * entries. The ordinal is sent as companySizeType, so the declaration order is a contract:
     * NOTHING is 0, ONE_SCALE 1, and on up to SCALE_MORE 6. Reordering or inserting constants
     * changes the submitted values.
     */
    enum class ScaleType : BaseBottomSheet.BaseMenu {
        NOTHING {
            override val type: Int
                get() = R.string.business_company_size_select
        },
        ONE_SCALE {
            override val type: Int
                get() = R.string.business_company_size_one
        },
        TEN_SCALE {
            override val type: Int
                get() = R.string.business_company_size_ten
        },
        FIFTY_SCALE {
            override val type: Int
                get() = R.string.business_company_size_fifty
        },
        HUNDRED_SCALE {
            override val type: Int
                get() = R.string.business_company_size_hundred
        },
        THIRTY_HUNDRED_SCALE {
            override val type: Int
                get() = R.string.business_company_size_three_hundred
        },
        SCALE_MORE {
            override val type: Int
                get() = R.string.business_company_size_more_three_hundred
        }
    }

    /**
     * Tells the base fragment which view model class to create, so viewModel below is a
     * BusinessAuthViewModel.
     */
    override fun viewModel(): Class<BusinessAuthViewModel> = BusinessAuthViewModel::class.java

    /**
     * Logs the screen view, then wires every listener, observer and initial style. All of these
     * depend on binding, so they run here rather than at construction.
     */
    override fun initialize() {
        FirebaseUtil.logScreen(context,"businessInquiry")
        setAddTextChangedListener()
        setOnFocusChangeListener()
        setOnClickListener()
        observableViewModel()
        setColorTextLine()
        setOnTouchListener()
    }

    /**
     * Both dialogs are shown through the host activity, so this fragment must live in a
     * BusinessUserActivity or the cast throws.
     */
    private fun observableViewModel() {
        // On success the message is shown with a confirm button. Pressing it dismisses the dialog
        // and finishes the whole activity, ending the flow.
        viewModel.isSuccessSendInquiry.observe(this) { msg: String? ->
            (requireActivity() as BusinessUserActivity).showCommDialog("",msg.orEmpty(),getString(R.string.common_confirm),object :
                DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                    requireActivity().finish()
                }

            }, false, false)
        }

        // An error only dismisses its dialog, leaving every field as typed so the user can retry.
        viewModel.errorMessage.observe(this) { msg: String? ->
            (requireActivity() as BusinessUserActivity).showCommDialog(msg.orEmpty(), object :
                DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                }
            })
        }
    }

    /**
     * Sets the resting gray tint on the four input underlines and the scale line, and gives the
     * enquiry box its bordered background.
     */
    private fun setColorTextLine() {
        binding.run {

            companyInfo.editInput.setTextColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.white_ca)
            )

            businessName.editInput.setTextColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.white_ca)
            )

            companyEmail.editInput.setTextColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.white_ca)
            )

            businessPhoneNumber.editInput.setTextColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.white_ca)
            )

            scaleLine.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white_ca
                )
            )

            editEnquiry.setBackgroundResource(R.drawable.bg_edit_boarder_radius)
        }

    }

    /**
     * Every required field gets the same pattern: an input filter with its alert label, a
     * character counter, and a watcher. The watcher toggles bold, tint and the clear button by
     * emptiness, then recomputes the confirm button.
     */
    private fun setAddTextChangedListener() {

        with(binding) {
            // The filter drives companyInfo.textAlert. checkEnableNextButton treats a visible
            // company alert as blocking, so this filter's verdict gates submission.
            companyInfo.editInput.filterSpaceOrSpecialChar(companyInfo.textAlert, 10,requireActivity())

            // The counter uses the same limit of 10 that is passed to the filter above.
            companyInfo.editInput.checkEditTextLength(companyInfo.tvCountLength, 10)

            companyInfo.editInput.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(p0: Editable?) {
                    val text = p0.toString()

                    // Non-empty text turns bold and blue with the clear button shown; clearing the
                    // field returns it to normal gray with no clear button.
                    if (text.isNotEmpty()) {
                        companyInfo.editInput.setTypeface(null, Typeface.BOLD)
                        companyInfo.editInput.setTextColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.blue_primary
                            )
                        )
                        companyInfo.inputRemove.visibility = View.VISIBLE
                        LogUtil.i("textChange : on")
                    } else {
                        companyInfo.editInput.setTypeface(null, Typeface.NORMAL)
                        companyInfo.editInput.setTextColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white_ca
                            )
                        )
                        companyInfo.inputRemove.visibility = View.GONE
                        LogUtil.i("textChange : empty ")
                    }

                    // Runs after the restyle, so the button always reflects the latest text.
                    checkEnableNextButton()
                }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        //사업자명(담당자명) 입력폼
        with(binding) {
            // Unlike the company field, this field's alert label is not read by
            // checkEnableNextButton. Only emptiness and spaces in the name affect the button.
            businessName.editInput.filterSpaceAndChar(businessName.textAlert, 10,requireActivity())

            businessName.editInput.checkEditTextLength(businessName.tvCountLength, 10)            // 글자수 체크

            businessName.editInput.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(p0: Editable?) {
                    val text = p0.toString()

                    if (text.isNotEmpty()) {
                        businessName.inputRemove.visibility = View.VISIBLE
                        businessName.editInput.setTypeface(null, Typeface.BOLD)
                        businessName.editInput.setTextColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.blue_primary
                            )
                        )

                    } else {
                        businessName.editInput.setTextColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white_ca
                            )
                        )
                        businessName.inputRemove.visibility = View.GONE
                        businessName.editInput.setTypeface(null, Typeface.NORMAL)
                    }
                    checkEnableNextButton()
                }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        //기업이메일 입력폼
        with(binding) {
            companyEmail.editInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            // The space filter is given the email error string to show in the alert label.
            companyEmail.editInput.filterSpace(companyEmail.textAlert, requireActivity(),R.string.input_msg_error_email)

            companyEmail.editInput.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(p0: Editable?) {
                    val text = p0.toString()

                    // An invalid address turns the line red, shows the alert and clears
                    // isCorrectEmail. A valid one hides the alert, tints black and sets the flag.
                    if (!Common.checkEmail(text)) {
                        companyEmail.textAlert.visibility = View.VISIBLE
                        companyEmail.editInput.setTextColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.red_error
                            )
                        )
                        isCorrectEmail = false
                    } else {
                        companyEmail.textAlert.visibility = View.GONE
                        companyEmail.editInput.setTextColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.black
                            )
                        )
                        isCorrectEmail = true
                    }

                    // This runs after the validity block, so an emptied field ends up gray and
                    // normal weight whatever checkEmail returned for it.
                    if (text.isNotEmpty()) {
                        companyEmail.inputRemove.visibility = View.VISIBLE
                        companyEmail.editInput.setTypeface(null, Typeface.BOLD)
                    } else {
                        companyEmail.editInput.setTextColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white_ca
                            )
                        )
                        companyEmail.inputRemove.visibility = View.GONE
                        companyEmail.editInput.setTypeface(null, Typeface.NORMAL)
                    }
                    checkEnableNextButton()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

       //사업자 연락처 입력폼
        with(binding) {
            // Filter limit 13 matches the longest dashed number the length rule below allows.
            businessPhoneNumber.editInput.filterSpaceAndNumber(businessPhoneNumber.textAlert, requireActivity(),13)
            businessPhoneNumber.editInput.setInputType(InputType.TYPE_CLASS_PHONE)
            businessPhoneNumber.editInput.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(p0: Editable?) {
                    val text = p0.toString()

                    // Only visibility and typeface from this block persist. The validity block
                    // below always overwrites the tint with red or black.
                    if (text.isNotEmpty()) {
                        businessPhoneNumber.inputRemove.visibility = View.VISIBLE
                        businessPhoneNumber.editInput.setTypeface(null, Typeface.BOLD)
                        businessPhoneNumber.editInput.setTextColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.blue_primary
                            )
                        )
                    } else {
                        businessPhoneNumber.editInput.setTextColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white_ca
                            )
                        )
                        businessPhoneNumber.inputRemove.visibility = View.GONE
                        businessPhoneNumber.editInput.setTypeface(null, Typeface.NORMAL)
                    }

                    // Length is checked on the dashed text, so 12 or 13 chars are accepted.
                    // "010-123-4567" is 12; an undashed "01012345678" is 11 and fails. An empty
                    // field counts as valid here; checkEnableNextButton checks emptiness.
                    if (text.isNotEmpty() && (!Common.isValidCellPhoneNumber(text) || text.length < 12)) {
                        isCorrectNumber = false
                        businessPhoneNumber.editInput.setTextColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.red_error
                            )
                        )
                        businessPhoneNumber.textAlert.visibility = View.VISIBLE
                        businessPhoneNumber.textAlert.text =
                            getString(R.string.input_msg_error_contact)
                    } else {
                        isCorrectNumber = true
                        businessPhoneNumber.editInput.setTextColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.black
                            )
                        )
                        businessPhoneNumber.textAlert.visibility = View.GONE
                    }
                    checkEnableNextButton()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Added after the custom watcher, it inserts dashes as the user types. Its rewrite of
            // the text triggers the watchers again, so the validity check above finally sees the
            // dashed form.
            businessPhoneNumber.editInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        }

        // 문의사항 입력폼
        with(binding) {
            // The enquiry is optional. Its watcher never calls checkEnableNextButton, and it is
            // capped at 1000 characters, matching the counter below.
            editEnquiry.limitLength(1000)
            // Emoji input is filtered, with textEmojiAlert as the visible warning.
            editEnquiry.filterEmojiWithBackground(textEmojiAlert)

            editEnquiry.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Reads the view's text rather than the Editable argument. Both hold the same
                    // content here, and only bold versus normal weight changes.
                    if (editEnquiry.text.isNotEmpty()) {
                        editEnquiry.setTypeface(null, Typeface.BOLD)
                    } else {
                        editEnquiry.setTypeface(null, Typeface.NORMAL)
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // Uses the fragment-level tvCountLength, shown as count out of 1000.
            editEnquiry.checkEditTextLength(tvCountLength, 1000)
        }
    }

    /**
     * Focus gain and loss restyle each field through handleEditTextFocus. Email and phone then
     * re-run their validity rule on blur.
     */
    private fun setOnFocusChangeListener() {

        with(binding) {
            companyInfo.editInput.setOnFocusChangeListener { view, hasFocus ->
                handleEditTextFocus(companyInfo.editInput, companyInfo.inputRemove, companyInfo.textAlert, hasFocus)
            }

            businessName.editInput.setOnFocusChangeListener { view, hasFocus ->
                handleEditTextFocus(businessName.editInput, businessName.inputRemove, businessName.textAlert, hasFocus)
            }

            // handleEditTextFocus hides the alert on blur first. The check below then re-shows it
            // with the email error if the text is invalid, so these two steps must stay in this
            // order.
            companyEmail.editInput.setOnFocusChangeListener { view, hasFocus ->
                handleEditTextFocus(companyEmail.editInput, companyEmail.inputRemove, companyEmail.textAlert, hasFocus)

                if (!hasFocus) {
                    if (!Common.checkEmail(companyEmail.editInput.text.toString())) {
                        companyEmail.textAlert.visibility = View.VISIBLE
                        companyEmail.textAlert.text = getString(R.string.input_msg_error_email)
                    }
                }
            }

            businessPhoneNumber.editInput.setOnFocusChangeListener { view, hasFocus ->
                handleEditTextFocus(
                    businessPhoneNumber.editInput,
                    businessPhoneNumber.inputRemove,
                    businessPhoneNumber.textAlert,
                    hasFocus
                )

                // Uses the same rule as the phone watcher: non-empty text fails if
                // Common.isValidCellPhoneNumber rejects it or it is shorter than 12 characters.
                // Changing one copy without the other makes blur and typing disagree.
                val phoneNumber = businessPhoneNumber.editInput.text ?: ""
                if (!hasFocus) {
                    if (phoneNumber.isNotEmpty() && (!Common.isValidCellPhoneNumber(phoneNumber.toString()) || phoneNumber.length < 12)) {
                        businessPhoneNumber.textAlert.visibility = View.VISIBLE
                        businessPhoneNumber.textAlert.text =
                            getString(R.string.input_msg_error_contact)
                    }
                }
            }
        }
    }

    /**
     * Focus gain tints blue and shows the clear button only when there is text. Focus loss hides
     * the clear button and alert, then tints black for filled fields, or gray with normal weight
     * for empty ones.
     */
    private fun handleEditTextFocus(editText: EditText, inputRemove: View, textAlert: View, hasFocus: Boolean) {
        if (hasFocus) {
            editText.setTextColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.blue_primary
                )
            )

            if (editText.text.isNotEmpty()) {
                inputRemove.visibility = View.VISIBLE
            }
        } else {
            inputRemove.visibility = View.GONE
            textAlert.visibility = View.GONE

            if (editText.text.isNotEmpty()) {
                editText.setTextColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black
                    )
                )
            } else {
                editText.setTypeface(null, Typeface.NORMAL)
                editText.setTextColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.white_ca
                    )
                )
            }
        }
    }

    /**
     * Wires the clear buttons, terms checkbox, terms link, confirm button and the size picker.
     */
    private fun setOnClickListener() {

        with(binding) {
            companyInfo.inputRemove.setOnClickListener {
                // setText("") also runs the field's watcher; the button is checked again below.
                binding.companyInfo.editInput.setText("")
                checkEnableNextButton()
            }

            businessName.inputRemove.setOnClickListener {
                binding.businessName.editInput.setText("")
                checkEnableNextButton()
            }

            companyEmail.inputRemove.setOnClickListener {
                binding.companyEmail.editInput.setText("")
                checkEnableNextButton()
            }

            businessPhoneNumber.inputRemove.setOnClickListener {
                binding.businessPhoneNumber.editInput.setText("")
                checkEnableNextButton()
            }

            // Toggling the terms box is the only way the checkbox part of the button rule changes,
            // so it recomputes directly.
            checkTerms.setOnCheckedChangeListener { _, _ -> checkEnableNextButton() }

            btnAgree.setOnClickListener {
                // The terms code is set on WebUrlUtil before the TERMS_ITEM URL is requested and
                // opened in the web activity.
                WebUrlUtil.setTermsCode(20)
                IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.TERMS_ITEM))
            }

            btnConfirm.setOnClickListener {
                // Confirm goes through checkInput, which checks again that the button is enabled
                // before posting.
                checkInput()
            }

            //규모선택 bottomSheet
            val scaleType = ArrayList<ScaleType>()
            // Builds the sheet's options from every constant except NOTHING, by comparing resource
            // ids. That gives six entries, from ONE_SCALE to SCALE_MORE.
            for (type in ScaleType.values()) {
                if (type.type != ScaleType.NOTHING.type) {
                    scaleType.add(type)
                }
            }

            scaleInput.setOnClickListener {
                // The sheet receives the current selection, the option list, both listeners and
                // the size title string.
                SelectBottomSheet(
                    selectScaleType, scaleType, itemClickListener, getString(R.string.business_company_size),
                    closeListener
                ).show(requireActivity().supportFragmentManager, "HistoryBottomSheet")
            }
        }
    }

    /**
     * Each row's view tag must hold a ScaleType, or the cast throws. The label, selection and
     * styling are updated before the dismiss and the button recompute.
     */
    private val itemClickListener: BaseBottomSheet.ItemOnClickListener =
        object : BaseBottomSheet.ItemOnClickListener {
            override fun onClick(v: View, dialog: BottomSheetDialogFragment) {
                val type = v.tag as ScaleType

                binding.scaleInputSelect.text = getString(type.type)
                selectScaleType = type

                // A real size hides the size alert and styles the label black and bold. NOTHING
                // instead shows the alert with a red line and gray normal text.
                if (type.type != ScaleType.NOTHING.type) {
                    binding.run {
                        textAlertBusinessScale.visibility = View.INVISIBLE
                        scaleLine.setBackgroundColor(
                            ContextCompat.getColor(requireActivity(), R.color.black)
                        )
                        scaleInputSelect.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.black)
                        )
                        scaleInputSelect.setTypeface(null, Typeface.BOLD)
                    }
                } else {
                    binding.run {
                        textAlertBusinessScale.visibility = View.VISIBLE
                        scaleLine.setBackgroundColor(
                            ContextCompat.getColor(requireActivity(), R.color.red_error)
                        )
                        scaleInputSelect.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.white_ca)
                        )
                        scaleInputSelect.setTypeface(null, Typeface.NORMAL)
                    }
                }
                dialog.dismiss()
                checkEnableNextButton()
            }
        }

    /**
     * Closing the sheet without picking flags the size as missing only while nothing has been
     * chosen yet. An earlier pick keeps the black line. dismissDialog intentionally does nothing.
     */
    private val closeListener: SelectBottomSheet.CloseOnClickListener =
        object : SelectBottomSheet.CloseOnClickListener {
            override fun dismissDialog() {
            }

            override fun closeOnClick() {
                if (selectScaleType == ScaleType.NOTHING) {
                    binding.run {
                        textAlertBusinessScale.visibility = View.VISIBLE
                        scaleLine.setBackgroundColor(
                            ContextCompat.getColor(requireActivity(), R.color.red_error)
                        )
                    }
                } else {
                    binding.run {
                        textAlertBusinessScale.visibility = View.INVISIBLE
                        scaleLine.setBackgroundColor(
                            ContextCompat.getColor(requireActivity(), R.color.black)
                        )
                    }
                }
            }
        }

    /**
     * Enabled only when every rule holds at once: the company filter shows no alert, all four
     * fields are non-empty, company, name and phone are space-free, the email and phone are valid,
     * a size is chosen, and the terms are checked.
     */
    fun checkEnableNextButton() {
            // The optional enquiry is not part of this list, so it never blocks submission.
            val allFilled = listOf(binding.companyInfo.editInput, binding.businessName.editInput,
                binding.companyEmail.editInput, binding.businessPhoneNumber.editInput).all { it.text.isNotEmpty() }
            // Email is left out here; its spaces are handled by its own filter and isCorrectEmail.
            val noSpaces = listOf(binding.companyInfo.editInput, binding.businessName.editInput,
                binding.businessPhoneNumber.editInput).none { it.text.contains(" ") }
            binding.btnConfirm.isEnabled =
                binding.companyInfo.textAlert.visibility != View.VISIBLE && noSpaces && allFilled && isCorrectEmail
                    && isCorrectNumber && selectScaleType != ScaleType.NOTHING && binding.checkTerms.isChecked
    }

    /**
     * Copies the trimmed-free raw text of each field into the model. The enquiry is assigned only
     * when non-empty, otherwise the model's default stays. The size goes as an ordinal, for
     * example TEN_SCALE sends 2.
     */
    private fun checkInput() {
        val inquiryModel = BusinessInquiryModel().apply {
            companyName = binding.companyInfo.editInput.text.toString()
            userName = binding.businessName.editInput.text.toString()
            email = binding.companyEmail.editInput.text.toString()
            phoneNumber = binding.businessPhoneNumber.editInput.text.toString()
            companySizeType = selectScaleType.ordinal
            if (binding.editEnquiry.text.toString().isNotEmpty()) {
                inquiry = binding.editEnquiry.text.toString()
            }
        }

        // Re-checks the enabled state so a click racing a field change cannot post an incomplete
        // form.
        if (binding.btnConfirm.isEnabled) viewModel.postBusinessInquiry(inquiryModel)
    }

    /**
     * RxTextView.textChanges emits the current text on subscribe, then on every change, so the
     * counter is correct from the start. Empty text is gray, over the limit is red, and otherwise
     * the success colour. For example, "abc" against 10 shows count 3 in the success colour.
     */
    private fun EditText.checkEditTextLength(lengthView: TextView, length: Int) {

        RxTextView.textChanges(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Skips the update when the fragment has no context, such as after detaching.
            this@BusinessJoinInquiryFragment.context?.let { c ->
                lengthView.apply {
                    if (it.isEmpty() == true) {
                        setTextColor(ContextCompat.getColor(c, R.color.gray_99))
                    } else if (it.count() > length) {
                        setTextColor(ContextCompat.getColor(c, R.color.red_error))
                    } else {
                        setTextColor(ContextCompat.getColor(c, R.color.succes_2))
                    }
                    // Both numbers pass through ImTools.getPriceString before filling the
                    // input_current_count format.
                    text = getString(R.string.input_current_count, ImTools.getPriceString(it.count()), ImTools.getPriceString(length))
                }
            }
        }
    }

    /**
     * While the enquiry box is touched, its parent is asked not to intercept, so scrolling inside
     * the box does not scroll the surrounding layout.
     */
    private fun setOnTouchListener() {
        binding.editEnquiry.setOnTouchListener { view: View?, event: MotionEvent? ->
            var maskedAction: Int?
            if (view != null && view.id == R.id.edit_enquiry) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                // Masking strips the pointer index bits so ACTION_UP is matched for any pointer.
                maskedAction = event?.action?.and(MotionEvent.ACTION_MASK)
                if (maskedAction != null && maskedAction == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            // Returning false lets the EditText still handle the touch itself for focus, cursor
            // placement and scrolling.
            false
        }
    }
}
