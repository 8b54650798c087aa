/*
 * Shows a dialog that describes one or two magic pass discounts, taken from an
 * ApiResponseMagicPass passed in as a serialized argument. newInstance stores the response in the
 * arguments. onCreate reads it back, builds the view model with the injected factory and hands the
 * response to it. initUI then collects the view model's magicPass flow, which fills the first and
 * second pass cards and appends one row per detail string. onStart sets the window to 89% of the
 * screen width and, after the first layout, caps its height at 89% of the screen height.
 */
package com.lorrilia.im.user.feature.taxi.magic.pass.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.user.core.remote.model.ApiResponseMagicPass
import com.lorrilia.im.user.core.ui.comm.BaseCommDialog
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.StringUtil
import com.lorrilia.im.user.core.util.setSpannableBold
import com.lorrilia.im.user.core.util.setSpannableMargin
import com.lorrilia.im.user.core.util.withComma
import com.lorrilia.im.user.feature.taxi.R
import com.lorrilia.im.user.feature.taxi.databinding.DialogTaxiMagicPassBinding
import com.lorrilia.im.user.feature.taxi.databinding.ItemDialogMagicChanceBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class MagicPassInfoDialog: BaseCommDialog<DialogTaxiMagicPassBinding>() {
    companion object{
        /**
         * Create the dialog only through this method, because onCreate casts the stored argument
         * to a non-null ApiResponseMagicPass and throws when it is absent.
         */
        fun newInstance(info: ApiResponseMagicPass): MagicPassInfoDialog{
            val args = Bundle()
            args.putSerializable(KEY_MAGIC_PASS, info)
            val dialog = MagicPassInfoDialog()
            dialog.arguments = args
            return dialog
        }

        const val MAGIC_PASS_TAG_ID = "magic_pass_tag_id"
        /**
         * newInstance and onCreate must use this same key, or the argument read in onCreate comes
         * back null.
         */
        private const val KEY_MAGIC_PASS = "com.lorrilia.im.feature.taxi.magic_pass"
    }

    /**
     * Must be injected before onCreate runs, because onCreate builds the view model with it.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onCreate and read by observeViewModel, so initUI has to run after onCreate.
     */
    lateinit var viewModel: MagicPassInfoViewModel


    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?): DialogTaxiMagicPassBinding {
        return DialogTaxiMagicPassBinding.inflate(inflater, parent, false)
    }

    /**
     * Starts collecting the pass data for the view's lifetime and makes the close button dismiss
     * the dialog.
     */
    override fun initUI(view: DialogTaxiMagicPassBinding) {
        observeViewModel()

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(context, "mainBeginMagicPass")
        // The cast is unchecked for null, so missing arguments fail here rather than later in the
        // view code.
        val info = arguments?.getSerializable(KEY_MAGIC_PASS) as ApiResponseMagicPass
        // The view model is scoped to this dialog as its store owner. The response is set on it
        // again on every onCreate, including after re-creation.
        viewModel = ViewModelProvider(this, viewModelFactory)[MagicPassInfoViewModel::class.java]

        viewModel.setMagicPassInfo(info)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // 최대 높이 (화면 높이의 89%)
                val maxHeight = (resources.displayMetrics.heightPixels * 0.89).toInt()
                val dialogWidth = (resources.displayMetrics.widthPixels * 0.89).toInt()
                // 높이를 측정한 후 최대 높이를 넘지 않도록 설정

                window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                // 다이얼로그 배경을 투명하게 설정
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val rootView = window.decorView
                // The real height is only known after layout, so the check waits for the first
                // global layout. The listener removes itself on that first call, so it runs once
                // for each onStart.
                rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val viewHeight = rootView.height

                        // Example: with maxHeight 1780, a decor height of 1900 sets svCont's
                        // height to 0 and fixes the window at 961 x 1780. A height of 1700 keeps
                        // WRAP_CONTENT.
                        if (viewHeight > maxHeight) { // ScrollView 설정
                            binding.svCont.apply {
                                layoutParams = layoutParams?.apply { height = 0 }
                                requestLayout()
                            }

                            // 높이를 제한하여 Dialog 설정
                            window.setLayout(dialogWidth, maxHeight)
                        }
                    }
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes the window background transparent before the content view is created. onStart
        // applies a transparent background again after sizing the window.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun observeViewModel() {
        // Uses the view lifecycle scope, so collection stops when the view is destroyed, not when
        // the dialog object goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.magicPass.collect{ info ->
                binding.tvTitle.setSpannableBold(info.summary, info.summaryEmphaticPhrase, 0)

                // Only lists of exactly one or two passes fill the cards. A null list or any other
                // size leaves both cards as the layout defines them.
                if (info.magicPassList?.size == 1){
                    // With a single pass, the second card is hidden entirely and only the first
                    // card is filled.
                    binding.clSecondMagicPass.visibility = android.view.View.GONE

                    // The type is compared with a localized string resource. Any other value,
                    // including null, shows the personal-only label.
                    info.magicPassList?.get(0)?.let { item ->
                        binding.tvFirstMagicPassType.setText(
                            if (item.type == getString(R.string.common_business)) {
                                R.string.business_only
                            } else {
                                R.string.etc_personal_only
                            }
                        )
                        binding.tvFirstMagicPassPercentNum.text = item.discountRate.toString()
                        binding.tvFirstMagicPassName.text = item.name
                        binding.tvFirstMagicPassTermTitle.text = getString(R.string.common_use_date).withComma()
                        binding.tvFirstMagicPassTerm.text = item.validDate
                        binding.tvFirstMagicPassTimeTitle.text = getString(R.string.common_use_time).withComma()
                        binding.tvFirstMagicPassTime.text = item.availableTime

                        // The maximum discount row appears only for a positive amount, formatted
                        // through StringUtil.getPriceString into the fare_amount string. An amount
                        // of 0 or less hides the row.
                        if (item.maxDiscountAmount > 0){
                            binding.tvFirstMagicPassMaxCountTitle.text = getString(R.string.discount_maximum).withComma()
                            binding.tvFirstMagicPassMaxCount.text =  getString(R.string.fare_amount, StringUtil.getPriceString(item.maxDiscountAmount))
                        }else {
                            binding.clFirstMagicPassMaxCount.visibility = android.view.View.GONE
                        }
                    }
                }else if (info.magicPassList?.size == 2){
                    // With two passes, both cards stay visible, and each is filled by the same
                    // rules as the single-pass case.
                    info.magicPassList?.get(0)?.let { item ->
                        binding.tvFirstMagicPassType.setText(
                            if (item.type == getString(R.string.common_business)) {
                                R.string.business_only
                            } else {
                                R.string.etc_personal_only
                            }
                        )
                        binding.tvFirstMagicPassPercentNum.text = item.discountRate.toString()
                        binding.tvFirstMagicPassName.text = item.name
                        binding.tvFirstMagicPassTermTitle.text = getString(R.string.common_use_date).withComma()
                        binding.tvFirstMagicPassTerm.text = item.validDate
                        binding.tvFirstMagicPassTimeTitle.text = getString(R.string.common_use_time).withComma()
                        binding.tvFirstMagicPassTime.text = item.availableTime

                        if (item.maxDiscountAmount > 0){
                            binding.tvFirstMagicPassMaxCountTitle.text = getString(R.string.discount_maximum).withComma()
                            binding.tvFirstMagicPassMaxCount.text = getString(R.string.fare_amount, StringUtil.getPriceString(item.maxDiscountAmount))
                        }else {
                            binding.clFirstMagicPassMaxCount.visibility = android.view.View.GONE
                        }
                    }

                    info.magicPassList?.get(1)?.let { item ->
                        binding.tvSecondMagicPassType.setText(
                            if (item.type == getString(R.string.common_business)) {
                                R.string.business_only
                            } else {
                                R.string.etc_personal_only
                            }
                        )
                        binding.tvSecondMagicPassPercentNum.text = item.discountRate.toString()
                        binding.tvSecondMagicPassName.text = item.name
                        binding.tvSecondMagicPassTermTitle.text = getString(R.string.common_use_date).withComma()
                        binding.tvSecondMagicPassTerm.text = item.validDate
                        binding.tvSecondMagicPassTimeTitle.text = getString(R.string.common_use_time).withComma()
                        binding.tvSecondMagicPassTime.text = item.availableTime

                        if (item.maxDiscountAmount > 0){
                            binding.tvSecondMagicPassMaxCountTitle.text = getString(R.string.discount_maximum).withComma()
                            binding.tvSecondMagicPassMaxCount.text = getString(R.string.fare_amount, StringUtil.getPriceString(item.maxDiscountAmount))
                        }else {
                            // Only the second card's maximum discount row is hidden here; the rest
                            // of that card stays visible.
                            binding.clSecondMagicPassMaxCount.visibility = android.view.View.GONE
                        }
                    }
                }

                // Each detail string becomes its own row, in list order. A null list adds no rows.
                info.detailInfo?.let { list ->
                    list.forEachIndexed { _, str ->
                        addViewCont(str)
                    }
                }
            }
        }
    }

    /**
     * Inflates one detail row without a parent, styles the text through setSpannableMargin with
     * 18, and appends the row at the end of llCont.
     */
    private fun addViewCont(str: String){
        val contBinding = ItemDialogMagicChanceBinding.inflate(layoutInflater, null, false)
            contBinding.tvDesc.setSpannableMargin(str, 18)
            binding.llCont.addView(contBinding.root)
    }
}
