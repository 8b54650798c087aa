/*
 * Dagger module that generates dagger.android injectors for the three history fragments, the
 * category menu, designated history and taxi history, so each can be injected.
 */
package com.lorrilia.im.view.history

import com.lorrilia.im.view.history.designated.view.DesignatedHistoryFragment
import com.lorrilia.im.view.history.taxi.view.TaxiHistoryFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HistoryModule {

    @ContributesAndroidInjector
    abstract fun provideUsedCategoryFragment(): UsedCategoryFragment

    @ContributesAndroidInjector
    abstract fun provideDesignatedHistoryFragment(): DesignatedHistoryFragment

    @ContributesAndroidInjector
    abstract fun provideTaxiHistoryFragment(): TaxiHistoryFragment

}
