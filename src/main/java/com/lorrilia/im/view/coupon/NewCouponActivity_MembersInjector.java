/*
 * Injects a NewCouponActivity with just the two fragment-dispatching injectors, support and
 * framework, that DaggerAppCompatActivity's own injector sets. Unlike the other coupon activity
 * injectors here, it has no ViewModelFactory or CouponViewModel step, so those fields are not
 * touched.
 */
package com.lorrilia.im.view.coupon;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NewCouponActivity_MembersInjector implements MembersInjector<NewCouponActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The providers are stored as given. A null provider only fails later, as a NullPointerException
   * when injectMembers calls get().
   */
  public NewCouponActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<NewCouponActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new NewCouponActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * The support-fragment injector is set before the framework-fragment injector. Each provider is
   * asked once per call, so injecting the same activity again replaces both fields with whatever
   * the providers now return.
   */
  @Override
  public void injectMembers(NewCouponActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
