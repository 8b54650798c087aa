/*
 * Shows the business-account magic pass list and registers a magic pass code, either typed into
 * the edit field or passed in the activity intent. initUI gets the view model, binds the adapter
 * and launches collectors on the view model's list and add-result flows before it requests the
 * business list or sends any intent code. List states fill the adapter. An add result hides the
 * loading view and clears the field, then either reloads this list or, once the success dialog is
 * dismissed, has the parent switch to the private tab and refresh it. Whether the field is empty
 * decides the register button, the bold typeface and the close icon.
 */
package com.lorrilia.im.view.magicpass

import android.app.Dialog
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.databinding.FragmentMagicPassBusinessBinding
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.feature.common.util.listenKeyboardVisibility
import com.lorrilia.im.user.feature.common.util.setOnDrawableEndClickListener
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.util.isY
import com.lorrilia.im.util.setTextColorFilter
import com.lorrilia.im.view.magicpass.adapter.MagicPassAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MagicPassBusinessFragment : BaseFragment<FragmentMagicPassBusinessBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var magicPassViewModel: MagicPassViewModel
    /**
     * Created on first access. Both refreshList and a successful add with isY clear it before the
     * list is requested again.
     */
    internal val adapter by lazy { MagicPassAdapter() }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentMagicPassBusinessBinding {
        return FragmentMagicPassBusinessBinding.inflate(inflater, parent, false)
    }

    override fun initUI(view: FragmentMagicPassBusinessBinding) {
        // The owner is this fragment, so this view model is scoped to it and is not the instance
        // that the parent fragment would get.
        magicPassViewModel = ViewModelProvider(this, viewModelFactory)[MagicPassViewModel::class.java]
        setRecyclerView()
        observableViewModel()
        observeList()
        setOnTextChangedListener()
        setOnClickListener()
        getExtraCode()
        setKeyboardListener()

    }

    private fun setRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     *
     * 비즈니스 리스트를 조회 한다.
     *
     */
    internal fun observeList() {
        // Nothing is returned here. The result arrives as a ViewState on magicPassInfo, which
        // observableViewModel collects.
        magicPassViewModel.getList(ACCOUNT_TYPE.BUSINESS)
    }

    /**
     *
     * 리스트를 리셋한다.
     *
     */
    fun refreshList() {
        // The items are cleared first, so old entries disappear before a Success state replaces
        // them.
        adapter.clearItems()
        observeList()
    }

    /**
     *
     * 인텐트로 전달된 코드가 있을경우 등록 처리한다.
     *
     */
    private fun getExtraCode() {
        // A "code" extra is registered at once with no user action, while "enteredcode" only fills
        // the field. Both are read from the activity intent each time initUI runs.
        val extraCode = requireActivity().intent.getStringExtra("code")
        LogUtil.i("code : $extraCode")
        extraCode?.let {
            registerMagicPass(it)
        }

        val enteredCode = requireActivity().intent.getStringExtra("enteredcode")
        LogUtil.i("enteredcode : $enteredCode")
        enteredCode?.let {
            // The TextWatcher is already attached at this point, so this setText updates the
            // button, typeface and close icon as if the user had typed.
            binding.editMagicPass.setText(it)
        }
    }

    /**
     *
     * 클릭 리스너
     *
     */
    private fun setOnClickListener() {
        // The guide icon and its label share this listener. The non-null assertion means howToList
        // must already hold a value when either is clicked.
        val onClickListener = View.OnClickListener {
            (parentFragment as? MagicPassFragment)?.showMagicPassGuideDialog(
                magicPassViewModel.howToList.value!!.toTypedArray()
            )
        }
        binding.imgUseGuide.setOnClickListener(onClickListener)
        binding.tvUseGuide.setOnClickListener(onClickListener)
        binding.textRegister.setOnClickListener {
            FirebaseUtil.logAction(context, "magicPassRegister")
            // Sends the field's current text unchanged. After afterTextChanged has run, the button
            // is enabled only while the field is not empty.
            checkInput()
        }
        // Clearing the text fires afterTextChanged, which removes this icon and disables the
        // register button.
        binding.editMagicPass.setOnDrawableEndClickListener {
            // 끝에 있는 특정 아이콘 클릭 시 동작
            binding.editMagicPass.setText("")
        }
    }

    /**
     *
     * EditText 텍스트 변경 리스너
     *
     */
    private fun setOnTextChangedListener() {
        binding.editMagicPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Only this callback does work. For example, typing "A" into an empty field shows the
            // close icon, enables the button and makes the text bold. Deleting it again reverses
            // all three.
            override fun afterTextChanged(p0: Editable?) {
                setCloseIconSetting()
                binding.textRegister.isEnabled = isValidate()
                binding.editMagicPass.setTypeface(null, if (isValidate()) Typeface.BOLD else Typeface.NORMAL)
            }

        })
    }

    private fun setKeyboardListener() {
        // On show, the close icon is recomputed and the text is tinted blue. On hide, every
        // compound drawable is removed and focus is cleared. The tint stays blue for non-blank
        // text and turns gray otherwise.
        listenKeyboardVisibility(onKeyboardVisible = {
            setCloseIconSetting()
            binding.editMagicPass.setTextColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.blue_primary
                )
            )
        }, onKeyboardHidden = {
            binding.editMagicPass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            if(!binding.editMagicPass.text.toString().isBlank()){
                // Uses isBlank, while isValidate uses isEmpty. Text of "   " is therefore tinted
                // gray here, yet it still counts as valid input.
                binding.editMagicPass.setTextColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.blue_primary
                    )
                )
            }else{
                binding.editMagicPass.setTextColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray_99
                    )
                )
            }
            binding.editMagicPass.clearFocus()
        })
    }

    /**
     *
     * 엑스 아이콘 설정
     *
     */
    private fun setCloseIconSetting() {
        // Called both from afterTextChanged and when the keyboard appears, so the icon follows the
        // field's emptiness in both cases.
        if (isValidate()) {
            binding.editMagicPass.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_close,
                0
            )
        } else {
            binding.editMagicPass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     *
     * Edit Text 입력값이 있는지 확인한다.
     *
     * @return : 입력값 존재 여부
     */
    private fun isValidate(): Boolean {
        // Checks emptiness only: whitespace counts as input, and no code format is checked.
        return !TextUtils.isEmpty(binding.editMagicPass.text.toString())
    }

    private fun checkInput() {
        registerMagicPass(binding.editMagicPass.text.toString())
    }

    /**
     *
     * 매직 패스 등록 요청
     *
     */
    private fun registerMagicPass(magicPassCode: String) {
        // The outcome comes back through addResult, which is collected in observableViewModel.
        magicPassViewModel.addMagicPass(magicPassCode)
    }

    /**
     *
     * 뷰모델 옵저빙 처리
     *
     */
    private fun observableViewModel() {
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        // collectLatest cancels the handling of an older state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            magicPassViewModel.magicPassInfo.collectLatest {
                when (it) {
                    is ViewState.Loading -> {

                    }

                    is ViewState.Success -> {
                        val magicPassInfo = it.data
                        // Replaces all adapter items with a mutable copy of the received list.
                        adapter.items = magicPassInfo.magicPassList.toMutableList()
                    }

                    is ViewState.Error -> {
                        // This shows the message without the emptiness check that the add-result
                        // error branch applies.
                        DialogUtil.showDialog(this@MagicPassBusinessFragment, it.message)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            magicPassViewModel.addResult.collectLatest {
                when (it) {
                    is ViewState.Loading -> {
                        // Both the Success and Error branches hide this loading view again.
                        binding.loading.visibility = View.VISIBLE
                    }

                    is ViewState.Success -> {
                        // isY picks the follow-up. If it is true, the business list is cleared and
                        // requested again right away. If it is false, the parent switches to the
                        // PRIVATE tab and refreshes that list, but only after the user dismisses
                        // the success dialog.
                        val isY = it.data.isY()
                        binding.loading.visibility = View.GONE
                        KeyboardUtils.hideKeyboard(requireActivity())
                        binding.editMagicPass.setText("")
                        if (isY) {
                            adapter.clearItems()
                            observeList()
                        }
                        DialogUtil.showDialog(
                            this@MagicPassBusinessFragment,
                            getString(R.string.magic_msg_notice_register_pass_success),
                            object : BaseDialog.DialogListener {
                                override fun onClick(dialog: Dialog, result: Int) {
                                    dialog.dismiss()
                                    // isY is captured when the result arrives, so the dialog's
                                    // click uses that same value.
                                    if (isY.not()) {
                                        (parentFragment as? MagicPassFragment)?.settingTypeTab(ACCOUNT_TYPE.PRIVATE)
                                        (parentFragment as? MagicPassFragment)?.setRefreshList(ACCOUNT_TYPE.PRIVATE)
                                    }
                                }
                            })
                    }

                    is ViewState.Error -> {
                        binding.loading.visibility = View.GONE
                        // With an empty message, the loading view is hidden but no dialog appears
                        // and the keyboard is left as it is.
                        if (TextUtils.isEmpty(it.message).not()) {
                            DialogUtil.showDialog(this@MagicPassBusinessFragment, it.message)
                            KeyboardUtils.hideKeyboard(requireActivity())
                        }
                    }
                }
            }
        }
    }
}
