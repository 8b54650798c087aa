/*
 * Gives bottom sheet fragments Dagger injection and a view binding lifecycle: onAttach injects
 * before super, onCreateView stores the binding the subclass inflates, onViewCreated passes it to
 * initUI, and onDestroy drops it. Child fragments find their injector through
 * supportFragmentInjector.
 */
package com.lorrilia.im.user.core.ui.comm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Injected bottom sheet built on a view binding, injected in onAttach like BaseCommDialog.
 */
abstract class BaseBottomSheetDialog<VB : ViewBinding> : BottomSheetDialogFragment(), HasSupportFragmentInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector

    private var _binding: VB? = null
    /**
     * Non-null from onCreateView until onDestroy.
     */
    val binding get() = _binding!!

    abstract fun inflate(inflater: LayoutInflater, parent: ViewGroup?): VB

    abstract fun initUI(view: VB)

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so injected fields, childFragmentInjector among them, are set
        // before any later callback needs them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI gets the binding only after super.onViewCreated, once the view is the fragment's
        // own.
        initUI(binding)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super so super.onDestroy can still reach the views; binding throws a
        // NullPointerException afterwards.
        _binding = null
    }
}
