/*
 * Sets the childFragmentInjector field of a BaseDialogFragment to a DispatchingAndroidInjector for
 * support fragments. The provider is captured when the injector is built. Each injectMembers call
 * fetches one injector from it and stores that injector through the static setter, which code
 * holding an injector can also call directly.
 */
package com.lorrilia.im.view.base.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<VB extends ViewBinding,T extends ViewModel> implements MembersInjector<BaseDialogFragment<VB,T>> {
  /**
   * Read once per injectMembers call, so each injection may receive a new or a shared injector
   * depending on the binding.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * VB and T only shape the returned type; no value of them is used.
   */
  public static <VB extends ViewBinding,T extends ViewModel> MembersInjector<BaseDialogFragment<VB,T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseDialogFragment_MembersInjector<VB,T>(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<VB,T> instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static <VB extends ViewBinding,T extends ViewModel> void injectChildFragmentInjector(BaseDialogFragment<VB,T> instance,
      DispatchingAndroidInjector<Fragment> chhildFragmentInjectorProvider) {
    // Stores the argument as given, null included.
    instance.childFragmentInjector = chhildFragmentInjectorProvider;
  }
}
