/*
 * Fills the childFragmentInjector field of a BaseCommDialog for any ViewBinding type VB.
 * injectMembers gets a DispatchingAndroidInjector from the provider each time it runs and hands it
 * to the static setter, which assigns the field. create wraps a provider in a new injector.
 */
package com.lorrilia.im.user.core.ui.comm;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseCommDialog_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseCommDialog<VB>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseCommDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseCommDialog<VB>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseCommDialog_MembersInjector<VB>(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseCommDialog<VB> instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static <VB extends ViewBinding> void injectChildFragmentInjector(
      BaseCommDialog<VB> instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    // The assignment replaces whatever the field held before, so calling injectMembers again on
    // the same dialog overwrites the earlier injector.
    instance.childFragmentInjector = childFragmentInjector;
  }
}
