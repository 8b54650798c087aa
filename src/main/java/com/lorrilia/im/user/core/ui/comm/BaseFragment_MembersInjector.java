/*
 * Injects BaseFragment's child fragment injector by passing the provider's value to
 * DaggerFragment_MembersInjector.injectChildFragmentInjector, which needs BaseFragment to be a
 * DaggerFragment subtype. create builds an injector for any ViewBinding type VB.
 */
package com.lorrilia.im.user.core.ui.comm;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragment<VB>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseFragment<VB>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseFragment_MembersInjector<VB>(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VB> instance) {
    // The provider is read once for each injectMembers call, and the field is written by
    // DaggerFragment's own injector rather than by a setter in this class.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
