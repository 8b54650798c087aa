/*
 * Sets the childFragmentInjector field of a BaseDialogFragment from a provider of
 * DispatchingAndroidInjector<Fragment>. injectMembers pulls a value from the provider on every
 * call and hands it to the static injector. That static method can also be called directly with a
 * fragment and an injector already in hand. T only carries the fragment's ViewModel type through
 * and plays no other part.
 */
package com.lorrilia.im.user.core.ui.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<T extends ViewModel> implements MembersInjector<BaseDialogFragment<T>> {
  /**
   * Stays unresolved until a fragment is injected, so get() runs once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static <T extends ViewModel> MembersInjector<BaseDialogFragment<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseDialogFragment_MembersInjector<T>(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<T> instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static <T extends ViewModel> void injectChildFragmentInjector(BaseDialogFragment<T> instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    // Writes the field directly, so the field must stay reachable from this package; any value
    // already there is replaced.
    instance.childFragmentInjector = childFragmentInjector;
  }
}
