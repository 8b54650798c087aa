/*
 * Sets the two injected fields of a MagicPassFragment from providers kept since construction:
 * first the child fragment injector inherited from DaggerFragment, then the ViewModelFactory.
 * create is a static shortcut for the constructor, and each injectMembers call reads every
 * provider once.
 */
package com.lorrilia.im.view.magicpass;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects MagicPassFragment: the child fragment injector, then its view model factory.
 */
public final class MagicPassFragment_MembersInjector implements MembersInjector<MagicPassFragment> {
  /**
   * Its value becomes the fragment's child injector; fragments added under this one look up their
   * injector factories through it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MagicPassFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MagicPassFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MagicPassFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MagicPassFragment instance) {
    // Order matters only if a provider fails: the child injector would be set while the factory
    // stays unset.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MagicPassFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
