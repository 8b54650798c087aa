/*
 * Holds process-wide SDK state as a lazily created singleton. The constructor reads the app key
 * and auth type from the application's manifest meta-data, builds SdkConfig and installs a
 * SoLibraryLoader as NativeLoader.instance. getInstance also creates the shared PreferenceStore on
 * first use. Instance methods keep the app key, an auth validity flag and the auth callbacks.
 * Static helpers persist map styles and style URLs through PreferenceStore and build intents for
 * the info activity.
 */
package com.talrevia.mapsdk.maps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.talrevia.mapsdk.DebugLogger;
import com.talrevia.mapsdk.NativeLoader;
import com.talrevia.mapsdk.PreferenceStore;
import com.talrevia.mapsdk.SdkConfig;
import com.talrevia.mapsdk.SoLibraryLoader;
import com.talrevia.mapsdk.auth.AuthMapStyle;
import com.talrevia.mapsdk.info.InaviMapSdkInfoActivity;
import com.talrevia.mapsdk.log.Logger;
import com.talrevia.mapsdk.storage.FileSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InaviMapSdk {
    /**
     * Set by the first getInstance call; hasInstance reports whether that has happened.
     */
    public static InaviMapSdk instance;
    public final Context context;
    public String appKey;
    @Nullable
    public AuthSuccessCallback authSuccessCallback;
    @Nullable
    public AuthFailureCallback authFailureCallback;
    public final SdkConfig settings;
    /**
     * Stays 1 unless the manifest AuthType names one of the two recognised values, which give 2 or
     * 3.
     */
    public int authType = 1;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public boolean authValid = false;

    public InaviMapSdk(Context context) {
        this.context = context;

        try {
            String packageName = context.getPackageName();
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // Missing meta-data makes metaData null, so the NullPointerException lands in the
            // catch and the key becomes null.
            this.appKey = bundle.getString("com.talrevia.mapsdk.AppKey");
        } catch (Exception e) {
            e.printStackTrace();
            this.appKey = null;
        }
        String authType = null;

        try {
            String packageName = context.getPackageName();
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            authType = bundle.getString("com.talrevia.mapsdk.AuthType");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Compared case-insensitively; an absent or unrecognised value keeps the default 1.
        if(authType != null && authType.equalsIgnoreCase("LgUplusMapInfra_NEW")) {
            this.authType = 3;
        } else if(authType != null && authType.equalsIgnoreCase("NHNCLOUD_NEW")) {
            this.authType = 2;
        }

        this.settings = new SdkConfig(context);
        NativeLoader.instance = new SoLibraryLoader(context);
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized InaviMapSdk getInstance(@NonNull Context context) {
        // Runs on every call, before the singleton check.
        DebugLogger.setMsg(context);
        DebugLogger.setMsg("INV-InaviMapSdk");

        if (instance == null) {
            Logger.level = 6;
            // The application context is stored so the singleton does not keep a passed-in
            // activity alive.
            context = context.getApplicationContext();
            instance = new InaviMapSdk(context);
            if (PreferenceStore.instance == null) {
                // Created only if nothing set it earlier; mode 0 is Context.MODE_PRIVATE.
                PreferenceStore.instance = new PreferenceStore(context.getSharedPreferences("InaviMapSharedPreferences", 0));
            }
        }

        return instance;
    }

    public static boolean hasInstance() {
        return instance != null;
    }

    private static AssetManager getAssetManager() {
        // Assumes getInstance has already run; otherwise instance is null.
        return instance.context.getResources().getAssets();
    }

    public String getAppKey() {
        return this.appKey;
    }

    public void setAppKey(@NonNull String appKey) {
        // TextUtils.equals tolerates a null current key, so setting the first key after null also
        // clears authValid; setting the same key again keeps it.
        if (!TextUtils.equals(this.appKey, appKey)) {
            this.authValid = false;
        }

        this.appKey = appKey;
    }

    public void setAuthSuccessCallback(@Nullable AuthSuccessCallback callback) {
        this.authSuccessCallback = callback;
    }

    @Nullable
    public AuthSuccessCallback getAuthSuccessCallback() {
        return this.authSuccessCallback;
    }

    public void setAuthFailureCallback(@Nullable AuthFailureCallback callback) {
        this.authFailureCallback = callback;
    }

    @Nullable
    public AuthFailureCallback getAuthFailureCallback() {
        return this.authFailureCallback;
    }

    public List<MapStyle> getSavedCustomMapStyles() {
        // The anonymous TypeToken subclass keeps the generic List<MapStyle> type for
        // deserialisation.
        List<MapStyle> list = (List<MapStyle>) PreferenceStore.get("KEY_USER_MAP_STYLES", new TypeToken<List<MapStyle>>() {
        });
        // When nothing is stored, this returns the immutable empty list rather than null.
        return (List<MapStyle>)(list == null ? Collections.emptyList() : list);
    }

    public static void saveAuthMapStyles(List<AuthMapStyle> mapStyles) {
        // A null argument removes both lists, while an empty list stores two empty lists.
        if (mapStyles == null) {
            PreferenceStore.remove("KEY_AUTH_MAP_STYLES");
            PreferenceStore.remove("KEY_USER_MAP_STYLES");
        } else {
            PreferenceStore.put("KEY_AUTH_MAP_STYLES", mapStyles);
            List<MapStyle> appMapStyles = new ArrayList<>();

            // Each auth style becomes a MapStyle of its name and URL, in order, so two auth styles
            // give a two-entry user list that getSavedCustomMapStyles later returns.
            for (AuthMapStyle style : mapStyles) {
                appMapStyles.add(new MapStyle(style.getStyleName(), style.getStyleURL()));
            }

            PreferenceStore.put("KEY_USER_MAP_STYLES", appMapStyles);
        }
    }

    public void clearCache() {
        FileSource.getInstance(this.context).clearCache();
    }

    public static Intent getIntentLicenseActivity(@NonNull Context context) {
        Intent intent = new Intent(context, InaviMapSdkInfoActivity.class);
        // The info activity reads this extra; this intent passes 0 and the legal-notice intent
        // passes 1.
        intent.putExtra("InaviMapSdkInfoType", 0);
        return intent;
    }

    public static Intent getIntentLegalNoticeActivity(@NonNull Context context) {
        Intent intent = new Intent(context, InaviMapSdkInfoActivity.class);
        intent.putExtra("InaviMapSdkInfoType", 1);
        return intent;
    }

    /**
     * Each of the four URLs is handled on its own: null or empty removes its key and anything else
     * overwrites it, so passing only styleUrl clears the other three.
     */
    public static void setStyleUrls(String styleUrl, String styleHillShadingUrl, String styleHybridUrl, String styleHillShadingHybridUrl) {
        if (TextUtils.isEmpty(styleUrl)) {
            PreferenceStore.remove("INVStyleUrl");
        } else {
            PreferenceStore.putString("INVStyleUrl", styleUrl);
        }

        if (TextUtils.isEmpty(styleHillShadingUrl)) {
            PreferenceStore.remove("INVStyleHillshadingUrl");
        } else {
            PreferenceStore.putString("INVStyleHillshadingUrl", styleHillShadingUrl);
        }

        if (TextUtils.isEmpty(styleHybridUrl)) {
            PreferenceStore.remove("INVStyleHybridUrl");
        } else {
            PreferenceStore.putString("INVStyleHybridUrl", styleHybridUrl);
        }

        if (TextUtils.isEmpty(styleHillShadingHybridUrl)) {
            PreferenceStore.remove("INVStyleHillshadingHybridUrl");
        } else {
            PreferenceStore.putString("INVStyleHillshadingHybridUrl", styleHillShadingHybridUrl);
        }

    }

    public interface AuthFailureCallback {
        void onAuthFailure(int code, String msg);
    }

    public interface AuthSuccessCallback {
        void onAuthSuccess(List<MapStyle> styleList);
    }
}
