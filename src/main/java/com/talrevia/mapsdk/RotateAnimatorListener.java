/*
 * Ties a rotation animator to the map controller held by a RotateHandler. Start and cancel stop
 * running camera transitions. Start then sends camera event 0 with reason -1, and end calls
 * finishGesture.
 */
package com.talrevia.mapsdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.talrevia.mapsdk.maps.CameraEventDispatcher;
import com.talrevia.mapsdk.maps.RotateHandler;
import com.talrevia.mapsdk.maps.MapController;

/**
 * Same lifecycle as CameraAnimatorListener, reaching the controller through a RotateHandler.
 */
public final class RotateAnimatorListener extends AnimatorListenerAdapter
{
    /**
     * The controller is read through this handler on every callback instead of being captured at
     * construction.
     */
    public final RotateHandler handler;

    public RotateAnimatorListener(RotateHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public final void onAnimationCancel(Animator animator)
    {
        this.handler.controller.cameraController.cancelTransitions();
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        this.handler.controller.finishGesture();
    }

    @Override
    public final void onAnimationStart(Animator animator)
    {
        MapController controller = this.handler.controller;
        controller.cameraController.cancelTransitions();
        CameraEventDispatcher dispatcher = controller.cameraEventDispatcher;
        // Set before dispatching, so the handler runs with -1 already in place.
        dispatcher.reason = -1;
        dispatcher.eventHandler.dispatchEvent(0);
    }
}
