/*
 * Injects a BaseDialogFragment with a single dependency, the androidx child fragment injector.
 * injectMembers takes it from a provider, and the static injectChildFragmentInjector stores it.
 */
package com.lorrilia.im.view.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * Writes the field directly, so BaseDialogFragment must keep childFragmentInjector visible to
   * this package. It is static so callers that already hold an injector can skip the provider.
   */
  public static void injectChildFragmentInjector(BaseDialogFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
