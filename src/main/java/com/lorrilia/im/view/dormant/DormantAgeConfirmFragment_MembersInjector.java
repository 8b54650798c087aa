/*
 * Fills the injected fields of a DormantAgeConfirmFragment. It holds two providers, and on each
 * injectMembers call it pulls one value from each. It hands them to the superclass injectors,
 * first the child fragment injector and then the view model factory.
 */
package com.lorrilia.im.view.dormant;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DormantAgeConfirmFragment_MembersInjector implements MembersInjector<DormantAgeConfirmFragment> {
  /**
   * Supplies the dispatcher that injects fragments nested inside this fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DormantAgeConfirmFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that only wraps the two providers; no value is pulled until injectMembers
   * runs.
   */
  public static MembersInjector<DormantAgeConfirmFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DormantAgeConfirmFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DormantAgeConfirmFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.lorrilia.im.view.base.ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
