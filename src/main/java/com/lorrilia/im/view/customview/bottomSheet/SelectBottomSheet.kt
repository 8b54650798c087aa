/*
 * Extends BaseBottomSheet with a preselected entry and a close button. After the base class has
 * built the rows, it marks the row equal to selectedMenu and renames the cancel button to close,
 * which dismisses the sheet.
 */
package com.lorrilia.im.view.customview.bottomSheet

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrilia.im.R

class SelectBottomSheet<N : Any>(val selectedMenu: N?, menuList: ArrayList<N>, listener: BaseBottomSheet.ItemOnClickListener) : BaseBottomSheet<N>(menuList, listener) {

    /**
     * Lets the framework recreate the fragment. It then has no rows, no selection and a listener
     * that does nothing.
     */
    constructor() : this(null, arrayListOf(), object : BaseBottomSheet.ItemOnClickListener {
        override fun onClick(v: View, dialog: BottomSheetDialogFragment) {}
    })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must come after the super call, which adds the rows this searches; a null selection
        // marks nothing.
        selectedMenu?.let { setSelectedMenu(it) }
        view?.findViewById<Button>(R.id.btn_cancel)!!.text = getString(R.string.close)
        // Rows do not close the sheet themselves; only this button does, unless the listener
        // dismisses.
        view?.findViewById<Button>(R.id.btn_cancel)!!.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val FRAGMENT_TAG = "HistoryBottomSheet"
    }
}
