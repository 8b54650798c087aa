/*
 * Adapts INaviApiModule.provideINaviService to Dagger's Factory interface. Each get call fetches a
 * Retrofit from the held provider and passes it, with the held module instance, to the module
 * method. A null result throws with the fixed message instead of being returned. Create and the
 * public constructor build the same object, and the static methods let callers obtain a service
 * without a factory instance.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.inavi.INaviService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class INaviApiModule_ProvideINaviServiceFactory implements Factory<INaviService> {
  private final INaviApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public INaviApiModule_ProvideINaviServiceFactory(
      INaviApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public INaviService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static INaviService provideInstance(
      INaviApiModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is pulled from the provider on every call, so what this returns depends on how
    // that provider is scoped.
    return proxyProvideINaviService(module, retrofitProvider.get());
  }

  public static INaviApiModule_ProvideINaviServiceFactory create(
      INaviApiModule module, Provider<Retrofit> retrofitProvider) {
    return new INaviApiModule_ProvideINaviServiceFactory(module, retrofitProvider);
  }

  public static INaviService proxyProvideINaviService(INaviApiModule instance, Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null.
    return Preconditions.checkNotNull(
        instance.provideINaviService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
