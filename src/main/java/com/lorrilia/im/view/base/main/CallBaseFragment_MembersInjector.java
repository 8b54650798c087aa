/*
 * Fills a CallBaseFragment with a child fragment injector and a ViewModelFactory. Both providers
 * are captured at construction. injectMembers reads each once per call and writes the injector
 * through DaggerFragment_MembersInjector. The factory goes to viewModeFactory through the static
 * setter here, which callers holding a factory can use directly.
 */
package com.lorrilia.im.view.base.main;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CallBaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<CallBaseFragment<VB>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Provides the value stored in viewModeFactory, read once per injection.
   */
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public CallBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<CallBaseFragment<VB>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    // Arguments keep constructor order: injector provider, then factory provider.
    return new CallBaseFragment_MembersInjector<VB>(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(CallBaseFragment<VB> instance) {
    // Relies on CallBaseFragment being a DaggerFragment subtype; the injector is written before
    // the factory.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static <VB extends ViewBinding> void injectViewModeFactory(CallBaseFragment<VB> instance,
      ViewModelFactory viewModeFactory) {
    // A direct field write with no null check.
    instance.viewModeFactory = viewModeFactory;
  }
}
