/*
 * Builds CouponRepository instances for Dagger. get pulls a CouponService from the provider and
 * constructs a fresh repository on each call, with no caching here, while newCouponRepository
 * takes a service that is already resolved.
 */
package com.lorrilia.im.data.api.coupon.call;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponRepository_Factory implements Factory<CouponRepository> {
  private final Provider<CouponService> couponServiceProvider;

  public CouponRepository_Factory(Provider<CouponService> couponServiceProvider) {
    this.couponServiceProvider = couponServiceProvider;
  }

  @Override
  public CouponRepository get() {
    return provideInstance(couponServiceProvider);
  }

  /**
   * Resolves the provider at call time, so the service is fetched only when a repository is
   * actually needed.
   */
  public static CouponRepository provideInstance(
      Provider<CouponService> couponServiceProvider) {
    return new CouponRepository(couponServiceProvider.get());
  }

  public static CouponRepository_Factory create(
      Provider<CouponService> couponServiceProvider) {
    return new CouponRepository_Factory(couponServiceProvider);
  }

  public static CouponRepository newCouponRepository(CouponService couponService) {
    return new CouponRepository(couponService);
  }
}
