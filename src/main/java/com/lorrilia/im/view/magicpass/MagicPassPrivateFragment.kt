/*
 * Shows the private-account magic pass list and lets the user type and register a pass code.
 * initUI gets the view model, starts two collectors and requests the PRIVATE list, then applies
 * launch-intent extras. A registration goes through addMagicPass, and its outcome comes back on
 * addResult as Loading, Success or Error. List data arrives on magicPassInfo and replaces the
 * adapter's items. Every method after initUI uses the lateinit view model, and the parent is
 * safe-cast to MagicPassFragment for the guide dialog and tab switching.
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
import com.lorrilia.im.databinding.FragmentMagicPassPrivateBinding
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.utils.DialogContainer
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

class MagicPassPrivateFragment : BaseFragment<FragmentMagicPassPrivateBinding>(),
    DialogContainer {
    /**
     * Assigned in initUI, so calling any method that reads it before initUI throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var magicPassViewModel: MagicPassViewModel
    /**
     * Must be injected before initUI runs, because ViewModelProvider builds the view model through
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * One lazily created adapter is shared by setRecyclerView, refreshList and both collectors.
     */
    private val adapter by lazy { MagicPassAdapter() }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMagicPassPrivateBinding {
        return FragmentMagicPassPrivateBinding.inflate(inflater, container, false)
    }

    override fun initUI(view: FragmentMagicPassPrivateBinding) {
        this.magicPassViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            )[MagicPassViewModel::class.java]
        setRecyclerView()
        // Collectors start before getList and any extra-triggered registration, so the collectors
        // are running when those emit.
        observableViewModel()
        observeList()

        setOnTextChangedListener()
        setOnClickListener()
        // Runs after the TextWatcher is attached, so a prefilled "enteredcode" enables the
        // register button and sets bold text at once.
        getExtraCode()
        setKeyboardListener()
    }


    private fun setRecyclerView() {
        binding.recyclerView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
    }

    fun observeList() {
        magicPassViewModel.getList(ACCOUNT_TYPE.PRIVATE)
    }

    fun refreshList() {
        // Clearing first keeps old rows from showing until the next Success replaces the items.
        adapter.clearItems()
        observeList()
    }

    private fun getExtraCode() {
        // A plain let on a nullable still runs, so null is logged too. Only a non-null "code"
        // registers immediately, while "enteredcode" only fills the field.
        requireActivity().intent.getStringExtra("code").let {
            LogUtil.i("code : $it")
            it?.let { magicCode ->
                registerMagicPass(magicCode)
            }
        }

        requireActivity().intent.getStringExtra("enteredcode").let {
            LogUtil.i("enteredcode : $it")
            it?.let { magicCode ->
                binding.editMagicPass.setText(magicCode)
            }
        }
    }

    private fun setOnClickListener() {
        // The safe cast means the click does nothing unless the parent is a MagicPassFragment. The
        // howToList value is passed as an array.
        binding.imgUseGuide.setOnClickListener {
            (parentFragment as? MagicPassFragment)?.showMagicPassGuideDialog(
                magicPassViewModel.howToList.value.toTypedArray()
            )
        }

        binding.tvUseGuide.setOnClickListener {
            (parentFragment as? MagicPassFragment)?.showMagicPassGuideDialog(
                magicPassViewModel.howToList.value.toTypedArray()
            )
        }

        // The button is enabled only while the text is non-empty, so an empty code is never
        // submitted from here.
        binding.textRegister.setOnClickListener {
            FirebaseUtil.logAction(context, "magicPassRegister")
            checkInput()
        }

        // Clearing the text fires the TextWatcher, which removes the close icon and disables the
        // register button.
        binding.editMagicPass.setOnDrawableEndClickListener {
            binding.editMagicPass.setText("")
        }
    }

    private fun setOnTextChangedListener() {
        binding.editMagicPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // For example, typing the first character shows the close icon, enables register and
            // turns the text bold. Deleting the last character reverts all three.
            override fun afterTextChanged(s: Editable?) {
                setCloseIconSetting()
                binding.textRegister.isEnabled = isValidate()
                binding.editMagicPass.setTypeface(
                    null,
                    if (isValidate()) Typeface.BOLD else Typeface.NORMAL
                )
            }
        })
    }

    private fun setKeyboardListener() {
        // On hide, the tint uses isBlank while isValidate uses isNotEmpty. For example, "  " keeps
        // register enabled but tints the field gray.
        this.listenKeyboardVisibility(onKeyboardVisible = {
            setCloseIconSetting()
            binding.editMagicPass.setTextColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.blue_primary
                )
            )
        }, onKeyboardHidden = {
            binding.editMagicPass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            if (!binding.editMagicPass.text.toString().isBlank()) {
                binding.editMagicPass.setTextColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.blue_primary
                    )
                )
            } else {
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
     * The close icon is the end drawable that setOnDrawableEndClickListener responds to, so it
     * appears only while there is text to clear.
     */
    private fun setCloseIconSetting() {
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
     * Only checks for emptiness, so whitespace-only input counts as valid.
     */
    private fun isValidate() = binding.editMagicPass.text.toString().isNotEmpty()

    private fun checkInput() {
        registerMagicPass(binding.editMagicPass.text.toString())
    }

    private fun registerMagicPass(magicPassCode: String) {
        magicPassViewModel.addMagicPass(magicPassCode)
    }

    private fun observableViewModel() {
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        // collectLatest cancels an unfinished handler when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            magicPassViewModel.magicPassInfo.collectLatest { uiState ->
                when (uiState) {
                    is ViewState.Success -> {
                        // The whole list is replaced with a mutable copy. States other than
                        // Success and Error are ignored.
                        adapter.items = uiState.data.magicPassList.toMutableList()
                    }
                    is ViewState.Error -> {
                        DialogUtil.showDialog(this@MagicPassPrivateFragment, uiState.message);
                    }
                    else -> {

                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Handles the result of addMagicPass, including passes registered from the "code"
            // extra.
            magicPassViewModel.addResult.collectLatest { uiState ->
                when (uiState) {
                    is ViewState.Success -> {
                        // Computed once and captured by the dialog listener below.
                        val isY = uiState.data.isY()
                        binding.loading.visibility = View.GONE
                        KeyboardUtils.hideKeyboard(requireActivity())
                        binding.editMagicPass.setText("")

                        // If isY is false, the private list is reloaded here. Otherwise the dialog
                        // click moves to the BUSINESS tab and refreshes that list instead.
                        if (!isY) {
                            adapter.clearItems()
                            observeList()
                        }

                        DialogUtil.showDialog(
                            this@MagicPassPrivateFragment,
                            getString(R.string.magic_msg_notice_register_pass_success),
                            object : BaseDialog.DialogListener {
                                override fun onClick(dialog: Dialog, result: Int) {
                                    dialog.dismiss()
                                    // A business pass moves the user to the business tab
                                    if (isY) {
                                        (parentFragment as? MagicPassFragment)?.settingTypeTab(ACCOUNT_TYPE.BUSINESS)
                                        (parentFragment as? MagicPassFragment)?.setRefreshList(
                                            ACCOUNT_TYPE.BUSINESS
                                        )
                                    }
                                }
                            })
                    }
                    is ViewState.Loading -> {
                        // Loading stays visible until a Success or Error state hides it.
                        binding.loading.visibility = View.VISIBLE
                    }
                    is ViewState.Error -> {
                        binding.loading.visibility = View.GONE
                        // An empty message only hides the loading view: no dialog is shown and the
                        // keyboard stays open.
                        if (!TextUtils.isEmpty(uiState.message)) {
                            DialogUtil.showDialog(this@MagicPassPrivateFragment, uiState.message)
                            KeyboardUtils.hideKeyboard(requireActivity())
                        }
                    }
                }
            }
        }
    }
}
