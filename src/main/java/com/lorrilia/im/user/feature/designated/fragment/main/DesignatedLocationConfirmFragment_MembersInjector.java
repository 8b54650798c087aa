/*
 * Fills the injectable fields of a DesignatedLocationConfirmFragment from two providers held since
 * construction. Each injectMembers call draws a value from every provider and writes it straight
 * into the instance, so whether fragments share an object depends only on how those providers are
 * scoped. The static injectViewModelFactory lets a caller set the factory alone, without an
 * injector instance.
 */
package com.lorrilia.im.user.feature.designated.fragment.main;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects DesignatedLocationConfirmFragment's fields: the child fragment injector, through DaggerFragment's injector, then the view model
 * factory.
 */
public final class DesignatedLocationConfirmFragment_MembersInjector implements MembersInjector<DesignatedLocationConfirmFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DesignatedLocationConfirmFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the two providers; nothing is drawn from them until injectMembers runs.
   */
  public static MembersInjector<DesignatedLocationConfirmFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DesignatedLocationConfirmFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DesignatedLocationConfirmFragment instance) {
    // Delegates to DaggerFragment's own injector method, so the inherited field is set by the same
    // code that any DaggerFragment uses.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, so viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(DesignatedLocationConfirmFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
