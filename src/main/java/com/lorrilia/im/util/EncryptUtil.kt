/*
 * Byte helpers: makes a random 16-byte IV, hashes a string with SHA-256 into lowercase hex, and
 * converts between byte arrays and hex strings. str2Hex and hexToStr reverse each other for
 * lowercase, even-length hex.
 */
package com.lorrilia.im.util

import android.text.TextUtils

import java.security.MessageDigest
import java.security.SecureRandom

object EncryptUtil
{
    const val keySize = 16
    const val ivSize = 16
    @JvmStatic
    fun getIVPadding() :ByteArray {
        var key = ByteArray(ivSize)
        // A new SecureRandom is used on each call, so each IV is drawn fresh.
        SecureRandom().nextBytes(key);

        return key
    }
    @JvmStatic
    fun encryptSha256(data: String, salt: String): String? {
        var result:String? = null
        try {
            val md = MessageDigest.getInstance("SHA-256")
            md.reset()
            val utf8String = data.toByteArray(charset("UTF-8"))
            // Hashes the UTF-8 bytes of data, giving 32 bytes or 64 hex characters. The result is
            // null only when an exception is caught.
            var digest = md.digest(utf8String)
            result = str2Hex(digest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
    @JvmStatic
    fun str2Hex(data: ByteArray?): String? {
        if (data == null) {
            return null
        }
        val hexs = "0123456789abcdef".toCharArray()
        val stringBuffer = StringBuffer("")
        var i = 0
        val j = data.size
        while (i < j) {
            //&0xF0 = 사이 4개여서 4만큼 시프트 해주는 거
            stringBuffer.append(hexs[data[i].toInt() and 0xF0 shr 4])
            stringBuffer.append(hexs[data[i].toInt() and 0xF])
            i++
        }
        return stringBuffer.toString()
    }
    @JvmStatic
    fun hexToStr(hex: String): ByteArray? {
        if (TextUtils.isEmpty(hex)) {
            return null
        }
        val hexes = hex.toCharArray()
        // Integer halving drops a trailing odd character.
        val newByte = ByteArray(hexes.size / 2)
        var i = 0
        val j = newByte.size
        while (i < j) {
            // 앞 글자가 상위 4비트, 뒤 글자가 하위 4비트
            val digits = "0123456789abcdef"
            val high = digits.indexOf(hexes[i * 2])
            val low = digits.indexOf(hexes[i * 2 + 1])
            // For example, "7f" gives high 7 and low 15, so the byte is 127.
            newByte[i] = (high*16+low).toByte()
            i++
        }
        return newByte
    }
}
