/*
 * Provides UserService by resolving a Retrofit from the stored provider on each get() and
 * delegating to the static ImApiServices.provideUserService.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.user.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvideUserServiceFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideInstance(retrofitProvider);
  }

  public static UserService provideInstance(Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved on every call, not once at construction.
    return proxyProvideUserService(retrofitProvider.get());
  }

  public static ImApiServices_ProvideUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvideUserServiceFactory(retrofitProvider);
  }

  public static UserService proxyProvideUserService(Retrofit retrofit) {
    // The checkNotNull wrapper turns a null from provideUserService into an immediate
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        ImApiServices.provideUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
