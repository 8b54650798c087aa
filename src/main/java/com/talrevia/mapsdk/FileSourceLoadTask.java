/*
 * Resolves two cache paths on a background thread from the first Context passed to execute, then
 * stores them in FileSource's static fields on completion. Both completion and cancellation unlock
 * FileSource's two path locks; on cancellation the fields keep their previous values.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.os.AsyncTask;

import com.talrevia.mapsdk.storage.FileSource;

public final class FileSourceLoadTask extends AsyncTask<Context, Void, String[]>
{
    @Override
    public final String[] doInBackground(Context... params)
    {
        // Index 0 holds the loaded cache path and index 1 the context's internal cache directory,
        // matching the reads in onPostExecute.
        return new String[]{FileSource.loadCachePath(params[0]), params[0].getCacheDir().getAbsolutePath()};
    }

    @Override
    public final void onPostExecute(String[] result)
    {
        FileSource.cachePath = result[0];
        FileSource.internalCachePath = result[1];
        FileSource.cachePathLock.unlock();
        FileSource.internalCachePathLock.unlock();
    }

    @Override
    public final void onCancelled()
    {
        FileSource.cachePathLock.unlock();
        FileSource.internalCachePathLock.unlock();
    }
}
