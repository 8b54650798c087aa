package com.talrevia.mapsdk;

import android.content.Context;

/**
 * The app-key check chosen for the development switch TapState. Its own endpoint is not known here, so it sends the same
 * request as AuthRequest and parses the answer the same way.
 */
public final class SdkAuthRequest extends BaseRequest {
    public SdkAuthRequest(AuthConfig config, Context context) {
        super(config, context);
    }

    @Override
    public String buildRequestUrl() {
        return new AuthRequest(config, context).buildRequestUrl();
    }

    @Override
    public AuthResult parseResponse(String response) {
        return new AuthRequest(config, context).parseResponse(response);
    }
}
