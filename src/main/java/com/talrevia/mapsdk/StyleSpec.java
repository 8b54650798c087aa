package com.talrevia.mapsdk;

import com.talrevia.mapsdk.style.sources.Source;

import java.util.ArrayList;

/**
 * What to load as the map style: its URL, and the sources, layers and images to add once it has
 * loaded.
 */
public final class StyleSpec {
    public String styleUrl;
    public final ArrayList<Source> sources = new ArrayList<>();
    public final ArrayList<Object> layers = new ArrayList<>();
    public final ArrayList<Object> images = new ArrayList<>();
}
