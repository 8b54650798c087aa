/*
 * Relative paths of the map endpoints; like ApiUriConstants, they have no leading slash, so they
 * resolve under the base URL's path.
 */
package com.lorrilia.im.user.core.remote.network

object MapApiUriConstants {
    const val API_VERSION = "v1"
    private const val API_URI_PREFIX = "v1"

    /**
     * MAP
     */
    const val SEARCH_KEYWORD = "map/search-keyword"
    const val SEARCH_ENTRY_POINT = "map/search-entry-point"
    const val REVERSE_GEOCODING = "map/reverse-geocoding"
    const val ROUTE_NORMAL = "map/route-normal"
}
