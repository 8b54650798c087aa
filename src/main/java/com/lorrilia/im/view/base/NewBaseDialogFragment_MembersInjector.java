/*
 * Stores a DispatchingAndroidInjector for support fragments in the childFragmentInjector field of
 * a NewBaseDialogFragment. The injector keeps a Provider from construction. Each injectMembers
 * call asks the provider for one injector and hands it to the static setter. Callers that already
 * hold an injector can use that setter directly.
 */
package com.lorrilia.im.view.base;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewBaseDialogFragment_MembersInjector<VB extends ViewBinding,N> implements MembersInjector<NewBaseDialogFragment<VB,N>> {
  /**
   * Each injectMembers call reads this provider once, so whether fragments share an injector
   * depends on the provider's own binding.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public NewBaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * VB and N only fix the generic type of the result; no value of either is needed to build the
   * injector.
   */
  public static <VB extends ViewBinding,N> MembersInjector<NewBaseDialogFragment<VB,N>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new NewBaseDialogFragment_MembersInjector<VB,N>(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(NewBaseDialogFragment<VB,N> instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static <VB extends ViewBinding,N> void injectChildFragmentInjector(
      NewBaseDialogFragment<VB,N> instance, DispatchingAndroidInjector<Fragment>chhildFragmentInjectorProvider) {
    // A direct field write with no null check, so a null argument is stored as is.
    instance.childFragmentInjector =  chhildFragmentInjectorProvider;
  }
}
