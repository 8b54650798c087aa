/*
 * Shows a magic-chance dialog. newInstance stores an ApiResponseMagicChance in the fragment
 * arguments, and onCreate reads it back into MagicChanceViewModel. observeViewModel then collects
 * the view model's StateFlow to set the title and append one row per detail entry. The close
 * button only dismisses the dialog.
 */
package com.lorrilia.im.user.feature.taxi.magic.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.user.core.remote.model.ApiResponseMagicChance
import com.lorrilia.im.user.core.ui.comm.BaseCommDialog
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.setSpannableBold
import com.lorrilia.im.user.core.util.setSpannableMargin
import com.lorrilia.im.user.feature.taxi.databinding.DialogTaxiMagicChanceBinding
import com.lorrilia.im.user.feature.taxi.databinding.ItemDialogMagicChanceBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class MagicChanceInfoDialog() : BaseCommDialog<DialogTaxiMagicChanceBinding>() {

    /**
     * Must be injected before onCreate, which builds the view model with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: MagicChanceViewModel

    companion object {
        const val MAGIC_DIALOG_TAG_ID = "magic_chance_tag_id"
        private const val KEY_MAGIC_CHANCE = "com.lorrilia.im.feature.taxi.magic_chance"
        fun newInstance(info : ApiResponseMagicChance) : MagicChanceInfoDialog{
            val args = Bundle()
            // Kept in the arguments so it can be read again when the fragment is recreated.
            args.putSerializable(KEY_MAGIC_CHANCE, info)
            val dialog = MagicChanceInfoDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): DialogTaxiMagicChanceBinding {
        return DialogTaxiMagicChanceBinding.inflate(inflater, parent, false)
    }

    override fun initUI(view: DialogTaxiMagicChanceBinding) {
        observeViewModel()
        binding.btnClose.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, viewModelFactory)[MagicChanceViewModel::class.java]
        // The cast to a non-null type throws if the dialog was not built through newInstance.
        val data = arguments?.getSerializable(KEY_MAGIC_CHANCE) as ApiResponseMagicChance
        // The view model emits on Main.immediate, so on the main thread the flow holds this value
        // before the view starts collecting.
        viewModel.setMagicChanceInfo(data)
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    private fun observeViewModel() {
        // Bound to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
                viewModel.magicChance.collect { magicChance ->
                    binding.apply {
                        tvTitle.setSpannableBold(
                            magicChance.summary,
                            magicChance.summaryEmphaticPhrase,
                            0
                        )
                        // Rows follow detailInfo order; a null list adds none.
                        magicChance.detailInfo?.forEach { detail ->
                            addViewCont(detail.body)
                        }
                    }
                }
            }
    }

    private fun addViewCont(text : String){
        // Inflated without a parent, so the root's XML layout params are dropped and addView
        // applies the container's defaults. The local name shadows the dialog's binding, hence
        // this.binding below.
        val binding = ItemDialogMagicChanceBinding.inflate(layoutInflater, null, false)
        binding.tvDesc.setSpannableMargin(text, 18)
        this.binding.llCont.addView(binding.root)
    }

}
