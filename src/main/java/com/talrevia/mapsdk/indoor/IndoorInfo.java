package com.talrevia.mapsdk.indoor;

import com.talrevia.mapsdk.maps.CameraPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * The places that have indoor maps.
 */
public final class IndoorInfo {
    /**
     * Indoor maps show from this zoom on.
     */
    public static final double MIN_ZOOM = 17.0;

    private List<Place> places = new ArrayList<>();

    /**
     * The place under the camera target, or null when zoomed out or outside every place.
     */
    public Integer findPlaceId(CameraPosition cameraPosition) {
        if (cameraPosition == null || cameraPosition.zoom < MIN_ZOOM || places == null) {
            return null;
        }
        for (Place place : places) {
            if (place.getBounds().contains(cameraPosition.target)) {
                return place.getId();
            }
        }
        return null;
    }

    public Place getPlace(Integer placeId) {
        if (placeId != null && places != null) {
            for (Place place : places) {
                if (place.getId() == placeId) {
                    return place;
                }
            }
        }
        return null;
    }

    /**
     * The place's default floor, else its first floor, else null.
     */
    public Floor getDefaultFloor(int placeId) {
        Place place = getPlace(placeId);
        if (place == null || place.getFloorList().list.isEmpty()) {
            return null;
        }
        for (Floor floor : place.getFloorList().list) {
            if (floor.getId() != null && floor.getId().equals(place.getDefaultFloorId())) {
                return floor;
            }
        }
        return place.getFloorList().list.get(0);
    }
}
