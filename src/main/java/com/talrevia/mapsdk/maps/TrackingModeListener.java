/*
 * Keeps the location icon in step with the user tracking mode. It swaps the icon image, tells the
 * shape whether to face north by GPS, and records the new mode.
 */
package com.talrevia.mapsdk.maps;

// 추적 모드 변경 이벤트를 수신하여 LocationIcon의 이미지를 교체하는 리스너
public final class TrackingModeListener implements OnUserTrackingModeChangedListener {
    public final LocationIcon locationIcon;

    public TrackingModeListener(LocationIcon icon) {
        this.locationIcon = icon;
    }

    @Override
    public final void onTrackingModeChanged(UserTrackingMode mode) {
        // Only None also resets the shape's position. Every other mode keeps it.
        if (mode == UserTrackingMode.None) {
            this.locationIcon.shape.resetPosition();
        }

        boolean b;
        LocationIcon locationIcon;
        switch (mode) {
            case Tracking:
                locationIcon = this.locationIcon;
                locationIcon.applyImage(locationIcon.imageTracking);
                b = false;
                break;
            case TrackingCompass:
                locationIcon = this.locationIcon;
                locationIcon.applyImage(locationIcon.imageTrackingCompass);
                b = true;
                break;
            // Every other mode, None and NoTracking included, shows the plain image with the north
            // flag off. Only TrackingCompass turns the flag on.
            default:
                locationIcon = this.locationIcon;
                locationIcon.applyImage(locationIcon.image);
                b = false;
        }

        this.locationIcon.shape.setGpsFacingNorth(b);
        // The mode is stored last, after the image and flag have been applied.
        this.locationIcon.trackingMode = mode;
    }
}
