/*
 * Populates a GenieNoticeConfirmActivity from four stored providers. Nothing is fetched when the
 * injector is built; injectMembers calls get() on each provider once per call and hands the values
 * to the setters in order. The fragment dispatchers go to the DaggerAppCompatActivity layer, the
 * view model factory to the BaseActivity layer, and the sign-up view model to the field this
 * activity declares.
 */
package com.lorrilia.im.view.user;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GenieNoticeConfirmActivity_MembersInjector implements MembersInjector<GenieNoticeConfirmActivity> {
  /**
   * Provider of the androidx fragment dispatcher, read on every injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Provider of the android.app.Fragment dispatcher, the framework counterpart of the field above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Provider of the factory that BaseActivity_MembersInjector stores on the activity.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Provider of the view model held directly by GenieNoticeConfirmActivity.
   */
  private final Provider<SignUpViewModel> signUpViewModelProvider;

  public GenieNoticeConfirmActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SignUpViewModel> signUpViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.signUpViewModelProvider = signUpViewModelProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<GenieNoticeConfirmActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SignUpViewModel> signUpViewModelProvider) {
    return new GenieNoticeConfirmActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, signUpViewModelProvider);
  }

  /**
   * Inherited fields are written before the subclass field, and each value is stored as the
   * provider returns it.
   */
  @Override
  public void injectMembers(GenieNoticeConfirmActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSignUpViewModel(instance, signUpViewModelProvider.get());
  }

  /**
   * Sets signUpViewModel by a direct field write, so the field must be reachable from this
   * package; usable on its own to set just this field.
   */
  public static void injectSignUpViewModel(GenieNoticeConfirmActivity instance,
      SignUpViewModel signUpViewModel) {
    instance.signUpViewModel = signUpViewModel;
  }
}
