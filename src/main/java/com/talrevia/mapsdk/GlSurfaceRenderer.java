package com.talrevia.mapsdk;

import android.content.Context;

/**
 * The app-key check chosen for auth type 1, the default. Its own endpoint is not known here, so it is AuthRequest:
 * the same request, its answer parsed the same way.
 */
public final class GlSurfaceRenderer extends AuthRequest {
    public GlSurfaceRenderer(AuthConfig config, Context context) {
        super(config, context);
    }
}
