/*
 * Thin gate over android.util.Log: each method writes only when the static level is at or below
 * that call's Android priority (DEBUG 3, INFO 4, WARN 5, ERROR 6). level starts at 0, so by
 * default every call is written.
 */
package com.talrevia.mapsdk.log;

import android.util.Log;

public final class Logger {
  // Lowest android.util.Log priority that is written.
  public static int level;

  /**
   * Same ERROR threshold as e, with the throwable's stack trace attached.
   */
  public static void errorWithThrowable(String tag, String content, Throwable throwable) {
    if (level <= 6) {
      Log.e(tag, content, throwable);
    }
  }

  public static void d(String tag, String content) {
    if (level <= 3) {
      Log.d(tag, content);
    }
  }

  public static void e(String tag, String content) {
    if (level <= 6) {
      Log.e(tag, content);
    }
  }

  public static void i(String tag, String content) {
    if (level <= 4) {
      Log.i(tag, content);
    }
  }

  public static void w(String tag, String content) {
    if (level <= 5) {
      Log.w(tag, content);
    }
  }
}
