/*
 * Subclasses give a layout ID, a view model class and a setup hook, and the base calls them in
 * lifecycle order: the view model in onCreate, the layout in onCreateView, initialize() in
 * onActivityCreated.
 */
package com.lorrilia.im.view.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Fragment that inflates layoutRes() and shares the host activity's view model of class
 * viewModel(). initialize() runs once the view exists.
 */
abstract class BaseFragment<VM : ViewModel> : DaggerFragment() {

    /**
     * Set by DaggerFragment's injection in onAttach, which comes before onCreate, where the
     * factory is first used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Renamed getter so it does not clash on the JVM with the explicit getViewModel() below.
     */
    @get:JvmName("viewModelInstance")
    lateinit var viewModel: VM

    var mContext: Context? = null

    fun getViewModel(): VM = viewModel

    @LayoutRes
    abstract fun layoutRes(): Int

    abstract fun viewModel(): Class<VM>

    abstract fun initialize()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity(), so every fragment of the same activity asking for the same
        // class gets one shared instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(viewModel())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutRes(), container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialize()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the fragment keeps no context afterwards; reads after this see
        // null.
        mContext = null
    }
}
