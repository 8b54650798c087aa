/*
 * Declares one injector contribution for each of two fragments, MainInvMapFragment and
 * MviIdleFragment, each matching a subcomponent module shown alongside.
 */
package com.lorrilia.im.mvi.di.module.fragment;

import com.lorrilia.im.mvi.features.main.ui.fragment.MviIdleFragment;
import com.lorrilia.im.view.base.main.MainInvMapFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MviMainBindingModule {
  @ContributesAndroidInjector
  abstract MainInvMapFragment provideMainInvMapFragment();

  @ContributesAndroidInjector
  abstract MviIdleFragment provideMviIdleFragment();
}
