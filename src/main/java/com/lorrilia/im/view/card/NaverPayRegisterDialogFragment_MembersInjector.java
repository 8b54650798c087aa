/*
 * Injects a NaverPayRegisterDialogFragment with two values. The child fragment injector is set
 * through BaseBottomSheetDialog's static helper, and the view model factory is written to the
 * fragment's own viewModelFactory field. The constructor and create keep the providers, and
 * injectMembers fetches from both each time it runs.
 */
package com.lorrilia.im.view.card;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.comm.BaseBottomSheetDialog_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects NaverPayRegisterDialogFragment. This ViewModelFactory is the one in
 * com.lorrilia.im.user.core.ui.utils, a different type from com.lorrilia.im.util.ViewModelFactory used by
 * the other injectors, so the graph must bind this one.
 */
public final class NaverPayRegisterDialogFragment_MembersInjector implements MembersInjector<NaverPayRegisterDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NaverPayRegisterDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NaverPayRegisterDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NaverPayRegisterDialogFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NaverPayRegisterDialogFragment instance) {
    // The supertype helper is BaseBottomSheetDialog's rather than DaggerFragment's, so the
    // inherited child injector field belongs to that class. It is set before the fragment's own
    // field.
    BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check. It is public and static so other code can use it
   * without an injector instance.
   */
  public static void injectViewModelFactory(NaverPayRegisterDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
