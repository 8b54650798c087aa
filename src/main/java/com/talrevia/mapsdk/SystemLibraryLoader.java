/*
 * Loads the native library through System.loadLibrary, logging any Exception it throws instead of
 * rethrowing it.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.log.Logger;

public final class SystemLibraryLoader extends NativeLoader {

  @Override
  public void loadLibrary() {
    try {
      System.loadLibrary("inavi-maps");
    } catch (Exception e) {
      Logger.e("SystemLibraryLoader", "Couldn't load so file with system loader");
    }
  }
}
