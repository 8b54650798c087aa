/*
 * Fills the injectable fields of a CouponActivity from four providers that are fixed when the
 * injector is built. Each injectMembers call asks every provider once and hands the values off in
 * a set order. The two fragment-dispatching injectors go through DaggerAppCompatActivity's
 * injector, and the ViewModelFactory goes through BaseActivity's injector. The coupon view model
 * is then written by this class's own static method. The static inject methods can be called
 * without an instance, with values already in hand.
 */
package com.lorrilia.im.view.coupon;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Asked once per injectMembers call, so the activity keeps whatever instance the binding yields
   * at that moment, new or shared according to how CouponViewModel is bound.
   */
  private final Provider<CouponViewModel> couponViewModelProvider;

  public CouponActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CouponViewModel> couponViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.couponViewModelProvider = couponViewModelProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CouponViewModel> couponViewModelProvider) {
    return new CouponActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, couponViewModelProvider);
  }

  /**
   * Inherited fields are set first and couponViewModel last. Calling this again on the same
   * activity overwrites all four fields with fresh get() results.
   */
  @Override
  public void injectMembers(CouponActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCouponViewModel(instance, couponViewModelProvider.get());
  }

  public static void injectCouponViewModel(CouponActivity instance, CouponViewModel couponViewModel
  ) {
    // A direct field write, so couponViewModel must be visible to this package in CouponActivity.
    // Whatever value is passed, null included, is stored as is.
    instance.couponViewModel = couponViewModel;
  }
}
