/*
 * Hands out a CouponService by resolving a Retrofit through the stored provider and passing it to
 * ImApiServices.provideCouponService. Nothing is cached, so every get() repeats both steps.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.coupon.call.CouponService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvideCouponServiceFactory implements Factory<CouponService> {
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvideCouponServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponService get() {
    return provideInstance(retrofitProvider);
  }

  public static CouponService provideInstance(Provider<Retrofit> retrofitProvider) {
    // Whether repeated calls share one Retrofit depends only on how the injected provider is
    // scoped; this factory adds no scoping of its own.
    return proxyProvideCouponService(retrofitProvider.get());
  }

  public static ImApiServices_ProvideCouponServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvideCouponServiceFactory(retrofitProvider);
  }

  public static CouponService proxyProvideCouponService(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        ImApiServices.provideCouponService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
