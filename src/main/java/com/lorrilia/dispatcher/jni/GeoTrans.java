/*
 * Wraps a native library that is loaded once, when the class is first initialised. SetConvert
 * takes a source and a target code; the two helpers pass the fixed pairs 0→1 and 1→0 and discard
 * its int result.
 */
package com.lorrilia.dispatcher.jni;

public class GeoTrans {
    static {
        System.loadLibrary("GeoTrans");
    }

    //호출 변수 정의
    public static final int WGS84 = 0;
    public static final int KATECH = 1;
    public static final int BESSELD = 7;

    public static void convertWgs2Katech(double x, double y) {
        SetConvert(WGS84, KATECH, x, y);
    }

    public static void convertKatech2Wgs(double x, double y) {
        SetConvert(KATECH, WGS84, x, y);
    }

    public static native int SetConvert(int nSource, int nTo, double x, double y);
    public static native double GetLat();
    public static native double GetLon();
}
