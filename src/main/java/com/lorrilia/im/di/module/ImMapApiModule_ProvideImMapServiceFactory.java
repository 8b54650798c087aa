/*
 * Supplies the MapService declared in ImMapApiModule: get() resolves the named Retrofit provider
 * and calls provideImMapService on the held module instance, rejecting a null result.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.map.MapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImMapApiModule_ProvideImMapServiceFactory implements Factory<MapService> {
  /**
   * Needed because provideImMapService is an instance method, unlike the static providers on
   * ImApiServices; the module must be non-null for any get() to succeed.
   */
  private final ImMapApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ImMapApiModule_ProvideImMapServiceFactory(
      ImMapApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MapService provideInstance(
      ImMapApiModule module, Provider<Retrofit> retrofitProvider) {
    // This factory does no caching; each call resolves the provider again.
    return proxyProvideImMapService(module, retrofitProvider.get());
  }

  public static ImMapApiModule_ProvideImMapServiceFactory create(
      ImMapApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ImMapApiModule_ProvideImMapServiceFactory(module, retrofitProvider);
  }

  public static MapService proxyProvideImMapService(ImMapApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideImMapService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
