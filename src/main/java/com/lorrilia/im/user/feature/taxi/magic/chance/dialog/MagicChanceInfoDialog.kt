/*
 * Shows a dialog describing a magic chance offer. newInstance puts an ApiResponseMagicChance in
 * the arguments, and onCreate passes it to MagicChanceViewModel. The view then collects the view
 * model's state to set the title and append one row per detail entry.
 */
package com.lorrilia.im.user.feature.taxi.magic.chance.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.user.core.remote.model.ApiResponseMagicChance
import com.lorrilia.im.user.core.ui.comm.BaseCommDialog
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.setSpannableBold
import com.lorrilia.im.user.core.util.setSpannableMargin
import com.lorrilia.im.user.feature.taxi.databinding.DialogTaxiMagicChanceBinding
import com.lorrilia.im.user.feature.taxi.databinding.ItemDialogMagicChanceBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class MagicChanceInfoDialog : BaseCommDialog<DialogTaxiMagicChanceBinding>() {

    /**
     * Must be injected before onCreate runs, since onCreate builds the view model with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: MagicChanceViewModel
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): DialogTaxiMagicChanceBinding {
        return DialogTaxiMagicChanceBinding.inflate(inflater, parent, false)
    }

    companion object {
        private const val KEY_MAGIC_CHANCE = "com.lorrilia.im.feature.taxi.magic_chance"
        fun newInstance(info: ApiResponseMagicChance): MagicChanceInfoDialog {
            val args = Bundle()
            // The object is passed as Serializable so it survives the fragment being recreated
            // from its arguments.
            args.putSerializable(KEY_MAGIC_CHANCE, info)
            val fragment = MagicChanceInfoDialog()
            fragment.arguments = args
            return fragment
        }

        const val MAGIC_DIALOG_TAG_ID = "magic_chance_tag_id"
    }

    override fun initUI(view: DialogTaxiMagicChanceBinding) {
        observeViewModel()
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this@MagicChanceInfoDialog, viewModelFactory)[MagicChanceViewModel::class.java]
        // Arguments must come from newInstance; if the entry is missing, the cast to a non-null
        // type throws.
        val info = arguments?.getSerializable(KEY_MAGIC_CHANCE) as ApiResponseMagicChance
        // This is set before the view exists, so collection normally starts from this info rather
        // than the empty default.
        viewModel.setMagicChanceInfo(info)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window background so only the inflated layout's own background is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.magicChance.collect { info ->
                binding.tvTitle.setSpannableBold(info.summary, info.summaryEmphaticPhrase, 0)
                // Each collected value appends its detail rows to llCont without removing earlier
                // ones; a null detailInfo adds none.
                info.detailInfo?.forEach {
                    addViewCont(it.body)

                }
            }
        }
    }

    private fun addViewCont(str: String) {
        val layout = ItemDialogMagicChanceBinding.inflate(layoutInflater, null, false)
        layout.tvDesc.setSpannableMargin(str, 18)
        binding.llCont.addView(layout.root)
    }
}
