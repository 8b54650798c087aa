/*
 * Starts location only once both location permissions are held: activate checks them and either
 * starts the FusedLocationCallback helper through enableLocation or asks for them. The two
 * request-code constructors use the platform permission request, so the host must forward its
 * result to onRequestPermissionsResult. The two callback constructors register an AndroidX
 * launcher whose callback reports the outcome and enables location itself. The activated flag
 * records whether the helper was started, and deactivate stops it and drops the listener.
 */
package com.talrevia.mapsdk.maps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.talrevia.mapsdk.FusedLocationCallback;

public class FusedLocationProvider implements LocationProvider {
    public static final String[] LOCATION_PERMISSIONS = new String[]{
        "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"
    };
    /**
     * Created once per provider and given this instance; enableLocation starts it and deactivate
     * stops it.
     */
    public final FusedLocationCallback permissionHelper = new FusedLocationCallback(this);
    /**
     * True only after the helper was started with a context; activate skips all checks while it is
     * set.
     */
    public boolean activated = false;
    /**
     * Set while a launcher request is pending so repeated activate calls do not open a second
     * request; the launcher callback clears it.
     */
    public boolean permissionRequested = false;
    @Nullable
    public final Activity activity;
    /**
     * Matched against the code passed to onRequestPermissionsResult; the launcher constructors
     * store -1 because their results come through the launcher callback.
     */
    public final int requestCode;
    @Nullable
    public OnLocationChangedListener locationListener = null;
    @Nullable
    public final Fragment fragment;
    @Nullable
    public final ActivityResultLauncher<String[]> permissionLauncher;

    public FusedLocationProvider(@NonNull Activity activity, int requestCode) {
        this.activity = activity;
        this.fragment = null;
        this.requestCode = requestCode;
        this.permissionLauncher = null;
    }

    public FusedLocationProvider(@NonNull Fragment fragment, int requestCode) {
        this.activity = null;
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.permissionLauncher = null;
    }

    /**
     * registerForActivityResult must run before the activity is started, so this constructor
     * belongs in its creation phase, such as a field initializer or onCreate.
     */
    public FusedLocationProvider(@NonNull AppCompatActivity activity, @Nullable OnPermissionResultCallback callback) {
        this.activity = activity;
        this.fragment = null;
        this.requestCode = -1;
        this.permissionLauncher = activity.registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            results -> {
                // Granted only when the request returned every permission as granted.
                boolean isGranted = !results.isEmpty() && !results.containsValue(false);
                this.permissionRequested = false;
                if (callback != null) {
                    callback.onPermissionResult(isGranted);
                }
                if (isGranted) {
                    this.enableLocation();
                }
            }
        );
    }

    /**
     * Same flow as the activity launcher constructor; the fragment must register before it is
     * started.
     */
    public FusedLocationProvider(@NonNull Fragment fragment, @Nullable OnPermissionResultCallback callback) {
        this.activity = null;
        this.fragment = fragment;
        this.requestCode = -1;
        this.permissionLauncher = fragment.registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            results -> {
                boolean isGranted = !results.isEmpty() && !results.containsValue(false);
                this.permissionRequested = false;
                if (callback != null) {
                    callback.onPermissionResult(isGranted);
                }
                if (isGranted) {
                    this.enableLocation();
                }
            }
        );
    }

    /**
     * Returns true for this provider's code whether or not anything was granted, so the host knows
     * the result was consumed; false leaves it for other handlers. Empty arrays, as from a
     * cancelled request, enable nothing.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == this.requestCode) {
            if (permissions.length != 0 && grantResults.length != 0) {
                int[] results = grantResults;
                int count = grantResults.length;

                for(int index = 0; index < count; ++index) {
                    // Any entry other than PERMISSION_GRANTED (0) returns here without enabling;
                    // for example, {0, -1} returns at the second entry.
                    if (results[index] != 0) {
                        return true;
                    }
                }

                this.enableLocation();
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public final void activate(@NonNull OnLocationChangedListener listener) {
        this.locationListener = listener;
        if (!this.activated) {
            Context context = this.fragment == null ? this.activity : this.fragment.getContext();
            // Without a context the permissions cannot be checked, so they are requested
            boolean allGranted = context != null;
            if (context != null) {
                String[] permissions = LOCATION_PERMISSIONS;
                int count = permissions.length;

                // Stops at the first permission not granted; both must pass before enableLocation
                // runs.
                for(int index = 0; index < count; ++index) {
                    String permission = permissions[index];
                    if (PermissionChecker.checkSelfPermission(context, permission) != 0) {
                        allGranted = false;
                        break;
                    }
                }
            }

            if (allGranted) {
                this.enableLocation();
            } else if (this.permissionLauncher != null) {
                if (!this.permissionRequested) {
                    this.permissionRequested = true;
                    // Both location permissions are asked for in one request.
                    this.permissionLauncher.launch(LOCATION_PERMISSIONS);
                }
            } else if (this.activity != null) {
                // The result arrives in the host's onRequestPermissionsResult, which must forward
                // it here for location to start.
                ActivityCompat.requestPermissions(this.activity, LOCATION_PERMISSIONS, this.requestCode);
            } else if (this.fragment != null) {
                this.fragment.requestPermissions(LOCATION_PERMISSIONS, this.requestCode);
            }

        }
    }

    @Override
    public final void deactivate() {
        // The helper is stopped only while a context is reachable; otherwise activated stays true.
        if (this.activated) {
            Context context = this.fragment == null ? this.activity : this.fragment.getContext();
            if (context != null) {
                this.permissionHelper.stop();
                this.activated = false;
            }
        }

        // Cleared even when nothing was active, so activate must be called again to set a
        // listener.
        this.locationListener = null;
    }

    @SuppressLint({"MissingPermission"})
    public final void enableLocation() {
        Context context = this.fragment == null ? this.activity : this.fragment.getContext();
        if (context != null) {
            this.permissionHelper.start(context);
            this.activated = true;
        }
    }
}
