/*
 * Navigation directions for leaving the favorite map screen; the only action returns to the
 * favorite places list and carries no arguments.
 */
package com.lorrilia.im.user.feature.common.favorite.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorrilia.im.user.feature.common.R

class FavoriteMapFragmentDirections private constructor() {
    companion object {
        fun actionFavoriteMapFragmentToFavoritePlacesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_favoriteMapFragment_to_favoritePlacesFragment)
    }
}
