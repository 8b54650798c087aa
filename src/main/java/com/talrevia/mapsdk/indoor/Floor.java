package com.talrevia.mapsdk.indoor;

/**
 * A floor of an indoor place, such as "B1" or "1F".
 */
public final class Floor {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
