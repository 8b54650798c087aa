/*
 * Formats integers with thousands grouping and turns minute counts into Korean hour-and-minute
 * text.
 */
package com.lorrilia.im.user.core.util

import java.text.DecimalFormat

object StringUtil {
    @JvmStatic
    fun getPriceFormat(price: Int): String = with(price) {
            val formatter = DecimalFormat("###,###")
            return formatter.format(this)
        }

    @JvmStatic
    fun getNegativePriceFormat(price: Int): String = with(price) {
            val formatter = DecimalFormat("###,###")
            return formatter.format(-1L*this)
        }

    @JvmStatic
    fun getPriceString(price: Int): String? {
        val formatter = DecimalFormat("###,###")
        return formatter.format(price)
    }

    fun minuteToHourString(min: Int): String{
        // Only values above 60 are split: 60 gives "60분" and 125 gives "2시간 5분".
        if(min > 60) return "${min/60}시간 ${min%60}분"
        else return "${min}분"
    }
}
