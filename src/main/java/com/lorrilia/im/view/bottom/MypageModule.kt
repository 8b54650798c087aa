/*
 * Dagger module whose @ContributesAndroidInjector methods generate Android injectors for three
 * fragments, the settings fragment and both designated agreement fragments, so each can be
 * member-injected when it attaches.
 */
package com.lorrilia.im.view.bottom

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementDetailFragment
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MypageModule {
    @ContributesAndroidInjector
    abstract fun provideDesignatedFragment(): MainSettingFragment

    @ContributesAndroidInjector
    abstract fun provideDesignatedAgreementFragment(): DesignatedAgreementFragment

    @ContributesAndroidInjector
    abstract fun provideDesignatedAgreementDetailFragment(): DesignatedAgreementDetailFragment
}
