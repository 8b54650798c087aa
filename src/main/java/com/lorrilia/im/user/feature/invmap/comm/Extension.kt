package com.lorrilia.im.user.feature.invmap.comm

import android.content.res.Resources

object Extension {
    /**
     * @ex Int.DpToPx
     *  dp to px
     * @return Int
     */
    fun DpToPx(dp: Int): Int = with(dp) {
        // Uses system density, not a Context's, and truncates: 3 dp at density 2.625 is 7.875,
        // giving 7 px.
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * @ex Int.PxToDp
     *
     * px to  dp
     * @return Int
     */
    fun Int.PxToDp(): Int {
        // Truncates too: 10 px at 2.625 gives 3 dp, so a round trip may not return the start
        // value.
        return (this / Resources.getSystem().displayMetrics.density).toInt()
    }


    /**
     * @ex String.changeMaskingName
     *
     * 이름 마스킹처리
     * @return String
     */
    fun changeMaskingName(text: String): String = with(text) {
        var name = this
        when (length) {
            // Empty and one-character names are returned unchanged.
            0, 1 -> {}
            // "ab" becomes "a*".
            2 -> name = first().toString() + "*"
            else -> {
                // Keeps the middle and replaces both ends: "abcd" becomes "*bc*", so the length is
                // preserved.
                name = substring(1, lastIndex)
                name = "*${name}*"
            }
        }
        return name
    }
}
