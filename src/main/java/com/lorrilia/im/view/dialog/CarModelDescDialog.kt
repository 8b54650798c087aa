/*
 * Near-full-screen dialog that describes one car model from a CarModelModel. It shows a header
 * image, a name and a logo chosen by dispatch type and service type, then the summary. Each
 * detailInfo entry adds a title view and a body view to llCont, and body links open a web
 * activity. Closing tells the listener first and then dismisses.
 */
package com.lorrilia.im.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.CarListCallType
import com.lorrilia.im.data.model.CarModelModel
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.databinding.DialogCarmodelDescBinding
import com.lorrilia.im.databinding.ItemCarmodelDialogDescBinding
import com.lorrilia.im.databinding.ItemCarmodelDialogTitleBinding
import com.lorrilia.im.user.core.remote.model.common.DetailLink
import com.lorrilia.im.util.DpToPx
import com.lorrilia.im.util.TextLinkOnClickListener
import com.lorrilia.im.util.linkText
import com.lorrilia.im.util.setSpannableText

class CarModelDescDialog(
    context: Context,
    private val carModelInfo: CarModelModel,
    private val carModelListener: CarModelDescDialogListener,
) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogCarmodelDescBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The size comes from the system display metrics minus fixed dp margins. If 40.DpToPx()
        // gives 120 on a 1080-pixel-wide screen, the dialog is 960 px wide.
        val dialogWidth = Resources.getSystem().displayMetrics.widthPixels - 40.DpToPx()
        val dialogHeight = Resources.getSystem().displayMetrics.heightPixels - 100.DpToPx()
        window?.setLayout(dialogWidth, dialogHeight)
        // A transparent window background leaves the inflated layout as the only visible
        // background.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The MAGICRIDE dispatch type is checked first and uses fixed resources, so the service
        // type, imageUrl and isLogo are ignored for it.
        if (carModelInfo.dispatchType == CarListCallType.MAGICRIDE.type) {
            binding.ivCar.setImageResource(R.drawable.ic_carmodel_magic_ride_big)
            binding.tvCarName.text = context.getString(R.string.magic_ride_guide)
            binding.ivLogo.visibility = View.GONE
        } else {
            // BLACK and IM use bundled drawables, and every other service index loads imageUrl
            // remotely.
            if (carModelInfo.carServiceIdx == CarServiceType.BLACK.type) {
                binding.ivCar.setImageResource(R.drawable.ic_carmodel_black_big)
            } else if (carModelInfo.carServiceIdx == CarServiceType.IM.type) {
                binding.ivCar.setImageResource(R.drawable.ic_carmodel_im_big)
            } else {
                Glide.with(context)
                    .load(carModelInfo.imageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // A failed load hides the image entirely. Returning false still lets
                            // Glide run its own failure handling on the target.
                            binding.ivCar.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Returning false lets Glide put the loaded drawable into ivCar
                            // itself.
                            return false
                        }
                    })
                    .into(binding.ivCar)
            }

            // Only an exact "Y" shows the logo, and null or any other value hides it. The name is
            // set the same way in both branches.
            if (carModelInfo.isLogo == "Y") {
                binding.ivLogo.visibility = View.VISIBLE
                binding.tvCarName.text = carModelInfo.carServiceListName
            } else {
                binding.ivLogo.visibility = View.GONE
                binding.tvCarName.text = carModelInfo.carServiceListName
            }
        }

        binding.tvCarDesc.text = carModelInfo.summary

        // Views are appended in list order as title then body pairs. An empty list adds nothing
        // below the summary.
        for (modelInfo in carModelInfo.detailInfo) {
            addViewTitle(binding, modelInfo.title)
            addViewContent(binding, modelInfo.body, modelInfo.link)
        }

        binding.btnClose.setOnClickListener {
            // The listener is notified before dismiss() runs.
            carModelListener.clickCloseBtn()
            dismiss()
        }
    }

    private fun addViewTitle(
        dialogBinding: DialogCarmodelDescBinding,
        title: String?,
    ) {
        // The view is inflated against llCont so its layout params resolve, but it is not
        // attached, because addView adds it next.
        val ItemBinding = ItemCarmodelDialogTitleBinding.inflate(layoutInflater, dialogBinding.llCont, false)
        ItemBinding.tvTitle.text = title
        dialogBinding.llCont.addView(ItemBinding.root)
    }

    private fun addViewContent(dialogBinding: DialogCarmodelDescBinding, content: String?, linkArray: ArrayList<DetailLink>?) {
        val ItemBinding = ItemCarmodelDialogDescBinding.inflate(layoutInflater, dialogBinding.llCont, false)
        val tvDesc = ItemBinding.tvDesc
        // A null body is shown as an empty string.
        tvDesc.setSpannableText(content.orEmpty(), 20)
        setLinkTextView(tvDesc, content, linkArray)
        dialogBinding.llCont.addView(ItemBinding.root)
    }

    private fun setLinkTextView(
        textView: TextView,
        str: String?,
        linkArray: ArrayList<DetailLink>?,
    ) {
        // A null or empty link list falls back to plain text. Otherwise LinkMovementMethod is
        // installed so the clickable spans added by linkText receive taps.
        if (linkArray != null && linkArray.isNotEmpty()) {
            textView.setMovementMethod(LinkMovementMethod.getInstance())
            textView.linkText(
                str.orEmpty(),
                ContextCompat.getColor(context, R.color.blue_primary),
                linkArray,
                object : TextLinkOnClickListener {
                    override fun onClick(v: View, link: String) {
                        // Each tapped link string goes straight to a web activity launched from
                        // the dialog's context.
                        IntentHandler.launchWebActivity(context, link)
                    }
                },
            )
        } else {
            textView.text = str
        }
    }

    /**
     * Implemented by the caller to react when the close button is tapped.
     */
    interface CarModelDescDialogListener {
        fun clickCloseBtn()
    }
}
