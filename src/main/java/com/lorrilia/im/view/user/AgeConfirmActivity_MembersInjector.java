/*
 * Fills the injectable fields of an AgeConfirmActivity from four providers kept since
 * construction. Each injectMembers call asks every provider for a value at that moment and writes
 * them in a fixed order: the two fragment dispatchers on the DaggerAppCompatActivity layer, the
 * view model factory on the BaseActivity layer, and last the activity's own sign-up view model.
 */
package com.lorrilia.im.view.user;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AgeConfirmActivity_MembersInjector implements MembersInjector<AgeConfirmActivity> {
  /**
   * Supplies the dispatcher for androidx fragments; read once per injectMembers call, not at
   * construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The android.app.Fragment counterpart of the field above, for framework fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The only provider whose value lands in a field declared on AgeConfirmActivity itself.
   */
  private final Provider<SignUpViewModel> signUpViewModelProvider;

  public AgeConfirmActivity_MembersInjector(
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
   * Static factory that does the same as the constructor; its parameters must keep the
   * constructor's order.
   */
  public static MembersInjector<AgeConfirmActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SignUpViewModel> signUpViewModelProvider) {
    return new AgeConfirmActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, signUpViewModelProvider);
  }

  /**
   * Inherited fields are written before the subclass field, so base-class state is set by the time
   * signUpViewModel is assigned. Nothing here checks a value for null before storing it.
   */
  @Override
  public void injectMembers(AgeConfirmActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSignUpViewModel(instance, signUpViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so signUpViewModel must be visible from this package; callable
   * alone to set only this field.
   */
  public static void injectSignUpViewModel(AgeConfirmActivity instance,
      SignUpViewModel signUpViewModel) {
    instance.signUpViewModel = signUpViewModel;
  }
}
