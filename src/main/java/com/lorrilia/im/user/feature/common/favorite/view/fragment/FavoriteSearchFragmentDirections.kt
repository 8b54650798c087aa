/*
 * Navigation directions for leaving the favorite search screen, with argument-free actions to
 * either the favorite map screen or the recent search screen.
 */
package com.lorrilia.im.user.feature.common.favorite.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorrilia.im.user.feature.common.R

class FavoriteSearchFragmentDirections private constructor() {
    companion object {
        fun actionFavoriteSearchFragmentToFavoriteMapFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_favoriteSearchFragment_to_favoriteMapFragment)

        fun actionFavoriteSearchFragmentToRecentSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_favoriteSearchFragment_to_recentSearchFragment)
    }
}
