/*
 * Callback for CommBottomSheet rows, receiving the row view, position, item and the open dialog.
 */
package com.lorrilia.im.view.customview.bottomSheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface ItemOnClickListener<T> {
    fun onClick(v: View, pos: Int, item: T, dialog: BottomSheetDialogFragment)
}
