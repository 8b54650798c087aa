/*
 * Immutable pair of double coordinates, set once by the constructor and read through public final
 * fields.
 */
package com.talrevia.mapsdk;

public final class DoublePoint {

    public final double xCoord;
    public final double yCoord;

    public DoublePoint(double xCoord, double yCoord) {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
    }
}
