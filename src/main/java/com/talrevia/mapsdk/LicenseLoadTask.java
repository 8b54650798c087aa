/*
 * AsyncTask that reads the bundled info/LICENSE asset off the main thread and shows it in the info
 * activity's tvText view. The activity is held weakly, so a task that outlives it neither keeps it
 * alive nor touches its views.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.TextView;

import com.talrevia.mapsdk.info.InaviMapSdkInfoActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public final class LicenseLoadTask extends AsyncTask<Void, Void, String> {
    public final WeakReference<Activity> activityRef;

    public LicenseLoadTask(InaviMapSdkInfoActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final String doInBackground(Void... voids) {
        // Returns null only when the activity is already gone, and onPostExecute treats null as
        // nothing to show.
        Activity activity = activityRef.get();
        if (activity == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        InputStreamReader isr = null;
        try {
            // Read in 4096-char chunks with the platform default charset. On an IOException, the
            // text read so far is still returned, and it may be empty.
            isr = new InputStreamReader(activity.getAssets().open("info/LICENSE"));
            char[] buffer = new char[4096];
            int read;
            while ((read = isr.read(buffer, 0, buffer.length)) != -1) {
                sb.append(buffer, 0, read);
            }

        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Trimming removes leading and trailing whitespace, such as a final newline.
        String licenseText = sb.toString().trim();
        return licenseText;
    }

    @Override
    public final void onPostExecute(String licenseText) {
        // Runs on the main thread. The activity is fetched again because it may have been
        // collected during the read.
        if (licenseText != null) {
            Activity activity = activityRef.get();
            if (activity != null) {
                TextView licenseTextView = (TextView) activity.findViewById(R.id.tvText);
                if (licenseTextView != null) {
                    licenseTextView.setText(licenseText);
                }
            }
        }
    }
}
