/*
 * Adapts the static ImApiServices.provideCallHistoryService to Dagger's Factory interface. Because
 * the method is static, the factory holds only a Retrofit provider and no module instance. Each
 * get call fetches a Retrofit, passes it to that method and returns the result, throwing instead
 * if the result is null.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.call.CallHistoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvideCallHistoryServiceFactory implements Factory<CallHistoryService> {
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvideCallHistoryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CallHistoryService get() {
    return provideInstance(retrofitProvider);
  }

  public static CallHistoryService provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is queried on every get, so each call repeats both the Retrofit lookup and the
    // service creation.
    return proxyProvideCallHistoryService(retrofitProvider.get());
  }

  public static ImApiServices_ProvideCallHistoryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvideCallHistoryServiceFactory(retrofitProvider);
  }

  public static CallHistoryService proxyProvideCallHistoryService(Retrofit retrofit) {
    // Throws a NullPointerException with this message when provideCallHistoryService returns null.
    return Preconditions.checkNotNull(
        ImApiServices.provideCallHistoryService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
