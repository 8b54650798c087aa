/*
 * Stores a DispatchingAndroidInjector for support fragments in a BaseBindingDialogFragment's
 * childFragmentInjector field. The provider is kept from construction. Each injectMembers call
 * reads it once and passes the value to the static setter. Code that holds an injector can also
 * call that setter directly.
 */
package com.lorrilia.im.view.base.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseBindingDialogFragment_MembersInjector<VB extends ViewBinding,T extends ViewModel> implements MembersInjector<BaseBindingDialogFragment<VB,T>> {
  /**
   * Read once per injectMembers call; sharing of the injector across fragments follows the
   * provider's binding.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseBindingDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * VB and T only fix the generic result type; T must be a ViewModel subtype to match the target
   * class.
   */
  public static <VB extends ViewBinding,T extends ViewModel> MembersInjector<BaseBindingDialogFragment<VB,T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseBindingDialogFragment_MembersInjector<VB,T>(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBindingDialogFragment<VB,T> instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static <VB extends ViewBinding,T extends ViewModel> void injectChildFragmentInjector(
      BaseBindingDialogFragment<VB,T> instance, DispatchingAndroidInjector<Fragment> chhildFragmentInjectorProvider) {
    // A direct field write with no null check.
    instance.childFragmentInjector =chhildFragmentInjectorProvider;
  }
}
