/*
 * Dagger module whose @ContributesAndroidInjector method lets CardEditDialogFragment receive
 * member injection through dagger-android.
 */
package com.lorrilia.im.view.card;

import com.lorrilia.im.view.card.fragment.CardEditDialogFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CardListActivityBindingModule {
    @ContributesAndroidInjector
    abstract CardEditDialogFragment         provideCardEditDialogFragment();
}
