/*
 * Move detector used for panning. It takes its movement threshold from a dimension resource and
 * may start only when exactly one pointer is tracked and the base class also allows a start.
 */
package com.talrevia.mapsdk;

import android.content.Context;

/**
 * Pan gesture detector and handling panning on map
 */
public final class PanGestureDetector extends MoveGestureDetector {

    public PanGestureDetector(Context context, GesturesManager manager) {
        super(context, manager);
        movementThreshold = context.getResources().getDimension(R.dimen.inv_defaultMovementThreshold);
    }

    @Override
    public final boolean canStart() {
        // The pointer count is checked first, so super.canStart is not called at all when any
        // other number of pointers is down.
        return pointerIds.size() == 1 && super.canStart();
    }

}
