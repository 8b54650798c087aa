package com.talrevia.mapsdk;

import android.content.Context;

/**
 * Whether the map hides its logo.
 */
public final class LogoVisibility {
    /**
     * The logo shows in every app.
     */
    public static boolean isHidden(Context context) {
        return false;
    }
}
