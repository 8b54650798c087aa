/*
 * Sets the inherited members of an ErrorActivity from three providers stored at construction.
 * injectMembers reads each provider once per call and assigns the support fragment injector, then
 * the framework fragment injector, then BaseActivity's view model factory. Unlike the card
 * screens, this activity has no view model field of its own, so there is no extra static setter.
 */
package com.lorrilia.im.view.common;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ErrorActivity_MembersInjector implements MembersInjector<ErrorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * This factory is the only value aimed at BaseActivity; any view model the activity uses would
   * have to come from it, because none is injected directly.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ErrorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
      // Nothing is resolved here; the providers are queried only inside injectMembers.
      this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
      this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ErrorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
      return new ErrorActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ErrorActivity instance) {
    // All three targets are declared in superclasses, so the writes go through their helpers
    // instead of direct field access.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }}
