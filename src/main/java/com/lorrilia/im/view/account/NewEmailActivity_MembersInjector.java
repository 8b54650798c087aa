/*
 * Supplies a NewEmailActivity with four dependencies: dispatching injectors for support-library
 * and framework fragments, a ViewModelFactory, and a SignUpViewModel. Providers are stored at
 * construction and resolved only in injectMembers. The first three values go through shared helper
 * injectors, while the sign-up view model is assigned by this class's own injectSignUpViewModel.
 * Until injectMembers runs, this class has set none of these members.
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

public final class NewEmailActivity_MembersInjector implements MembersInjector<NewEmailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Separate from viewModelFactoryProvider: the activity receives a ready SignUpViewModel instance
   * directly rather than obtaining it through the factory.
   */
  private final Provider<SignUpViewModel> signUpViewModelProvider;

  public NewEmailActivity_MembersInjector(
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
   * Same result as calling the constructor with these four providers, typed as MembersInjector.
   */
  public static MembersInjector<NewEmailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SignUpViewModel> signUpViewModelProvider) {
    return new NewEmailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, signUpViewModelProvider);
  }

  /**
   * One get() per provider per call; the sign-up view model is assigned last, after the factory.
   */
  @Override
  public void injectMembers(NewEmailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSignUpViewModel(instance, signUpViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so signUpViewModel on NewEmailActivity must stay visible to this
   * package. Because it is public and static, it can also be called with an already-built value
   * and no provider. Any earlier value is overwritten, and a null argument is stored as is.
   */
  public static void injectSignUpViewModel(NewEmailActivity instance,
      SignUpViewModel signUpViewModel) {
    instance.signUpViewModel = signUpViewModel;
  }
}
