/*
 * Holds one volatile flag, so writes are visible across threads.
 */
package com.talrevia.mapsdk;

public abstract class SdkFlags {

  public static volatile boolean initialized;
}
