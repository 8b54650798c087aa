/*
 * Sets the injected fields of a DesignatedAgreementDetailFragment from two Dagger providers held
 * since construction. Its child fragment injector is handed to BaseCommDialog_MembersInjector
 * rather than DaggerFragment's, so the fragment must be a type that helper accepts. Both providers
 * are read with get() on each injectMembers call. The fragment's own ViewModelFactory field is
 * assigned last by a public static helper.
 */
package com.lorrilia.im.user.feature.designated.fragment.main;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.comm.BaseCommDialog_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects DesignatedAgreementDetailFragment's fields: the child fragment injector, through BaseCommDialog's injector, then the view model
 * factory.
 */
public final class DesignatedAgreementDetailFragment_MembersInjector implements MembersInjector<DesignatedAgreementDetailFragment> {
  /**
   * Its value goes to BaseCommDialog's field, not to a field of this fragment's own class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DesignatedAgreementDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DesignatedAgreementDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DesignatedAgreementDetailFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DesignatedAgreementDetailFragment instance) {
    // Whatever each get() returns at this call is stored; no null check is made.
    BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, so viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(DesignatedAgreementDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
