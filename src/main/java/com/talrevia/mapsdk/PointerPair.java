package com.talrevia.mapsdk;

/**
 * An ordered pair of pointer ids, usable as a map key.
 */
public final class PointerPair {
    public final int first;
    public final int second;

    public PointerPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PointerPair && ((PointerPair) o).first == first && ((PointerPair) o).second == second;
    }

    @Override
    public int hashCode() {
        return first * 31 + second;
    }
}
