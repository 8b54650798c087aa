/*
 * Injects a PointGuideFragment's only member, the child fragment injector. The injector is
 * assigned through the helper of BaseBindingDialogFragment, which declares the field.
 */
package com.lorrilia.im.view.point;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.view.base.dialog.BaseBindingDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PointGuideFragment_MembersInjector implements MembersInjector<PointGuideFragment> {
  /**
   * Sole dependency; the constructor and create both just store it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PointGuideFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<PointGuideFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PointGuideFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PointGuideFragment instance) {
    // Delegates to the base dialog's helper because the field is inherited, not declared on
    // PointGuideFragment.
    BaseBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
