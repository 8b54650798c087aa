/*
 * Fills a LocationBaseActivity with two fragment dispatchers and a ViewModelFactory, reading each
 * of the three providers stored at construction once per injectMembers call. The dispatchers are
 * set through DaggerAppCompatActivity's helpers and the factory through
 * BaseActivity_MembersInjector.injectViewModelFactory, so this class has no setter of its own.
 */
package com.lorrilia.im.view.base;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * VB carries through to the MembersInjector type only and has no effect at run time.
 */
public final class LocationBaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<LocationBaseActivity<VB>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Supplies the ViewModelFactory handed to the activity, and each injection asks it again.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LocationBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<LocationBaseActivity<VB>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LocationBaseActivity_MembersInjector<VB>(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationBaseActivity<VB> instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Requires LocationBaseActivity<VB> to extend BaseActivity<VB>, because the shared setter
    // accepts only that type.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
