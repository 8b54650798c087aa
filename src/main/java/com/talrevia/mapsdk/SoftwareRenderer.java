package com.talrevia.mapsdk;

import android.content.Context;

/**
 * The app-key check chosen for auth type 2. Its own endpoint is not known here, so it sends the same
 * request as AuthRequest and parses the answer the same way.
 */
public final class SoftwareRenderer extends BaseRequest {
    public SoftwareRenderer(AuthConfig config, Context context) {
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
