package com.lorrilia.im.data.inavi;

/**
 * Retrofit service of the map cloud client (INaviNetworkModule). Map calls now go to the app's map
 * server (data.api.map.MapService), so it declares no endpoint.
 */
public interface INaviService {
}
