/*
 * Shows the point-usage guide as a dialog: initialize asks PointViewModel to load the guide and
 * starts collecting its pointGuideState, and each Success list is rendered as one text row per
 * entry inside llDesc. onCreate applies a titleless dialog style, then onResume sizes the window
 * relative to the screen and makes its background transparent. An Error is passed to the hosting
 * BaseActivity's common dialog, while Loading leaves the view as it is.
 */
package com.lorrilia.im.view.point

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorrilia.im.R
import com.lorrilia.im.data.model.PointGuideModel
import com.lorrilia.im.databinding.FragmentPointGuideBinding
import com.lorrilia.im.databinding.ItemTextHeadBinding
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.util.DpToPx
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.base.dialog.BaseBindingDialogFragment

class PointGuideFragment :
    BaseBindingDialogFragment<FragmentPointGuideBinding, PointViewModel>() {
    override fun getViewBinding() = FragmentPointGuideBinding.inflate(layoutInflater)

    override fun viewModel() = PointViewModel::class.java

    override fun initialize() {
        // The load starts before collection begins; because pointGuideState is a StateFlow, the
        // collector still receives whatever value is current when it subscribes.
        viewModel.getPointGuide()

        getPointGuideState()

        binding.btnClose.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog)
    }

    override fun onResume() {
        super.onResume()
        // Sizes come from the system display metrics, so the dialog is 30dp narrower and 100dp
        // shorter than the screen; on a 1080px-wide screen at 3x density, 30dp is 90px and the
        // width becomes 990px.
        val width: Int = Resources.getSystem().displayMetrics.widthPixels - 30.DpToPx()
        val height: Int = Resources.getSystem().displayMetrics.heightPixels - 100.DpToPx()
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun getPointGuideState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so rows are only rebuilt while the dialog is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pointGuideState.collect {
                    when (it) {
                        is ViewState.Loading -> {
                            /* no op */
                        }
                        is ViewState.Success -> {
                            addPointGuideDescription(it.data)
                        }
                        is ViewState.Error -> {
                            (requireActivity() as BaseActivity<*>).showCommDialog(it.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * llDesc is cleared first, so each Success shows its list once.
     */
    private fun addPointGuideDescription(guideList: List<PointGuideModel>) {
        binding.llDesc.removeAllViews()
        guideList.forEach {
            val addView = ItemTextHeadBinding.inflate(layoutInflater)
            addView.textPointGuide.text = it.description
            binding.llDesc.addView(addView.root)
        }
    }
}
