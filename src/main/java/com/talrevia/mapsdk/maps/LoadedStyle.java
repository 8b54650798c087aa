package com.talrevia.mapsdk.maps;

import android.graphics.Bitmap;

import com.talrevia.mapsdk.StyleSpec;
import com.talrevia.mapsdk.log.Logger;
import com.talrevia.mapsdk.style.sources.Source;

import java.util.HashMap;

/**
 * The style the map is showing. It becomes fully loaded once the renderer reports the style
 * loaded; until then, and after clear, calls that need it are refused.
 */
public final class LoadedStyle {
    public final StyleSpec styleSpec;
    public final NativeMap nativeMap;
    public final HashMap<String, Source> sources = new HashMap<>();
    public boolean fullyLoaded;

    public LoadedStyle(StyleSpec styleSpec, NativeMapView nativeMap) {
        this.styleSpec = styleSpec;
        this.nativeMap = nativeMap;
    }

    /**
     * Throws when the style is not fully loaded, naming the call that needed it.
     */
    public void checkState(String methodName) {
        if (!fullyLoaded) {
            throw new IllegalStateException("Calling " + methodName + " when a newer style is loading or has loaded.");
        }
    }

    public void addImage(String name, Bitmap bitmap) {
        checkState("addImage");
        ((NativeMapView) nativeMap).addImage(name, bitmap);
    }

    /**
     * Forgets the sources; the style stays unusable from now on.
     */
    public void clear() {
        fullyLoaded = false;
        sources.clear();
        Logger.d("INV-Style", "Style cleared: " + styleSpec.styleUrl);
    }
}
