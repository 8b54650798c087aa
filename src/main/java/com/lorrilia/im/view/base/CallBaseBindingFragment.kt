/*
 * Wraps a subclass's view binding inside a shared container layout and fetches an activity-scoped
 * CallMainViewModel through an injected factory. It also reports the container's first non-zero
 * measured height to that view model. DaggerFragment injects during onAttach, so the factory is
 * ready when onCreate reads it. onActivityCreated runs the subclass's initialize and then
 * registers a one-shot layout listener. The binding lives from onCreateView to onDestroyView, and
 * mContext from onAttach to onDetach.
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

abstract class CallBaseBindingFragment<VB : ViewBinding, VM : ViewModel> : DaggerFragment() {
    private var _binding: VB? = null
    val binding: VB get() = _binding!!

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    lateinit var viewModel: CallMainViewModel

    var mContext: Context? = null

    abstract fun getViewBinding(): VB

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment built on this base within one activity shares
        // the same view model instance.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModeFactory
        ).get(CallMainViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var view = inflater.inflate(R.layout.fragment_base_fragment, container, false)
        _binding = getViewBinding()
        // The binding root is nested in the container; the container view, not the binding root,
        // is returned as the fragment's view.
        view.findViewById<LinearLayout>(R.id.ll_container)!!.addView(binding.root)
        return view
    }

    abstract fun initialize()

    /**
     * Ensures the height is published once per fragment instance, even if a further layout pass
     * arrives before the listener is removed.
     */
    private var init = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialize()


        val parentLayout = view?.findViewById<LinearLayout>(R.id.ll_container)
        if (parentLayout != null)
        parentLayout.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (mContext == null) {
                        return
                    }

                    val result = parentLayout.measuredHeight

                    // Layout passes before the container has been measured report zero and are
                    // ignored; the listener stays registered for a later pass.
                    if (result == 0)
                        return


                    if (init)
                        return

                    LogUtil.i("height : " + result)
                    init = true
                    viewModel.heightFragment.value = result
                    parentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                }
            })


    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }
}
