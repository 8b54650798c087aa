package com.dalvebex.idcr.types;

/**
 * The document a result was read from. value() is the idType the reader reports; ID is 1 and a
 * driver's licence 2.
 */
public enum CardType {
    UNKNOWN(-1, null),
    CREDIT(0, ResultKeyType.CREDIT),
    ID(1, null),
    DRIVER(2, null),
    RESIDENCE(4, null),
    PASSPORT(5, null),
    GIRO(6, null),
    CAPTURE(7, null),
    BARCODE(8, null),
    RESIDENCE_BACK(11, null);

    private final int value;
    private final ResultKeyType.ResultKey resultKey;

    CardType(int value, ResultKeyType.ResultKey resultKey) {
        this.value = value;
        this.resultKey = resultKey;
    }

    public int value() {
        return value;
    }

    /**
     * Null for the types whose fields this app does not read.
     */
    public ResultKeyType.ResultKey getResultKey() {
        return resultKey;
    }
}
