/*
 * Base dialog fragment that takes its ViewModel from the hosting activity's scope, builds its view
 * from the subclass's getViewBinding, and pads the root by the system-bar insets. onCreate
 * resolves viewModel from the class returned by viewModel(). onCreateView stores the binding, and
 * onViewCreated runs initialize before setting up insets. onDestroyView clears the binding, so
 * reading binding outside the view's lifetime throws. Child fragments are injected through the
 * Dagger-supplied childFragmentInjector.
 */
package com.lorrilia.im.view.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lorrilia.im.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseBindingDialogFragment<VB:ViewBinding, T:ViewModel> : DialogFragment(),HasSupportFragmentInjector {

    //binding
    private var _binding: VB? = null
    val binding: VB
        get() = _binding!!
    //View Model
    lateinit var viewModel: T

    //DI
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Using the activity as owner means dialogs in the same activity that request the same
        // class get one shared instance.
        viewModel = ViewModelProvider(requireActivity()).get(viewModel())
        @Suppress("DEPRECATION")
        setStyle(STYLE_NO_FRAME, R.style.BaseDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getViewBinding receives no inflater or container, so the subclass must inflate the
        // layout itself.
        _binding = getViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        applyEdgeToEdgeIfNeeded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun applyEdgeToEdgeIfNeeded() {
        dialog?.window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        // The listener pads the root by the left, top, right and bottom system-bar insets. For
        // example, a 24px status bar and a 48px navigation bar give top 24 and bottom 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBarsInsets.left,
                systemBarsInsets.top,
                systemBarsInsets.right,
                systemBarsInsets.bottom
            )
            // Returning CONSUMED means no child of the root receives these insets.
            WindowInsetsCompat.CONSUMED
        }
    }


    abstract fun viewModel():Class<T>
    abstract fun getViewBinding(): VB
    abstract fun initialize()

}
