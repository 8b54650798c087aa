/*
 * Supplies PushService: each get() resolves a Retrofit from the held provider and passes it to the
 * static ImApiServices.providePushService.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.push.PushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvidePushServiceFactory implements Factory<PushService> {
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvidePushServiceFactory(Provider<Retrofit> retrofitProvider) {
    // The provider is stored unresolved until get() is called.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushService get() {
    return provideInstance(retrofitProvider);
  }

  public static PushService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidePushService(retrofitProvider.get());
  }

  public static ImApiServices_ProvidePushServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvidePushServiceFactory(retrofitProvider);
  }

  public static PushService proxyProvidePushService(Retrofit retrofit) {
    // A null result throws a NullPointerException with this message, so a missing service is
    // reported at the point of injection.
    return Preconditions.checkNotNull(
        ImApiServices.providePushService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
