/*
 * Fills a DesignatedAgreementFragment's injected fields from two Dagger providers captured at
 * construction. The child fragment injector is written through BaseCommDialog_MembersInjector, the
 * helper that owns that base-class field. The fragment's own viewModelFactory follows through
 * injectViewModelFactory. Each injectMembers run fetches fresh values with get(), so sharing
 * across fragments depends on the bindings behind the providers.
 */
package com.lorrilia.im.user.feature.designated.fragment.main;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.comm.BaseCommDialog_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects DesignatedAgreementFragment's fields: the child fragment injector, through BaseCommDialog's injector, then the view model
 * factory.
 */
public final class DesignatedAgreementFragment_MembersInjector implements MembersInjector<DesignatedAgreementFragment> {
  /**
   * Provider for the injector that BaseCommDialog's helper stores into the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DesignatedAgreementFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DesignatedAgreementFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DesignatedAgreementFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DesignatedAgreementFragment instance) {
    // Base-class field first, then the fragment's own.
    BaseCommDialog_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, so viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(DesignatedAgreementFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
