/*
 * Supplies a SignUpPasswordInputActivity with four dependencies taken from providers kept since
 * construction. Nothing is fetched until injectMembers, which calls get() once on each provider.
 * It then writes the fragment dispatchers on the DaggerAppCompatActivity layer, the view model
 * factory on the BaseActivity layer, and finally the sign-up view model declared on this activity.
 */
package com.lorrilia.im.view.user;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SignUpPasswordInputActivity_MembersInjector implements MembersInjector<SignUpPasswordInputActivity> {
  /**
   * Provider of the androidx fragment dispatcher, read on each injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Provider of the android.app.Fragment dispatcher, the framework counterpart of the field above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Provider of the factory that BaseActivity_MembersInjector stores.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Provider of the only value written into a field declared on SignUpPasswordInputActivity
   * itself.
   */
  private final Provider<SignUpViewModel> signUpViewModelProvider;

  public SignUpPasswordInputActivity_MembersInjector(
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
  public static MembersInjector<SignUpPasswordInputActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SignUpViewModel> signUpViewModelProvider) {
    return new SignUpPasswordInputActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, signUpViewModelProvider);
  }

  /**
   * Writes inherited state before the subclass field; whether two activities share a value depends
   * on how each provider is bound, since get() is called per injection.
   */
  @Override
  public void injectMembers(SignUpPasswordInputActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSignUpViewModel(instance, signUpViewModelProvider.get());
  }

  /**
   * Sets signUpViewModel by a direct field write, so the field must be reachable from this
   * package; usable on its own to set just this field.
   */
  public static void injectSignUpViewModel(SignUpPasswordInputActivity instance,
      SignUpViewModel signUpViewModel) {
    instance.signUpViewModel = signUpViewModel;
  }
}
