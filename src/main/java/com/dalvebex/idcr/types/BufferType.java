package com.dalvebex.idcr.types;

/**
 * Layout of an image buffer: encoded files (JPG, PNG), 4 bytes a pixel (RGBA), or camera YUV 4:2:0
 * with interleaved chroma (NV21: V first, NV12: U first).
 */
public enum BufferType {
    JPG(0),
    PNG(1),
    RGBA(2),
    NV21(3),
    NV12(4);

    private final int value;

    BufferType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
