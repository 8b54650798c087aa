/*
 * Fills the same two fields as the idle-fragment injector, but for the generic MviMainFragment.
 * The VB view-binding parameter only keeps the MembersInjector type exact, and injection never
 * touches VB, so the logic is identical for every binding type.
 */
package com.lorrilia.im.mvi.features.main.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.mvi.common.ui.MviBaseFragment_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MviMainFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<MviMainFragment<VB>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MviMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The static generic factory lets the caller fix VB at the call site. For example, passing the
   * result where a MembersInjector<MviMainFragment<SomeBinding>> is expected infers VB as
   * SomeBinding.
   */
  public static <VB extends ViewBinding> MembersInjector<MviMainFragment<VB>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MviMainFragment_MembersInjector<VB>(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Delegates both writes to setters of other injectors, so no field is assigned directly in this
   * class.
   */
  @Override
  public void injectMembers(MviMainFragment<VB> instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    MviBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
