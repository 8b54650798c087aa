/*
 * Injects a FavoriteSearchFragment from two providers held since construction. The child-fragment
 * injector goes through DaggerFragment's static setter. The view-model factory is written by this
 * class's own injectViewModelFactory rather than a base-class setter, so the fragment declares
 * that field itself.
 */
package com.lorrilia.im.view.favorite.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoriteSearchFragment_MembersInjector implements MembersInjector<FavoriteSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  // Reads one ViewModelFactory per injectMembers call and hands it to the local setter below.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FavoriteSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoriteSearchFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FavoriteSearchFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteSearchFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Unlike the sibling fragments, this uses the local setter, not ViewModelFragment's.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the fragment's viewModelFactory field directly, which only compiles because that field
  // is visible from this package; it can also be called on its own with a ready factory.
  public static void injectViewModelFactory(FavoriteSearchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
