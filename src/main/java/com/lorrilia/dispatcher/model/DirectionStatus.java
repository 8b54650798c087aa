/*
 * Decodes a one-byte direction code: 0x00 is STOP, 0x01 to 0x05 are the five LAYOVER steps, and
 * 0x20 is DESTINATION.
 */
package com.lorrilia.dispatcher.model;

/**
 *  방향 상태
 */
public enum DirectionStatus {
    STOP((byte) 0x00)
    , LAYOVER1((byte) 0x01)
    , LAYOVER2((byte) 0x02)
    , LAYOVER3((byte) 0x03)
    , LAYOVER4((byte) 0x04)
    , LAYOVER5((byte) 0x05)
    , DESTINATION((byte) 0x20);
    private byte value;

    DirectionStatus(byte value) {
        this.value = value;
    }

    public String getCode() {
        return name();
    }

    public byte getValue() {
        return this.value;
    }

    public static DirectionStatus getDefault() {
        return STOP;
    }

    /**
     * Scans every constant in declaration order and returns STOP when nothing matches, so 0x06 or
     * 0x10 become STOP, the same as a real 0x00.
     */
    public static DirectionStatus getEnum(byte value) {
        for (DirectionStatus v : values()) {
            if (v.getValue() == value) {
                return v;
            }
        }
        return getDefault();
    }

}
