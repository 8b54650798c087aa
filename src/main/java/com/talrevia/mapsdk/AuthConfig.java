package com.talrevia.mapsdk;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talrevia.mapsdk.auth.AuthCallback;
import com.talrevia.mapsdk.auth.AuthMapStyle;
import com.talrevia.mapsdk.maps.AuthFailureRunnable;
import com.talrevia.mapsdk.maps.InvMapView;
import com.talrevia.mapsdk.maps.MapInitTask;

import java.util.List;

/**
 * The map view's side of the app-key check. Each outcome is handed to the main thread: success
 * runs MapInitTask, failure runs AuthFailureRunnable.
 */
public final class AuthConfig implements AuthCallback {
    public final Context context;
    public final InvMapView mapView;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AuthConfig(Context context, InvMapView mapView) {
        this.context = context;
        this.mapView = mapView;
    }

    @Override
    public void onSuccess(String styleUrl, String hillshadingStyleUrl, String hybridStyleUrl,
                          String hillshadingHybridStyleUrl, List<AuthMapStyle> mapStyles) {
        handler.post(new MapInitTask(this, mapStyles, styleUrl, hillshadingStyleUrl, hybridStyleUrl, hillshadingHybridStyleUrl));
    }

    @Override
    public void onFailure(int code, String message, boolean fromServer) {
        handler.post(new AuthFailureRunnable(mapView, code, message));
    }

    /**
     * Shows a message from the SDK in a dialog titled with its code.
     */
    public void showMessage(int code, String message, boolean cancelable) {
        new AlertDialog.Builder(mapView.getContext())
                .setTitle(String.valueOf(code))
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(cancelable)
                .show();
    }
}
