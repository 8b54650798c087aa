package com.talrevia.mapsdk.indoor;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.geometry.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * A building with indoor maps: its area, floors and the base URL of its floor tiles.
 */
public final class Place {
    private int id;
    private double north;
    private double east;
    private double south;
    private double west;
    private String tileBaseUrl;
    private String defaultFloorId;
    private FloorList floors;

    public int getId() {
        return id;
    }

    public LatLngBounds getBounds() {
        return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }

    public String getTileBaseUrl() {
        return tileBaseUrl;
    }

    public String getDefaultFloorId() {
        return defaultFloorId;
    }

    public FloorList getFloorList() {
        return floors == null ? new FloorList() : floors;
    }

    /**
     * The floors from the top down.
     */
    public static final class FloorList {
        public List<Floor> list = new ArrayList<>();
    }
}
