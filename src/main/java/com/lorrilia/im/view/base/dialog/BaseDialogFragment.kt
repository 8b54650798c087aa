/*
 * Base dialog fragment whose subclasses pass a factory with the shape of a generated binding's
 * inflate (inflater, parent, attachToParent) to the constructor. The ViewModel is resolved in
 * onCreate from the activity's scope. The view comes from the factory in onCreateView, and
 * subclass setup runs in initialize once the view exists. The root view is then padded by the
 * system-bar insets. The binding lives only between onCreateView and onDestroyView.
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

/**
 * Base dialog fragment (ViewModel + ViewBinding + Dagger injection).
 *
 * The binding is created through [generateBinding] and released in [onDestroyView].
 * Edge-to-edge layout is handled by [applyEdgeToEdgeIfNeeded].
 */
abstract class BaseDialogFragment<VB : ViewBinding, T : ViewModel>(
    private val generateBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment(), HasSupportFragmentInjector {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    protected val binding get() = _binding!!
    lateinit var viewModel: T

    @Inject lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is the owner, so the instance outlives this dialog and is shared with
        // others in the same activity that request the same class.
        viewModel = ViewModelProvider(requireActivity())[viewModel()]
        @Suppress("DEPRECATION")
        setStyle(STYLE_NO_FRAME, R.style.BaseDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = generateBinding(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize runs before the insets listener is installed.
        initialize()
        applyEdgeToEdgeIfNeeded(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Edge-to-edge handling.
     *
     *  - [WindowCompat.setDecorFitsSystemWindows] (false): lets the dialog
     *    window extend behind the system bars so content can be drawn edge-to-edge.
     *  - Applies view padding from WindowInsets so content stays visible despite
     *    the system bars.
     */
    private fun applyEdgeToEdgeIfNeeded(view: View) {
        dialog?.window?.let { window ->
             WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        // The listener ignores its view argument and pads the captured view, which is the same
        // root.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(sysBars.left, sysBars.top, sysBars.right, sysBars.bottom)
            // Consuming the insets keeps them from being dispatched on to child views.
            WindowInsetsCompat.CONSUMED
        }
    }

    abstract fun initialize()
    abstract fun viewModel(): Class<T>

    /**
     * Single-method callback for dismissal, declared here for users of this class to implement.
     */
    interface DismissListener { fun onDismissed() }
}
