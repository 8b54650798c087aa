/*
 * Shows a dialog for renaming one saved payment card and sends the new name through the view
 * model. newInstance stores the card item in the arguments, and onCreate reads it back. onStart
 * sizes the window and calls display, which fills the fields only once per card. Save removes
 * spaces from the name and sends an ApiRequestChangePayment only when the name differs from the
 * one first shown; the dialog then closes. setCardInfo can swap in another card and fill the
 * fields again.
 */
package com.lorrilia.im.view.card.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.R
import com.lorrilia.im.databinding.FragmentCardEditBinding
import com.lorrilia.im.user.core.remote.model.payment.ApiRequestChangePayment
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.view.base.dialog.BaseBindingDialogFragment
import com.lorrilia.im.view.card.CardMethodViewModel
import com.lorrilia.im.view.card.NewCardListActivity
import com.lorrilia.im.view.card.listener.OnCardNameChangedListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CardEditDialogFragment : BaseBindingDialogFragment<FragmentCardEditBinding, CardMethodViewModel>() {

    companion object{
        /**
         * Passing the item through arguments lets the dialog be rebuilt with it; the key
         * "CardInfoModel" must match the one read in onCreate.
         */
        fun newInstance(cardInfoModel: ApiResponsePaymentListItem): CardEditDialogFragment {
            val bundle = Bundle()
                .apply { putSerializable("CardInfoModel", cardInfoModel) }
            return CardEditDialogFragment().apply { arguments = bundle }
        }

        const val TAG = "CardEditDialogFragment"
    }

    private var cardInfoModel: ApiResponsePaymentListItem? = null
    private var prevCardName: String? = null
    /**
     * onStart runs each time the dialog becomes visible, so this flag stops display from
     * overwriting what the user has typed; setCardInfo clears it.
     */
    private var isCardInfoDisplayed = false
    private var onCardNameChangedListener: OnCardNameChangedListener? = null

    override fun viewModel(): Class<CardMethodViewModel> = CardMethodViewModel::class.java
    override fun getViewBinding(): FragmentCardEditBinding = FragmentCardEditBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
        // Casting to a nullable type leaves cardInfoModel null when the key is absent, and display
        // and checkInput then do nothing with it.
        cardInfoModel = requireArguments().getSerializable("CardInfoModel") as ApiResponsePaymentListItem?
    }

    override fun initialize() {
        setOnClickListener()
        setTextChangeListener()
    }

    override fun onStart() {
        super.onStart()
        setWindow()
        display()
    }

    private fun setWindow() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.bg_dialog_white_6dp)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        val metrics = resources.displayMetrics
        // Leaves a 20dp margin on each side; for example, 1080px at density 3 gives 1080 - 60 * 2
        // = 960px.
        val width = metrics.widthPixels - (20 * metrics.density).toInt() * 2
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // The attributes are assigned back to the window so the centre gravity takes effect.
        dialog?.window?.attributes = dialog?.window?.attributes?.apply { gravity = Gravity.CENTER }
    }

    private fun display() {
        cardInfoModel?.takeIf { !isCardInfoDisplayed }?.let { info ->
            isCardInfoDisplayed = true
            // prevCardName keeps the original name, which checkInput compares against to skip a
            // request when nothing changed.
            prevCardName = info.name
            binding.editName.setText(info.name)
            // Shows the issuer, then "****-", then the card number tail from getDisplayCardNoLast.
            binding.textCardInfo.text = String.format("%s ****-%s", info.issuerName, info.getDisplayCardNoLast())
            binding.editName.requestFocus()
        }
        // This runs on every display call, even when the fields are not refilled, so the keyboard
        // is shown again each time the dialog starts.
        lifecycleScope.launch {
            delay(300)//keyboard
            KeyboardUtils.showKeyboard(requireActivity())
        }
    }

    private fun setOnClickListener() {
        binding.btnSave.setOnClickListener {
            activity?.let {
                // Each button assumes the host activity is a NewCardListActivity, and the click is
                // ignored when checkNetworkDialog returns false.
                if ((it as NewCardListActivity).checkNetworkDialog().not()) {
                    return@setOnClickListener
                }
            }
            checkInput()
        }

        binding.btnCancel.setOnClickListener {
            activity?.let {
                if ((it as NewCardListActivity).checkNetworkDialog().not()) {
                    return@setOnClickListener
                }
            }
            closeDialog()
        }

        binding.imgClearInput.setOnClickListener {
            activity?.let {
                if ((it as NewCardListActivity).checkNetworkDialog().not()) {
                    return@setOnClickListener
                }
            }
            binding.editName.setText("")
        }
    }

    private fun setTextChangeListener() {
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val inputString = editable.toString()
                // The counter turns red_orange from 10 characters up, for example at "ABCDEFGHIJ",
                // and gray_55 below that.
                if (inputString.length >= 10) {
                    binding.textNameCounter.setTextColor(resources.getColor(R.color.red_orange))
                } else {
                    binding.textNameCounter.setTextColor(resources.getColor(R.color.gray_55))
                }
                if (TextUtils.isEmpty(inputString)) {
                    binding.imgClearInput.visibility = View.GONE
                } else {
                    binding.imgClearInput.visibility = View.VISIBLE
                }
                // Empty text disables Save, but text made only of spaces keeps it enabled and
                // becomes an empty name in checkInput.
                binding.btnSave.isEnabled = !TextUtils.isEmpty(inputString)
            }
        })
    }

    private fun checkInput() {
        KeyboardUtils.hideKeyboard(context, binding.editName)
        // Every space is removed, not only the leading and trailing ones; "My Card" becomes
        // "MyCard".
        val newCardName = binding.editName.text.toString().replace(" ", "")
        // An unchanged name or a null cardInfoModel sends nothing, but the dialog still closes.
        if (newCardName != prevCardName) {
            cardInfoModel?.let { info ->
                val req = ApiRequestChangePayment(
                    info.isDefault,
                    newCardName,
                    info.paymentsIdx
                )
                viewModel.putPaymentMethodInfo(req)
            }
        }
        closeDialog()
    }

    private fun closeDialog() {
        KeyboardUtils.hideKeyboard(context, binding.editName)
        // Dismissing while allowing state loss avoids an exception if the host has already saved
        // its state.
        dismissAllowingStateLoss()
    }

    /**
     * This calls display right away, so the view binding must already exist when it is called.
     */
    fun setCardInfo(cardInfoModel: ApiResponsePaymentListItem?) {
        this.cardInfoModel = cardInfoModel
        isCardInfoDisplayed = false
        display()
    }
}
