package com.talrevia.mapsdk;

import android.content.Context;

/**
 * The app-key check chosen for the development switch TapState. Its own endpoint is not known here, so it is AuthRequest:
 * the same request, its answer parsed the same way.
 */
public final class SdkAuthRequest extends AuthRequest {
    public SdkAuthRequest(AuthConfig config, Context context) {
        super(config, context);
    }
}
