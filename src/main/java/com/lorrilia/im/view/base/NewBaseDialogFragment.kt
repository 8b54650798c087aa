/*
 * Dialog base that does its own Dagger injection and serves as injector host for its child
 * fragments. The lifecycle runs injection in onAttach, inflate() in onCreateView, then
 * setNavigator() and initialize() in onViewCreated, and drops the binding in onDestroyView.
 */
package com.lorrilia.im.view.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Dialog fragment with a view binding from inflate() and a navigator N from setNavigator(), taken
 * when the view is created. initialize() runs after both are set.
 */
abstract class NewBaseDialogFragment<VB : ViewBinding, N> : DialogFragment(), HasSupportFragmentInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    private var _binding: VB? = null

    /**
     * Valid between onCreateView and onDestroyView.
     */
    val binding: VB get() = _binding!!

    var navigator: N? = null

    abstract fun inflate(inflater: LayoutInflater, parent: ViewGroup?): VB

    abstract fun setNavigator(): N

    abstract fun initialize()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so childFragmentInjector is set before any child
        // fragment can ask for it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Child fragments injected through AndroidSupportInjection get their injector from this
     * dialog.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before initialize() so subclass setup can use navigator; it is replaced each
        // time the view is recreated.
        navigator = setNavigator()
        initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; reading binding after this throws NullPointerException through !!.
        _binding = null
    }
}
