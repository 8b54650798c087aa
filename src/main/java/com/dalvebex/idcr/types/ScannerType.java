package com.dalvebex.idcr.types;

/**
 * The kind of document a scanner reads. value() is the code the engine receives; where the
 * reader's legacy scanner numbers name a type, the code is that number.
 */
public enum ScannerType {
    CREDIT(0),
    ID(1),
    VID(2),
    ID_EXPANSION(3),
    RESIDENCE(4),
    PASSPORT(5),
    GIRO(6),
    CAPTURE(7),
    BARCODE(8),
    RESIDENCE_BACK(11);

    private final int value;

    ScannerType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
