/*
 * Gson type token describing a list of AuthMapStyle, holding a reference to the InaviMapSdk that
 * created it.
 */
package com.talrevia.mapsdk.maps;

import com.google.gson.reflect.TypeToken;
import com.talrevia.mapsdk.auth.AuthMapStyle;

import java.util.List;

class AuthMapStyleToken extends TypeToken<List<AuthMapStyle>> {
    final InaviMapSdk sdk;

    public AuthMapStyleToken(InaviMapSdk sdk) {
        this.sdk = sdk;
    }
}
