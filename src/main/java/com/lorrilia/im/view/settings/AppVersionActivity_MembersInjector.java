/*
 * Fills the injectable fields of an AppVersionActivity from four providers. Build it with create;
 * injectMembers then resolves each provider once per call. The two fragment dispatchers are set
 * through the DaggerAppCompatActivity helpers, the inherited ViewModelFactory through the
 * BaseActivity helper, and finally the AppVersionViewModel through injectSplashViewModel. The
 * injector holds no state beyond its final providers.
 */
package com.lorrilia.im.view.settings;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppVersionActivity_MembersInjector implements MembersInjector<AppVersionActivity> {
  // Stored unresolved so every injectMembers call asks each provider afresh. The providers' own
  // scoping decides whether repeated injections share objects.
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Supplies an AppVersionViewModel even though the field and setter use the splash name. The
  // value lands in AppVersionActivity.splashViewModel.
  private final Provider<AppVersionViewModel> splashViewModelProvider;

  public AppVersionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppVersionViewModel> splashViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.splashViewModelProvider = splashViewModelProvider;
  }

  public static MembersInjector<AppVersionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppVersionViewModel> splashViewModelProvider) {
    return new AppVersionActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, splashViewModelProvider);
  }

  // Order matters only in that every field is assigned before injectMembers returns. The activity
  // must not read splashViewModel or the factory earlier than this call.
  @Override
  public void injectMembers(AppVersionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSplashViewModel(instance, splashViewModelProvider.get());
  }

  // Static so callers with a resolved AppVersionViewModel can assign the field directly. It writes
  // the activity's package-visible splashViewModel and does nothing else.
  public static void injectSplashViewModel(AppVersionActivity instance,
      AppVersionViewModel splashViewModel) {
    instance.splashViewModel = splashViewModel;
  }
}
