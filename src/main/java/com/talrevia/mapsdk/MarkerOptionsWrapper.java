/*
 * Presents an InvMarker through the InvMarkerOptions interface by forwarding each getter and
 * setter one to one to the wrapped marker. The wrapper holds no other state, so reads show the
 * marker's current values and writes change the marker directly.
 */
package com.talrevia.mapsdk;

import android.graphics.PointF;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.style.shapes.InvImage;
import com.talrevia.mapsdk.style.shapes.InvMarker;
import com.talrevia.mapsdk.style.shapes.InvMarkerOptions;

public final class MarkerOptionsWrapper implements InvMarkerOptions {

    /**
     * One instance shared across the class; a wrapper built on it and used to set values changes
     * it for every other holder.
     */
    public static final InvMarker DEFAULT_MARKER = new InvMarker();

    /**
     * Never reassigned, so a wrapper stays bound to one marker. The constructor does not check for
     * null, and with a null marker any later call throws NullPointerException.
     */
    public final InvMarker marker;

    public MarkerOptionsWrapper(InvMarker marker) {
        this.marker = marker;
    }

    /**
     * Title colour, halo colour, margin and size are read from the marker at call time, so two
     * reads can differ if the marker changes in between.
     */
    @Override
    public final int getTitleColor() {
        return marker.getTitleColor();
    }

    @Override
    public final int getTitleHaloColor() {
        return marker.getTitleHaloColor();
    }

    @Override
    public final float getTitleMargin() {
        return marker.getTitleMargin();
    }

    @Override
    public final float getTitleSize() {
        return marker.getTitleSize();
    }

    /**
     * The PointF comes back exactly as the marker returns it; no copy is made here, so whether
     * changing it affects the marker depends on InvMarker.
     */
    @Override
    public final PointF getAnchor() {
        return marker.getAnchor();
    }

    @Override
    public final float getAngle() {
        return marker.getAngle();
    }

    @Override
    public final float getAlpha() {
        return marker.getAlpha();
    }

    @Override
    public final float getIconScale() {
        return marker.getIconScale();
    }

    /**
     * Returns the marker's current image reference, which is whatever was last passed to
     * setIconImage or set on the marker directly.
     */
    @Override
    public final InvImage getIconImage() {
        return marker.getIconImage();
    }

    /**
     * Position is read live; it reflects any setPosition made through this wrapper or on the
     * marker itself.
     */
    @Override
    public final LatLng getPosition() {
        return marker.getPosition();
    }

    /**
     * The per-layer z index and the global z index are separate values, each forwarded on its own.
     */
    @Override
    public final int getZIndex() {
        return marker.getZIndex();
    }

    @Override
    public final int getGlobalZIndex() {
        return marker.getGlobalZIndex();
    }

    @Override
    public final String getTitle() {
        return marker.getTitle();
    }

    @Override
    public final int getTitleMaxWidth() {
        return marker.getTitleMaxWidth();
    }

    /**
     * The visible zoom bounds are read separately, and nothing here checks that the minimum stays
     * below the maximum.
     */
    @Override
    public final float getVisibleMaxZoom() {
        return marker.getVisibleMaxZoom();
    }

    @Override
    public final float getVisibleMinZoom() {
        return marker.getVisibleMinZoom();
    }

    /**
     * Flat and overlap flags have no state of their own here; each read goes to the marker.
     */
    @Override
    public final boolean isIconFlat() {
        return marker.isIconFlat();
    }

    @Override
    public final boolean isTitleFlat() {
        return marker.isTitleFlat();
    }

    @Override
    public final boolean isAllowOverlapMarkers() {
        return marker.isAllowOverlapMarkers();
    }

    @Override
    public final boolean isAllowOverlapTitle() {
        return marker.isAllowOverlapTitle();
    }

    /**
     * Setters check nothing at this level; any range or null rule, such as for alpha or title, is
     * left to InvMarker.
     */
    @Override
    public final void setAllowOverlapMarkers(boolean allowOverlapMarkers) {
        marker.setAllowOverlapMarkers(allowOverlapMarkers);
    }

    @Override
    public final void setAllowOverlapTitle(boolean allowOverlapTitle) {
        marker.setAllowOverlapTitle(allowOverlapTitle);
    }

    @Override
    public final void setAlpha(float alpha) {
        marker.setAlpha(alpha);
    }

    @Override
    public final void setAngle(float angle) {
        marker.setAngle(angle);
    }

    /**
     * The given PointF is handed on as is, so a caller that keeps it and changes it later may or
     * may not alter the marker, depending on InvMarker.
     */
    @Override
    public final void setAnchor(PointF anchor) {
        marker.setAnchor(anchor);
    }

    @Override
    public final void setGlobalZIndex(int globalZIndex) {
        marker.setGlobalZIndex(globalZIndex);
    }

    @Override
    public final void setIconFlat(boolean iconFlat) {
        marker.setIconFlat(iconFlat);
    }

    @Override
    public final void setIconImage(InvImage iconImage) {
        marker.setIconImage(iconImage);
    }

    @Override
    public final void setIconScale(float iconScale) {
        marker.setIconScale(iconScale);
    }

    /**
     * A null position passes straight through to the marker.
     */
    @Override
    public final void setPosition(LatLng position) {
        marker.setPosition(position);
    }

    @Override
    public final void setZIndex(int zIndex) {
        marker.setZIndex(zIndex);
    }

    @Override
    public final void setTitle(String title) {
        marker.setTitle(title);
    }

    @Override
    public final void setTitleColor(int titleColor) {
        marker.setTitleColor(titleColor);
    }

    @Override
    public final void setTitleFlat(boolean titleFlat) {
        marker.setTitleFlat(titleFlat);
    }

    @Override
    public final void setTitleHaloColor(int titleHaloColor) {
        marker.setTitleHaloColor(titleHaloColor);
    }

    @Override
    public final void setTitleMargin(float titleMargin) {
        marker.setTitleMargin(titleMargin);
    }

    @Override
    public final void setTitleMaxWidth(int titleMaxWidth) {
        marker.setTitleMaxWidth(titleMaxWidth);
    }

    @Override
    public final void setTitleSize(float titleSize) {
        marker.setTitleSize(titleSize);
    }

    /**
     * Min and max zoom are set independently, so a caller must keep them in order.
     */
    @Override
    public final void setVisibleMaxZoom(float maxZoom) {
        marker.setVisibleMaxZoom(maxZoom);
    }

    @Override
    public final void setVisibleMinZoom(float minZoom) {
        marker.setVisibleMinZoom(minZoom);
    }

    /**
     * The tag lives on the marker, not on the wrapper, so a second wrapper around the same marker
     * sees the same tag.
     */
    @Override
    public final void setTag(Object tag) {
        marker.setTag(tag);
    }

    @Override
    public final Object getTag() {
        return marker.getTag();
    }
}
