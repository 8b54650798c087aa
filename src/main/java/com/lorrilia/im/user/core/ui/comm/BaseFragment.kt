package com.lorrilia.im.user.core.ui.comm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.lorrilia.im.user.core.ui.utils.DialogContainer
import dagger.android.support.DaggerFragment

/**
 * Injected fragment built on a view binding. Subclasses inflate the binding and set up their views
 * in initUI. It is also a DialogContainer, so DialogUtil shows its dialogs on the child fragment
 * manager.
 */
abstract class BaseFragment<VB : ViewBinding> : DaggerFragment(), DialogContainer {
    private var _binding: VB? = null
    /**
     * Non-null from onCreateView until onDestroy.
     */
    val binding get() = _binding!!

    abstract fun inflate(inflater: LayoutInflater, parent: ViewGroup?): VB

    /**
     * Runs once the view exists; view is the same object as binding.
     */
    abstract fun initUI(view: VB)

    override val ctx: Context
        get() = requireContext()

    override val fm: FragmentManager
        get() = childFragmentManager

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
        initUI(binding)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
