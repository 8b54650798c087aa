/*
 * Callback for a sheet row tap, carrying the caller's position, item and sheet.
 */
package com.lorrilia.im.user.core.ui.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface ItemOnClickListener<T> {
    fun onClick(v: View, pos: Int, item: T, dialog: BottomSheetDialogFragment)
}
