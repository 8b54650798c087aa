/*
 * Injects an OutStandingDetailFragment's fields when injectMembers is called. The dispatching
 * child-fragment injector goes through the DaggerFragment members injector, and the
 * ViewModelFactory is written straight to the fragment. Both values come from provider get() calls
 * made during that injection. create pairs the two providers into an injector, and
 * injectViewModelFactory is the static setter for the one subclass field.
 */
package com.lorrilia.im.view.outstanding.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects OutStandingDetailFragment: the child fragment injector, then its view model factory.
 */
public final class OutStandingDetailFragment_MembersInjector implements MembersInjector<OutStandingDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Provider of the concrete ViewModelFactory class, not of the ViewModelProvider.Factory
   * interface.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OutStandingDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OutStandingDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OutStandingDetailFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OutStandingDetailFragment instance) {
    // Order matters here: the DaggerFragment base field is set first, then this fragment's own
    // field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OutStandingDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    // Field write, so the field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
