/*
 * Fills the injectable fields of an AlarmActivity from four providers. Build it with create,
 * passing one provider per dependency. Each injectMembers call then pulls a value from every
 * provider and hands it on in a fixed order: the two fragment injectors go through the
 * DaggerAppCompatActivity helpers, the ViewModelFactory through the BaseActivity helper, and last
 * the SettingsViewModel through this class's own static setter. The only state is the four final
 * providers, set once in the constructor.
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
public final class AlarmActivity_MembersInjector implements MembersInjector<AlarmActivity> {
  // Providers are kept instead of resolved values, so each injectMembers call asks them again.
  // Whether the activity gets a shared or a fresh object depends on how each provider is scoped.
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  public AlarmActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
  }

  public static MembersInjector<AlarmActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    return new AlarmActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, settingsViewModelProvider);
  }

  // Must run before the activity reads any of these fields. Each step is a plain assignment with
  // no null check here, so a provider returning null leaves that field null.
  @Override
  public void injectMembers(AlarmActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the base-class fields, so by the time AlarmActivity's own field is set, the
    // inherited ViewModelFactory is already in place.
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
  }

  // Static so callers holding a ready SettingsViewModel can set the field without building an
  // injector. It only writes AlarmActivity's package-visible settingsViewModel field.
  public static void injectSettingsViewModel(AlarmActivity instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }
}
