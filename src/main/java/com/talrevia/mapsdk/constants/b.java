package com.talrevia.mapsdk.constants;

/**
 * Constants of the older auth form.
 */
public final class b {
    /**
     * The base that a development auth result's style value is appended to. None is known here, so
     * the value is used as given.
     */
    public static String e() {
        return "";
    }
}
