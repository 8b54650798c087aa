/*
 * Shows a bottom sheet of more-menu actions for one item, with DELETE in red, every other action
 * in black, and a cancel button that dismisses the sheet. A tap on any row hands the tapped row,
 * the caller's pos and item, and the sheet to the listener. Each row's tag holds its
 * BottomSheetMoreMenu, so the listener can read which action was chosen from the view.
 */
package com.lorrilia.im.user.core.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrilia.im.user.core.ui.R
import com.lorrilia.im.user.core.ui.databinding.ItemBottomSheetBinding
import com.lorrilia.im.user.core.ui.databinding.LayoutBottomSheetCommBinding

open class CommBottomSheet<T>(
    private val menuList: List<BottomSheetMoreMenu>,
    private val pos: Int,
    private val item: T?,
    private val listener: ItemOnClickListener<T>
) : BottomSheetDialogFragment() {

    companion object {
        const val FRAGMENT_TAG = "CommBottomSheet"
    }

    private var _binding: LayoutBottomSheetCommBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!

    /**
     * Used when the system recreates the fragment: no rows are shown and item is null.
     */
    constructor() : this(emptyList(), 0, null, object : ItemOnClickListener<T> {
        override fun onClick(v: View, pos: Int, item: T, dialog: BottomSheetDialogFragment) {}
    })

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
            sheetBinding.tvTitle.text = getString(menu.message)
            sheetBinding.root.tag = menu

            // Only DELETE gets the error color; every other action is drawn in black.
            if (menu == BottomSheetMoreMenu.DELETE) {
                sheetBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_error))
            } else {
                sheetBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }

            // With a null item the listener is not called and this code leaves the sheet open.
            sheetBinding.root.setOnClickListener { v ->
                item?.let { item -> listener.onClick(v, pos, item, this@CommBottomSheet) }
            }
        }

        binding.btnCancel.setOnClickListener {
            this.dismiss()
        }
    }
}
