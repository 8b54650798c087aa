package com.talrevia.mapsdk;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The SDK's settings: the HTTP client its requests go through.
 */
public final class SdkConfig {
    public final OkHttpClient taskConfig;

    public SdkConfig(Context context) {
        taskConfig = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }
}
