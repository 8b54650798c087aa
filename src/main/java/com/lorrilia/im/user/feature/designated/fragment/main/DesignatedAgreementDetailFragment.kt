/*
 * Shows the full terms text for the designated agreement in a dialog. initUI fills two text views
 * from the designated app config in ImPreference and wires the close button. onResume sizes the
 * window. Closing happens only through btnClose.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.user.core.ui.comm.BaseCommDialog
import com.lorrilia.im.user.core.ui.utils.DialogContainer
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.feature.designated.databinding.FragmentDesignatedAgreementDetailBinding
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedAgreementViewModel
import com.lorrilia.im.user.feature.invmap.comm.Extension
import javax.inject.Inject

class DesignatedAgreementDetailFragment : BaseCommDialog<FragmentDesignatedAgreementDetailBinding>(),
    DialogContainer {
    lateinit var viewModel: DesignatedAgreementViewModel


    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    private val onClickListener = object : OnClickButtonListener {
        override fun onClickAgreementButton(isSuccess: Boolean) {
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this dialog through ViewModelProvider(this, ...), so it is a separate instance
        // from the one DesignatedAgreementFragment holds. viewModelFactory must already be
        // injected when onCreate runs, or the lateinit read throws.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(DesignatedAgreementViewModel::class.java)
    }


    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FragmentDesignatedAgreementDetailBinding =
        FragmentDesignatedAgreementDetailBinding.inflate(layoutInflater)

    override fun initUI(view: FragmentDesignatedAgreementDetailBinding) {
        setOnClickListener()
        setAgreementContent()
    }

    /**
     * Both texts come from ImPreference.getDesignatedAppConfigModel(), and this runs only from
     * initUI, so they show the config stored at that moment.
     */
    private fun setAgreementContent() {
        binding.descriptionAgreement.text =
            ImPreference.getDesignatedAppConfigModel().appConfigText.replacementDriverTermsAgreementSubTitle
        binding.providingInfoAgreement.text =
            ImPreference.getDesignatedAppConfigModel().appConfigText.replacementDriverTermsAgreementDescription
    }

    private fun setOnClickListener() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setWindowSize() {
        // Takes the whole display width from the system resources, not the activity window's
        // width. Height stays WRAP_CONTENT, so the dialog grows with its text.
        val width = Resources.getSystem().displayMetrics.widthPixels
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Removes Extension.DpToPx(40) in total from the width. For example, on a 1080-px display
        // where that call returns 120, the dialog is 960 px wide.
        val dialogWidth = width - Extension.DpToPx(40)
        val dialogHeight = height

        // 창 크기 지정
        dialog?.window?.setLayout(dialogWidth, dialogHeight)
        // 생성된 다이얼로그의 배경을 투명으로 만듭니다.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onResume() {
        // Sizing is done here because the dialog window exists by onResume, and it is reapplied
        // each time the screen resumes.
        super.onResume()
        setWindowSize()
    }

    override val ctx: Context get() = requireContext()

    /**
     * Gives DialogContainer users the activity's fragment manager, not this dialog's parent or
     * child manager.
     */
    override val fm: FragmentManager get() = requireActivity().supportFragmentManager

    interface OnClickButtonListener {
        fun onClickAgreementButton(isSuccess: Boolean)
    }
}
