package com.lorrilia.dispatcher.model;

import com.lorrilia.dispatcher.common.Constants;

import kotlin.text.Charsets;

/**
 * Each value is the two-character code carried in bytes 1 and 2 of a packet that starts with 0x02.
 */
public enum ServiceCode {
    /** 서비스 코드 (tcp) */
    DEFAULT("00")
    , AUTH("10") /** 접속 to 승인 **/
    , CALL("11") /** 호출(입력) **/
    , CALL_CHECK("20") /** 호출 확인 (배차 승인) **/
    , RIDER_CANCEL_BEFORE("21") /** 호출 취소 (승인 전) **/
    , RIDER_CANCEL_AFTER("22") /** 호출 취소 (승인 후) **/
    , REQUEST_POSITION("31") /** 현위치 전송 **/
    , REQUEST_POSITION_AROUND_VEHICLES("32") /** 주변 차량 위치 **/
    , CALL_STATUS("71") /** 콜 상태 (정산) **/
    , CENTER_CANCEL("72") /** 센터 호출 취소 (승인 후) **/
    , VEHICLE_POSITION("81") /** 차량 위치 **/
    ;
    private String value;

    ServiceCode(String v) {
        this.value = v;
    }

    public String getCode() {
        return this.name();
    }

    public String getValue() {
        return this.value;
    }

    public static ServiceCode getDefault() {
        return DEFAULT;
    }

    /**
     * An unknown or null code returns DEFAULT ("00"). The match ignores case.
     */
    public static ServiceCode getEnum(String value) {
        for (ServiceCode v : values()) {
            if (v.getValue().equalsIgnoreCase(value)) {
                return v;
            }
        }
        return getDefault();
    }

    /**
     * Returns null when the first byte is not 0x02. An empty array throws, and so does a 0x02
     * array shorter than 3 bytes.
     */
    public static ServiceCode getServiceCode(byte[] data) {
        if (data[0] == Constants.STX) {
            // Decodes exactly two bytes as the code. For example, {0x02, '1', '1'} gives CALL.
            return getEnum(new String(data, 1, 2, Charsets.UTF_8));
        } else {
            return null;
        }
    }
}
