package com.lorrilia.im.user.core.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that lists menuList, marks selectedMenu and reports a tap on a row to listener.
 * With a title it shows one above the rows. isShowCancel keeps the cancel button; a tap on it
 * calls closeListener.closeOnClick, and the sheet going away by any means calls
 * closeListener.dismissDialog.
 */
class SelectBottomSheet<N : Any>(
    val selectedMenu: N?,
    menuList: List<N>,
    listener: ItemOnClickListener,
    private val title: String? = null,
    private val closeListener: CloseOnClickListener? = null,
    private val isShowCancel: Boolean = true
) : BaseBottomSheet<N>(ArrayList(menuList), listener) {

    /**
     * Lets the framework recreate the fragment. It then has no rows, no selection, no title and a
     * listener that does nothing.
     */
    constructor() : this(null, emptyList(), object : ItemOnClickListener {
        override fun onClick(v: View, dialog: BottomSheetDialogFragment) {}
    })

    interface CloseOnClickListener {
        fun closeOnClick()
        fun dismissDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The rows exist only after super, so the selection is marked here.
        selectedMenu?.let { setSelectedMenu(it) }
        title?.let {
            binding.tvTitle.text = it
            binding.tvTitle.visibility = View.VISIBLE
        }
        binding.btnCancel.visibility = if (isShowCancel) View.VISIBLE else View.GONE
        binding.btnCancel.setOnClickListener {
            closeListener?.closeOnClick()
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeListener?.dismissDialog()
    }
}
