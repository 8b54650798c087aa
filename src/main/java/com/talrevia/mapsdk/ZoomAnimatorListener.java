package com.talrevia.mapsdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.talrevia.mapsdk.maps.CameraEventDispatcher;
import com.talrevia.mapsdk.maps.FlingHandler;
import com.talrevia.mapsdk.maps.MapController;

/**
 * Same lifecycle as CameraAnimatorListener, reaching the controller through a FlingHandler.
 */
public final class ZoomAnimatorListener extends AnimatorListenerAdapter
{
    public final FlingHandler controller;

    public ZoomAnimatorListener(FlingHandler controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onAnimationCancel(Animator p0)
    {
        this.controller.controller.cameraController.cancelTransitions();
    }

    @Override
    public final void onAnimationEnd(Animator p0)
    {
        MapController controller = this.controller.controller;
        controller.finishGesture();
    }

    @Override
    public final void onAnimationStart(Animator p0)
    {
        MapController controller = this.controller.controller;
        // Running transitions are cancelled so they do not run alongside the starting animation.
        controller.cameraController.cancelTransitions();
        CameraEventDispatcher dispatcher = controller.cameraEventDispatcher;
        // The reason is stored before dispatch so the callback can read it.
        dispatcher.reason = -1;
        dispatcher.eventHandler.dispatchEvent(0);
    }
}
