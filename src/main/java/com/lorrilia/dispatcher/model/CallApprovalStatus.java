package com.lorrilia.dispatcher.model;

/**
 *  콜 승인 상태
 */
public enum  CallApprovalStatus {
    /*
    E0(안) 0x00 -> 배차(대기), 배차 이후(승차전) 상태
    E1(안) 0x01 -> 배차 승인(하차시 0x20 받기 전까지) 관련 정보 표시 O, 콜취소 X
    E2(안) 0x02 -> 고객 콜취소 (0x00 상태로 복귀), 콜 관련 정보 표시 X
    E3(안) 0x03 -> app에서 목적지 정보 받을 때까지 0x03이 오면 0x03을 반환  (한개 포함 5개 목적지 일떄 송신, 모바일단 map display)
    E4(안) 0x04 -> 승객 하차
    E5(안) 0x05 -> 콜 재요청 (기 승인 콜 관련 정보 표시 하되, 다시 콜 요청 상태로 처리 , 0x01상태 포함)
    E9(안)  0x09 -> 승인받기 전
    E16(안) 0x10 -> 승객 승차
    E32(안) 0x20 -> 모든 목적지 arrival
     */
    ONGOING((byte) 0x00) // 기본
   , ALLOCATION((byte) 0x01)
   , CANCEL((byte) 0x02)
   , ARRIVAL_START((byte) 0x03)
   , STANDBY((byte) 0x04)
   , RESTART((byte) 0x05)
   , ACCEPTABLE((byte) 0x09)
    , BOARDING((byte)0x10)
    , ARRIVAL_TARGET((byte)0x20);

    /**
     * Each byte must be unique; getEnum returns the first declared constant whose byte matches.
     */
    private byte value;

    CallApprovalStatus(byte value) {
        this.value = value;
    }

    /**
     * Returns the constant name, so renaming a constant changes this code string.
     */
    public String getCode() {
        return name();
    }

    public byte getValue() {
        return this.value;
    }

    public static CallApprovalStatus getDefault() {
        return ONGOING;
    }

    /**
     * Any byte not listed, such as 0x06, falls back to ONGOING, which cannot be told apart from a
     * real 0x00.
     */
    public static CallApprovalStatus getEnum(byte value) {
        for (CallApprovalStatus v : values()) {
            if (v.getValue() == value) {
                return v;
            }
        }
        return getDefault();
    }
}
