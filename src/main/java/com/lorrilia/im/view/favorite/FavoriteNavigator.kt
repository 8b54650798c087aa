/*
 * Callback for delivering an entry-point search response and its entry flag.
 */
package com.lorrilia.im.view.favorite

import com.lorrilia.im.data.model.map.SearchEntryPointResponse

interface FavoriteNavigator {
    fun onSearchEntryPoint(
        searchEntryModel: SearchEntryPointResponse,
        isEntryPoint: Boolean,
    )
}
