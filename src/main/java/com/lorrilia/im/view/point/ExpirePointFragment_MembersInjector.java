/*
 * Injects an ExpirePointFragment's two inherited members: the child fragment injector and the
 * project ViewModelFactory. The fragment declares no injected fields of its own, so injectMembers
 * only delegates: one call to the DaggerFragment helper and one to the ViewModelFragment helper,
 * each given a value freshly read from its provider.
 */
package com.lorrilia.im.view.point;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExpirePointFragment_MembersInjector implements MembersInjector<ExpirePointFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Typed as the project ViewModelFactory, the type the ViewModelFragment base expects.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ExpirePointFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExpirePointFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ExpirePointFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExpirePointFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The factory field is declared on ViewModelFragment, so its helper performs the assignment
    // rather than a local setter.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
