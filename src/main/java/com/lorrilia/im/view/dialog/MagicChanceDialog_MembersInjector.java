/*
 * Sets the child fragment injector on a MagicChanceDialog, the only member this injector fills.
 * injectMembers reads the provider on each call and hands the result to the static setter. Callers
 * can also use that setter directly with an injector they already hold.
 */
package com.lorrilia.im.view.dialog;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MagicChanceDialog_MembersInjector implements MembersInjector<MagicChanceDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public MagicChanceDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<MagicChanceDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new MagicChanceDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MagicChanceDialog instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static void injectChildFragmentInjector(MagicChanceDialog instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    // This writes the field directly, so childFragmentInjector must be visible within this
    // package.
    instance.childFragmentInjector = childFragmentInjector;
  }
}
