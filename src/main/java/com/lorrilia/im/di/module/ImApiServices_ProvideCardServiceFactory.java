/*
 * Supplies a CardService to Dagger through the Factory interface. Each get call takes a Retrofit
 * from the held provider and hands it to the static ImApiServices.provideCardService, so no module
 * instance is needed. A null result is rejected rather than returned.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.card.CardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvideCardServiceFactory implements Factory<CardService> {
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvideCardServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardService get() {
    return provideInstance(retrofitProvider);
  }

  public static CardService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideCardService(retrofitProvider.get());
  }

  /**
   * Equivalent to calling the constructor; both just store the provider, and nothing is created
   * until get.
   */
  public static ImApiServices_ProvideCardServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvideCardServiceFactory(retrofitProvider);
  }

  public static CardService proxyProvideCardService(Retrofit retrofit) {
    // Fails with a NullPointerException carrying this message if provideCardService returns null.
    return Preconditions.checkNotNull(
        ImApiServices.provideCardService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
