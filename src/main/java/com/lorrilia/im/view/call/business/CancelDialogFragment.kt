/*
 * Inflates the cancel list layout and obtains the CancelDialogViewModel scoped to the hosting
 * activity, so every fragment of that activity receives the same instance. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.lorrilia.im.view.call.business

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.databinding.FragmentListCancelBinding
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Content of CancelDialogActivity: the cancel list page, sharing the activity's
 * CancelDialogViewModel.
 */
class CancelDialogFragment : DaggerFragment() {

    /**
     * Injected by DaggerFragment in onAttach, so it is set before onCreate reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: CancelDialogViewModel

    private var _binding: FragmentListCancelBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CancelDialogViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentListCancelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree, because the fragment can outlive its view, for example on the
        // back stack.
        _binding = null
    }
}
