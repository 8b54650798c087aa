package com.talrevia.mapsdk.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Where the map keeps its downloaded resources, and the base URL they are fetched from.
 */
public final class FileSource {
    public static FileSource instance;
    public static String cachePath;
    public static String internalCachePath;
    public static final ReentrantLock cachePathLock = new ReentrantLock();
    public static final ReentrantLock internalCachePathLock = new ReentrantLock();

    public String apiBaseUrl;

    public static synchronized FileSource getInstance(Context context) {
        if (instance == null) {
            cachePathLock.lock();
            try {
                if (cachePath == null) {
                    cachePath = loadCachePath(context);
                }
            } finally {
                cachePathLock.unlock();
            }
            instance = new FileSource();
        }
        return instance;
    }

    /**
     * A folder of its own in the app's external files folder when external storage is mounted,
     * else in its internal one.
     */
    public static String loadCachePath(Context context) {
        File external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalFilesDir(null) : null;
        return new File(external != null ? external : context.getFilesDir(), "inavi-maps").getAbsolutePath();
    }

    public void setApiBaseUrl(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    /**
     * Deletes the files kept in the cache folder.
     */
    public void clearCache() {
        File[] files = cachePath == null ? null : new File(cachePath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }
}
