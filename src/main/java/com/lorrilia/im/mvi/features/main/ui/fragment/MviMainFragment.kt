/*
 * Base for the main screen's fragments: it inflates a shared wrapper layout, places the subclass's
 * own binding inside the wrapper's llContainer, and hands that binding to the base fragment
 * through setViewBinding. After the activity is created it watches layout passes until the
 * container has a non-zero height, then stores that height in the view model's heightFragment and
 * unregisters. Subclasses only supply getViewBinding.
 */
package com.lorrilia.im.mvi.features.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.viewbinding.ViewBinding
import com.lorrilia.im.databinding.FragmentBaseFragmentBinding
import com.lorrilia.im.mvi.common.ui.MviBaseFragment
import com.lorrilia.im.mvi.features.main.MviMainAction
import com.lorrilia.im.mvi.features.main.MviMainIntent
import com.lorrilia.im.mvi.features.main.MviMainNavigator
import com.lorrilia.im.mvi.features.main.MviMainState
import com.lorrilia.im.mvi.features.main.MviMainViewModel
import com.lorrilia.im.util.LogUtil

abstract class MviMainFragment<VB: ViewBinding>: MviBaseFragment<MviMainIntent, MviMainAction, MviMainState, VB, MviMainNavigator, MviMainViewModel>(MviMainViewModel::class.java) {

    /**
     * Wrapper binding, set in onCreateView and read by the layout listener; the !! reads there
     * rely on onCreateView having run first.
     */
    private var _binding: FragmentBaseFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        _binding = FragmentBaseFragmentBinding.inflate(inflater, container, false)

        val root: View = _binding!!.root
        /** 동적으로 뷰 바인딩 해준다.  */
        val vb = _binding!!.llContainer
        // The subclass supplies its content binding, which is registered and added as a child of
        // llContainer before the wrapper root is returned.
        val viewBinding = getViewBinding(inflater, container)
        setViewBinding(viewBinding)
        vb.addView(viewBinding.root)

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val vto = _binding!!.llContainer.viewTreeObserver;
        // onGlobalLayout may run several times; the early returns keep the listener registered, so
        // a first pass measuring 0 is skipped and a later pass measuring, say, 640 is the one
        // published.
        vto.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if ( mContext == null ) return

                val measuredHeight = _binding!!.llContainer.measuredHeight
                if ( measuredHeight == 0 ) return

                LogUtil.i("height : $measuredHeight")

                viewModel.heightFragment.setValue(measuredHeight)
                // Removing itself right after publishing means the height is posted once for each
                // onActivityCreated call.
                _binding!!.llContainer.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

}
