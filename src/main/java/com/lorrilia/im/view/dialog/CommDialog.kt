/*
 * Generic dialog driven entirely by a CommDialogBuilder. onCreate copies the builder's cancel
 * settings, then fills the title, content, error text, content gravity and buttons. Each text
 * field is made visible only when its string is non-empty. Both buttons send their clicks to
 * builder.listenerDialog. The positive button first checks the network dialog state of the host
 * BaseActivity.
 */
package com.lorrilia.im.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.databinding.DialogCommBinding
import com.lorrilia.im.util.setSpannableColorText
import com.lorrilia.im.view.base.BaseActivity

class CommDialog(
    val mContext: Context,
    private val builder: CommDialogBuilder,
) : Dialog(mContext, R.style.CommDialog), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCommBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cancel listener is copied from the builder as is, so it fires only for cancellation
        // (back press or outside touch when allowed), not for button clicks.
        setCancelable(builder.isCancelable)
        setCanceledOnTouchOutside(builder.isCancelableTouchOutside)
        setOnCancelListener(builder.onCancelListener)

        setDialogTitle(binding, builder.title)
        setDialogCont(binding, builder.cont)
        setDialogError(binding, builder.error)
        setGravity(binding, builder.gravity)
        setButton(binding, builder.buttonTexts)
    }

    private fun setDialogTitle(
        binding: DialogCommBinding,
        title: String,
    ) {
        // An empty title returns early and leaves tvTitle in whatever state the layout gives it.
        if (title.isEmpty()) {
            return
        }
        binding.tvTitle.text = title
        binding.tvTitle.visibility = View.VISIBLE
    }

    private fun setDialogCont(
        binding: DialogCommBinding,
        cont: String,
    ) {
        if (cont.isEmpty()) {
            return
        }

        // Precedence is HTML first, then highlighting of builder.target, then plain text. A
        // non-empty target is ignored when isHtmlCont is true.
        if (builder.isHtmlCont) {
            AndroidUtil.htmlIntoTextView(binding.tvCont, cont)
        } else if (builder.target != "") {
            binding.tvCont.setSpannableColorText(cont, builder.target)
        } else {
            binding.tvCont.text = cont
        }
        binding.tvCont.visibility = View.VISIBLE
    }

    private fun setDialogError(
        binding: DialogCommBinding,
        msg: String,
    ) {
        if (msg.isEmpty()) {
            return
        }

        binding.tvError.text = msg
        binding.tvError.visibility = View.VISIBLE
    }

    private fun setGravity(
        binding: DialogCommBinding,
        gravity: Int,
    ) {
        // Gravity is applied even when the content text is empty and tvCont was never shown.
        binding.tvCont.gravity = gravity
    }

    private fun setButton(
        binding: DialogCommBinding,
        btns: ArrayList<String>,
    ) {
        // One text gives a single positive button with the one-button background. Two texts put
        // index 0 on the positive button and index 1 on the negative one. Any other count, 0 or 3
        // and up, shows only a positive button labelled with the default confirm string and
        // ignores the texts.
        if (btns.size == 1) {
            binding.btnPositive.visibility = View.VISIBLE
            binding.btnPositive.text = btns[0]
            binding.btnPositive.setOnClickListener(this)
            binding.btnPositive.setBackgroundResource(R.drawable.bg_comm_dialog_one)
        } else if (btns.size == 2) {
            binding.btnNegative.visibility = View.VISIBLE
            binding.btnNegative.text = btns[1]
            binding.btnNegative.setOnClickListener(this)
            binding.btnPositive.visibility = View.VISIBLE
            binding.btnPositive.text = btns[0]
            binding.btnPositive.setOnClickListener(this)
        } else {
            binding.btnPositive.visibility = View.VISIBLE
            binding.btnPositive.text = context.getString(R.string.common_confirm)
            binding.btnPositive.setOnClickListener(this)
            binding.btnPositive.setBackgroundResource(R.drawable.bg_comm_dialog_one)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_negative -> {
                // The dialog is not dismissed here. The builder's listener receives the dialog and
                // decides.
                builder.listenerDialog.onClick(this, DialogListener.DIALOG_BTN_NEGATIVE)
            }
            R.id.btn_positive -> {
                // If mContext is not a BaseActivity, the cast throws, the exception is swallowed,
                // and the click goes to the listener unchecked.
                try {
                    val baseActivity = mContext as BaseActivity<*>
                    // While the activity reports a network dialog, this button only dismisses and
                    // the listener is not called.
                    if (baseActivity.isShowingNetworkDialog()) {
                        dismiss()
                        return
                    }
                    // If the activity shows a dialog but neither the retry-network check nor
                    // checkNetworkDialog() passes, the click is dropped: no dismiss and no
                    // listener call.
                    if (baseActivity.isShowingDialog() && !baseActivity.isShowingRetryNetworkDialog() && !baseActivity.checkNetworkDialog()) {
                        return
                    }
                } catch (ignored: Exception) {
                }
                builder.listenerDialog.onClick(this, DialogListener.DIALOG_BTN_POSITIVE)
            }
        }
    }
}
