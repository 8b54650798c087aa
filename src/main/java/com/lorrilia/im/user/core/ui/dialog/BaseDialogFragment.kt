/*
 * A Dagger-enabled dialog fragment base that gets an activity-scoped ViewModel in onCreate and
 * inflates layoutRes in onCreateView. It calls initialize once the view exists, so subclasses can
 * use viewModel and the view together there.
 */
package com.lorrilia.im.user.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseDialogFragment<T : ViewModel> : DialogFragment(), HasSupportFragmentInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Child fragments of this dialog are injected through childFragmentInjector.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector

    /**
     * Reading this before onCreate throws, because it is lateinit.
     */
    lateinit var viewModel : T

    abstract fun viewModel() : Class<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because it is scoped to the host activity, this dialog shares the same instance with the
        // activity and with its other fragments that ask for the same class. requireActivity
        // throws if the dialog is not attached.
        viewModel = ViewModelProvider(requireActivity()).get(viewModel())
    }

    abstract fun layoutRes(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    abstract fun initialize()
}
