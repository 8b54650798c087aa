/*
 * Navigation directions for leaving the favorite places list; the single action opens the favorite
 * search screen without arguments.
 */
package com.lorrilia.im.user.feature.common.favorite.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorrilia.im.user.feature.common.R

class FavoritePlacesFragmentDirections private constructor() {
    companion object {
        fun actionFavoritePlacesFragmentToFavoriteSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_favoritePlacesFragment_to_favoriteSearchFragment)
    }
}
