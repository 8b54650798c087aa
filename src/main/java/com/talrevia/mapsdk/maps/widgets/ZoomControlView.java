/*
 * A vertical pair of zoom-in and zoom-out image buttons separated by a divider image, kept hidden
 * until it is enabled. It listens for camera changes and enables each button by comparing against
 * the stored minimum and maximum zoom levels. Click handling is left to listeners set from
 * outside.
 */
package com.talrevia.mapsdk.maps.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talrevia.mapsdk.R;
import com.talrevia.mapsdk.maps.InaviMap;

/**
 * A {@link View} containing two buttons for zooming in and out.
 */
public final class ZoomControlView extends LinearLayout implements InaviMap.OnCameraChangeListener {

    public ImageView zoomInButton;
    public ImageView zoomOutButton;
    /**
     * Both limits stay at 0.0 until their setters are called, and the button checks in
     * onCameraChange compare against them.
     */
    public double minZoomLevel;
    public double maxZoomLevel;
    public int currentZoomLevel;

    public ZoomControlView(Context context) {
        super(context);
        init(context);
    }

    public ZoomControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        zoomInButton = new ImageView(context);
        zoomInButton.setImageResource(R.drawable.inv_map_ui_zoom_in);
        // The fixed ids let the two buttons be found by id within the layout.
        zoomInButton.setId(R.id.inv_zoomControlView_in);

        ImageView divider = new ImageView(context);
        divider.setImageResource(R.drawable.inv_zoom_divider);

        zoomOutButton = new ImageView(context);
        zoomOutButton.setImageResource(R.drawable.inv_map_ui_zoom_out);
        zoomOutButton.setId(R.id.inv_zoomControlView_out);

        addView(zoomInButton);
        addView(divider);
        addView(zoomOutButton);

        // Disabling through the override below sets alpha to 0 and visibility to GONE, so the
        // control takes no layout space until it is enabled.
        setEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Visibility follows the enabled flag directly; GONE is used rather than INVISIBLE, so the
        // hidden control gives up its space.
        if (enabled) {
            setAlpha(1f);
            setVisibility(VISIBLE);
        } else {
            setAlpha(0f);
            setVisibility(GONE);
        }
    }

    @Override
    public final void onCameraChange(int change) {
        int newZoomLevel = (int) Math.round((double) currentZoomLevel);
        if (newZoomLevel != currentZoomLevel) {
            // Zooming in stays possible only below the maximum and zooming out only above the
            // minimum; with min 0 and max 20, level 20 disables only the zoom-in button.
            zoomInButton.setEnabled(newZoomLevel < maxZoomLevel);
            zoomOutButton.setEnabled(newZoomLevel > minZoomLevel);
            currentZoomLevel = newZoomLevel;
        }
    }

    public void setMinZoomLevel(double minZoomLevel) {
        this.minZoomLevel = minZoomLevel;
    }

    public void setMaxZoomLevel(double maxZoomLevel) {
        this.maxZoomLevel = maxZoomLevel;
    }

    public void setZoomInClickListener(OnClickListener clickListener) {
        zoomInButton.setOnClickListener(clickListener);
    }

    public void setZoomOutClickListener(OnClickListener clickListener) {
        zoomOutButton.setOnClickListener(clickListener);
    }
}
