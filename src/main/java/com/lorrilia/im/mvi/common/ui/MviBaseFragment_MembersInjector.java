/*
 * Fills the injected fields of any MviBaseFragment: first the child-fragment injector inherited
 * from DaggerFragment, then the view-model factory declared on the base fragment. Unlike the
 * activity injector, there is no framework-fragment dispatcher, only the androidx one. Each
 * injectMembers call asks both providers for a value, in that order.
 */
package com.lorrilia.im.mvi.common.ui;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.mvi.common.MviBaseViewModel;
import com.lorrilia.im.mvi.common.ViewAction;
import com.lorrilia.im.mvi.common.ViewIntent;
import com.lorrilia.im.mvi.common.ViewState;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MviBaseFragment_MembersInjector<INTENT extends ViewIntent, ACTION extends ViewAction, STATE extends ViewState, VB extends ViewBinding, N, VM extends MviBaseViewModel<INTENT, ACTION, STATE, N>> implements MembersInjector<MviBaseFragment<INTENT, ACTION, STATE, VB, N, VM>> {
  /**
   * Supplies the dispatcher that injects fragments nested inside this fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MviBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <INTENT extends ViewIntent, ACTION extends ViewAction, STATE extends ViewState, VB extends ViewBinding, N, VM extends MviBaseViewModel<INTENT, ACTION, STATE, N>> MembersInjector<MviBaseFragment<INTENT, ACTION, STATE, VB, N, VM>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MviBaseFragment_MembersInjector<>(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MviBaseFragment<INTENT, ACTION, STATE, VB, N, VM> instance) {
    // The inherited injector is set first, so the DaggerFragment part of the object is complete
    // before the subclass field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so injectors for concrete fragment subclasses can set the factory field
   * without holding an instance of this class. The value is stored without a null check.
   */
  public static <INTENT extends ViewIntent, ACTION extends ViewAction, STATE extends ViewState, VB extends ViewBinding, N, VM extends MviBaseViewModel<INTENT, ACTION, STATE, N>> void injectViewModelFactory(
      MviBaseFragment<INTENT, ACTION, STATE, VB, N, VM> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
