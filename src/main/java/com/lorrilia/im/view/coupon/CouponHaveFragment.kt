/*
 * Shows the user's coupons in a RecyclerView and lets them register a new one by code, either
 * typed into editCoupon or passed in through the activity intent. initUI creates a CouponViewModel
 * scoped to this fragment, attaches the adapter, sets up the LiveData observers, then asks for the
 * list and reads the intent extras, so the observers are in place before any request can post a
 * result. When addCoupon succeeds, the input and adapter are cleared and observeList asks for the
 * list again. The loading and error LiveData drive the spinner and a dialog, with this fragment
 * passed to DialogUtil as the DialogContainer.
 */
package com.lorrilia.im.view.coupon

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.common.CouponServiceType
import com.lorrilia.im.data.model.coupon.CouponModel
import com.lorrilia.im.databinding.FragmentCouponHaveBinding
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.utils.DialogContainer
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.coupon.adapter.CouponAdapter
import javax.inject.Inject

class CouponHaveFragment : BaseFragment<FragmentCouponHaveBinding>(), DialogContainer {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Set in initUI; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var couponViewModel: CouponViewModel
    /**
     * Made on first use in initUI and reused after that, so new data goes through setItems and
     * clearItems instead of a new adapter.
     */
    private val adapter by lazy { CouponAdapter() }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentCouponHaveBinding {

        val binding = FragmentCouponHaveBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun initUI(view: FragmentCouponHaveBinding) {
        couponViewModel = ViewModelProvider(this, viewModelFactory)[CouponViewModel::class.java]

        binding.recyclerView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager

        binding.textRegister.setOnClickListener {
            checkInput()
        }

        observableViewModel()
        observeList()
        setOnTextChangedListener()
        setOnClickListener()

        getExtraCode()
    }

    private fun observeList() {
        // Sends "H" as the first argument, where CouponPastFragment sends "E" with the other
        // arguments the same; the result comes back through getListResult, not a return value.
        couponViewModel.getList("H", 0,false,null,null,0, CouponServiceType.Normal.type,"N",0,0)
    }

    private fun getExtraCode(){
        val code = requireActivity().intent.getStringExtra("code")

        LogUtil.i("code : $code")

        // The extra is removed before registering, so if initUI runs again on the same activity it
        // reads null and does not send the same code twice.
        if (code != null){
            requireActivity().intent.removeExtra("code")
            registerCoupon(code)
        }

        val enteredcode = requireActivity().intent.getStringExtra("enteredcode")

        LogUtil.i("enteredcode : $enteredcode")

        // Unlike "code", this extra stays on the intent and only fills the field; setText fires
        // the TextWatcher, which enables textRegister if the text is not empty.
        if (enteredcode != null){
            binding.editCoupon.setText(enteredcode)
        }
    }

    private fun setOnClickListener(){
        binding.textRegister.setOnClickListener {
            checkInput()
        }
    }

    private fun setOnTextChangedListener() {
        binding.editCoupon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, i: Int,
                i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {

                // isFocused is true for null, empty or whitespace-only text, so focus styling and
                // the clear icon are both given false then.
                val isFocused: Boolean = editable.isNullOrBlank()
                binding.editCoupon.setFocus(!isFocused)
                binding.editCoupon.showClearIcon(!isFocused)

                // isValidate rejects only empty text, so "  " hides the clear icon yet leaves the
                // button enabled.
                binding.textRegister.isEnabled = isValidate()
            }
        })
    }

    private fun isValidate(): Boolean {
        val code = binding.editCoupon.text.toString()
        return !TextUtils.isEmpty(code)
    }

    private fun checkInput() {
        // Sends the field text exactly as typed, with no trimming.
        registerCoupon(binding.editCoupon.text.toString())
    }

    private fun registerCoupon(couponCode: String){
        // The result of addCoupon, called with false, comes back through addResult or error, not
        // as a return value.
        val coupon = CouponModel()
        coupon.couponCode = couponCode

        couponViewModel.addCoupon(coupon, false)
    }

    private fun observableViewModel() {
        // A null list is shown as empty, and each emission replaces everything in the adapter.
        couponViewModel.getListResult.observe(
            viewLifecycleOwner,
            { list ->
                adapter.setItems(list.orEmpty().toMutableList())
            }
        )

        couponViewModel.addResult.observe(
            viewLifecycleOwner,{
                // A null result or one that failed changes nothing here.
                it?.run {
                    if (isSuccess()){

                        FirebaseUtil.logAction(context, "couponListRegister")

                        KeyboardUtils.hideKeyboard(requireActivity())
                        DialogUtil.showDialog(
                                this@CouponHaveFragment,
                                getString(R.string.discount_msg_notice_register_coupon_sucess)
                        )
                        // Clearing the text runs the TextWatcher, which disables textRegister
                        // again.
                        binding.editCoupon.setText("")

                        // Reload the list so the newly registered coupon shows up
                        adapter.clearItems()
                        observeList()
                    }
                }
            }
        )

        couponViewModel.loading.observe(
            viewLifecycleOwner,{
                // Null counts as not loading, so the indicator is hidden.
                binding.loading.visibility = (if (it == true) View.VISIBLE else View.GONE)
            }
        )

        couponViewModel.error.observe(
            viewLifecycleOwner
        ) {
            // Null or empty messages are skipped, so a dialog opens only when there is real text.
            if (!it.isNullOrEmpty()) {
                DialogUtil.showDialog(this, it)
                KeyboardUtils.hideKeyboard(requireActivity())
            }
        }
    }
}
