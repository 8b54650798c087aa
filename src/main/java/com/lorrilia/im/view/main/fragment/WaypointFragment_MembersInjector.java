/*
 * Fills the injectable fields of a WaypointFragment from two Providers: the child-fragment
 * dispatching injector that belongs to the DaggerFragment base and the ViewModelFactory that
 * belongs to CallBaseFragment. Each injectMembers call asks both providers for a value at that
 * moment, so whether the fragment gets a shared or a fresh instance depends on how the providers
 * are bound.
 */
package com.lorrilia.im.view.main.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.main.CallBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WaypointFragment_MembersInjector implements MembersInjector<WaypointFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public WaypointFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<WaypointFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new WaypointFragment_MembersInjector(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(WaypointFragment instance) {
    // The base-class field is set first, through the support DaggerFragment injector, so fragments
    // nested in this one can be injected.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The field lives on CallBaseFragment, so its static setter is reused; the name
    // viewModeFactory matches the one used there.
    CallBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }
}
