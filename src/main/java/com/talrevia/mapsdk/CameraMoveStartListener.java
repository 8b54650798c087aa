package com.talrevia.mapsdk;

/**
 * Receives camera move starts; CameraEventHandler hands each start to its dispatcher.
 */
public interface CameraMoveStartListener {
}
