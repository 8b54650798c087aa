/*
 * Turns rotation vector readings into a heading in degrees from north and pushes it to
 * LocationCompassListener objects. The sensor is registered when the first listener is added and
 * unregistered when the list empties, so readings flow only while someone listens.
 */
package com.talrevia.mapsdk;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * Reports the device heading in degrees from north, from the rotation vector sensor, while
 * listeners are registered.
 */
public final class CompassSensor implements SensorEventListener {
    public final WindowManager windowManager;
    public final SensorManager sensorManager;
    /**
     * Null when the device has no rotation vector sensor; then nothing is registered and listeners
     * never get a heading.
     */
    public final Sensor rotationSensor;
    public final ArrayList<LocationCompassListener> listeners = new ArrayList<>();
    public float lastHeading;

    public CompassSensor(WindowManager windowManager, SensorManager sensorManager) {
        this.windowManager = windowManager;
        this.sensorManager = sensorManager;
        this.rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    public void addCompassListener(LocationCompassListener listener) {
        // Checked before the add, so registration happens once, for the first listener.
        if (listeners.isEmpty() && rotationSensor != null) {
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI);
        }
        listeners.add(listener);
    }

    public void removeCompassListener(LocationCompassListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        SensorManager.getOrientation(rotation, orientation);
        // The azimuth is for the device's natural orientation; the screen may be turned by 90° steps.
        float heading = (float) Math.toDegrees(orientation[0]) + windowManager.getDefaultDisplay().getRotation() * 90.0F;
        // Java's % keeps the sign of the dividend, hence the second +360: an azimuth of -170° with
        // the screen turned once gives -80, then (-80 + 360) % 360 = 280.
        lastHeading = (heading % 360.0F + 360.0F) % 360.0F;
        // A copy is walked so a listener may remove itself inside onCompassChanged without
        // breaking the loop.
        for (LocationCompassListener listener : new ArrayList<>(listeners)) {
            listener.onCompassChanged(lastHeading);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
