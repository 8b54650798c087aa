package com.talrevia.mapsdk.style.shapes;

/**
 * Properties every shape has: stacking order, the zoom range it shows in, and a user tag.
 */
public interface InvShapeOptions {
    int getGlobalZIndex();

    void setGlobalZIndex(int globalZIndex);

    int getZIndex();

    void setZIndex(int zIndex);

    float getVisibleMaxZoom();

    void setVisibleMaxZoom(float maxZoom);

    float getVisibleMinZoom();

    void setVisibleMinZoom(float minZoom);

    Object getTag();

    void setTag(Object tag);
}
