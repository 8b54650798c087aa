/*
 * Holds ready-made marker icon images built from the library's drawable resources.
 */
package com.talrevia.mapsdk.style.shapes;

import com.talrevia.mapsdk.R;

/**
 * The built-in marker icons.
 */
public final class InvMarkerIcons {
    public static final InvImage RED = new InvImage(R.drawable.inv_marker_icon_red);
}
