/*
 * Provides a MagicPassService. The Retrofit comes from the injected provider at get() time and is
 * passed to ImApiServices.provideMagicPassService, whose result must be non-null.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.magicpass.MagicPassService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvideMagicPassServiceFactory implements Factory<MagicPassService> {
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvideMagicPassServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MagicPassService get() {
    return provideInstance(retrofitProvider);
  }

  public static MagicPassService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideMagicPassService(retrofitProvider.get());
  }

  public static ImApiServices_ProvideMagicPassServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvideMagicPassServiceFactory(retrofitProvider);
  }

  /**
   * Because this method is static and takes a plain Retrofit, a caller that already holds a
   * Retrofit can get the service without a Provider or a factory instance.
   */
  public static MagicPassService proxyProvideMagicPassService(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        ImApiServices.provideMagicPassService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
