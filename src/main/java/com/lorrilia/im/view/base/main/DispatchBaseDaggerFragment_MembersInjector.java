/*
 * Fills a DispatchBaseDaggerFragment with a child fragment injector and a ViewModelFactory. The
 * two providers are captured when the injector is created. injectMembers pulls one value from each
 * per call. It writes the injector through DaggerFragment_MembersInjector and the factory into
 * viewModeFactory through the static setter, which also serves callers that already hold a
 * factory.
 */
package com.lorrilia.im.view.base.main;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DispatchBaseDaggerFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<DispatchBaseDaggerFragment<VB>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Source of the value stored in viewModeFactory; read once per injection.
   */
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public DispatchBaseDaggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<DispatchBaseDaggerFragment<VB>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    // Arguments keep the constructor's order: injector provider, then factory provider.
    return new DispatchBaseDaggerFragment_MembersInjector<VB>(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(DispatchBaseDaggerFragment<VB> instance) {
    // Works because DispatchBaseDaggerFragment is a DaggerFragment subtype; the child injector is
    // written before the factory.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static <VB extends ViewBinding> void injectViewModeFactory(DispatchBaseDaggerFragment<VB> instance,
      ViewModelFactory viewModeFactory) {
    // A plain field write; null is stored unchanged.
    instance.viewModeFactory = viewModeFactory;
  }
}
