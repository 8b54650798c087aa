/*
 * Writes debug log lines that carry the package name, which setMsg(Context) must store first; the
 * static field is shared by all callers.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.talrevia.mapsdk.log.Logger;

/**
 * Debug traces, tagged with the app they run in.
 */
public final class DebugLogger {
    public static String packageName = "";

    public static void setMsg(Context context) {
        packageName = context.getPackageName();
    }

    public static void setMsg(String tag) {
        Logger.d(tag, "called from " + packageName);
    }

    public static void log(String tag) {
        Logger.d(tag, packageName);
    }
}
