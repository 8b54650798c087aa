/*
 * Base class for fragments shown inside the call screen. Each subclass's view binding is inflated
 * into the ll_container of a shared wrapper layout. All these fragments share the activity-scoped
 * CallMainViewModel. After the activity is created, the subclass is initialised, and the first
 * non-zero measured height of the container is published once to heightFragment.
 */
package com.lorrilia.im.view.base.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.lorrilia.im.R
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.main.CallMainViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

/**
 * The factory receives the inflater, the wrapper's container and true, so the binding attaches its
 * root to ll_container itself.
 */
abstract class CallBaseFragment<VB: ViewBinding> (private val generateViewBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB) : DaggerFragment() {
    private var _binding: VB? = null

    /**
     * Throws until onCreateView has set _binding, so subclasses may touch it only from
     * initialize() onward.
     */
    val binding get() = _binding!!
    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    lateinit var viewModel: CallMainViewModel

    protected abstract fun initialize()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Holds the context from attach until onDetach clears it. The layout callback reads it to
        // skip work once the fragment is detached.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity(), so every fragment of the same activity gets one shared
        // CallMainViewModel instance. The injected factory must already be set at this point.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(
            CallMainViewModel::class.java
        )
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_base_fragment, container, false)

        val layout = view.findViewById<LinearLayout>(R.id.ll_container)
        _binding = generateViewBinding(inflater, layout, true)

        // The wrapper, not the subclass binding's root, becomes the fragment view.
        return view
    }

    /**
     * Ensures the height is posted once per fragment instance, even if another layout pass reaches
     * the listener before it is removed.
     */
    private var init = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialize()

        view?.findViewById<View>(R.id.ll_container)?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (mContext == null) {
                        return
                    }

                    val height = it.measuredHeight
                    // A zero height means the container has not been measured yet. The listener
                    // stays registered and waits: a first pass at 0 is skipped, and a later pass
                    // at 840 posts 840.
                    if (height == 0) {
                        return
                    }

                    if (init) {
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        return
                    }

                    LogUtil.i("height : $height")
                    init = true
                    // Observers of heightFragment get the container height in pixels.
                    viewModel.heightFragment.value = height
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }


    var mContext: Context? = null
    override fun onDetach() {
        super.onDetach()
        mContext = null
    }
}
