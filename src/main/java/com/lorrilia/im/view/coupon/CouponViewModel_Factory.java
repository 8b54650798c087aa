/*
 * Builds CouponViewModel instances from an Application and a CouponRepository. get() delegates to
 * provideInstance, which asks each provider once and calls the constructor, so every get() creates
 * a new view model. create wraps the two providers in a factory, while newCouponViewModel builds
 * directly from values already in hand.
 */
package com.lorrilia.im.view.coupon;

import android.app.Application;

import com.lorrilia.im.data.api.coupon.call.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponViewModel_Factory implements Factory<CouponViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  public CouponViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public CouponViewModel get() {
    return provideInstance(applicationProvider, couponRepositoryProvider);
  }

  public static CouponViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<CouponRepository> couponRepositoryProvider) {
    // Arguments are evaluated left to right, so the Application provider is asked before the
    // repository provider. A failure in either get() propagates, and no view model is built.
    return new CouponViewModel(applicationProvider.get(), couponRepositoryProvider.get());
  }

  public static CouponViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    return new CouponViewModel_Factory(applicationProvider, couponRepositoryProvider);
  }

  public static CouponViewModel newCouponViewModel(Application application,
      CouponRepository couponRepository) {
    return new CouponViewModel(application, couponRepository);
  }
}
