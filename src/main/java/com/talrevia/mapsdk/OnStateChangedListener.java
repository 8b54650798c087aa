package com.talrevia.mapsdk;

/**
 * Interface definition for a callback to be invoked when a state changes.
 */
public interface OnStateChangedListener {

    /**
     * Called when the state changes.
     *
     * @param state the new state
     */
    void onStateChanged(boolean state);

}
