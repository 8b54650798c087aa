/*
 * Shows a dialog that describes one fare service item received through navigation arguments.
 * onCreateView inflates the binding and calls init, which sets the service image, title, summary
 * and logo visibility and then adds one row per DetailInfo to layoutDesc. It then wires the close
 * button. The window size and background are applied later, in onResume. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.lorrilia.im.user.core.remote.common.FareCallType
import com.lorrilia.im.user.core.remote.model.common.DetailInfo
import com.lorrilia.im.user.feature.designated.R
import com.lorrilia.im.user.feature.designated.databinding.FragmentDesignatedServiceDescDialogBinding
import com.lorrilia.im.user.feature.designated.databinding.ItemDesignatedServiceDescBinding
import com.lorrilia.im.user.feature.invmap.comm.Extension

class DesignatedServiceDescDialog: DialogFragment() {
    private var _binding: FragmentDesignatedServiceDescDialogBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    val binding get() = _binding!!

    private val args by navArgs<DesignatedServiceDescDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, and ignores the inflater
        // and container parameters.
        _binding = FragmentDesignatedServiceDescDialogBinding.inflate(layoutInflater)

        init()
        setOnClickListener()

        return binding.root
    }

    private fun setWindowSize() {
        // Resources.getSystem gives the whole display's width, not the width of the activity
        // window.
        val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
        // The card is the display width less the pixel value Extension.DpToPx returns for 40.
        val cardWidth = deviceWidth - Extension.DpToPx(40)

        dialog?.window?.setLayout(cardWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        // Swaps the dialog's default window background for a transparent one, so only the inflated
        // layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun init() {
        args.serviceInfo.run {
            binding.imgService.setImageResource(
                if (this.callType == FareCallType.Standard.type) R.drawable.ic_standard_service
                else R.drawable.ic_premium_service
            )
            binding.textServiceTitle.text = this.detailTitle
            binding.textSummary.text = this.summary
            // The logo shows only for the exact string "Y"; "y", "N" or null all hide it.
            binding.imgLogo.visibility = if (this.isCallTypeNameLogo == "Y") View.VISIBLE
            else View.GONE

            addServiceDescription(this.detailInfo)
        }
    }

    private fun addServiceDescription(detailInfo: List<DetailInfo>) {
        // Clearing first keeps rows from piling up if this runs again on the same view.
        binding.layoutDesc.removeAllViews()

        // Rows are added in list order; an empty list leaves layoutDesc empty. The list built by
        // map is not used.
        detailInfo.map {
            val inflater = LayoutInflater.from(context)
            // Each row is inflated detached and is attached to layoutDesc by the addView call
            // below.
            val descItemBinding = ItemDesignatedServiceDescBinding.inflate(inflater, null, false)

            descItemBinding.run {
                textTitleDesc.text = it.title
                textBodyDesc.text = it.body

                binding.layoutDesc.addView(root)
            }
        }
    }

    private fun setOnClickListener() {
        binding.btnClose.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, after the dialog is shown, so the width is applied again whenever
        // the fragment comes back to the foreground.
        setWindowSize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not kept alive; any later use of
        // binding throws.
        _binding = null
    }
}
