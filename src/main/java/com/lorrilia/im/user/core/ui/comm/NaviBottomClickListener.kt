package com.lorrilia.im.user.core.ui.comm

import android.view.View

/**
 * Tap on a tab of NaviBottomView. result is the tab number: 1 taxi, 2 designated driver, 3 event,
 * 4 business, 5 menu.
 */
fun interface NaviBottomClickListener {
    fun onClick(view: View, result: Int)
}
