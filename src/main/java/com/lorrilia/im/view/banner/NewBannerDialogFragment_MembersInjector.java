/*
 * Injects a NewBannerDialogFragment after it has been created. injectMembers sets the child
 * fragment injector through the DaggerDialogFragment helper, then stores the view model factory in
 * the fragment's viewModeFactory field. Unlike the activity injectors, it takes only a child
 * fragment injector and no framework one.
 */
package com.lorrilia.im.view.banner;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class NewBannerDialogFragment_MembersInjector implements MembersInjector<NewBannerDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Must stay in step with the viewModeFactory field on NewBannerDialogFragment, which
   * injectViewModeFactory assigns by that name.
   */
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public NewBannerDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<NewBannerDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new NewBannerDialogFragment_MembersInjector(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(NewBannerDialogFragment instance) {
    // The child injector is set before the view model factory, and both values are fetched fresh
    // from their providers on each call.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(NewBannerDialogFragment instance,
      ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
