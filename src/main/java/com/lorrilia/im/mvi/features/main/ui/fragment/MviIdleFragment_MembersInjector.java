/*
 * Sets the two injectable fields of an MviIdleFragment from a pair of Dagger providers. The
 * providers are captured once at construction. Each injectMembers call asks each provider for a
 * value and hands it to a static setter belonging to another class's injector, so this class
 * writes no field itself.
 */
package com.lorrilia.im.mvi.features.main.ui.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.mvi.common.ui.MviBaseFragment_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MviIdleFragment_MembersInjector implements MembersInjector<MviIdleFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MviIdleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MviIdleFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MviIdleFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The child fragment injector goes in first, then the view model factory. Provider.get() runs on
   * every call, so injecting two fragments asks each provider twice.
   */
  @Override
  public void injectMembers(MviIdleFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    MviBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
