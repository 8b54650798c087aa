/*
 * Fills the injected fields of a PointFragment from two providers fixed at construction. The child
 * fragment injector is set through the DaggerFragment field helper, and the view model factory
 * through the CallSubBaseFragment field helper. create builds the injector, and injectMembers does
 * the work on each fragment passed to it.
 */
package com.lorrilia.im.view.main.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.main.CallSubBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PointFragment_MembersInjector implements MembersInjector<PointFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public PointFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<PointFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new PointFragment_MembersInjector(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(PointFragment instance) {
    // Both providers are read at injection time, not at construction, so each injectMembers call
    // takes whatever instance its provider hands out at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    CallSubBaseFragment_MembersInjector.injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }
}
