/*
 * Dagger factory for PushRepository. get() and provideInstance obtain a PushService from the
 * provider and wrap it in a new repository. create holds a provider for later builds, and
 * newPushRepository builds straight from a service.
 */
package com.lorrilia.im.data.api.push;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRepository_Factory implements Factory<PushRepository> {
  private final Provider<PushService> pushServiceProvider;

  public PushRepository_Factory(Provider<PushService> pushServiceProvider) {
    this.pushServiceProvider = pushServiceProvider;
  }

  @Override
  public PushRepository get() {
    return provideInstance(pushServiceProvider);
  }

  public static PushRepository provideInstance(Provider<PushService> pushServiceProvider) {
    return new PushRepository(pushServiceProvider.get());
  }

  public static PushRepository_Factory create(Provider<PushService> pushServiceProvider) {
    return new PushRepository_Factory(pushServiceProvider);
  }

  public static PushRepository newPushRepository(PushService pushService) {
    return new PushRepository(pushService);
  }
}
