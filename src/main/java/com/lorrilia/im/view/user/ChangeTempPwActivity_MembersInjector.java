/*
 * Supplies a ChangeTempPwActivity with its dependencies. Four providers are stored at construction
 * and read only inside injectMembers, once each per call. The values go out in order: the support
 * and framework fragment dispatchers through the DaggerAppCompatActivity helper, the view model
 * factory through the BaseActivity helper, and the sign-up view model through this class's own
 * static setter.
 */
package com.lorrilia.im.view.user;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChangeTempPwActivity_MembersInjector implements MembersInjector<ChangeTempPwActivity> {
  /**
   * Yields the androidx fragment dispatcher; get() runs each time an activity is injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Yields the dispatcher used for framework (android.app) fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Yields the value for the signUpViewModel field declared on ChangeTempPwActivity.
   */
  private final Provider<SignUpViewModel> signUpViewModelProvider;

  public ChangeTempPwActivity_MembersInjector(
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
   * Same result as the constructor; the four providers must come in the constructor's order.
   */
  public static MembersInjector<ChangeTempPwActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SignUpViewModel> signUpViewModelProvider) {
    return new ChangeTempPwActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, signUpViewModelProvider);
  }

  /**
   * The two inherited layers are filled before the subclass field, so the activity's own field is
   * set last. Whatever a provider returns is stored as is, with no null check here.
   */
  @Override
  public void injectMembers(ChangeTempPwActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSignUpViewModel(instance, signUpViewModelProvider.get());
  }

  /**
   * Writes signUpViewModel straight into the instance, which needs that field visible in this
   * package.
   */
  public static void injectSignUpViewModel(ChangeTempPwActivity instance,
      SignUpViewModel signUpViewModel) {
    instance.signUpViewModel = signUpViewModel;
  }
}
