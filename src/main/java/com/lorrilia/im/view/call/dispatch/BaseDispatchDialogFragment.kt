/*
 * Provides a frameless dialog fragment base that shares a ViewModel with its host activity and
 * gives child fragments the injected Dagger injector. Subclasses supply the layout, the ViewModel
 * class and an initialize hook. onCreate resolves the ViewModel, onCreateView inflates layoutRes,
 * and onViewCreated then calls initialize, so viewModel and the view both exist when initialize
 * runs.
 */
package com.lorrilia.im.view.call.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseDispatchDialogFragment<T : ViewModel> : DialogFragment(),
    HasSupportFragmentInjector {
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    lateinit var viewModel: T
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping the provider to requireActivity() lets every fragment of the same activity get
        // the same instance. It also means this throws if the fragment is not yet attached.
        viewModel = ViewModelProvider(requireActivity()).get(viewModel())

        setStyle(STYLE_NO_FRAME, R.style.BaseDialogFragment)
    }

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

    abstract fun layoutRes(): Int
    abstract fun viewModel(): Class<T>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return childFragmentInjector
    }
}
