/*
 * Injects any SplashPermissionBaseActivity, whatever its ViewBinding type VB. Each field is
 * delegated to the injector of the class that declares it: fragment injectors to
 * DaggerAppCompatActivity and the ViewModelFactory to BaseActivity. VB plays no part in injection
 * and only keeps the injector's type matching SplashPermissionBaseActivity<VB>. Providers are
 * stored at creation and resolved only inside injectMembers.
 */
package com.lorrilia.im.view;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashPermissionBaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<SplashPermissionBaseActivity<VB>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * This provider is for framework fragments, separate from the androidx provider above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SplashPermissionBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The method is static and generic so callers infer VB. The same three providers work for any
   * binding type.
   */
  public static <VB extends ViewBinding> MembersInjector<SplashPermissionBaseActivity<VB>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SplashPermissionBaseActivity_MembersInjector<VB>(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashPermissionBaseActivity<VB> instance) {
    // Injection runs in superclass-first order, and each provider is resolved once per call.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
