/*
 * Builds InviteRepository instances for Dagger. get pulls an InviteService from the provider and
 * constructs a fresh repository on each call, with no caching here, while newInviteRepository
 * takes a service that is already resolved.
 */
package com.lorrilia.im.data.api.invite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteRepository_Factory implements Factory<InviteRepository> {
  private final Provider<InviteService> inviteServiceProvider;

  public InviteRepository_Factory(Provider<InviteService> inviteServiceProvider) {
    this.inviteServiceProvider = inviteServiceProvider;
  }

  @Override
  public InviteRepository get() {
    return provideInstance(inviteServiceProvider);
  }

  /**
   * Resolves the provider at call time, so the service is fetched only when a repository is
   * actually needed.
   */
  public static InviteRepository provideInstance(Provider<InviteService> inviteServiceProvider) {
    return new InviteRepository(inviteServiceProvider.get());
  }

  public static InviteRepository_Factory create(
      Provider<InviteService> inviteServiceProvider) {
    return new InviteRepository_Factory(inviteServiceProvider);
  }

  public static InviteRepository newInviteRepository(InviteService inviteService) {
    return new InviteRepository(inviteService);
  }
}
