package com.lorrilia.dispatcher.model;

/**
 *  차량 상태
 */
public enum VehicleStatus {
    /**
     * Any byte not listed falls back to EMPTY.
     */
    EMPTY((byte) 0x00) // 빈차
    , BOARDING((byte) 0x01) // 승차 0x92, 0x99
    , DISPATCH((byte) 0x02) // 배차 0x90, 0x91, 0x96, 0x97

    // 상태 0x09 > 대기 정차(보류 정차) = 빈차, 온라인, 차량이고장 X
    , STANDBY_STOP((byte) 0x09);

    private byte value;

    VehicleStatus(byte value) {
        this.value = value;
    }

    public String getCode() {
        return name();
    }

    public byte getValue() {
        return this.value;
    }

    public static VehicleStatus getDefault() {
        return EMPTY;
    }

    /**
     * An unknown byte, such as 0x03, returns EMPTY, just as a real 0x00 does.
     */
    public static VehicleStatus getEnum(byte value) {
        for (VehicleStatus v : values()) {
            if (v.getValue() == value) {
                return v;
            }
        }
        return getDefault();
    }

}
