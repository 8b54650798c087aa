/*
 * The subclass passes an inflate function through the constructor and supplies a view model class
 * and a setup hook; onCreate fetches the view model, onCreateView builds the binding,
 * onViewCreated calls initialize(), and onDestroyView drops the binding.
 */
package com.lorrilia.im.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Fragment that inflates its binding through generateBinding and shares the host activity's view
 * model of class viewModel(). initialize() runs once the view exists.
 */
abstract class ViewModelFragment<VB : ViewBinding, VM : ViewModel>(
    private val generateBinding: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB
) : DaggerFragment() {

    private var _binding: VB? = null

    /**
     * Valid between onCreateView and onDestroyView.
     */
    val binding: VB get() = _binding!!

    /**
     * Set by DaggerFragment's injection in onAttach, before onCreate reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: VM

    abstract fun viewModel(): Class<VM>

    abstract fun initialize()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, so sibling fragments of one activity share the instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(viewModel())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = generateBinding(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws NullPointerException until the next onCreateView.
        _binding = null
    }

    fun showToastMessage(message: String?) {
        // Shows nothing when the fragment has no activity; runOnUiThread lets callers on other
        // threads use this.
        activity?.runOnUiThread {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
