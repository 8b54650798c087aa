/*
 * Adapts a CameraUpdate to the CameraAnimatorBase type by holding it unchanged in a final field.
 */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.CameraAnimatorBase;

public final class CameraUpdateWrapper implements CameraAnimatorBase {
    public final CameraUpdate wrapped;

    public CameraUpdateWrapper(CameraUpdate wrapped) {
        this.wrapped = wrapped;
    }
}
