/*
 * Gives a PointDetailDialogFragment its child fragment injector, the only member injected here.
 * The value is written through the helper of BaseDialogFragment, the class that declares that
 * field.
 */
package com.lorrilia.im.view.point;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.view.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PointDetailDialogFragment_MembersInjector implements MembersInjector<PointDetailDialogFragment> {
  /**
   * Needed so the dialog fragment can inject fragments nested inside it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PointDetailDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<PointDetailDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PointDetailDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PointDetailDialogFragment instance) {
    // Resolved anew on each call; there is no view model factory to set for this fragment.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
