/*
 * Declares the get-and-set pairs through which a marker's settings are read and changed, on top of
 * the stacking, zoom-range and tag pairs inherited from InvShapeOptions. The icon and the title
 * each get their own size or scale, flat flag and overlap flag, so the two are configured
 * independently rather than as one unit.
 */
package com.talrevia.mapsdk.style.shapes;

import android.graphics.PointF;

import com.talrevia.mapsdk.geometry.LatLng;

/**
 * The properties of a marker: position, icon and its placement, and the title drawn with it.
 */
public interface InvMarkerOptions extends InvShapeOptions {
    LatLng getPosition();

    void setPosition(LatLng position);

    InvImage getIconImage();

    void setIconImage(InvImage iconImage);

    float getIconScale();

    void setIconScale(float iconScale);

    /**
     * The icon's flat flag is separate from the title's flat flag declared further down.
     */
    boolean isIconFlat();

    void setIconFlat(boolean iconFlat);

    PointF getAnchor();

    void setAnchor(PointF anchor);

    float getAngle();

    void setAngle(float angle);

    float getAlpha();

    void setAlpha(float alpha);

    /**
     * Overlap is set separately for the marker and for its title, so one can be allowed to overlap
     * while the other is not.
     */
    boolean isAllowOverlapMarkers();

    void setAllowOverlapMarkers(boolean allowOverlapMarkers);

    boolean isAllowOverlapTitle();

    void setAllowOverlapTitle(boolean allowOverlapTitle);

    String getTitle();

    void setTitle(String title);

    int getTitleColor();

    void setTitleColor(int titleColor);

    int getTitleHaloColor();

    void setTitleHaloColor(int titleHaloColor);

    float getTitleSize();

    void setTitleSize(float titleSize);

    int getTitleMaxWidth();

    void setTitleMaxWidth(int titleMaxWidth);

    float getTitleMargin();

    void setTitleMargin(float titleMargin);

    boolean isTitleFlat();

    void setTitleFlat(boolean titleFlat);
}
