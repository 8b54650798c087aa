/*
 * Fills a MagicPassPrivateFragment's injected fields. injectMembers calls get() on each provider
 * when it runs. It hands the dispatching child-fragment injector to the DaggerFragment members
 * injector for the base-class field, then stores the view model factory in the fragment's own
 * field. create builds the injector from providers, and the static injectViewModelFactory sets
 * that one field for callers that already hold the value.
 */
package com.lorrilia.im.view.magicpass;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects MagicPassPrivateFragment: the child fragment injector, then its view model factory.
 */
public final class MagicPassPrivateFragment_MembersInjector implements MembersInjector<MagicPassPrivateFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MagicPassPrivateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MagicPassPrivateFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MagicPassPrivateFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MagicPassPrivateFragment instance) {
    // The base-class field is set first, then the subclass's own field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MagicPassPrivateFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory can't be private in the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
