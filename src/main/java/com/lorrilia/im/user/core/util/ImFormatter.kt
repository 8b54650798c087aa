/*
 * Formats an integer fare with grouping separators, so 1234567 becomes 1,234,567 in a
 * comma-grouping locale.
 */
package com.lorrilia.im.user.core.util

import android.annotation.SuppressLint
import java.text.DecimalFormat

object ImFormatter {
    @SuppressLint("DefaultLocale")
    fun getFormattedPrice(taxiFare: Int): String {
        val pattern = "###,###"
        val formatter = DecimalFormat(pattern)
        return formatter.format(taxiFare)
    }
}
