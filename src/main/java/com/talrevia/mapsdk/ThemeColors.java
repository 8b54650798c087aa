package com.talrevia.mapsdk;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Colors taken from the app theme.
 */
public final class ThemeColors {
    /**
     * The theme's primary color, or inv_blue when the theme has none.
     */
    public static int getAttributionColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return ContextCompat.getColor(context, R.color.inv_blue);
    }
}
