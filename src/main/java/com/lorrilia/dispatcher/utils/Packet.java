/*
 * Reads fields out of a raw received byte buffer at caller-given offsets; indexes past the array
 * end throw ArrayIndexOutOfBoundsException.
 */
package com.lorrilia.dispatcher.utils;

import java.io.UnsupportedEncodingException;

public class Packet {
    /**
     * Copies size bytes starting at offset and decodes them as KSC5601; the result is null if that
     * charset is unavailable.
     */
    public static String getString(byte[] data, int offset, int size) {
        byte[] buffer = new byte[size];
        int j = 0;
        for (int i = offset; i < offset + size; i++)
            buffer[j++] = data[i];
        String result = null;
        try {
            // 한글 표현을 위해 KSC5601로 디코딩
            result = new String(buffer, "KSC5601");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static int getInt(byte[] data, int offset) {
        // Assembles four bytes little-endian, lowest byte first; for example, bytes 01 02 00 00
        // give 1 + 2·256 = 513, and & 0xff stops sign extension of negative bytes.
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16 | (data[offset + 3] & 0xff) << 24;
    }
}
