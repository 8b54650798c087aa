/*
 * Shows a dialog built from a Message passed in through the fragment arguments. newInstance
 * serializes the Message into the bundle, and onCreate reads it back and pushes it into a
 * WatingDeleteViewModel. initUI then collects that ViewModel's StateFlow to fill the title,
 * header, body, image and footer bullet rows. The negative button asks onDismissListener to open
 * the delete reason fragment before dismissing, while the positive button only dismisses; each
 * button logs its own analytics action first.
 */
package com.lorrilia.im.user.feature.taxi.wait.cancel.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorrilia.im.user.core.remote.model.Message
import com.lorrilia.im.user.core.ui.comm.BaseCommDialog
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.setBoldTextWithoutBrackets
import com.lorrilia.im.user.feature.taxi.R
import com.lorrilia.im.user.feature.taxi.databinding.DialogTaxiWaitCancelBinding
import com.lorrilia.im.user.feature.taxi.databinding.ItemDialogWaitCancelBinding

import javax.inject.Inject

import kotlinx.coroutines.launch

class WaitCancelDialog : BaseCommDialog<DialogTaxiWaitCancelBinding>() {
    companion object {
        const val WAIT_CANCEL_TAG_ID = "wait_cancel_tag_id"
        private const val KEY_WAIT_CANCEL = "com.lorrilia.im.feature.taxi.wait_cancel"
        fun newInstance(info: Message): WaitCancelDialog {
            val args = Bundle()
            // onCreate casts this entry back with "as Message", so the dialog must be created
            // through newInstance or that cast throws.
            args.putSerializable(KEY_WAIT_CANCEL, info)
            val dialogInfo = WaitCancelDialog()
            dialogInfo.arguments = args
            return dialogInfo
        }
    }

    interface OnDismissListener {
        fun goToDeleteReasonFragment()
    }

    var onDismissListener: OnDismissListener? = null

    lateinit var viewModel: WatingDeleteViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onStart() {
        super.onStart()
        // Sizes the window to 90% of the screen width with wrapped height, so a 1080 px wide
        // screen gives a 972 px wide dialog; setLayout replaces the MATCH_PARENT width assigned
        // just above.
        dialog?.window?.apply {
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
            setLayout((context.resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): DialogTaxiWaitCancelBinding =
        DialogTaxiWaitCancelBinding.inflate(inflater, parent, false)

    override fun initUI(view: DialogTaxiWaitCancelBinding) {
        observeViewModel()
        setOnClickListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit viewModelFactory must already be injected when this line runs, and the
        // ViewModel is set up before super.onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory)[WatingDeleteViewModel::class.java]
        val message = arguments?.getSerializable(KEY_WAIT_CANCEL) as Message
        viewModel.setWaitCancel(message)
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(context, "preventCancelPopup")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background keeps the default dialog frame from showing around the
        // layout's own background.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setOnClickListener() {
        binding.btnNegative.setOnClickListener{
            FirebaseUtil.logAction(context, "preventPopupCancel")
            // The listener is nullable, so if the host never sets it the dialog simply dismisses
            // without navigating.
            onDismissListener?.goToDeleteReasonFragment()
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            FirebaseUtil.logAction(context, "preventPopupOK")
            dismiss()
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission rewrites every bound view from the current Message.
            viewModel.waitCancel.collect {
                binding.tvEventTitle.text = it.title

                binding.tvTitle.text = it.header
                binding.tvEventInfo.setBoldTextWithoutBrackets(it.body)

                // Glide is tied to this fragment's lifecycle, and a failed image load shows
                // ic_wait_cancel instead.
                Glide.with(this@WaitCancelDialog)
                    .load(it.imageUrl)
                    .error(R.drawable.ic_wait_cancel)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivImg)

                // Rows are appended and never cleared, so each emission that carries footers adds
                // more bullet rows to llCont, while a null list adds none.
                it.footers?.forEach { cont -> addViewCont(cont) }
            }
        }
    }

    private fun addViewCont(cont: String) {
        // Inflated without a parent, so the row's root layout params are dropped and llCont
        // applies its default params when adding it.
        val itemBinding = ItemDialogWaitCancelBinding.inflate(layoutInflater)
        itemBinding.tvDott.text = "•"
        itemBinding.tvDesc.text = cont
        binding.llCont.addView(itemBinding.root)
    }
}
