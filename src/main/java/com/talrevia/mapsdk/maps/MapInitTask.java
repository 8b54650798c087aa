/*
 * Applies a successful authentication result. It marks the SDK instance as authorised, saves the
 * map style list and four style URLs, and restarts frame counting on the view's render-frame
 * listener. It then calls the auth-success callback and, if the view already has a map, picks a
 * custom style and loads the style. When TapState.enabled is on, it also shows a message listing
 * the four URLs. Every step acts on the shared SDK instance and on the view held by sdkContext.
 */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.AuthConfig;
import com.talrevia.mapsdk.TapState;
import com.talrevia.mapsdk.maps.renderer.MapRenderer;

import java.util.List;

// 맵 초기화 작업을 수행하는 Runnable
public final class MapInitTask implements Runnable {
    public final AuthConfig sdkContext;

    /**
     * Untyped list handed unchanged to InaviMapSdk.saveAuthMapStyles.
     */
    public final List mapStyles;

    public final String normalStyleUrl;
    public final String normalHillshadeUrl;
    public final String hybridStyleUrl;
    public final String hybridHillshadeUrl;

    public MapInitTask(AuthConfig sdkContext, List mapStyles, String normalStyleUrl, String normalHillshadeUrl, String hybridStyleUrl, String hybridHillshadeUrl) {
        this.sdkContext = sdkContext;
        this.mapStyles = mapStyles;
        this.normalStyleUrl = normalStyleUrl;
        this.normalHillshadeUrl = normalHillshadeUrl;
        this.hybridStyleUrl = hybridStyleUrl;
        this.hybridHillshadeUrl = hybridHillshadeUrl;
    }

    @Override
    public final void run() {
        InaviMapSdk instance = InaviMapSdk.getInstance(this.sdkContext.context);
        instance.authValid = true;
        // Saving happens before the callback and the style load below run.
        InaviMapSdk.saveAuthMapStyles(this.mapStyles);

        // 스타일 URL 설정
        InaviMapSdk.setStyleUrls(this.normalStyleUrl, this.normalHillshadeUrl, this.hybridStyleUrl, this.hybridHillshadeUrl);

        // 렌더링 프레임 리스너를 다시 등록함
        RenderFrameListener renderFrameListener = this.sdkContext.mapView.renderFrameListener;
        // The listener leaves renderedFrameListeners, its frameCount is reset to 0, and it is then
        // registered for rendered frames, so counting restarts from the next frame.
        renderFrameListener.mapView.listeners.renderedFrameListeners.remove(renderFrameListener);
        InvMapView display = renderFrameListener.mapView;
        MapRenderer mapRenderer = display.renderer;
        renderFrameListener.frameCount = 0;
        display.addOnDidFinishRenderingFrameListener(renderFrameListener);

        // The saved custom styles are read even when no callback is registered, because the map
        // branch below passes them to the custom style callback.
        InaviMapSdk.AuthSuccessCallback authSuccessCallback = instance.getAuthSuccessCallback();
        List<MapStyle> savedCustomMapStyles = instance.getSavedCustomMapStyles();
        if (authSuccessCallback != null) {
            authSuccessCallback.onAuthSuccess(savedCustomMapStyles);
        }

        InvMapView mapView = this.sdkContext.mapView;
        InaviMap map = mapView.map;
        // Without a map yet, no custom style is chosen and no style is loaded here.
        if (map != null) {
            InvMapOptions options = mapView.options;
            CustomMapStyleCallback customMapStyleCallback = mapView.customMapStyleCallback;

            // A callback's choice is applied only when the view options carry no custom style, so
            // a style set in the options wins.
            if (options.getCustomMapStyle() == null && customMapStyleCallback != null) {
                map.customMapStyle = customMapStyleCallback.getCustomMapStyle(savedCustomMapStyles);
            }
            map.loadStyle(this.sdkContext.mapView.styleLoader);
        }

        if (TapState.enabled) {
            String ns = this.normalStyleUrl;
            String nh = this.normalHillshadeUrl;
            String hs = this.hybridStyleUrl;
            String hh = this.hybridHillshadeUrl;

            this.sdkContext.showMessage(999, "개발 서버\n\nNORMAL: " + ns + "\nNORMAL_HILLSHADE: " + nh + "\nHYBRID: " + hs + "\nHYBRID_HILLSHADE: " + hh, false);
        }
    }
}
