/*
 * Makes PlaceService available for injection by fetching a Retrofit from the stored provider on
 * every get() and calling the static ImApiServices.providePlaceService with it.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.place.PlaceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvidePlaceServiceFactory implements Factory<PlaceService> {
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvidePlaceServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaceService get() {
    return provideInstance(retrofitProvider);
  }

  public static PlaceService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidePlaceService(retrofitProvider.get());
  }

  public static ImApiServices_ProvidePlaceServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvidePlaceServiceFactory(retrofitProvider);
  }

  public static PlaceService proxyProvidePlaceService(Retrofit retrofit) {
    // Throws a NullPointerException if providePlaceService returns null, since that method is not
    // declared @Nullable and consumers may assume a non-null value.
    return Preconditions.checkNotNull(
        ImApiServices.providePlaceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
