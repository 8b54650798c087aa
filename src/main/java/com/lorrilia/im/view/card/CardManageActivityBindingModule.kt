/*
 * Declares three abstract injector bindings, one per dialog fragment, for which dagger.android
 * generates subcomponents so each fragment can have its @Inject fields filled.
 */
package com.lorrilia.im.view.card

import com.lorrilia.im.view.card.fragment.CardCorpDialogFragment
import com.lorrilia.im.view.card.fragment.CardEditDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CardManageActivityBindingModule {
    @ContributesAndroidInjector
    abstract fun provideCardEditDialogFragment(): CardEditDialogFragment

    @ContributesAndroidInjector
    abstract fun provideCardCorpDialogFragment(): CardCorpDialogFragment

    @ContributesAndroidInjector
    abstract fun provideNaverPayRegisterDialogFragment(): NaverPayRegisterDialogFragment
}
