/*
 * Injects an OutStandingCategoryFragment: the child-fragment injector goes through
 * DaggerFragment's static setter, and the view model factory is written straight into the
 * fragment's own viewModelFactory field. The factory here is typed as androidx
 * ViewModelProvider.Factory, not ViewModelFactory, and both providers are resolved on each
 * injectMembers call.
 */
package com.lorrilia.im.view.outstanding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OutStandingCategoryFragment_MembersInjector implements MembersInjector<OutStandingCategoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OutStandingCategoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OutStandingCategoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OutStandingCategoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OutStandingCategoryFragment instance) {
    // The base DaggerFragment field is set before this class's own field.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so it can run without an injector instance; it assigns the field directly,
   * so viewModelFactory must be visible from this package, and a null factory is stored as null.
   */
  public static void injectViewModelFactory(OutStandingCategoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
