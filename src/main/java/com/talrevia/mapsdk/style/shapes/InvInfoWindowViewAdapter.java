package com.talrevia.mapsdk.style.shapes;

import android.view.View;

/**
 * Gives an info window's content as a view, which is drawn into its image.
 */
public abstract class InvInfoWindowViewAdapter extends InvInfoWindowAdapter {
    public abstract View getView(InvInfoWindow infoWindow);

    @Override
    public InvImage getImage(InvInfoWindow infoWindow) {
        return new InvImage(getView(infoWindow));
    }
}
