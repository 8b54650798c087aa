/*
 * Maps the Y/N string stored for a call to THE_OTHER or SELF; getEnum ignores case and falls back
 * to SELF for any text it cannot match.
 */
package com.lorrilia.dispatcher.model;

/**
 *  콜 유형 (본인/타인)
 */
public enum CallType {

    THE_OTHER("Y")
    , SELF("N");

    private String value;

    CallType(String value) {
        this.value = value;
    }

    public String getCode() {
        return name();
    }

    public String getValue() {
        return this.value;
    }

    public static CallType getDefault() {
        return SELF;
    }

    /**
     * A null argument matches no constant, because equalsIgnoreCase returns false for null, so it
     * also yields SELF.
     */
    public static CallType getEnum(String value) {
        for (CallType v : values()) {
            if (v.getValue().equalsIgnoreCase(value)) {
                return v;
            }
        }
        return getDefault();
    }
}
