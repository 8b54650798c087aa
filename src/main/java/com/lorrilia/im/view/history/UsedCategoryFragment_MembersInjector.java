/*
 * Fills the child-fragment injector that UsedCategoryFragment inherits, through Dagger's
 * DaggerFragment helper, so fragments nested inside it can be injected by the dispatching
 * injector.
 */
package com.lorrilia.im.view.history;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UsedCategoryFragment_MembersInjector
    implements MembersInjector<UsedCategoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public UsedCategoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<UsedCategoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new UsedCategoryFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(UsedCategoryFragment instance) {
    // The provider is read at injection time, once per injectMembers call, not when this injector
    // is constructed.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
