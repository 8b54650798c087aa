/*
 * Contract for a tab host holding boarding date, button state and rental time.
 */
package com.lorrilia.im.view.main.fragment

import java.util.Date

interface onTabListener {
    var boardingDate: Date
    var statusBtn: Boolean
    val selectedTabPos: Int
    fun onAttached();
    fun setRentalTime(time: Int)
}
