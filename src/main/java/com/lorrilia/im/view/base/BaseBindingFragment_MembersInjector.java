/*
 * Injects a BaseBindingFragment, which is generic over a view binding VB and a ViewModel VM, with
 * a child fragment injector and a view model factory. It declares no setter of its own: the
 * factory goes through BaseFragment_MembersInjector.injectViewModelFactory. Passing this instance
 * to that setter requires BaseBindingFragment to be a BaseFragment, so the factory lands in the
 * field that setter writes.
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

public final class BaseBindingFragment_MembersInjector<VB extends ViewBinding, VM extends ViewModel> implements MembersInjector<BaseBindingFragment<VB, VM>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseBindingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VB extends ViewBinding, VM extends ViewModel> MembersInjector<BaseBindingFragment<VB, VM>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseBindingFragment_MembersInjector<VB, VM>(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Neither type parameter is used at run time. Each provider is read once per call, with the
   * child injector set before the factory.
   */
  @Override
  public void injectMembers(BaseBindingFragment<VB, VM> instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
