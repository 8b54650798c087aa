/*
 * Declares Dagger Android injectors for five fragments. Because this module is installed into the
 * favorite activity's injector, each fragment's subcomponent is a child of that activity's
 * subcomponent and can use its bindings.
 */
package com.lorrilia.im.user.feature.common.module

import com.lorrilia.im.user.feature.common.favorite.view.fragment.FavoriteMapFragment
import com.lorrilia.im.user.feature.common.favorite.view.fragment.FavoritePlacesFragment
import com.lorrilia.im.user.feature.common.favorite.view.fragment.FavoriteSearchFragment
import com.lorrilia.im.user.feature.common.favorite.view.fragment.RecentSearchPlacesFragment
import com.lorrilia.im.user.feature.invmap.ImInvMapFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module abstract class FavoriteBindingModule {
    @ContributesAndroidInjector
    abstract fun provideFavoriteSearchFragment(): FavoriteSearchFragment

    @ContributesAndroidInjector
    abstract fun provideRecentSearchPlacesFragment(): RecentSearchPlacesFragment

    @ContributesAndroidInjector
    abstract fun provideFavoritePlacesFragment(): FavoritePlacesFragment

    @ContributesAndroidInjector
    abstract fun provideFavoriteMapFragment(): FavoriteMapFragment

    /**
     * The map fragment from the invmap package is listed here too, so it can be injected while
     * hosted by the favorite activity.
     */
    @ContributesAndroidInjector
    abstract fun provideImInvMapFragment(): ImInvMapFragment
}
