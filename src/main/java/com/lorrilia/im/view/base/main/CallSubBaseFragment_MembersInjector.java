/*
 * Fills a CallSubBaseFragment with a child fragment injector and a ViewModelFactory. Both
 * providers are kept from construction. Every injectMembers call reads each provider once. The
 * injector goes through DaggerFragment_MembersInjector and the factory goes to viewModeFactory
 * through this class's static setter, which code already holding a factory may call on its own.
 */
package com.lorrilia.im.view.base.main;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CallSubBaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<CallSubBaseFragment<VB>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Provides the factory stored in viewModeFactory, fetched once per injection.
   */
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public CallSubBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<CallSubBaseFragment<VB>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    // Arguments follow constructor order: injector provider first, factory provider second.
    return new CallSubBaseFragment_MembersInjector<VB>(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(CallSubBaseFragment<VB> instance) {
    // Compiles because CallSubBaseFragment is a DaggerFragment subtype; the injector is set before
    // the factory.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static <VB extends ViewBinding> void injectViewModeFactory(CallSubBaseFragment<VB> instance,
      ViewModelFactory viewModeFactory) {
    // Stores the argument as given, with no null check.
    instance.viewModeFactory = viewModeFactory;
  }
}
