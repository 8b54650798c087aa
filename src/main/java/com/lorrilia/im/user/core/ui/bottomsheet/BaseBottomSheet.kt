/*
 * Shows a bottom sheet with one row per menu entry, titled from that entry's string resource, and
 * passes each row tap to the listener along with the sheet. Rows are built in onActivityCreated
 * and tagged with their entry. Because of that tag, setSelectedMenu, called after the rows exist,
 * can find the matching row by equality and mark it checked.
 */
package com.lorrilia.im.user.core.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrilia.im.user.core.ui.R
import com.lorrilia.im.user.core.ui.databinding.ItemBottomSheetBinding
import com.lorrilia.im.user.core.ui.databinding.LayoutBottomSheetCommBinding

open class BaseBottomSheet<N : Any>(
    val menuList: ArrayList<N>,
    val listener: ItemOnClickListener
) : BottomSheetDialogFragment() {

    companion object {
        const val FRAGMENT_TAG = "BaseBottomSheet"
    }

    interface ItemOnClickListener {
        fun onClick(v: View, dialog: BottomSheetDialogFragment)
    }

    var _binding: LayoutBottomSheetCommBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it.
     */
    val binding get() = _binding!!

    /**
     * Used when the system recreates the fragment; the sheet then has no entries and taps do
     * nothing.
     */
    constructor() : this(arrayListOf(), object : ItemOnClickListener {
        override fun onClick(v: View, dialog: BottomSheetDialogFragment) {}
    })

    interface BaseMenu {
        val type: Int
    }

    override fun getTheme(): Int {
        return R.style.Theme_NoWiredStrapInNavigationBar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBottomSheetCommBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        menuList.forEach { menu ->
            val sheetBinding = ItemBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)
            binding.dropdownMenu.addView(sheetBinding.root)
            // Each entry must implement BaseMenu or this cast throws, and its type is used as a
            // string resource ID.
            sheetBinding.tvTitle.text = getString((menu as BaseMenu).type)
            // The tag lets the listener, through the tapped view, and setSelectedMenu recover
            // which entry a row stands for.
            sheetBinding.root.tag = menu
            sheetBinding.root.setOnClickListener { item ->
                listener.onClick(item, this@BaseBottomSheet)
            }
        }
    }

    /**
     * Only sets selection, so rows selected earlier stay marked. A matching row without a
     * check_list image is selected with no visible mark.
     */
    fun setSelectedMenu(selectedMenu: N) {
        binding.dropdownMenu.children.forEach { item ->
            if (selectedMenu == item.tag) {
                item.isSelected = true
                item.findViewById<ImageView>(R.id.check_list)?.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
