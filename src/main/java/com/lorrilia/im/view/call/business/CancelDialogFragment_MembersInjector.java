/*
 * Injects a CancelDialogFragment with two values. The child fragment injector goes into the field
 * handled by DaggerFragment's injector, then the view model factory goes into the fragment's own
 * viewModelFactory field. Values are drawn from the providers each time injectMembers runs, while
 * create only stores the providers.
 */
package com.lorrilia.im.view.call.business;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CancelDialogFragment_MembersInjector implements MembersInjector<CancelDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CancelDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CancelDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CancelDialogFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CancelDialogFragment instance) {
    // The supertype field is set first, matching Dagger's order, so the fragment's own field is
    // assigned after what DaggerFragment needs is in place.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a component can set the factory on an instance without building this injector. It
   * writes the field directly with no null check.
   */
  public static void injectViewModelFactory(CancelDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
