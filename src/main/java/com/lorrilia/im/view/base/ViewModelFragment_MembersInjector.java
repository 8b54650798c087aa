/*
 * Fills two members of a ViewModelFragment: the child fragment injector and a ViewModelFactory.
 * Both providers are captured at construction. injectMembers reads one value from each. The
 * injector goes through DaggerFragment_MembersInjector's setter, which compiles only because
 * ViewModelFragment is a DaggerFragment subtype. The factory goes through this class's own setter
 * into viewModelFactory.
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

public final class ViewModelFragment_MembersInjector<VB extends ViewBinding,T extends ViewModel> implements MembersInjector<ViewModelFragment<VB,T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Provides the factory later written to viewModelFactory; it is read once per injection.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ViewModelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VB extends ViewBinding, T extends ViewModel> MembersInjector<ViewModelFragment<VB,T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Arguments must stay in constructor order, injector provider first and factory provider
    // second.
    return new ViewModelFragment_MembersInjector<VB,T>(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewModelFragment<VB,T> instance) {
    // The child injector is written before the factory, and each injection asks both providers
    // again.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check. This lets code that already holds a factory set
   * it without a provider.
   */
  public static <VB extends ViewBinding,T extends ViewModel> void injectViewModelFactory(ViewModelFragment<VB,T> instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
