/*
 * Maps a one-byte vehicle code to a constant, with 0x01 as LARGE and 0x09 as AUTONOMOUS; getEnum
 * returns LARGE for every other byte, so an unknown code reads as LARGE.
 */
package com.lorrilia.dispatcher.model;

/**
 *  자동차 종류
 */
public enum CarType {
    LARGE((byte) 0x01)
    , AUTONOMOUS((byte) 0x09);

    private byte value;

    CarType(byte value) {
        this.value = value;
    }

    public String getCode() {
        return name();
    }

    public byte getValue() {
        return this.value;
    }

    public static CarType getDefault() {
        return LARGE;
    }

    public static CarType getEnum(byte value) {
        for (CarType v : values()) {
            if (v.getValue() == value) {
                return v;
            }
        }
        return getDefault();
    }
}
