package com.talrevia.mapsdk;

/**
 * Font families for map labels drawn on the device.
 */
public final class TextFonts {
    /**
     * The family is used by its name.
     */
    public static String resolve(String fontFamily) {
        return fontFamily;
    }
}
