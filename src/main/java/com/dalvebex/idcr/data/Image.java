package com.dalvebex.idcr.data;

import com.dalvebex.idcr.types.BufferType;

/**
 * An image buffer: pixels for the raw types, or the encoded file for JPG and PNG.
 */
public class Image {
    private final byte[] buffer;
    private final int width;
    private final int height;
    private final BufferType type;

    public Image(byte[] buffer, int width, int height, BufferType type) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.type = type;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public BufferType getType() {
        return type;
    }
}
