/*
 * Injects CallViewModelFragment instances, which are generic over a ViewBinding type and a
 * ViewModel type. injectMembers sets the child fragment injector through DaggerFragment's helper,
 * then the ViewModelFactory through this class's own static setter. The VM parameter appears only
 * in types here, and a single ViewModelFactory is injected rather than one per view model type.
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

public final class CallViewModelFragment_MembersInjector<VB extends ViewBinding, VM extends ViewModel> implements MembersInjector<CallViewModelFragment<VB, VM>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public CallViewModelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * The type parameters are inferred at the call site, and the providers are only stored.
   */
  public static <VB extends ViewBinding, VM extends ViewModel> MembersInjector<CallViewModelFragment<VB, VM>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new CallViewModelFragment_MembersInjector<VB, VM>(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(CallViewModelFragment<VB, VM> instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Assigns the fragment's viewModeFactory field as given. It is static and generic so that code
   * already holding a factory can set it without going through a provider.
   */
  public static <VB extends ViewBinding, VM extends ViewModel> void injectViewModeFactory(
      CallViewModelFragment<VB, VM> instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
