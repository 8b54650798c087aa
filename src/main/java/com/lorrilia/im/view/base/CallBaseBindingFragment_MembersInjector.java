/*
 * Injects a CallBaseBindingFragment with a child fragment injector and a view model factory held
 * in its field viewModeFactory. Unlike BaseBindingFragment_MembersInjector, it does not go through
 * BaseFragment's setter. It uses its own injectViewModeFactory, which writes a field named
 * differently from BaseFragment's viewModelFactory. Both providers are kept from construction and
 * read once each per injectMembers call.
 */
package com.lorrilia.im.view.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CallBaseBindingFragment_MembersInjector<VB extends ViewBinding, VM extends ViewModel> implements MembersInjector<CallBaseBindingFragment<VB, VM>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public CallBaseBindingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static <VB extends ViewBinding, VM extends ViewModel> MembersInjector<CallBaseBindingFragment<VB, VM>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new CallBaseBindingFragment_MembersInjector<VB, VM>(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  /**
   * The DaggerFragment field is set first, then this class's own field.
   */
  @Override
  public void injectMembers(CallBaseBindingFragment<VB, VM> instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Public and static, so the field can be set without a provider. VB and VM only widen the
   * accepted parameter type.
   */
  public static <VB extends ViewBinding, VM extends ViewModel> void injectViewModeFactory(
      CallBaseBindingFragment<VB, VM> instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
