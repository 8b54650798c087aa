/*
 * Fragment base that shares CallMainViewModel with its host activity and places the subclass's
 * binding inside a common container layout. After the activity is created it runs initialize, then
 * watches layout passes on the container and publishes its first non-zero measured height to the
 * view model's heightFragment. The binding exists only between onCreateView and onDestroyView.
 */
package com.lorrilia.im.view.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lorrilia.im.R
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.main.CallMainViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class CallViewModelFragment<VB : ViewBinding,VM : ViewModel>(
) : DaggerFragment() {

    private var _binding: VB? = null
    /**
     * Reading this throws outside the span from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    val binding get() = _binding!!

    lateinit var viewModel: CallMainViewModel

    @JvmSuppressWildcards
    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    var mContext: Context? = null
    private var init = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to requireActivity, so fragments of the same activity get the
        // same instance.
        viewModel =
            ViewModelProvider(requireActivity(),viewModeFactory).get(CallMainViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView =
            inflater.inflate(R.layout.fragment_base_fragment, container, false)
        this._binding = getViewBinding()
        // The subclass's binding root is added under ll_container, and the outer rootView is what
        // the fragment returns.
        rootView.findViewById<LinearLayout>(R.id.ll_container)!!.addView(binding.root)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun getViewBinding(): VB

    abstract fun initialize()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialize()
        val view = view
        if (view != null) {
            val viewById = view.findViewById<View>(R.id.ll_container)
            if (viewById != null) {
                viewById.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Layout callbacks that arrive after detach are ignored, because onDetach
                        // clears mContext.
                        if (mContext == null) {
                            return
                        }
                        val measuredHeight = viewById.measuredHeight
                        // A height of zero means the container has not been measured yet, so the
                        // listener stays attached for the next pass.
                        if (measuredHeight == 0) {
                            return
                        }
                        // The init flag makes the height post only once. For example, if the first
                        // measured height is 840, that value is published and the listener is
                        // removed. Because init is never reset, a later view of the same fragment
                        // instance does not post again.
                        if (!init) {
                            LogUtil.i("height : $measuredHeight")
                            init = true
                            viewModel.heightFragment.value = measuredHeight
                            viewById.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }
}
