package com.talrevia.mapsdk.auth;

import java.util.List;

/**
 * Receives the outcome of an app-key check: the style URLs and styles on success, or a code and
 * message on failure.
 */
public interface AuthCallback {
    void onSuccess(String styleUrl, String hillshadingStyleUrl, String hybridStyleUrl,
                   String hillshadingHybridStyleUrl, List<AuthMapStyle> mapStyles);

    void onFailure(int code, String message, boolean fromServer);
}
