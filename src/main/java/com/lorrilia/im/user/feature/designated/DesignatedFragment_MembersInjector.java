/*
 * Sets the two injectable fields of a DesignatedFragment. The child-fragment injector is set
 * through dagger.android's DaggerFragment injector helper, then the view-model factory is
 * assigned. The factory field is typed as the module's own ViewModelFactory class rather than the
 * general ViewModelProvider.Factory interface.
 */
package com.lorrilia.im.user.feature.designated;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DesignatedFragment_MembersInjector implements MembersInjector<DesignatedFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the concrete ViewModelFactory type, so the fragment's field must be declared with
   * that type.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DesignatedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DesignatedFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DesignatedFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DesignatedFragment instance) {
    // The superclass field is filled first, then the subclass's own field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DesignatedFragment instance,
      ViewModelFactory viewModelFactory) {
    // A plain assignment, so viewModelFactory must be reachable from this package and must not be
    // final.
    instance.viewModelFactory = viewModelFactory;
  }
}
