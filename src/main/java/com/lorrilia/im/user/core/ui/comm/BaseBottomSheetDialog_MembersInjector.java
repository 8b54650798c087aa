/*
 * Sets the childFragmentInjector field of a BaseBottomSheetDialog from a Dagger provider, for any
 * ViewBinding type VB. injectMembers reads the provider on each call and passes the value to the
 * static injectChildFragmentInjector, which writes the field directly. create is the static entry
 * point that wraps a provider.
 */
package com.lorrilia.im.user.core.ui.comm;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialog_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseBottomSheetDialog<VB>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseBottomSheetDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseBottomSheetDialog<VB>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseBottomSheetDialog_MembersInjector<VB>(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialog<VB> instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static <VB extends ViewBinding> void injectChildFragmentInjector(
      BaseBottomSheetDialog<VB> instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    // This is a direct field write, so the field has to stay visible from this package, and the
    // injector is not checked for null.
    instance.childFragmentInjector = childFragmentInjector;
  }
}
