package com.lorrilia.dispatcher.utils

import android.text.TextUtils
import com.lorrilia.dispatcher.common.Constants
import com.lorrilia.dispatcher.model.ServiceCode
import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object ByteUtil {

    /**
     * byteArrayToHex("Hello".getBytes()); // {0x48, 0x65, 0x6C, 0x6C, 0x6F} 입력에 대한 HEX 문자열이 반환된다.
     *
     * @param bytes : Hex 값으로 바꿀 값
     * @return Hex String
     */
    fun byteArrayToHex(bytes: ByteArray?): String? {
        if (bytes == null)
            return null
        val buf = StringBuilder()
        for (b in bytes) {
            // Each byte becomes two lowercase hex digits plus a space, so {0x48, 0x0F} gives "48
            // 0f ". A negative byte prints as its unsigned value, so -1 gives "ff".
            buf.append(String.format("%02x ", b))
        }
        return buf.toString()
    }

    /**
     * byteToHex((byte)0x0F); // 결과로 "0f " string을 반환한다.
     *
     * @param b : Hex 값으로 바꿀 값
     * @return Hex String
     */
    fun byteToHex(b: Byte?): String? {
        if (b == null) return null
        return String.format("%02x ", java.lang.Byte.valueOf(b)) + ""
    }

    /**
     * byteArrayToString(new byte[]{0x31, 0x32, 0x33}, 1, 2); // 결과로 "23" String 값을 반환한다.
     *
     * @param data   : 문자열로 변환할 bytes
     * @param offset : array에서 offset의 위치에서부터 length만큼을 문자열로 변환한다.
     * @param length : 문자열로 바꾸고자 하는 길이
     * @return String
     */
    fun byteArrayToString(data: ByteArray?, offset: Int, length: Int): String? {
        return byteArrayToString(data, offset, length, Constants.CHARSET)
    }

    fun byteArrayToString(data: ByteArray?, offset: Int, length: Int, charsetName: Charset): String? {
        // A zero length returns null, not an empty string.
        if (length == 0) return null
        try {
            // Data must not be null here, because the !! throws on null and that exception is not
            // caught.
            return String(data!!, offset, length, charsetName)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: StringIndexOutOfBoundsException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * intToByteArray(0xAABBCCDD); //return {0xDD, 0xCC, 0xBB, 0xAA}
     *
     * @param number : 변경할 int 값
     * @return byte array
     */
    fun intToByteArray(number: Int): ByteArray {
        // Little-endian, low byte first: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
        return byteArrayOf(
            (0xFF and number).toByte(),
            (0xFF and (number shr 8)).toByte(),
            (0xFF and (number shr 16)).toByte(),
            (0xFF and (number shr 24)).toByte()
        )
    }

    /**
     * shortToByteArray(0xAABB); //return {0xBB, 0xAA}
     *
     * @param number : 변경할 int 값
     * @return byte array
     */
    fun shortToByteArray(number: Int): ByteArray {
        val ret = ByteArray(2)
        ret[0] = (number and 0xFF).toByte()
        // Only the low 16 bits are kept, so 0x12345 gives {0x45, 0x23}.
        ret[1] = (number and 0xFF00 shr 8).toByte()
        return ret
    }

    /**
     * byteArrayToShortInt(new byte[]{(byte)0xBB, (byte)0xAA}); //return 0xAABB
     *
     * @param bytes : byte array
     * @return int value
     */
    fun byteArrayToShortInt(bytes: ByteArray): Int {
        return byteArrayToShortInt(bytes, 0)
    }

    fun byteArrayToShortInt(bytes: ByteArray, start: Int): Int {
        // Masking with 0xFF stops sign extension, so the result is 0..65535. {0xFF, 0x01} gives
        // 0x01FF (511). Needs start + 1 inside the array.
        return (bytes[start].toInt() and 0xFF) or ((bytes[start + 1].toInt() and 0xFF) shl 8)
    }

    /**
     * byteArrayToInt(new byte[]{(byte)0xDD, (byte)0xCC, (byte)0xBB, (byte)0xAA}); //return 0xAABBCCDD
     *
     * @param bytes : byte array
     * @return int value
     */
    fun byteArrayToInt(bytes: ByteArray): Int {
        return byteArrayToInt(bytes, 0)
    }

    fun byteArrayToInt(bytes: ByteArray, start: Int): Int {
        // A top byte of 0x80 or more gives a negative Int. {0, 0, 0, 0x80} gives Int.MIN_VALUE.
        return ((bytes[start].toInt() and 0xFF) or ((bytes[start + 1].toInt() and 0xFF) shl 8) or (bytes[start + 2].toInt() and 0xFF shl 16)
                or (bytes[start + 3].toInt() and 0xFF shl 24))
    }

    /**
     * pad right
     * number 값에 padding하기
     * ex). number : "5", length : 10 => 반환값은 '5' 뒤를 0x00으로 채운 10바이트
     *
     * @param number : 패딩할 문자
     * @param length : 패딩 사이즈
     * @return byte array
     */
    fun paddingRight(number: String?, length: Int): ByteArray {
        // Length must be at least number.length, or the copy loop overruns the array. Each char
        // keeps only the low byte of its code, so "5" with length 3 gives {0x35, 0, 0}.
        val b = ByteArray(length)
        var i = 0
        var j = 0
        if (!TextUtils.isEmpty(number)) {
            while (i < number!!.length) {
                b[i] = number[j++].code.toByte()
                i++
            }
        }
        while (i < length) {
            b[i] = 0
            i++
        }
        return b
    }

    /**
     * 바이트 배열에 최대값을 만족하도록 변경한다.
     *
     * @param data 데이터
     * @param size 최대 크기
     * @return byte[]
     */
    fun toMaxByteArray(data: String?, size: Int): ByteArray {
        // Size must be at least the encoded length, or arraycopy throws. In KSC5601 an ASCII char
        // takes 1 byte and a Korean char 2 bytes. Unused trailing bytes stay 0.
        val dataBytes = ByteArray(size)
        for (i in 0 until size) dataBytes[i] = 0
        if (data != null) {
            val strData: ByteArray = data.toByteArray(Constants.CHARSET)
            if (strData != null) System.arraycopy(strData, 0, dataBytes, 0, strData.size)
        }
        return dataBytes
    }

    /**
     * 바이트간 빈 공간(0x00) 제거
     */
    fun removeSpace(data: ByteArray): ByteArray {
        val bout = ByteArrayOutputStream()
        for (b in data) {
            // Every 0x00 is dropped, including zeros inside the data.
            if (b != 0.toByte()) bout.write(b.toInt())
        }
        return bout.toByteArray()
    }

    /**
     * STX ~ ETX 패킷만 가저올 수 있도록
     */

    // 조건 수정이 필요함, STX ,ETX 를 만자했다고 해서 짜르면 안됨
    fun getPacketData(data: ByteArray): ByteArray {
        val bout = ByteArrayOutputStream()
        var isPacket = false
        for (b in data) {
            if (b == Constants.STX) {
                isPacket = true
            } else if (b == Constants.TAIL_SECOND) {
                val out = bout.toByteArray()
                if (out.size >= 3 && out[out.size - 1] == Constants.TAIL_FIRST && out[out.size - 3] == Constants.ETX) { // 현재 패킷이 ETX 인 경우
                    isPacket = false
                }
            }
            // Nonzero bytes are always kept. Zero bytes are kept only after an STX has set
            // isPacket.
            if (isPacket || b != 0.toByte()) bout.write(b.toInt())
        }
        return bout.toByteArray()
    }

    // ETX 다음 2바이트 뒤의 -3, -2 종료 바이트까지 잘라 반환한다.
    fun getPacketToEtx(data: ByteArray): ByteArray? {
        // A match needs 4 bytes: ETX, any byte, 0xFD, 0xFE. The first match wins. Input shorter
        // than 4 bytes, or with no match, returns null.
        val size = data.size - 4
        if (size >= 0) {
            for (i in 0..size) {
                if (data[i] == Constants.ETX && data[i + 2] == Constants.TAIL_FIRST && data[i + 3] == Constants.TAIL_SECOND) {
                    return data.copyOfRange(0, i + 4)
                }
            }
        }
        return null
    }

    /**
     * 00 910202 877E 910202 877E 05 614C49434B4D54... 03손 91D6 877E 9107 877E
     * 05 614C49434B4D54... 03손 91D6 877E 91E7
     * 03을 찾다가 크기를 찾지 못한 경우 다흠 패킷임을 예측
     *
     * @param total
     * @param before 아래 파싱 완료된 패킷
     *               return 다음 파싱 해야할 패킷
     */
    fun getPacketNext(total: ByteArray, before: ByteArray): ByteArray? {
        LogUtil.d("total size : " + total.size + ", before size : " + before.size)
        var after: ByteArray? = null
        if (total.size != before.size) {
            // This takes before as a prefix of total. If before is longer than total, copyOfRange
            // throws. Equal sizes give null.
            after = total.copyOfRange(before.size, total.size)
            LogUtil.d("Next Packet Data : " + ByteUtil.byteArrayToHex(after))
        }
        return after
    }

    /**
     * 서비스 코드값 반환
     */
    fun getServiceCode(data: ByteArray): ServiceCode {
        // The code is the two bytes after the first byte, decoded with Constants.CHARSET.
        return ServiceCode.getEnum(ByteUtil.byteArrayToString(data, 1, 2))
    }

    /**
     * byte 데이터를 Integer로 변환
     */
    fun byteToInt(b: Byte): Int {
        // This sign-extends, so 0xFF gives -1, unlike the masked conversions above.
        return b.toInt()
    }


}
