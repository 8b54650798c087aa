/*
 * Numeric failure codes: 0 is DEFAULT, and the others fall in bands at 1, 8–11, 20–22 and 40;
 * getEnum maps a number back to its constant and returns DEFAULT when no number matches.
 */
package com.lorrilia.dispatcher.model;

public enum DispatcherFailCode {
    DEFAULT(0)
    , SOCKET_DENY(1)
    , AUTHORIZE_TOKEN_EMPTY_FAIL(8)
    , AUTHORIZE_RETRY_REQUEST_EMPTY_FAIL(9)
    , SEND_FAIL(10)
    , SEND_RETRY_FAIL(11)
    , RESPONSE_TIMEOUT_FAIL(20)
    , RESPONSE_PARSING_FAIL(21)
    , RESPONSE_AUTH_PARSING_FAIL(22)
    , RESPONSE_CANCEL_RESULT_FAIL(40);
    private Integer value;

    DispatcherFailCode(Integer v) {
        this.value = v;
    }

    public String getCode() {
        return this.name();
    }

    public Integer getValue() {
        return this.value;
    }

    public static DispatcherFailCode getDefault() {
        return DEFAULT;
    }

    public static DispatcherFailCode getEnum(Integer value) {
        for (DispatcherFailCode v : values()) {
            // == on two Integer objects compares references, so a match depends on both being the
            // same boxed instance, which autoboxing gives for small values like these.
            if (v.getValue() == value) {
                return v;
            }
        }
        return getDefault();
    }
}
