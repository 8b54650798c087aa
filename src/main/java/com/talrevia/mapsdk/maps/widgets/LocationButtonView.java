/*
 * A 52dp image button whose icon shows whether the location feature is enabled, whether a fix
 * exists and which tracking mode is active. Each constructor starts the button disabled and gone,
 * with the disabled icon. updateState stores hasFix and trackingMode and picks the icon from them.
 */
package com.talrevia.mapsdk.maps.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.talrevia.mapsdk.R;
import com.talrevia.mapsdk.maps.UserTrackingMode;

/**
 * An image {@link View} acting as the user location button.
 */
public final class LocationButtonView extends AppCompatImageView {

    public UserTrackingMode trackingMode = UserTrackingMode.None;
    public boolean hasFix = false;

    public LocationButtonView(Context context) {
        super(context);
        setImageResource(R.drawable.inv_location_disabled);
        setEnabled(false);
        setVisibility(View.GONE);

        // This is 52dp in pixels; at density 3.0 the button is 156 by 156 px.
        float dPi = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (52.0f * dPi), (int) (52.0f * dPi)));
    }

    public LocationButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.inv_location_disabled);
        setEnabled(false);
        setVisibility(View.GONE);

        float dPi = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (52.0f * dPi), (int) (52.0f * dPi)));
    }

    public LocationButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.drawable.inv_location_disabled);
        setEnabled(false);
        setVisibility(View.GONE);

        float dPi = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (52.0f * dPi), (int) (52.0f * dPi)));
    }

    /**
     * Update the UI after a change to the location button state
     *
     * @param enabled       True if the location button is enabled
     * @param hasFix        True if location tracking has a lock on the user's location
     * @param trackingMode  The user tracking mode
     * @param forceUpdate   True to force a UI update
     */
    public final void updateState(boolean enabled, boolean hasFix, UserTrackingMode trackingMode, boolean forceUpdate) {
        // A call is skipped only when it is not forced, is disabled, and repeats the stored fix
        // and mode. For example, with stored hasFix true and Tracking, updateState(false, true,
        // Tracking, false) returns at once, while any enabled call always redraws.
        if (!forceUpdate && (!enabled) && (hasFix == this.hasFix) && (trackingMode == this.trackingMode)) {
            return;
        }

        // State is saved before the enabled check, so a disabled call still records the latest fix
        // and mode for the next comparison.
        this.hasFix = hasFix;
        this.trackingMode = trackingMode;

        if (!enabled) {
            setImageResource(R.drawable.inv_location_disabled);
            setEnabled(false);
            return;
        } else {
            setEnabled(true);
        }

        if (hasFix) {
            // Switching on a null trackingMode throws NullPointerException, and a mode without a
            // case, such as None, leaves the current icon unchanged.
            switch (trackingMode) {
                case NoTracking:
                    setImageResource(R.drawable.inv_location_no_follow);
                    break;
                case Tracking:
                    setImageResource(R.drawable.inv_location_follow);
                    break;
                case TrackingCompass:
                    setImageResource(R.drawable.inv_location_face);
                    break;
            }
        } else {
            // Without a fix, the tracking mode does not affect the icon.
            setImageResource(R.drawable.inv_location_none);
        }
    }

    public Drawable getLocationButtonImage() {
        return getDrawable();
    }

    public void setLocationButtonImage(Drawable locationButtonImage) {
        setImageDrawable(locationButtonImage);
    }
}
