/*
 * Supplies a PhoneNumberChangeActivity with support-library and framework dispatching fragment
 * injectors, a ViewModelFactory and a SignUpViewModel. The providers given to the constructor are
 * held unresolved until injectMembers. Helper injectors set the first three members, and
 * injectSignUpViewModel in this class sets the last one. Before injectMembers is called, this
 * class has supplied the activity with nothing.
 */
package com.lorrilia.im.view.account;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;
import com.lorrilia.im.view.user.SignUpViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberChangeActivity_MembersInjector implements MembersInjector<PhoneNumberChangeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds the sign-up view model provider on its own. That view model is injected as an instance
   * and does not come from the factory field above.
   */
  private final Provider<SignUpViewModel> signUpViewModelProvider;

  public PhoneNumberChangeActivity_MembersInjector(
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
   * Returns a new injector exactly as the constructor would, exposed as MembersInjector.
   */
  public static MembersInjector<PhoneNumberChangeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SignUpViewModel> signUpViewModelProvider) {
    return new PhoneNumberChangeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, signUpViewModelProvider);
  }

  /**
   * Each provider's get() runs once per call, in declaration order. An exception from one leaves
   * every later member unassigned.
   */
  @Override
  public void injectMembers(PhoneNumberChangeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSignUpViewModel(instance, signUpViewModelProvider.get());
  }

  /**
   * Direct field write, so signUpViewModel in PhoneNumberChangeActivity must keep at least package
   * visibility. Being public and static, it also accepts an instance built elsewhere with no
   * provider. The previous value is replaced, and a null argument is stored unchanged.
   */
  public static void injectSignUpViewModel(PhoneNumberChangeActivity instance,
      SignUpViewModel signUpViewModel) {
    instance.signUpViewModel = signUpViewModel;
  }
}
