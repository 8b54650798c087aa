/*
 * Category menu for usage history: it wires the back button and sends taps on the taxi and
 * replacement entries through the navigation controller to the matching history fragment, using
 * the generated directions.
 */
package com.lorrilia.im.view.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lorrilia.im.databinding.FragmentUsedCategoryBinding
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.util.attachBackPressClick

class UsedCategoryFragment : BaseFragment<FragmentUsedCategoryBinding>() {
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentUsedCategoryBinding {
        // Uses the fragment's own layoutInflater, so the passed inflater and parent go unused and
        // the root is inflated without a parent.
        return FragmentUsedCategoryBinding.inflate(layoutInflater)
    }

    override fun initUI(view: FragmentUsedCategoryBinding) {
        attachBackPressClick(binding.btnBack)
        binding.taxiHistory.root.setOnClickListener {
            findNavController().navigate(UsedCategoryFragmentDirections.actionUsedCategoryFragmentToTaxiHistoryFragment())
        }
        binding.replacementHistory.root.setOnClickListener {
            // The replacement entry leads to the designated history screen.
            findNavController().navigate(UsedCategoryFragmentDirections.actionUsedCategoryFragmentToDesignatedHistoryFragment())
        }
    }
}
