/*
 * Injects a CallingFragment by pulling one value from each stored provider and handing it to the
 * static setter of the superclass injector that owns the field. The child fragment injector goes
 * to DaggerFragment's setter and viewModeFactory to DispatchBaseDaggerFragment's, so this class
 * sets no fields of its own.
 */
package com.lorrilia.im.view.dispatch.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.main.DispatchBaseDaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CallingFragment_MembersInjector implements MembersInjector<CallingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public CallingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * This static factory only wraps the constructor. The providers are stored, not resolved, until
   * injectMembers runs, so building the injector does not yet need the bindings to produce values.
   */
  public static MembersInjector<CallingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new CallingFragment_MembersInjector(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(CallingFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DispatchBaseDaggerFragment_MembersInjector.injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }
}
