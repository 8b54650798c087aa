/*
 * Builds the default info window view: a black-text TextView on the SDK's background drawable,
 * wrapped in an InvImage.
 */
package com.talrevia.mapsdk;

import android.graphics.Color;
import android.widget.TextView;

import com.talrevia.mapsdk.style.shapes.InvImage;
import com.talrevia.mapsdk.style.shapes.InvInfoWindow;
import com.talrevia.mapsdk.style.shapes.InvInfoWindowAdapter;

/**
 * Shows the title of the info window's marker on the default background.
 */
public final class DefaultInfoWindowAdapter extends InvInfoWindowAdapter {
    @Override
    public InvImage getImage(InvInfoWindow infoWindow) {
        TextView textView = new TextView(infoWindow.getMap().context);
        textView.setTextColor(Color.BLACK);
        textView.setBackgroundResource(R.drawable.inv_default_info_window_background);
        // A window without a marker shows empty text instead of failing on the title lookup.
        textView.setText(infoWindow.getMarker() == null ? "" : infoWindow.getMarker().getTitle());
        return new InvImage(textView);
    }
}
