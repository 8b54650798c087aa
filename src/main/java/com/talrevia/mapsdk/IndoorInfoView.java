package com.talrevia.mapsdk;

import com.talrevia.mapsdk.indoor.IndoorInfo;

/**
 * Receives the indoor places once they have loaded.
 */
public interface IndoorInfoView {
    void onIndoorInfoLoaded(IndoorInfo indoorInfo);
}
