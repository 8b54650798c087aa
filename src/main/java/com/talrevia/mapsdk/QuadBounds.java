/*
 * Holds the box edges plus precomputed midpoints, which QuadTree uses to cut a box into quarters
 * and to choose the child for a point.
 */
package com.talrevia.mapsdk;

/**
 * An axis-aligned box in projected coordinates.
 */
public final class QuadBounds {
    public final double minX;
    public final double minY;
    public final double maxX;
    public final double maxY;
    public final double midX;
    public final double midY;

    public QuadBounds(double minX, double minY, double maxX, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.midX = (minX + maxX) / 2;
        this.midY = (minY + maxY) / 2;
    }

    public boolean contains(double x, double y) {
        // Edges count as inside: with maxX 10, a point at x = 10 matches.
        return minX <= x && x <= maxX && minY <= y && y <= maxY;
    }

    public boolean contains(QuadBounds bounds) {
        return bounds.minX >= minX && bounds.maxX <= maxX && bounds.minY >= minY && bounds.maxY <= maxY;
    }

    public boolean intersects(QuadBounds bounds) {
        // Strict comparisons: boxes that only share an edge, such as x spans 0..10 and 10..20, do
        // not intersect.
        return bounds.minX < maxX && minX < bounds.maxX && bounds.minY < maxY && minY < bounds.maxY;
    }
}
