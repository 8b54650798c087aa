/*
 * Dagger factory that hands out UserRepository objects. The stored provider is asked for a
 * UserService on each get(), and the result goes into a newly constructed repository.
 */
package com.lorrilia.im.data.api.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserService> userServiceProvider;

  public UserRepository_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(userServiceProvider);
  }

  public static UserRepository provideInstance(Provider<UserService> userServiceProvider) {
    return new UserRepository(userServiceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<UserService> userServiceProvider) {
    return new UserRepository_Factory(userServiceProvider);
  }

  /**
   * Takes a UserService the caller already has, so no provider is queried and no factory object is
   * needed.
   */
  public static UserRepository newUserRepository(UserService userService) {
    return new UserRepository(userService);
  }
}
