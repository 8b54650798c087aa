/*
 * Gives a MagicPassBusinessFragment its two injected fields. injectMembers first sets the child
 * fragment injector declared by DaggerFragment, so that fragments nested in it can be injected,
 * then stores the ViewModelFactory; each provider is asked once per call.
 */
package com.lorrilia.im.view.magicpass;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects MagicPassBusinessFragment: the child fragment injector, then its view model factory.
 */
public final class MagicPassBusinessFragment_MembersInjector implements MembersInjector<MagicPassBusinessFragment> {
  /**
   * Supplies the dispatcher that nested fragments of this fragment use to find their own
   * injectors.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MagicPassBusinessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MagicPassBusinessFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MagicPassBusinessFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MagicPassBusinessFragment instance) {
    // The inherited field is written before the fragment's own, in the same order as the activity
    // injectors.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field straight from this package, so viewModelFactory in the fragment must not be
   * private.
   */
  public static void injectViewModelFactory(MagicPassBusinessFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
