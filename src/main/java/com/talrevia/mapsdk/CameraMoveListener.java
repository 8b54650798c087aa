package com.talrevia.mapsdk;

/**
 * Receives camera moves; CameraEventHandler hands each move to its dispatcher.
 */
public interface CameraMoveListener {

}
