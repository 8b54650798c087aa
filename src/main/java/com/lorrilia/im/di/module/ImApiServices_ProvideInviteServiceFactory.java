/*
 * Builds an InviteService on demand: get() passes the held Retrofit provider to provideInstance,
 * which resolves it and calls the static ImApiServices.provideInviteService.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.invite.InviteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvideInviteServiceFactory implements Factory<InviteService> {
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvideInviteServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InviteService get() {
    return provideInstance(retrofitProvider);
  }

  public static InviteService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideInviteService(retrofitProvider.get());
  }

  public static ImApiServices_ProvideInviteServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // This static entry point only stores the provider, so no Retrofit is resolved until the first
    // get().
    return new ImApiServices_ProvideInviteServiceFactory(retrofitProvider);
  }

  public static InviteService proxyProvideInviteService(Retrofit retrofit) {
    // A null service stops here with a NullPointerException.
    return Preconditions.checkNotNull(
        ImApiServices.provideInviteService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
