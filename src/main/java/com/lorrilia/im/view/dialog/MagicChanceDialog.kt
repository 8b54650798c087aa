/*
 * Shows a modal "magic chance" offer taken from the activity-scoped CallMainViewModel, filling the
 * title, both buttons and a list of detail rows from its magicChanceModel. The dialog closes
 * itself once the shared magicChanceTimer drops below one, and it ignores outside touches and
 * every key, including back. Each button checks the network through the hosting CallMainActivity,
 * records "Y" or "N" through the view model, logs an event, tells the navigator and then
 * dismisses. viewModel is assigned in onCreate, so the observers in onViewCreated can rely on it.
 */
package com.lorrilia.im.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.databinding.DialogMagicChanceBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.setSpannableBold
import com.lorrilia.im.user.feature.invmap.comm.Extension
import com.lorrilia.im.util.setSpannableText
import com.lorrilia.im.view.main.CallMainActivity
import com.lorrilia.im.view.main.CallMainViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Implementing HasSupportFragmentInjector lets child fragments be injected from
 * childFragmentInjector.
 */
class MagicChanceDialog : DialogFragment(), HasSupportFragmentInjector {

    companion object {

        const val FRAGMENT_TAG = "MagicChanceDialog"

        fun newInstance(): MagicChanceDialog {

            return MagicChanceDialog()
        }
    }

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    private var _binding: DialogMagicChanceBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector

    lateinit var viewModel: CallMainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(context, "magicChancePopup")
        // in order to using with main activity's view model
        viewModel = ViewModelProvider(requireActivity()).get(CallMainViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Get view data binding
        _binding = DialogMagicChanceBinding.inflate(layoutInflater)

        // The margin is subtracted once from the full width, not once per side.
        val margin = 20
        // If DpToPx(20) returns 60, a 1080px-wide screen gives a 1020px dialog.
        val width = Resources.getSystem().displayMetrics.widthPixels - Extension.DpToPx(margin)

        // 배경 뒤에 깔려있는 레이아웃과 그 윗 레이아웃을 감싸고 잇는 레이아웃의 사이즈를 늘려준다.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog window already exists here because DialogFragment runs onCreateDialog before
        // onCreateView.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog: Dialog = super.onCreateDialog(savedInstanceState)

        // Both calls are needed, since setCancelable(false) alone still leaves the outside-touch
        // setting to be cleared.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // consume every key event so the dialog cannot be closed by keys
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(
                dialog: DialogInterface,
                keyCode: Int,
                event: KeyEvent
            ): Boolean {

                // Returning true consumes every key, back included, so only the code paths below
                // can close the dialog.
                return true
            }
        })

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // auto dismiss
        viewModel.magicChanceTimer.observe(viewLifecycleOwner) {
            // Null values are skipped, and the dialog dismisses when the timer value is zero or
            // negative.
            if (it != null) {
                if (it < 1) {
                    dismiss()
                }
            }
        }

        viewModel.magicChanceModel.observe(viewLifecycleOwner) {
            it?.also {

                requireView().findViewById<TextView>(R.id.tv_title).apply {
                    setSpannableBold(
                        this,
                        it.magicChanceInfo.summary,
                        it.magicChanceInfo.summaryEmphaticPhrase,
                        0
                    )
                }

                requireView().findViewById<Button>(R.id.btn_next).apply {

                    text = it.magicChanceInfo.declineButtonText
                }

                requireView().findViewById<Button>(R.id.btn_confirm).apply {
                    text = it.magicChanceInfo.acceptButtonText
                }

                // When detailInfo is null no rows are added, and each body is appended to ll_cont
                // in list order.
                it.magicChanceInfo.detailInfo?.also {

                    for (d in it) {
                        addViewCont(d.body)
                    }
                }
            }
        }

        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {

            // The cast requires the host to be CallMainActivity; otherwise it throws
            // ClassCastException.
            val activity = requireActivity() as CallMainActivity
            // When the network check fails, nothing is recorded and the dialog stays open.
            if (!activity.checkNetworkDialog()) {

                return@setOnClickListener
            }

            // The choice is stored before cancelNext notifies the navigator.
            setMagicChanceIsActive("N")
            FirebaseUtil.logAction(context, "magicChanceOff")
            cancelNext()
        }

        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener {

            val activity = requireActivity() as CallMainActivity
            if (!activity.checkNetworkDialog()) {

                return@setOnClickListener
            }

            setMagicChanceIsActive("Y")
            FirebaseUtil.logAction(context, "magicChanceOn")

            // With a null navigator this call is skipped, but the dialog is still dismissed.
            viewModel.navigator?.onMagicChance()
            // dismiss
            dismiss()
        }
    }

    /**
     * Notifies the navigator of the decline (skipped if navigator is null), then closes the
     * dialog.
     */
    private fun cancelNext() {
        viewModel.navigator?.onCancelMagicChance()

        // dismiss
        dismiss()
    }

    private fun setMagicChanceIsActive(isActive: String) {
        viewModel.setMagicChanceIsActive(isActive)
    }

    private fun addViewCont(str: String) {

        // Inflating with a null parent drops the item's root layout params, so addView gives it
        // the container's default params.
        val ll =
            layoutInflater.inflate(R.layout.item_magic_chance_dialog, null) as LinearLayout

        ll.findViewById<TextView>(R.id.tv_desc).apply {

            setSpannableText(this, str, 18)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_cont).addView(ll)
    }
}
