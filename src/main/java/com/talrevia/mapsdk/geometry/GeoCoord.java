/*
 * Mutable coordinate where x holds longitude, y holds latitude and z defaults to 0. LatLng
 * conversion swaps the order in both directions. getCoordText cuts each value's decimal text to a
 * given number of digits without rounding.
 */
package com.talrevia.mapsdk.geometry;

class GeoCoord {
    public double x;
    public double y;
    public double z;

    public GeoCoord() {

    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public GeoCoord(double _x, double _y) {
        x = _x;
        y = _y;
        z = 0;
    }

    public GeoCoord(double _x, double _y, double _z) {
        x = _x;
        y = _y;
        z = _z;
    }

    public GeoCoord(LatLng latLng) {
        x = latLng.longitude;
        y = latLng.latitude;
        z = 0;
    }

    public LatLng toLatLng() {
        return new LatLng(y, x);
    }


    /**
     * For x = 127.123456 with reserveCnt 3, the text after the dot is ".123456", so x is cut to
     * "127.123". For y = 37.5 there are fewer digits than requested, so the whole ".5" is kept,
     * giving "37.5". A reserveCnt of 0 or less gives integer parts only.
     */
    public String getCoordText(int reserveCnt) {
        long xInteger = ((long) x);
        long yInteger = ((long) y);

        double coordDecimal = Math.pow(10, reserveCnt);
        String xStrValue = String.valueOf(x);
        String yStrValue = String.valueOf(y);

        int xDot = xStrValue.indexOf('.');
        int yDot = yStrValue.indexOf('.');

        int end4Y = yDot + 1 + reserveCnt;
        int end4X;

        end4X = reserveCnt > xStrValue.substring(xDot).length() - 1 ?
                xStrValue.length() : xDot + 1 + reserveCnt;
        end4Y = reserveCnt > yStrValue.substring(yDot).length() - 1 ?
                yStrValue.length() : end4Y;

        return reserveCnt > 0
                ? String.valueOf(xInteger) + xStrValue.substring(xDot, end4X) + ", " +
                String.valueOf(yInteger) + yStrValue.substring(yDot, end4Y)
                : String.valueOf(xInteger) + ", " + String.valueOf(yInteger);
    }
}
