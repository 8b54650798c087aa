/*
 * Shows a car model's detail title, summary and one description row per detailInfo entry, in a
 * dialog sized from the full screen. onCreate builds the view in a fixed order, then wires two
 * buttons. The start button dismisses, logs an analytics action and notifies the listener, while
 * the close button only dismisses.
 */
package com.lorrilia.im.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.databinding.DialogDesignatedDescBinding
import com.lorrilia.im.databinding.ItemCarmodelDialogDescBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.DpToPx
import com.lorrilia.im.util.setSpannableText

class DesignatedDescDialog(
    context: Context,
    private val carModelInfo: CarModelModel,
    private val designatedDescDialogListener: DesignatedDescDialogListener
) : Dialog(context) {
    private val descDialogListener = designatedDescDialogListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogDesignatedDescBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setWindowSize()
        setDialogDesc(binding)
        setOnClickListener(binding)
    }

    private fun setWindowSize() {
        // Sizes come from the system display metrics minus the DpToPx values for 40 and 100, not
        // from the dialog's own context.
        val dialogWidth =
            (Resources.getSystem().displayMetrics.widthPixels - 40.DpToPx())
        val dialogHeight =
            (Resources.getSystem().displayMetrics.heightPixels - 100.DpToPx())
        window?.setLayout(dialogWidth, dialogHeight)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setDialogDesc(binding: DialogDesignatedDescBinding) {
        binding.textDesignatedTitle.text = carModelInfo.detailTitle
        binding.textDesignatedSummary.text = carModelInfo.summary
        for (i in carModelInfo.detailInfo) {
            binding.llCont.run {
                // Inflated with attachToParent true, so each row is appended to llCont in list
                // order. An empty detailInfo adds no rows.
                val viewBinding = ItemCarmodelDialogDescBinding.inflate(layoutInflater, this, true)
                viewBinding.tvDesc.setSpannableText(i.body, 20)
            }
        }
    }

    private fun setOnClickListener(binding: DialogDesignatedDescBinding) {
        binding.btnStartDesignated.setOnClickListener {
            // Dismisses before logging and calling back, so the listener runs with this dialog
            // already closing.
            dismiss()
            FirebaseUtil.logAction(context, "carListMoveToRD")
            descDialogListener.clickStartDesignatedService()
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    interface DesignatedDescDialogListener {
        fun clickStartDesignatedService()
    }
}
