/*
 * Describes one scan request: the engine handle, the scanner and edge types, the image buffer with
 * its size and format, two behaviour flags and a list of extra options. set fills the image fields
 * and flags in a single call, while the other fields keep their defaults unless assigned.
 */
package com.dalvebex.idcr.data;

import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.EdgeType;
import com.dalvebex.idcr.types.ScannerType;

import java.util.ArrayList;
import java.util.List;

public class ScanConfig {
    public long handle = 0;
    public ScannerType idcrScannerType = ScannerType.ID;
    public EdgeType edgeType = EdgeType.CARD;
    public byte[] imageBuffer = null;
    public int width = 0;
    public int height = 0;
    public BufferType bufferType = BufferType.JPG;
    public boolean continuous = false;
    public boolean releaseIfDone = false;
    /**
     * Starts empty; options build up through addExtraOption until clearExtraOptions is called.
     */
    public List<ExtraOptions> extraOptionsList = new ArrayList<ExtraOptions>();

    /**
     * Keeps a reference to _buffer rather than a copy, and stores _free as releaseIfDone.
     */
    public void set(final byte[] _buffer, int _width, int _height, BufferType _type, boolean _continuous, boolean _free) {
        imageBuffer = _buffer;
        width = _width;
        height = _height;
        bufferType = _type;
        continuous = _continuous;
        releaseIfDone = _free;
    }

    public void setEdgeType(EdgeType _edgeType) {
        edgeType = _edgeType;
    }

    public void clearExtraOptions() {
        extraOptionsList.clear();
    }

    public void addExtraOption(ExtraOptions op) {
        extraOptionsList.add(op);
    }
}
