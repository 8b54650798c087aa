/*
 * NativeLoader that initializes SoLoader with the given Context and then loads the "inavi-maps"
 * library through it.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.facebook.soloader.SoLoader;
import com.talrevia.mapsdk.log.Logger;

public final class SoLibraryLoader extends NativeLoader {

    public final Context context;

    public SoLibraryLoader(Context ctx) {
        context = ctx;
    }

    @Override
    public final void loadLibrary() {
        try {
            // Any Exception is logged and swallowed, so loadLibrary returns normally. An
            // UnsatisfiedLinkError is an Error, not an Exception, so it passes on to
            // NativeLoader's handler.
            SoLoader.init(context, false);
            SoLoader.loadLibrary("inavi-maps");
        } catch (Exception e) {
            Logger.e("SoLibraryLoader", "Couldn't load so file with relinker, application context missing");
        }
    }
}
