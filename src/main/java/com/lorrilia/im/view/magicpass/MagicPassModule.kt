package com.lorrilia.im.view.magicpass

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A Dagger module that contributes the magic pass fragments to the Android component hierarchy.
 */
@Module
abstract class MagicPassModule {

    /**
     * ContributesAndroidInjector for [MagicPassFragment].
     *
     * This annotation indicates that [MagicPassFragment] is required for dependency injection.
     * It adds [MagicPassFragment] to the Android component hierarchy and injects its dependencies at runtime.
     */
    @ContributesAndroidInjector
    abstract fun provideMagicPassFragment(): MagicPassFragment

    /**
     * ContributesAndroidInjector for [MagicPassBusinessFragment].
     *
     * This annotation indicates that [MagicPassBusinessFragment] is required for dependency injection.
     * It adds [MagicPassBusinessFragment] to the Android component hierarchy and injects its dependencies at runtime.
     */
    @ContributesAndroidInjector
    abstract fun provideMagicPassBusinessFragment(): MagicPassBusinessFragment

    /**
     * Generates a subcomponent so [MagicPassPrivateFragment] can be injected at runtime.
     */
    @ContributesAndroidInjector
    abstract fun provideMagicPassPrivateFragment(): MagicPassPrivateFragment


    /**
     * Generates a subcomponent so [MagicPassGuideFragment] can be injected at runtime.
     */
    @ContributesAndroidInjector
    abstract fun provideMagicPassGuideFragment(): MagicPassGuideFragment
}
