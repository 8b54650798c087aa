/*
 * Sets the two fields of BaseFragment<T>, where T is its ViewModel type. injectMembers reads both
 * providers. It writes the child fragment injector through DaggerFragment's injector and the view
 * model factory through this class's own public static setter. BaseBindingFragment_MembersInjector
 * calls that same setter, so a change to it affects both fragment types.
 */
package com.lorrilia.im.view.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends ViewModel> implements MembersInjector<BaseFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends ViewModel> MembersInjector<BaseFragment<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<T>(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Generic in T only so that any BaseFragment<T> can be passed; the assignment is the same for
   * every T. The field must not be private for this write to compile.
   */
  public static <T extends ViewModel> void injectViewModelFactory(BaseFragment<T> instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
