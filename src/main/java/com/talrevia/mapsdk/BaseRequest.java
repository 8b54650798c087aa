package com.talrevia.mapsdk;

import android.content.Context;

import com.talrevia.mapsdk.auth.AuthMgrIF;

/**
 * An app-key check request. Subclasses build the URL and parse the body; AuthMgrIF turns the
 * parsed result into one success or failure callback to the map view's AuthConfig.
 */
public abstract class BaseRequest extends AuthMgrIF {
    public final AuthConfig config;
    public final Context context;

    public BaseRequest(AuthConfig config, Context context) {
        super(config, context);
        this.config = config;
        this.context = context;
    }

    public abstract String buildRequestUrl();

    public abstract AuthResult parseResponse(String response);

    /**
     * The request is keyed by its URL.
     */
    public String getKey() {
        return buildRequestUrl();
    }

    @Override
    public String getAuthURL() {
        return buildRequestUrl();
    }

    @Override
    public AuthResult parseResult(String json) {
        return parseResponse(json);
    }
}
