/*
 * Populates a PointListBusinessFragment with two inherited members. injectMembers reads the child
 * fragment injector provider and passes the value to the DaggerFragment helper. It then reads the
 * ViewModelFactory provider and passes that value to the ViewModelFragment helper. The fragment
 * declares no injected fields of its own, so no local setter exists.
 */
package com.lorrilia.im.view.point;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PointListBusinessFragment_MembersInjector implements MembersInjector<PointListBusinessFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Project ViewModelFactory type, matching the ViewModelFragment base field.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PointListBusinessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PointListBusinessFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PointListBusinessFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PointListBusinessFragment instance) {
    // Each provider is read at injection time, not when this injector is created.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The same factory binding serves the other ViewModelFragment subclasses here, such as
    // ExpirePointFragment.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
