package com.lorrilia.im.util

import android.os.Parcel
import android.text.InputFilter
import android.text.TextUtils

import com.lorrilia.im.common.AndroidUtil

import java.net.URLDecoder
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern

@Suppress("unused")
object ImTools {

    @JvmStatic
    fun getDouble(number: String?, defaultNumber: Double): Double {
        if (TextUtils.isEmpty(number))
            return defaultNumber
        return try {
            // The trim drops every character at or below a space, so text made only of spaces or
            // control characters returns the default.
            if (number!!.trim { it <= ' ' }.isNotEmpty())
                number.toDouble()
            else
                defaultNumber
        } catch (e: Exception) {
            defaultNumber
        }

    }

    @JvmStatic
    fun getValue(number: String?, defaultNumber: Int): Int {
        if (TextUtils.isEmpty(number))
            return defaultNumber
        return try {
            if (number!!.trim { it <= ' ' }.isNotEmpty())
                // The untrimmed text is parsed, so " 12" fails and returns the default. An
                // out-of-range value such as "3000000000" also returns the default.
                number.toInt()
            else
                defaultNumber
        } catch (e: Exception) {
            defaultNumber
        }

    }

    @JvmStatic
    fun getValue(oValue: Any?, nDefaultValue: Int): Int {
        if (oValue == null)
            return nDefaultValue
        // Any value goes through toString. 12 and "12" both give 12, while 12.0 becomes "12.0" and
        // returns the default.
        val sValue = oValue.toString()
        return try {
            if (sValue.trim { it <= ' ' }.isNotEmpty())
                sValue.toInt()
            else
                nDefaultValue
        } catch (e: Exception) {
            nDefaultValue
        }

    }

    @JvmStatic
    fun getValue(sValue: String?, nDefaultValue: Long): Long {
        if (TextUtils.isEmpty(sValue))
            return nDefaultValue
        return try {
            if (sValue!!.trim { it <= ' ' }.isNotEmpty())
                sValue.toLong()
            else
                nDefaultValue
        } catch (e: Exception) {
            nDefaultValue
        }

    }

    @JvmStatic
    fun getValue(oValue: Any?, nDefaultValue: Long): Long {
        if (oValue == null)
            return nDefaultValue
        val sValue = oValue.toString()
        return try {
            if (sValue.trim { it <= ' ' }.isNotEmpty())
                sValue.toLong()
            else
                nDefaultValue
        } catch (e: Exception) {
            nDefaultValue
        }

    }

    /**
     * Null, blank, or "null" in any letter case all return the default.
     */
    @JvmStatic
    fun getString(sValue: String?, sDefaultValue: String?): String? {
        if (sValue != null) {
            if (sValue.trim { it <= ' ' }.isEmpty())
                return sDefaultValue
            else
                return if ("null" == sValue.lowercase(Locale.getDefault())) sDefaultValue else sValue
        }
        return sDefaultValue
    }

    @JvmStatic
    fun getString(obj: Any, sDefaultValue: String?): String? {
        val sValue = obj.toString()
        if (sValue.trim { it <= ' ' }.isEmpty())
            return sDefaultValue
        else
            return if ("null" == sValue.lowercase(Locale.getDefault())) sDefaultValue else sValue
    }

    /**
     * len must not be negative, or substring throws. When flag is set, " ..." is added after the
     * cut, so the result can be len + 4 long. For example ("abcdef", d, 3, true) gives "abc ...".
     */
    @JvmStatic
    fun getString(sValue: String?, sDefaultValue: String?, len: Int, flag: Boolean = false): String? {
        if (sValue != null) {
            if (sValue.trim { it <= ' ' }.isEmpty()) {
                return sDefaultValue
            } else {
                var returnValue = sValue
                if (returnValue.length > len) {
                    returnValue = returnValue.substring(0, len)
                    return returnValue + if (flag) " ..." else ""
                }
                return returnValue
            }
        }
        return sDefaultValue
    }

    @JvmStatic
    fun addPhoneNumType(s: String?, type: String): String {
        // Every "-" becomes type, so "010-1234-5678" with " " gives "010 1234 5678". A null from
        // the formatter gives "".
        val formatNumber = AndroidUtil.formatPhoneNumber(s)

        if (formatNumber != null) {
            return formatNumber.replace("-", type) ?: ""
        }
        return ""
    }

    @JvmStatic
    fun getPriceString(price: Int): String {
        // Grouping follows the default locale. For example, 1234567 gives "1,234,567" where the
        // separator is a comma.
        return DecimalFormat("###,###").format(price.toLong())
    }

    @JvmStatic
    fun isNull(str: String?): Boolean {
        // Only null and "" count; " " does not.
        return null == str || "" == str
    }

    @JvmStatic
    fun isYn2Bool(str: String?): Boolean {
        if (str == null)
            return false
        return "y" == str.lowercase(Locale.getDefault())
    }

    /**
     * "y" and "n" match in any case. Anything else, including "yes", returns defaultValue.
     */
    @JvmStatic
    fun isYn2Bool(str: String?, defaultValue: Boolean): Boolean {
        if (str == null)
            return defaultValue
        if ("y" == str.lowercase(Locale.getDefault()))
            return true
        return if ("n" == str.lowercase(Locale.getDefault())) false else defaultValue
    }

    @JvmStatic
    fun getBoolean(value: Parcel): Boolean {
        // The value is stored as a one-element array, so reads and writes must pair at the same
        // position in the parcel.
        val arr = BooleanArray(1)
        value.readBooleanArray(arr)
        return arr[0]
    }

    @JvmStatic
    fun putBoolean(dest: Parcel, bool: Boolean) {
        dest.writeBooleanArray(booleanArrayOf(bool))
    }

    /**
     * URLDecoder also turns '+' into a space. If decoding throws, for example on a stray "%", only
     * the listed escapes are replaced and any others stay as they are.
     */
    fun stringToEncoding(str: String): String {

        var encodingStr: String

        try {
            encodingStr = URLDecoder.decode(str, "utf-8")
        } catch (e: Exception) {
            var new_str = str
            new_str = new_str.replace("%3A%2F%2F", "://")
            new_str = new_str.replace("%26", "&")
            new_str = new_str.replace("%2F", "/")
            new_str = new_str.replace("%3A", ":")
            new_str = new_str.replace("%3F", "?")
            encodingStr = new_str.replace("%3D", "=")
        }

        return encodingStr
    }

    /**
     * @param minUsePoint 최소 사용 금액, 0이면 사용 불가능
     * @param usePointUnit 포인트 사용 단위, 0이면 사용 불가능
     */
    fun usablePoint(
        estimatedAmount: Int,
        point: Int,
        minUsePoint: Int,
        usePointUnit: Int
    ): Int {
        // Example with min 1,000 and unit 100: point 5,750 rounds down to 5,700. An estimate of
        // 12,300 gives 5,700, and an estimate of 3,450 gives 3,400.
        if (minUsePoint == 0 || usePointUnit == 0) return 0 //최소 사용 금액이나 사용 단위가 0이면 사용 불가능

        if (estimatedAmount < minUsePoint)   //예상금액이 최소 사용 금액 보다 적으면 사용 불가
            return 0
        else {
            //보유 포인트를 사용 단위로 나눠서 사용 가능 포인트를 계산한 후 사용 단위를 곱한다
            val divPoint = point / usePointUnit * usePointUnit
            LogUtil.i("usablePoint : $divPoint")

            //예상금액이 사용 가능 포인트보다 크면 사용 가능 포인트가 사용 가능 포인트
            if (estimatedAmount > divPoint)
                return divPoint
            else {
                //예상금액이 사용 가능 포인트보다 작거나 같으면
                // 예상금액에서 포인트 사용 단위로 나눈 후 다시 사용 단위를 곱하여 사용 가능한 포인트를 구한다
                val estimatedPoint = estimatedAmount / usePointUnit * usePointUnit
                return estimatedPoint
            }
        }
    }


    @JvmStatic
    fun getDefaultFilter(): InputFilter {
        // Only the inserted text is checked, not the whole field. Returning "" drops the entire
        // insertion if any one character falls outside the pattern, while null keeps it as typed.
        return InputFilter { source, _, _, _, _, _ ->
            val matcher =
                Pattern.compile("^[\u3131-\u3163\uac00-\ud7a3a-zA-Z0-9_\\s|\u318d\u119e\u11a2\u2022\u2025a\u00b7\ufe55]*\$").matcher(source)
            if (!matcher.matches()) "" else null
        }
    }

    /**
     * 재적립 포인트 계산
     *
     * @param usedPoint         사용예정금액
     * @param reSavingPoint     재적립예정금액
     * @param point             보유 포인트
     * @param minUsePoint       최소사용금액
     * @return int  재적립포인트
     */
    fun reSavingPoint(
        usedPoint: Int,
        reSavingPoint: Int,
        point: Int,
        minUsePoint: Int
    ): Int {

        // Above the threshold the result is the smaller of reSavingPoint and usedPoint. For
        // example, used 2,000, resaving 3,000, point 500 and min 1,000 give 2,000.
        if (reSavingPoint + point < minUsePoint)      //재적립예상금액 + 보유포인트 < 최소사용금액 이면 재적립포인트 0
            return 0
        else {
            return if (reSavingPoint > usedPoint) usedPoint          //재적립예상금액 > 사용예정금액 이면 사용예정금액만 재적립
            else reSavingPoint        //재적립예상금액 <= 사용예정금액 이면 재적립예상금액을 리턴
        }
    }

    /**
     * 남은 포인트 계산
     *
     * @param estimatedAmount   예상결제금액
     * @param usedPoint         사용예정금액
     * @param enableReSavingPoint    재적립예상금액
     * @param point             보유 포인트
     * @param minUsePoint       최소사용금액
     * @return int  남은 포인트
     */
    fun remainPoint(
        estimatedAmount: Int,
        usedPoint: Int,
        enableReSavingPoint: Int,
        point: Int,
        minUsePoint: Int
    ): Int {

        val fP: Int
        val sum = point + enableReSavingPoint

        // Outside the first branch the result is usedPoint - enableReSavingPoint, which can be
        // negative. For example, 1,000 - 1,500 gives -500.
        if (sum < minUsePoint) {              //보유 포인트 + 재적립예상금액 < 최소 사용 금액 이면 다시 적립 안됨
            fP = 0                           //남은 포인트 0
        } else if (sum > estimatedAmount) {    //보유 포인트 + 재적립예상금액 > 예상금액 이면
            fP = usedPoint - enableReSavingPoint       //남은 포인트 = 사용 예정 포인트 - 재적립 예상 금액
        } else
            fP = usedPoint - enableReSavingPoint       //남은 포인트 = 사용 예정 포인트 - 재적립 예상 금액

        return fP
    }
}
