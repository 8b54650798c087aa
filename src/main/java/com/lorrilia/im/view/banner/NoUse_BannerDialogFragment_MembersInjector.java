/*
 * Sets the child fragment injector and the viewModeFactory field of a NoUse_BannerDialogFragment
 * from two providers. The child injector is set through DaggerDialogFragment's injector rather
 * than DaggerFragment's, so the instance must be a DaggerDialogFragment. The factory field is set
 * by this class's own static setter.
 */
package com.lorrilia.im.view.banner;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class NoUse_BannerDialogFragment_MembersInjector implements MembersInjector<NoUse_BannerDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Carries the target field's name, viewModeFactory, while the injected type is still
   * ViewModelFactory.
   */
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public NoUse_BannerDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<NoUse_BannerDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new NoUse_BannerDialogFragment_MembersInjector(childFragmentInjectorProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(NoUse_BannerDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check. It can also be called apart from injectMembers.
   */
  public static void injectViewModeFactory(NoUse_BannerDialogFragment instance,
      ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
