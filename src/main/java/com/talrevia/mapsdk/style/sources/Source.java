package com.talrevia.mapsdk.style.sources;

import android.os.Looper;

/**
 * A source of map data in the style, named by its id.
 */
public abstract class Source {
    public final String id;
    public final String url;

    public Source(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    /**
     * Sources are only used on the main thread.
     */
    public void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Source " + id + " may only be used on the main thread.");
        }
    }

    /**
     * The URL the source loads from; null for data given inline.
     */
    public String nativeGetUrl() {
        return url;
    }
}
