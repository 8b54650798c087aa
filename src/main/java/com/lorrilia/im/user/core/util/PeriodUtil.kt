/*
 * Decides whether a banner should be shown from two values kept in Hawk: a comma-joined list of
 * the banner indexes seen last time, and a close time in epoch seconds. getOverTimeBanner compares
 * the current list with the stored one, overwrites the stored list and then consults calculateDate
 * for the close time.
 */
package com.lorrilia.im.user.core.util

import com.orhanobut.hawk.Hawk
import java.util.Date

object PeriodUtil {

    fun getOverTimeBanner(bannerList: ArrayList<Int>, bannerIdxPref: String, bannerCloseTimePref: String): Boolean {

        var idx = ""
        var closePeriod = -1L
        try {
            idx = Hawk.get(bannerIdxPref, "")
            closePeriod = Hawk.get(bannerCloseTimePref, -1L)
        } catch (e: Exception) {
            idx = ""
        }
        val idxArr = if (!idx.isBlank()) idx.split(",") else listOf()

        // Any current index missing from the stored list counts as a change, but dropped indexes
        // do not. Example: stored "3,5" with list [3,5,7] gives true and stores "3,5,7"; list [5]
        // gives false and stores "5".
        var isChanged = idx.isBlank()
        var idxStr = StringBuffer()
        bannerList.forEachIndexed { i, it ->
            var isAvailableIdx = false
            idxArr.forEach { idx ->
                if (idx.toInt() == it) isAvailableIdx = true
            }
            idxStr.append("$it")

            if (!isAvailableIdx) isChanged = true
            if (i < bannerList.size - 1) idxStr.append(",")
        }

        Hawk.put(bannerIdxPref, idxStr.toString())

        // calculateDate runs only when nothing changed, because || short-circuits.
        var isOpne = isChanged || calculateDate(closePeriod, bannerCloseTimePref)

        LogUtil.i("isOpne : $isOpne");
        LogUtil.i("bannerIdxPref : ${Hawk.get(bannerIdxPref, "")}");
        LogUtil.i("bannerCloseTimePref : ${Hawk.get(bannerCloseTimePref, -1L)}");

        return isOpne
    }

    private fun calculateDate(closeTime: Long, bannerCloseTimePref: String): Boolean {
        // 0 means never reopen, and -1 means no close time is set. A close time that has passed is
        // reset to -1, so later calls return true without comparing.
        if (closeTime == 0L) return false
        else if (closeTime == -1L) return true
        val time = Date().time / 1000
        LogUtil.i("time : ${time}");

        if (closeTime <= time) {
            Hawk.put(bannerCloseTimePref, -1L)
            return true
        } else return false

    }
}
