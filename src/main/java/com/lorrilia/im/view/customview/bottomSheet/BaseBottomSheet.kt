/*
 * Shows a bottom sheet with one row per menu entry, each row labelled with the string resource
 * that the entry's type points to. onCreateView inflates the container, and onActivityCreated then
 * adds the rows once the view exists. Each row keeps its entry as the view tag, so the click
 * listener and setSelectedMenu can tell rows apart. A row click passes the row view and this
 * dialog to the listener.
 */
package com.lorrilia.im.view.customview.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrilia.im.R

open class BaseBottomSheet<N : Any>(
    val menuList: ArrayList<N>,
    val listener: ItemOnClickListener
) : BottomSheetDialogFragment() {

    /**
     * Lets the framework recreate the fragment; a recreated instance has no rows and ignores
     * clicks.
     */
    constructor() : this(arrayListOf(), object : ItemOnClickListener {
        override fun onClick(v: View, dialog: BottomSheetDialogFragment) {}
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_bottom_sheet_comm, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each entry must implement BaseMenu or the cast throws ClassCastException; rows follow
        // list order, and an empty list leaves the dropdown empty.
        menuList.forEach { menu ->
            val itemView = layoutInflater.inflate(R.layout.item_bottom_sheet, null)
            // The !! throws if the inflated layout lacks dropdown_menu.
            view?.findViewById<LinearLayout>(R.id.dropdown_menu)!!.addView(itemView)
            itemView.findViewById<TextView>(R.id.tv_title).text =
                getString((menu as BaseMenu).type)
            // The listener can read the chosen entry back from v.tag.
            itemView.tag = menu
            itemView.setOnClickListener {
                listener.onClick(it, this)
            }
        }
    }

    /**
     * Marks every row whose tag equals selectedMenu, so duplicates are all marked; other rows are
     * never unmarked, and calling this before the view exists throws.
     */
    fun setSelectedMenu(selectedMenu: N) {
        view?.findViewById<ViewGroup>(R.id.dropdown_menu)!!.children.forEach {
            if (selectedMenu == it.tag) {
                it.isSelected = true
                it.findViewById<ImageView>(R.id.check_list).visibility = View.VISIBLE
            }
        }
    }

    override fun getTheme(): Int = R.style.Theme_NoWiredStrapInNavigationBar

    interface ItemOnClickListener {
        fun onClick(v: View, dialog: BottomSheetDialogFragment)
    }

    interface BaseMenu {
        val type: Int
    }

    companion object {
        const val FRAGMENT_TAG = "BaseBottomSheet"
    }
}
