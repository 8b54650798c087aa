package com.talrevia.mapsdk;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

/**
 * The SDK's stored values: strings, and objects kept as JSON. InaviMapSdk installs the instance.
 */
public final class PreferenceStore {
    public static PreferenceStore instance;

    public final SharedPreferences preferences;
    public final Gson gson = new Gson();

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static String getString(String key, String defaultValue) {
        return instance.preferences.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        instance.preferences.edit().putString(key, value).apply();
    }

    public static void put(String key, Object value) {
        putString(key, instance.gson.toJson(value));
    }

    /**
     * Null when nothing is stored under the key or the stored JSON does not fit the type.
     */
    public static Object get(String key, TypeToken<?> type) {
        String json = getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return instance.gson.fromJson(json, type.getType());
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static void remove(String key) {
        instance.preferences.edit().remove(key).apply();
    }
}
