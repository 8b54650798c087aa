/*
 * Dagger module whose ContributesAndroidInjector methods each generate an injector for one of
 * three taxi dialogs, so those dialogs can receive member injection such as WaitCancelDialog's
 * viewModelFactory.
 */
package com.lorrilia.im.user.feature.taxi.view.module

import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceInfoDialog
import com.lorrilia.im.user.feature.taxi.magic.pass.dialog.MagicPassInfoDialog
import com.lorrilia.im.user.feature.taxi.wait.cancel.dialog.WaitCancelDialog

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TaxiModule {
    @ContributesAndroidInjector
    abstract fun provideMagicPassInfoDialog(): MagicPassInfoDialog

    @ContributesAndroidInjector
    abstract fun provideMagicChanceDialog(): MagicChanceInfoDialog

    @ContributesAndroidInjector
    abstract fun provideWatingDeleteInfoDialog(): WaitCancelDialog
}
