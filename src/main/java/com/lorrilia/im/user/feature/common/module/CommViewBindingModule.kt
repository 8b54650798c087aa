/*
 * Registers Dagger Android injectors for three activities so each is injected when created; the
 * favorite activity's injector also installs FavoriteBindingModule, so its fragments get injectors
 * inside that activity's subcomponent.
 */
package com.lorrilia.im.user.feature.common.module

import com.lorrilia.im.user.feature.common.favorite.view.FavoriteActivity
import com.lorrilia.im.user.feature.common.using.view.UsingDesignatedListActivity
import com.lorrilia.im.user.feature.common.using.view.UsingTaxiListActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module abstract class CommViewBindingModule {

    @ContributesAndroidInjector(modules = [FavoriteBindingModule::class])
    abstract fun bindFavoriteActivity(): FavoriteActivity

    @ContributesAndroidInjector abstract fun bindUsingDesignatedListActivity(): UsingDesignatedListActivity
    @ContributesAndroidInjector abstract fun bindUsingTaxiListActivity(): UsingTaxiListActivity
}
