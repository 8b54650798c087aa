/*
 * Handles an authentication failure for a map view. Unless the error code is 503, 504 or 999, it
 * first clears the saved auth map styles and the style URLs, and it always marks the SDK
 * instance's auth as invalid. It then passes the code and message to the registered failure
 * callback if one exists, or otherwise shows a non-cancelable alert dialog on the view's context.
 * Showing the dialog needs a Looper thread, so run() is meant to be posted to the main thread.
 */
package com.talrevia.mapsdk.maps;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.talrevia.mapsdk.R;

/**
 * Reports an authentication failure to the registered callback, or shows a dialog when there is none.
 */
public final class AuthFailureRunnable implements Runnable {

    public final InvMapView mapView;
    public final int errorCode;
    public final String message;

    public AuthFailureRunnable(InvMapView mapView, int errorCode, String message) {
        this.mapView = mapView;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final void run() {
        InaviMapSdk inaviMapSdk = InaviMapSdk.getInstance(mapView.getContext());
        // Only codes 503, 504 and 999 keep the stored styles and URLs; every other code wipes
        // them.
        if (errorCode != 503 && errorCode != 504 && errorCode != 999) {
            // clear the stored authentication state
            InaviMapSdk.saveAuthMapStyles(null);
            InaviMapSdk.setStyleUrls(null, null, null, null);
        }
        // Set before either branch, so auth is already invalid when the callback or dialog runs.
        inaviMapSdk.authValid = false;
        InaviMapSdk.AuthFailureCallback authFailureCallback = inaviMapSdk.getAuthFailureCallback();
        if (authFailureCallback != null) {
            authFailureCallback.onAuthFailure(errorCode, message);
        } else {
            Context context = mapView.getContext();
            StringBuilder errorMsg = new StringBuilder();
            errorMsg.append(context.getString(R.string.inv_authFailMessage));
            // For example, message "Expired" with code 401 appends a line break and "Expired
            // (401)"; a null or empty message leaves only the localized base text.
            if (!TextUtils.isEmpty(message)) {
                errorMsg.append("\n");
                errorMsg.append(String.format("%s (%d)", message, errorCode));
            }

            // inform users inavi Map authentication failed
            new AlertDialog.Builder(context)
                    .setTitle(R.string.inv_authFailDialogTitle)
                    .setMessage(errorMsg.toString())
                    .setPositiveButton(context.getString(R.string.inv_authFailDialogOk), null)
                    .setCancelable(false)
                    .show();
        }
    }
}
