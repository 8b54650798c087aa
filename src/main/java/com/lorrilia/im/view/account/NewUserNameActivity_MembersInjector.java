/*
 * Supplies a NewUserNameActivity with two dispatching fragment injectors (support-library and
 * framework), a ViewModelFactory and a SignUpViewModel. The four providers are stored at
 * construction and consulted only when injectMembers runs. Base-level members are set through
 * shared helper injectors. The sign-up view model is written by injectSignUpViewModel in this
 * class. None of these members is set by this class before injectMembers is called.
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

public final class NewUserNameActivity_MembersInjector implements MembersInjector<NewUserNameActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The SignUpViewModel comes straight from this provider, not from the factory held in
   * viewModelFactoryProvider.
   */
  private final Provider<SignUpViewModel> signUpViewModelProvider;

  public NewUserNameActivity_MembersInjector(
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
   * Static alternative to the constructor that returns the injector typed as MembersInjector.
   */
  public static MembersInjector<NewUserNameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SignUpViewModel> signUpViewModelProvider) {
    return new NewUserNameActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, signUpViewModelProvider);
  }

  /**
   * Each provider is resolved once per call, in field order. If any get() throws, the members
   * listed after it stay unset.
   */
  @Override
  public void injectMembers(NewUserNameActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSignUpViewModel(instance, signUpViewModelProvider.get());
  }

  /**
   * Sets the field by direct assignment, so the field must not become private in
   * NewUserNameActivity. The method is public and static, so a ready SignUpViewModel can be
   * assigned without any provider. It replaces any current value, and null is stored unchanged.
   */
  public static void injectSignUpViewModel(NewUserNameActivity instance,
      SignUpViewModel signUpViewModel) {
    instance.signUpViewModel = signUpViewModel;
  }
}
