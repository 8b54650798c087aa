/*
 * Runs a business reservation inquiry form: seven text fields (date, time, company, manager name,
 * phone, email, enquiry), four bottom-sheet choices (service type, car type, car count, sign-up
 * status) and a terms checkbox. Every text watcher, clear button, sheet pick and checkbox toggle
 * updates a boolean flag or enum field and then calls checkEnableConfirmButton, which recomputes
 * from scratch whether the confirm button is enabled. Confirm packs the current values into a
 * BusinessReservationInquiryModel and hands it to the view model. The view model's LiveData then
 * either shows a completion dialog that finishes the activity or shows its error message. The four
 * sheets share one click listener and one close listener, which act on whichever box
 * currentSelectBox names; each box sets that field just before opening its sheet.
 */
package com.lorrilia.im.view.business

import android.app.Dialog
import android.graphics.Typeface
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.BusinessReservationInquiryModel
import com.lorrilia.im.databinding.FragmentBusinessReservationInquiryBinding
import com.lorrilia.im.user.core.ui.bottomsheet.BaseBottomSheet
import com.lorrilia.im.user.core.ui.bottomsheet.SelectBottomSheet
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.filterEmoji
import com.lorrilia.im.util.filterEmojiWithBackground
import com.lorrilia.im.util.filterSpace
import com.lorrilia.im.util.filterSpaceAndNumber
import com.lorrilia.im.util.filterSpaceOrSpecialChar
import com.lorrilia.im.util.setTextColorFilter
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.dialog.DialogListener
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Form screen hosted by a BusinessUserActivity; both dialog paths cast the activity to that type,
 * so hosting it elsewhere throws at runtime.
 */
class BusinessReservationInquiryFragment : ViewModelFragment<FragmentBusinessReservationInquiryBinding, BusinessAuthViewModel>(FragmentBusinessReservationInquiryBinding::inflate) {
    /**
     * Each isNot…Empty flag records whether its field holds text; the text watchers and clear
     * buttons keep it current. The internal ones can also be read or set from elsewhere in the
     * module.
     */
    internal var isNotDateEmpty = false
    internal var isNotTimeEmpty = false
    private var isNotNameEmpty = false
    private var isNotMangerEmpty = false
    private var isNotNumberEmpty = false
    internal var isNotInquireEmpty = false
    /**
     * Set by the company, manager name and phone watchers to whether that field's text has no
     * space; it holds the result from whichever of the three fields was edited last.
     */
    private var isNotInclusiveEmpty = false
    /**
     * Becomes true when the phone field is empty or passes both the validity check and the length
     * check; emptiness is blocked separately by isNotNumberEmpty.
     */
    private var isCorrectPhoneNumber = false
    private var isNotEmailEmpty = false
    /**
     * True only after the email watcher's Common.checkEmail call accepts the current text.
     */
    private var isCorrectManageEmail = false

    /**
     * The four selections start at NOTHING; checkEnableConfirmButton needs all of them set to a
     * real value.
     */
    private var serviceTypeSelect: ServiceTypeSelect = ServiceTypeSelect.NOTHING
    private var carTypeSelected: CarTypeSelect = CarTypeSelect.NOTHING
    private var carCountSelected: CarCountSelect = CarCountSelect.NOTHING
    private var signUpStatusSelect: SignUpStatusSelect = SignUpStatusSelect.NOTHING
    /**
     * Names the box whose sheet is open, so the shared bottomClickListener and closeListener know
     * which selection to update; it stays at the last opened box after the sheet closes.
     */
    private var currentSelectBox = SelectType.NOTHING

    /**
     * Sets up listeners, colours, observers and touch handling once. Watchers are attached before
     * setColorTextLine, so any callback fired by the initial tinting sees the listeners already in
     * place.
     */
    override fun initialize() {
        FirebaseUtil.logScreen(context, "businessReservationInquiry")
        init()
        setOnClickListener()
        setAddTextChangedListener()
        setOnFocusChangeListener()
        setColorTextLine()
        observableViewModel()
        setOnTouchListener()
    }

    /**
     * Wraps every occurrence of the business_menu string inside the sign-up status title in double
     * quotes; String.replace changes all matches, so a title that contains the menu text twice
     * gets two quoted copies.
     */
    private fun init() {
        val title = getString(R.string.business_sign_up_status_title).replace(getString(R.string.business_menu), "\"" + getString(R.string.business_menu) + "\"")
        binding.serviceSignInSelectTitle.text = title
    }

    /**
     * Registers the fragment as lifecycle owner, so the dialogs only open while the fragment is
     * active.
     */
    private fun observableViewModel() {
        // Only a true value opens the dialog; false or null is ignored.
        viewModel.isSuccessReservationInquiry.observe(this, {
            if (it == true) {
                (requireActivity() as BusinessUserActivity).showCommDialog("", getString(R.string.business_msg_notice_reservation_inquiry_complete), getString(R.string.common_confirm), object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        // Confirming the completion dialog closes the whole activity instead of
                        // just the dialog.
                        requireActivity().finish()
                    }
                }, false, false)
            }
        })

        // A null message becomes an empty string through orEmpty before it reaches the dialog.
        viewModel.errorMessage.observe(this, {
            (requireActivity() as BusinessUserActivity).showCommDialog(it.orEmpty(), object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                }
            })
        })
    }

    /**
     * Attaches a counter, a filter and a state watcher to each text field. The value returned is
     * the enquiry watcher, which is the last expression in run.
     */
    private fun setAddTextChangedListener(): TextWatcher {
        return binding.run {
            // Counter limits are 30 for the date, 20 for time, 10 for company and 10 for manager
            // name. The counter only recolours when the limit is passed and does not cut the text.
            selectDateLayout.editInput.checkEditTextLength(selectDateLayout.tvCountLength, 30)
            selectDateLayout.editInput.filterEmoji(selectDateLayout.textAlert, 30)
            // When the field is non-empty, sets the flag, shows the clear button and makes the
            // text bold with a blue tint. When it is empty, all of that is reversed. The confirm
            // check runs in both cases.
            selectDateLayout.editInput.addTextChangedListener(afterTextChanged = {
                if (it.toString().isNotEmpty()) {
                    isNotDateEmpty = true
                    selectDateLayout.inputRemove.visibility = View.VISIBLE
                    selectDateLayout.editInput.setTypeface(null, Typeface.BOLD)
                    selectDateLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.blue_primary))
                } else {
                    isNotDateEmpty = false
                    selectDateLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                    selectDateLayout.inputRemove.visibility = View.GONE
                    selectDateLayout.editInput.setTypeface(null, Typeface.NORMAL)
                }
                checkEnableConfirmButton()
            })

            selectTimeLayout.editInput.checkEditTextLength(selectTimeLayout.tvCountLength, 20)
            selectTimeLayout.editInput.filterEmoji(selectTimeLayout.textAlert, 20)
            selectTimeLayout.editInput.addTextChangedListener(afterTextChanged = {
                if (it.toString().isNotEmpty()) {
                    isNotTimeEmpty = true
                    selectTimeLayout.inputRemove.visibility = View.VISIBLE
                    selectTimeLayout.editInput.setTypeface(null, Typeface.BOLD)
                    selectTimeLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.blue_primary))
                } else {
                    isNotTimeEmpty = false
                    selectTimeLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                    selectTimeLayout.inputRemove.visibility = View.GONE
                    selectTimeLayout.editInput.setTypeface(null, Typeface.NORMAL)
                }
                checkEnableConfirmButton()
            })

            // The company field uses a space and special-character filter in place of the emoji
            // filter, with the same limit of 10.
            companyLayout.editInput.checkEditTextLength(companyLayout.tvCountLength, 10)
            companyLayout.editInput.filterSpaceOrSpecialChar(companyLayout.textAlert, 10, requireActivity())
            // A full TextWatcher is used here so that afterTextChanged can also update the shared
            // no-space flag before the usual empty or non-empty styling.
            companyLayout.editInput.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(p0: Editable?) {
                    val text=p0.toString()
                    // Any space marks the text, for example "A B" gives false; the flag is written
                    // before the confirm check runs at the end of this method.
                    isNotInclusiveEmpty = !text.contains(" ")
                    if (p0.toString().isNotEmpty()) {
                        isNotNameEmpty = true
                        companyLayout.inputRemove.visibility = View.VISIBLE
                        companyLayout.editInput.setTypeface(null, Typeface.BOLD)
                        companyLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.blue_primary))
                    } else {
                        isNotNameEmpty = false
                        companyLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                        companyLayout.inputRemove.visibility = View.GONE
                        companyLayout.editInput.setTypeface(null, Typeface.NORMAL)
                    }
                    checkEnableConfirmButton()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            })

            // The filter and the counter are attached in the opposite order to the company field;
            // each one registers its own listener.
            managerNameLayout.editInput.filterSpaceOrSpecialChar(managerNameLayout.textAlert, 10, requireActivity())
            managerNameLayout.editInput.checkEditTextLength(managerNameLayout.tvCountLength, 10)
            managerNameLayout.editInput.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(p0: Editable?) {
                    val text=p0.toString()
                    isNotInclusiveEmpty = !text.contains(" ")
                    if (p0.toString().isNotEmpty()) {
                        isNotMangerEmpty = true
                        managerNameLayout.inputRemove.visibility = View.VISIBLE
                        managerNameLayout.editInput.setTypeface(null, Typeface.BOLD)
                        managerNameLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.blue_primary))
                    } else {
                        isNotMangerEmpty = false
                        managerNameLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                        managerNameLayout.inputRemove.visibility = View.GONE
                        managerNameLayout.editInput.setTypeface(null, Typeface.NORMAL)
                    }
                    checkEnableConfirmButton()
                }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            })

            // The phone filter takes a limit of 13, and TYPE_CLASS_PHONE brings up the numeric
            // phone keypad.
            managerNumberLayout.editInput.filterSpaceAndNumber(managerNumberLayout.textAlert, requireActivity(),13)
            managerNumberLayout.editInput.inputType = InputType.TYPE_CLASS_PHONE
            managerNumberLayout.editInput.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(p0: Editable?) {

                    val text=p0.toString()
                    isNotInclusiveEmpty = !text.contains(" ")
                    if (p0.toString().isNotEmpty()) {
                        isNotNumberEmpty = true
                        managerNumberLayout.inputRemove.visibility = View.VISIBLE
                        managerNumberLayout.editInput.setTypeface(null, Typeface.BOLD)
                        managerNumberLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.blue_primary))
                    } else {
                        isNotNumberEmpty = false
                        managerNumberLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                        managerNumberLayout.inputRemove.visibility = View.GONE
                        managerNumberLayout.editInput.setTypeface(null, Typeface.NORMAL)
                    }

                    // This runs after the styling block, so its red tint replaces the blue one on
                    // bad input. Example: an 11-character text fails the length test even if
                    // isValidCellPhoneNumber accepts it. The length includes any separators the
                    // formatting watcher inserts.
                    if (p0.toString().isNotEmpty() && (!Common.isValidCellPhoneNumber(text) || text.length<12)){
                        isCorrectPhoneNumber=false
                        managerNumberLayout.textAlert.visibility= View.VISIBLE
                        managerNumberLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.red_error))
                        managerNumberLayout.textAlert.text = getString(R.string.input_msg_error_contact)
                    }else{
                        // An empty field lands here and is counted as correct; isNotNumberEmpty is
                        // what keeps the button disabled in that case.
                        isCorrectPhoneNumber=true
                        managerNumberLayout.textAlert.visibility= View.GONE
                    }
                    checkEnableConfirmButton()
                }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            })
            // Registered after the validation watcher. When it reformats the text in place, the
            // listeners fire again, so the validation also sees the formatted value.
            managerNumberLayout.editInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())

            // Only the email variation flag is set, without TYPE_CLASS_TEXT; the space filter
            // reuses input_msg_error_email as its alert text.
            managerEmailLayout.editInput.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            managerEmailLayout.editInput.filterSpace(managerEmailLayout.textAlert, requireActivity(), R.string.input_msg_error_email)
            managerEmailLayout.editInput.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(p0: Editable?) {
                    val text=p0.toString()
                    if (p0.toString().isNotEmpty()) {
                        isNotEmailEmpty = true
                        managerEmailLayout.inputRemove.visibility = View.VISIBLE
                        managerEmailLayout.editInput.setTypeface(null, Typeface.BOLD)
                        managerEmailLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.blue_primary))
                    } else {
                        isNotEmailEmpty = false
                        managerEmailLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                        managerEmailLayout.inputRemove.visibility = View.GONE
                        managerEmailLayout.editInput.setTypeface(null, Typeface.NORMAL)
                    }
                    // This runs after the styling block, so a text that fails Common.checkEmail
                    // ends with a red tint and a visible alert. The alert's visibility alone also
                    // blocks checkEnableConfirmButton.
                    if (!Common.checkEmail(text)) {
                        isCorrectManageEmail = false
                        managerEmailLayout.textAlert.visibility = View.VISIBLE
                        managerEmailLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.red_error))
                    } else {
                        isCorrectManageEmail = true
                        managerEmailLayout.textAlert.visibility = View.GONE
                    }
                    checkEnableConfirmButton()
                }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            })

            // The enquiry box has a 1000-character counter, and its emoji alert is handled through
            // the box's background. It has no clear button or tint; only the emptiness flag is
            // kept here.
            editEnquiry.filterEmojiWithBackground(textEmojiAlert)
            editEnquiry.checkEditTextLength(tvCountLength, 1000)
            editEnquiry.addTextChangedListener(afterTextChanged = {
                isNotInquireEmpty = it.toString().isNotEmpty()
                checkEnableConfirmButton()
            })
        }
    }

    /**
     * Wires the select boxes, clear buttons, terms controls and confirm button; the option lists
     * are built once here and reused by every click.
     */
    private fun setOnClickListener() {
        binding.apply {
            // Builds the option list from every enum constant except the one whose type matches
            // NOTHING, so the sheet never offers "nothing" as a choice.
            val businessTypeListFilter = ServiceTypeSelect.values().map {
                if (it.type != ServiceTypeSelect.NOTHING.type) {
                    it
                } else {
                    null
                }
            }.filterNotNull().toList()

            businessServiceTypeSelectBox.setOnClickListener {
                currentSelectBox = SelectType.SERVICE
                // All sheets are shown on the activity's fragment manager under the same tag. The
                // current selection is passed in, and bottomClickListener and closeListener handle
                // the result.
                SelectBottomSheet(serviceTypeSelect, businessTypeListFilter, bottomClickListener, getString(R.string.business_service_type_title),closeListener,false).show(requireActivity().supportFragmentManager,"HistoryBottomSheet")
            }

            val carTypeListFilter = CarTypeSelect.values().map {
                if (it.type != CarTypeSelect.NOTHING.type) {
                    it
                } else {
                    null
                }
            }.filterNotNull().toList()

            carTypeSelectBox.setOnClickListener {
                currentSelectBox = SelectType.CAR
                SelectBottomSheet(carTypeSelected, carTypeListFilter, bottomClickListener, getString(R.string.business_car_type_title), closeListener,false).show(requireActivity().supportFragmentManager, "HistoryBottomSheet")
            }

            // The count options depend on the car type, so without a car type this shows the
            // second count alert, turns the line red and returns without opening a sheet.
            carCountSelectBox.setOnClickListener {
                if (carTypeSelected == CarTypeSelect.NOTHING){
                    binding.textAlertCarCountSelect2.visibility=View.VISIBLE
                    binding.countLine.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.red_error))
                    return@setOnClickListener
                }
                val carCountListFilter = mutableListOf<CarCountSelect>()
                // BLACK offers three counts, starting with BELOW_FIVE; every other type offers
                // only BELOW_TEN and OVER_TEN.
                if (carTypeSelected == CarTypeSelect.BLACK) {
                    carCountListFilter.add(CarCountSelect.BELOW_FIVE)
                    carCountListFilter.add(CarCountSelect.BELOW_TEN)
                    carCountListFilter.add(CarCountSelect.OVER_TEN)
                } else {
                    carCountListFilter.add(CarCountSelect.BELOW_TEN)
                    carCountListFilter.add(CarCountSelect.OVER_TEN)
                }


                // Set only after the guard passes, so a blocked click leaves currentSelectBox
                // pointing at the previous box.
                currentSelectBox = SelectType.COUNT
                SelectBottomSheet(carCountSelected, carCountListFilter, bottomClickListener, getString(R.string.business_car_count_title), closeListener,false).show(requireActivity().supportFragmentManager, "HistoryBottomSheet")
            }

            val signUpStatusListFilter = SignUpStatusSelect.values().map {
                if (it.type != SignUpStatusSelect.NOTHING.type) {
                    it
                } else {
                    null
                }
            }.filterNotNull().toList()

            serviceSignInSelectBox.setOnClickListener {
                currentSelectBox = SelectType.STATUS
                SelectBottomSheet(signUpStatusSelect, signUpStatusListFilter, bottomClickListener, getString(R.string.business_sign_up_status), closeListener,false).show(requireActivity().supportFragmentManager, "HistoryBottomSheet")
            }


            // Clearing the flag and then the text is repeated work: setting the empty text also
            // fires afterTextChanged, which resets the same flag, hides the button and restores
            // the normal style.
            selectDateLayout.inputRemove.setOnClickListener {
                isNotDateEmpty = false
                selectDateLayout.editInput.text = SpannableStringBuilder("")
                checkEnableConfirmButton()
            }

            selectTimeLayout.inputRemove.setOnClickListener {
                isNotTimeEmpty = false
                selectTimeLayout.editInput.text = SpannableStringBuilder("")
                checkEnableConfirmButton()
            }

            companyLayout.inputRemove.setOnClickListener {
                isNotNameEmpty = false
                companyLayout.editInput.text = SpannableStringBuilder("")
                checkEnableConfirmButton()
            }

            managerNameLayout.inputRemove.setOnClickListener {
                isNotMangerEmpty = false
                managerNameLayout.editInput.text = SpannableStringBuilder("")
                checkEnableConfirmButton()
            }

            // Clearing the phone field also makes its watcher set isCorrectPhoneNumber back to
            // true and hide the alert, because empty text takes the else branch.
            managerNumberLayout.inputRemove.setOnClickListener {
                isNotNumberEmpty = false
                managerNumberLayout.editInput.text = SpannableStringBuilder("")
                checkEnableConfirmButton()
            }

            managerEmailLayout.inputRemove.setOnClickListener {
                isNotEmailEmpty = false
                managerEmailLayout.editInput.text = SpannableStringBuilder("")
                checkEnableConfirmButton()
            }

            // The terms checkbox is part of the enable condition, so each toggle re-runs the
            // check.
            checkTerms.setOnCheckedChangeListener { _, _ ->
                checkEnableConfirmButton()
            }

            btnAgree.setOnClickListener {
                // The terms code is set before the URL is requested, and the page opens in the
                // app's web activity.
                WebUrlUtil.setTermsCode(22)
                IntentHandler.launchWebActivity(context, WebUrlUtil.getUrl(WebUrlUtil.PathType.TERMS_ITEM))
            }

            // Confirm does not validate here; checkInput sends only while the button is still
            // enabled.
            btnConfirm.setOnClickListener {
                checkInput()
            }
        }
    }

    /**
     * Focus handlers show the clear button while a non-empty field has focus. The else branch runs
     * on focus loss and also on gaining focus with empty text; there it hides alerts and sets a
     * black tint for text or a grey one for empty.
     */
    private fun setOnFocusChangeListener() {
        binding.selectDateLayout.editInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.selectDateLayout.editInput.text.isNotEmpty()) {
                binding.selectDateLayout.inputRemove.visibility = View.VISIBLE
            } else {
                binding.selectDateLayout.textAlert.visibility = View.GONE
                binding.selectDateLayout.inputRemove.visibility = View.GONE
                if (binding.selectDateLayout.editInput.text != null && binding.selectDateLayout.editInput.text.isNotEmpty()) {
                    binding.selectDateLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.black))
                } else {
                    binding.selectDateLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                }
            }
        }
        binding.selectTimeLayout.editInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.selectTimeLayout.editInput.text.isNotEmpty()) {
                binding.selectTimeLayout.inputRemove.visibility = View.VISIBLE
            } else {
                binding.selectTimeLayout.textAlert.visibility = View.GONE
                binding.selectTimeLayout.inputRemove.visibility = View.GONE
                if (binding.selectTimeLayout.editInput.text != null && binding.selectTimeLayout.editInput.text.isNotEmpty()) {
                    binding.selectTimeLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.black))
                } else {
                    binding.selectTimeLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                }
            }
        }
        // Besides the filter alert, the company field also hides textEmptyAlert when it loses
        // focus.
        binding.companyLayout.editInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.companyLayout.editInput.text.isNotEmpty()) {
                binding.companyLayout.inputRemove.visibility = View.VISIBLE
            } else {
                if (binding.companyLayout.editInput.text != null && binding.companyLayout.editInput.text.isNotEmpty()) {
                    binding.companyLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.black))
                } else {
                    binding.companyLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                }
                binding.companyLayout.textAlert.visibility = View.GONE
                binding.companyLayout.textEmptyAlert.visibility = View.GONE
                binding.companyLayout.inputRemove.visibility = View.GONE
            }
        }
        binding.managerNameLayout.editInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.managerNameLayout.editInput.text.isNotEmpty()) {
                binding.managerNameLayout.inputRemove.visibility = View.VISIBLE
            } else {
                if (binding.managerNameLayout.editInput.text != null && binding.managerNameLayout.editInput.text.isNotEmpty()) {
                    binding.managerNameLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.black))
                } else {
                    binding.managerNameLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                }
                binding.managerNameLayout.textAlert.visibility = View.GONE
                binding.managerNameLayout.inputRemove.visibility = View.GONE
            }
        }
        // A null text is treated as empty, so the length and validity checks below never get null.
        binding.managerNumberLayout.editInput.setOnFocusChangeListener { _, hasFocus ->
            val text: CharSequence = binding.managerNumberLayout.editInput.text ?: ""
            if (hasFocus && text.isNotEmpty()) {
                binding.managerNumberLayout.inputRemove.visibility = View.VISIBLE
            } else {
                // Leaving the phone field with bad text shows the contact error but leaves the
                // tint as it is; only valid or empty text resets it to black or grey.
                if (text.isNotEmpty() && (!Common.isValidCellPhoneNumber(text.toString()) || text.length<12)) {
                    binding.managerNumberLayout.textAlert.visibility = View.VISIBLE
                    binding.managerNumberLayout.textAlert.text = getString(R.string.input_msg_error_contact)
                } else {
                    if (binding.managerNumberLayout.editInput.text != null && binding.managerNumberLayout.editInput.text.isNotEmpty()) {
                        binding.managerNumberLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.black))
                    } else {
                        binding.managerNumberLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                    }
                    binding.managerNumberLayout.textAlert.visibility = View.GONE
                }
                binding.managerNumberLayout.inputRemove.visibility = View.GONE
            }
        }
        // On focus loss the email is checked again: a failing address shows the email error, and a
        // passing one hides it and resets the tint by emptiness.
        binding.managerEmailLayout.editInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.managerEmailLayout.editInput.text.isNotEmpty()) {
                binding.managerEmailLayout.inputRemove.visibility = View.VISIBLE
            } else {

                if (!Common.checkEmail(binding.managerEmailLayout.editInput.text.toString())) {
                    binding.managerEmailLayout.textAlert.visibility = View.VISIBLE
                    binding.managerEmailLayout.textAlert.text = getString(R.string.input_msg_error_email)
                } else {
                    binding.managerEmailLayout.textAlert.visibility = View.GONE
                    if (binding.managerEmailLayout.editInput.text != null && binding.managerEmailLayout.editInput.text.isNotEmpty()) {
                        binding.managerEmailLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.black))
                    } else {
                        binding.managerEmailLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                    }
                }
                binding.managerEmailLayout.inputRemove.visibility = View.GONE
            }
        }
        // Only focus loss matters here. If the emoji alert is showing, it is hidden and the border
        // is set by content: black border with text, plain border when empty.
        binding.editEnquiry.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.textEmojiAlert.visibility == View.VISIBLE) {
                    if (binding.editEnquiry.text.isNotEmpty()) {
                        binding.editEnquiry.setBackgroundResource(R.drawable.bg_edit_boarder_radius_black)
                    } else {
                        binding.editEnquiry.setBackgroundResource(R.drawable.bg_edit_boarder_radius)
                    }
                    binding.textEmojiAlert.visibility = View.GONE
                }
            }
        }
        // Any scroll dismisses the time, company and name alerts and the enquiry emoji alert, and
        // restores their neutral tint or border. Phone and email alerts stay as they are. The
        // confirm check is not re-run here.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->

            if (binding.selectTimeLayout.textAlert.visibility == View.VISIBLE) {
                if (binding.selectTimeLayout.editInput.text != null && binding.selectTimeLayout.editInput.text.isNotEmpty()) {
                    binding.selectTimeLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.black))
                } else {
                    binding.selectTimeLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                }
                binding.selectTimeLayout.textAlert.visibility = View.GONE
            }

            if (binding.companyLayout.textAlert.visibility == View.VISIBLE) {
                if (binding.companyLayout.editInput.text != null && binding.companyLayout.editInput.text.isNotEmpty()) {
                    binding.companyLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.black))
                } else {
                    binding.companyLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                }
                binding.companyLayout.textAlert.visibility = View.GONE
            }

            if (binding.managerNameLayout.textAlert.visibility == View.VISIBLE) {
                if (binding.managerNameLayout.editInput.text != null && binding.managerNameLayout.editInput.text.isNotEmpty()) {
                    binding.managerNameLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.black))
                } else {
                    binding.managerNameLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                }
                binding.managerNameLayout.textAlert.visibility = View.GONE
            }

            if (binding.textEmojiAlert.visibility == View.VISIBLE) {
                if (binding.editEnquiry.text.isNotEmpty()) {
                    binding.editEnquiry.setBackgroundResource(R.drawable.bg_edit_boarder_radius_black)
                } else {
                    binding.editEnquiry.setBackgroundResource(R.drawable.bg_edit_boarder_radius)
                }
                binding.textEmojiAlert.visibility = View.GONE
            }
        }
    }

    /**
     * Shared by all four sheets. It casts the clicked view's tag to the enum for currentSelectBox,
     * so a tag of another type throws ClassCastException. It updates the label, alert, underline,
     * arrow and font, then closes the sheet and re-runs the confirm check.
     */
    private val bottomClickListener = object : BaseBottomSheet.ItemOnClickListener {
        override fun onClick(v: View, dialog: BottomSheetDialogFragment) {
            when (currentSelectBox) {
                SelectType.SERVICE -> {
                    serviceTypeSelect = v.tag as ServiceTypeSelect
                    binding.businessServiceTypeInput.text = getString(serviceTypeSelect.type)
                    if (serviceTypeSelect.type != ServiceTypeSelect.NOTHING.type) {
                        binding.textAlertBusinessType.visibility = View.INVISIBLE
                        binding.serviceTypeLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.black))
                        binding.businessServiceTypeInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                        binding.serviceTypeArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up))
                        binding.businessServiceTypeInput.setTypeface(null,Typeface.BOLD)
                    } else {
                        binding.textAlertBusinessType.visibility = View.VISIBLE
                        binding.serviceTypeLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_error))
                        binding.businessServiceTypeInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_ca))
                        binding.serviceTypeArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down))
                        binding.businessServiceTypeInput.setTypeface(null,Typeface.NORMAL)
                    }
                }
                SelectType.CAR -> {
                    // Picking a different car type drops the count choice. Example: BLACK with
                    // BELOW_FIVE, then a non-BLACK type, would keep a count that the new list does
                    // not offer, so the count goes back to NOTHING and its placeholder.
                    val select = v.tag as CarTypeSelect
                    if (carTypeSelected != select){
                        carCountSelected = CarCountSelect.NOTHING
                        binding.carCountInputSelect.text = getString(R.string.placeholder_car_count)
                        binding.carCountInputSelect.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_ca))
                        binding.carCountInputSelect.setTypeface(null,Typeface.NORMAL)
                        binding.textAlertCarCountSelect.visibility = View.INVISIBLE
                        binding.textAlertCarCountSelect2.visibility = View.INVISIBLE
                        binding.countLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white_ca))
                    }
                    // Assigned after the change test above, so the comparison uses the previous
                    // car type.
                    carTypeSelected = select
                    binding.carTypeInputSelect.text = getString(carTypeSelected.type)
                    if (carTypeSelected.type != ServiceTypeSelect.NOTHING.type) {
                        binding.textAlertCarTypeSelect.visibility = View.INVISIBLE
                        binding.scaleLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.black))
                        binding.carTypeInputSelect.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                        binding.typeArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up))
                        binding.carTypeInputSelect.setTypeface(null,Typeface.BOLD)
                    } else {
                        binding.textAlertCarTypeSelect.visibility = View.VISIBLE
                        binding.scaleLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_error))
                        binding.carTypeInputSelect.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_ca))
                        binding.typeArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down))
                        binding.carTypeInputSelect.setTypeface(null,Typeface.NORMAL)
                    }
                }
                SelectType.COUNT -> {
                    carCountSelected = v.tag as CarCountSelect
                    binding.carCountInputSelect.text = getString(carCountSelected.type)
                    if (carCountSelected.type != ServiceTypeSelect.NOTHING.type) {
                        binding.textAlertCarCountSelect.visibility = View.INVISIBLE
                        binding.countLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.black))
                        binding.carCountInputSelect.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                        binding.countArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up))
                        binding.carCountInputSelect.setTypeface(null,Typeface.BOLD)
                    } else {
                        binding.textAlertCarCountSelect.visibility = View.VISIBLE
                        binding.countLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_error))
                        binding.carCountInputSelect.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_ca))
                        binding.countArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down))
                        binding.carCountInputSelect.setTypeface(null,Typeface.NORMAL)
                    }
                }
                SelectType.STATUS -> {
                    signUpStatusSelect = v.tag as SignUpStatusSelect
                    binding.serviceSignInSelectInput.text = getString(signUpStatusSelect.type)
                    if (signUpStatusSelect.type != ServiceTypeSelect.NOTHING.type) {
                        binding.textAlertServiceSignInSelect.visibility = View.INVISIBLE
                        binding.serviceSignInSelectLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.black))
                        binding.serviceSignInSelectInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                        binding.serviceSignInSelectArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up))
                        binding.serviceSignInSelectInput.setTypeface(null,Typeface.BOLD)
                    } else {
                        binding.textAlertServiceSignInSelect.visibility = View.VISIBLE
                        binding.serviceSignInSelectLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_error))
                        binding.serviceSignInSelectInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_ca))
                        binding.serviceSignInSelectArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down))
                        binding.serviceSignInSelectInput.setTypeface(null,Typeface.NORMAL)
                    }
                }
                else -> {

                }
            }
            dialog.dismiss()
            checkEnableConfirmButton()
        }
    }

    /**
     * Runs the error styling for the box in currentSelectBox when its sheet closes: a box still at
     * NOTHING gets its alert shown and a red underline, a chosen one gets the alert hidden and a
     * black underline.
     */
    private val closeListener: SelectBottomSheet.CloseOnClickListener = object : SelectBottomSheet.CloseOnClickListener {
        override fun closeOnClick() {}

        override fun dismissDialog() {
            when (currentSelectBox) {
                SelectType.SERVICE -> {
                    if (serviceTypeSelect == ServiceTypeSelect.NOTHING) {
                        binding.textAlertBusinessType.visibility = View.VISIBLE
                        binding.serviceTypeLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_error))
                    } else {
                        binding.textAlertBusinessType.visibility = View.INVISIBLE
                        binding.serviceTypeLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.black))
                    }
                }
                SelectType.CAR -> {
                    if (carTypeSelected == CarTypeSelect.NOTHING) {
                        binding.textAlertCarTypeSelect.visibility = View.VISIBLE
                        binding.scaleLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_error))
                    } else {
                        binding.textAlertCarTypeSelect.visibility = View.INVISIBLE
                        binding.scaleLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.black))
                    }
                }
                // For the count box, a missing car type shows the second alert first; the count's
                // own alert is considered only once a car type exists.
                SelectType.COUNT -> {
                    if (carTypeSelected == CarTypeSelect.NOTHING) {
                        binding.textAlertCarCountSelect2.visibility = View.VISIBLE
                        binding.countLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_error))
                    } else {
                        binding.textAlertCarCountSelect2.visibility = View.INVISIBLE
                        if (carCountSelected == CarCountSelect.NOTHING) {
                            binding.textAlertCarCountSelect.visibility = View.VISIBLE
                            binding.countLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_error))
                        } else {
                            binding.textAlertCarCountSelect.visibility = View.INVISIBLE
                            binding.countLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.black))
                        }
                    }
                }
                SelectType.STATUS -> {
                    if (signUpStatusSelect == SignUpStatusSelect.NOTHING) {
                        binding.textAlertServiceSignInSelect.visibility = View.VISIBLE
                        binding.serviceSignInSelectLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_error))
                    } else {
                        binding.textAlertServiceSignInSelect.visibility = View.INVISIBLE
                        binding.serviceSignInSelectLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.black))
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Gives the text fields a grey tint and the select underlines a grey colour, and sets the
     * plain enquiry border as the starting look before any input.
     */
    private fun setColorTextLine() {
        binding.apply {
            selectTimeLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
            companyLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
            managerNameLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
            managerNumberLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
            managerEmailLayout.editInput.setTextColorFilter(ContextCompat.getColor(requireActivity(), R.color.white_ca))
            serviceTypeLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white_ca))
            scaleLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white_ca))
            serviceSignInSelectLine.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white_ca))
            editEnquiry.setBackgroundResource(R.drawable.bg_edit_boarder_radius)
        }
    }

    private fun setOnTouchListener() {
        // Keeps the parent scroll view from taking over touches inside the enquiry box
        binding.editEnquiry.setOnTouchListener { v, event ->
            if (v.id == R.id.edit_enquiry) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event?.action?.and(MotionEvent.ACTION_MASK)) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            false
        }
    }

    /**
     * Recomputes the enabled state from every flag, every selection, the terms checkbox and the
     * visibility of four field alerts. Nothing is cached, so callers can run it in any order. An
     * alert left visible by a filter blocks the button even when every flag is true.
     */
    internal fun checkEnableConfirmButton() {
        binding.apply {
            btnConfirm.isEnabled = checkTerms.isChecked &&
                        isNotNameEmpty &&
                        isNotMangerEmpty &&
                        isNotNumberEmpty &&
                        isNotInquireEmpty &&
                        isNotEmailEmpty &&
                        isNotTimeEmpty &&
                        isCorrectPhoneNumber &&
                        isNotInclusiveEmpty &&
                        isNotDateEmpty &&
                        companyLayout.textAlert.visibility != View.VISIBLE &&
                        managerNameLayout.textAlert.visibility != View.VISIBLE &&
                        managerNumberLayout.textAlert.visibility != View.VISIBLE &&
                        managerEmailLayout.textAlert.visibility != View.VISIBLE &&
                        isCorrectManageEmail &&
                        serviceTypeSelect != ServiceTypeSelect.NOTHING &&
                        carTypeSelected != CarTypeSelect.NOTHING &&
                        carCountSelected != CarCountSelect.NOTHING &&
                        signUpStatusSelect != SignUpStatusSelect.NOTHING
        }
    }

    /**
     * Reads each field's text at the moment of the click. Service type, car type and sign-up
     * status are sent as enum names, while the car count is sent as the label text shown in
     * carCountInputSelect.
     */
    private fun checkInput() {
        binding.apply {
            val inputBody = BusinessReservationInquiryModel(
                expectingDate = selectDateLayout.editInput.text.toString(),
                expectingDateTime = selectTimeLayout.editInput.text.toString(),
                serviceUseCompanyName = companyLayout.editInput.text.toString(),
                contactName = managerNameLayout.editInput.text.toString(),
                contactPhoneNumber = managerNumberLayout.editInput.text.toString(),
                contactEmail = managerEmailLayout.editInput.text.toString(),
                description = editEnquiry.text.toString().let { if (it.isEmpty()) "" else it },
                serviceType = serviceTypeSelect.name,
                carType = carTypeSelected.name,
                requiredCarCount = carCountInputSelect.text.toString(),
                answerOfBusinessMembership = signUpStatusSelect.name
            )
            LogUtil.i("business$inputBody")
            // Guards the request so nothing is posted unless checkEnableConfirmButton last enabled
            // the button.
            if (btnConfirm.isEnabled) {
                viewModel.postBusinessReservationInquiry(inputBody)
            }
        }
    }

    /**
     * Keeps a live "current/limit" counter. RxTextView.textChanges emits the current text when
     * subscribed, so the counter is filled at once. Colours are grey when empty, red above the
     * limit and the success colour otherwise; for example, 12 characters against a limit of 10
     * shows 12 and 10 in red.
     */
    private fun EditText.checkEditTextLength(lengthView: TextView, length: Int) {
        val inputObservable = RxTextView.textChanges(this).observeOn(AndroidSchedulers.mainThread())
        inputObservable.subscribe {
            // Skips the update when the fragment has no context, for example after it is detached.
            this@BusinessReservationInquiryFragment.context?.let { context ->
                when {
                    it.isEmpty() -> {
                        lengthView.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
                    }
                    it.length > length -> {
                        lengthView.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_error))
                    }
                    else -> {
                        lengthView.setTextColor(ContextCompat.getColor(requireContext(), R.color.succes_2))
                    }
                }
                // Both numbers go through ImTools.getPriceString before being put into
                // input_current_count.
                lengthView.text = getString(R.string.input_current_count, ImTools.getPriceString(it.length), ImTools.getPriceString(length))
            }
        }
    }

    /**
     * NOTHING is the starting value, and both sheet listeners ignore it.
     */
    enum class SelectType {
        SERVICE, CAR, COUNT, STATUS, NOTHING
    }

    /**
     * Gives ViewModelFragment the view model class behind viewModel.
     */
    override fun viewModel() = BusinessAuthViewModel::class.java

}
