/*
 * Loads the native library through the replaceable static instance, which defaults to
 * SystemLibraryLoader, once per process unless the load fails. On UnsatisfiedLinkError the flag is
 * cleared so a later call retries, the error is logged, and it is rethrown as MapErrorException
 * only when SdkFlags.initialized is set.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.log.Logger;

public abstract class NativeLoader {

    public static boolean loaded;
    public static volatile NativeLoader instance = new SystemLibraryLoader();

    public static synchronized void loadNativeLibrary() {
        try {
            if (!loaded) {
                loaded = true;
                instance.loadLibrary();
            }
        } catch (UnsatisfiedLinkError e) {
            loaded = false;
            String errorMessage = "Failed to load native shared library.";
            Logger.errorWithThrowable("INV-LibraryLoader", errorMessage, e);
            if (SdkFlags.initialized) {
                throw new MapErrorException(String.format("%s - %s", errorMessage, e));
            }
        }
    }

    public abstract void loadLibrary();
}
