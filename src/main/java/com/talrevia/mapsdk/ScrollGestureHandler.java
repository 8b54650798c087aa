/*
 * Handles a scroll step from a move detector. It sends camera event 0 with reason -1, records the
 * event time in a list that resets after a 300 ms pause, and moves the camera by the negated
 * distances at once. It then goes through the controller's move listeners, leaving location
 * tracking as needed and interrupting the detector.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationCameraController;
import com.talrevia.mapsdk.maps.CameraEventDispatcher;
import com.talrevia.mapsdk.maps.MapController;
import com.talrevia.mapsdk.maps.UserTrackingMode;

import java.util.ArrayList;

public final class ScrollGestureHandler
{
    public final MapController controller;

    public ScrollGestureHandler(MapController controller)
    {
        this.controller = controller;
    }

    /**
     * Called once per scroll step with the distance moved since the previous step.
     */
    public final void onScroll(MoveGestureDetector detector, float distanceX, float distanceY)
    {
        // A zero step does nothing at all: no event is sent, no time is recorded and the camera
        // does not move.
        if (distanceX != 0.0F || distanceY != 0.0F)
        {
            MapController controller = this.controller;
            CameraEventDispatcher dispatcher = controller.cameraEventDispatcher;
            dispatcher.reason = -1;
            dispatcher.eventHandler.dispatchEvent(0);
            long eventTime = detector.currentEvent.getEventTime();
            MapController cameraCtl = this.controller;
            // Drop the recorded scroll times when the last one is older than 300 ms
            if (!cameraCtl.touchTimes.isEmpty())
            {
                ArrayList times = cameraCtl.touchTimes;
                if (eventTime - (Long)times.get(times.size() - 1) > 300L)
                {
                    cameraCtl.touchTimes.clear();
                }
            }
            // With times [1000, 1200] and an event at 1600, the gap of 400 clears the list,
            // leaving [1600]. An event at 1400 instead gives [1000, 1200, 1400].
            cameraCtl.touchTimes.add(eventTime);
            MapController scrollCtl = this.controller;
            // Horizontal movement applies only when quickZoomEnabled is set; otherwise the camera
            // moves only vertically.
            float scrollX = scrollCtl.uiSettings.quickZoomEnabled ? distanceX : 0.0F;
            // The camera moves opposite to the finger's distance, and a duration of 0 applies the
            // move at once.
            scrollCtl.cameraController.moveBy(-scrollX, -distanceY, 0L);
            for (TrackingMoveListener next : this.controller.moveListeners)
            {
                // A listener marked ignoresTracking only interrupts the detector; its tracking
                // mode is not touched.
                if (next.ignoresTracking)
                {
                    if (detector.isInProgress)
                    {
                        detector.interrupted = true;
                    }
                    continue;
                }
                // Listeners that are neither tracking nor in TrackingCompass mode are left alone
                // and do not interrupt.
                if (!next.cameraController.isTracking()
                        && next.cameraController.trackingMode != UserTrackingMode.TrackingCompass)
                {
                    continue;
                }
                LocationCameraController cameraController = next.cameraController;
                // Mode None is kept; any other mode is switched to NoTracking before the detector
                // is interrupted.
                if (cameraController.trackingMode != UserTrackingMode.None)
                {
                    cameraController.setTrackingMode(UserTrackingMode.NoTracking, null, null);
                }
                if (detector.isInProgress)
                {
                    detector.interrupted = true;
                }
            }
        }
    }
}
