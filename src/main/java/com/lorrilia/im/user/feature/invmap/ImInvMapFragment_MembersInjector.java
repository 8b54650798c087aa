/*
 * Injects an ImInvMapFragment's members for Dagger. injectMembers fetches a
 * DispatchingAndroidInjector for child fragments from the stored provider and hands it to
 * DaggerFragment_MembersInjector, which sets it as the fragment's child-fragment injector. No
 * other member is set here, and create just wraps the provider in a new injector.
 */
package com.lorrilia.im.user.feature.invmap;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ImInvMapFragment_MembersInjector implements MembersInjector<ImInvMapFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ImInvMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ImInvMapFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ImInvMapFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ImInvMapFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
