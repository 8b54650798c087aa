/*
 * Connects an Android animator's lifecycle to the map controller it was built with. Start and
 * cancel both stop the camera controller's running transitions. Start then sets the camera event
 * dispatcher's reason to -1 and sends event 0, and end calls finishGesture.
 */
package com.talrevia.mapsdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.talrevia.mapsdk.maps.CameraEventDispatcher;
import com.talrevia.mapsdk.maps.MapController;

public final class CameraAnimatorListener extends AnimatorListenerAdapter
{
    public final MapController controller;

    public CameraAnimatorListener(MapController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onAnimationCancel(Animator animator)
    {
        this.controller.cameraController.cancelTransitions();
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        this.controller.finishGesture();
    }

    @Override
    public final void onAnimationStart(Animator animator)
    {
        MapController controller = this.controller;
        controller.cameraController.cancelTransitions();
        CameraEventDispatcher dispatcher = controller.cameraEventDispatcher;
        // The reason is set before dispatching, so the handler runs with -1 already in place.
        dispatcher.reason = -1;
        dispatcher.eventHandler.dispatchEvent(0);
    }
}
