/*
 * Shows an age confirmation dialog without a title. The positive button reports the choice to the
 * host activity through AgeConfirmNavigator, and the negative button only dismisses the dialog.
 */
package com.lorrilia.im.view.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorrilia.im.R
import com.lorrilia.im.databinding.DialogAgeConfirmBinding
import com.lorrilia.im.view.base.NewBaseDialogFragment

class AgeConfirmDialogFragment : NewBaseDialogFragment<DialogAgeConfirmBinding, AgeConfirmNavigator >() {

    companion object {
        const val FRAGMENT_TAG = "AgeConfirmDialogFragment"

        fun newInstance(): AgeConfirmDialogFragment {
            return AgeConfirmDialogFragment()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): DialogAgeConfirmBinding {
        return DialogAgeConfirmBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog is created, which DialogFragment requires for
        // setStyle to take effect.
        setStyle(STYLE_NO_TITLE, R.style.CommDialog)
    }

    override fun initialize() {
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.btnPositive.setOnClickListener {
            // The dialog does not dismiss itself here, so closing it after this choice is up to
            // the navigator.
            navigator?.aboveFourteenUser()
        }

        binding.btnNegative.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The cast throws if the hosting activity does not implement AgeConfirmNavigator.
     */
    override fun setNavigator(): AgeConfirmNavigator = activity as AgeConfirmNavigator
}
