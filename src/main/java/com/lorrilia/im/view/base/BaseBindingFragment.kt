/*
 * Holds a subclass-supplied view binding whose root becomes the fragment's view, and clears it
 * when the view is destroyed.
 */
package com.lorrilia.im.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VB : ViewBinding, VM : ViewModel> : BaseFragment<VM>() {
    private var _binding: VB? = null
    /**
     * Non-null access that throws outside the span from onCreateView to onDestroyView.
     */
    val binding: VB get() = _binding!!
    abstract fun getViewBinding(): VB
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        _binding = getViewBinding()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
