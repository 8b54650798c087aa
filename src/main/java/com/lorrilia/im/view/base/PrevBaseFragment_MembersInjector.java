/*
 * Injects only the child fragment injector into a PrevBaseFragment, reusing DaggerFragment's
 * setter. No view model factory is involved, so this injector sets nothing declared on
 * PrevBaseFragment itself.
 */
package com.lorrilia.im.view.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PrevBaseFragment_MembersInjector implements MembersInjector<PrevBaseFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PrevBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<PrevBaseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PrevBaseFragment_MembersInjector(childFragmentInjectorProvider);
  }

  /**
   * Each call reads the provider anew, so injecting a fragment again replaces its child injector
   * with whatever get() returns at that time.
   */
  @Override
  public void injectMembers(PrevBaseFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
