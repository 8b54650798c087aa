/*
 * Builds a bottom sheet of action rows for one item, drawing DELETE in the error colour and every
 * other entry in black. onCreateView inflates the container, and onActivityCreated then adds the
 * rows and wires the cancel button, because only then does the view exist. A row click passes the
 * row view, pos, item and this dialog to the listener. The sheet stays open unless the listener
 * dismisses it, while the cancel button only dismisses.
 */
package com.lorrilia.im.view.customview.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrilia.im.R

/**
 * Each element of menuList must be a BottomSheetMoreMenu, or building the rows throws
 * ClassCastException. pos and item are not read here. They are handed back unchanged on a row
 * click; with a null item the click does nothing.
 */
open class CommBottomSheet<T : Any, N>(
    val menuList: ArrayList<N>,
    val pos: Int,
    val item: T?,
    val listener: ItemOnClickListener<T>
) : BottomSheetDialogFragment() {

    /**
     * A recreated instance has no rows and a null item, so nothing can reach the listener.
     */
    constructor() : this(arrayListOf(), 0, null, object : ItemOnClickListener<T> {
        override fun onClick(v: View, pos: Int, item: T, dialog: BottomSheetDialogFragment) {}
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_bottom_sheet_comm, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        menuList.forEach { menu ->
            val itemView = layoutInflater.inflate(R.layout.item_bottom_sheet, null)
            view?.findViewById<LinearLayout>(R.id.dropdown_menu)!!.addView(itemView)
            itemView.findViewById<TextView>(R.id.tv_title).text =
                getString((menu as BottomSheetMoreMenu).type)
            // The tag lets the listener tell from v.tag which action was chosen.
            itemView.tag = menu

            // Enum comparison by identity; only DELETE gets the error colour, for example the set
            // DELETE, MAIN_CARD gives one red row and one black row.
            if (menu == BottomSheetMoreMenu.DELETE) {
                itemView.findViewById<TextView>(R.id.tv_title)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.error_2))
            } else {
                itemView.findViewById<TextView>(R.id.tv_title)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
            itemView.setOnClickListener {
                // Here it is the clicked row view, not the item.
                item?.let { item -> listener.onClick(it, pos, item, this) }
            }
        }

        // The !! throws if the layout lacks btn_cancel.
        view?.findViewById<Button>(R.id.btn_cancel)!!.setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme(): Int = R.style.Theme_NoWiredStrapInNavigationBar

    companion object {
        const val FRAGMENT_TAG = "CommBottomSheet"
    }
}
