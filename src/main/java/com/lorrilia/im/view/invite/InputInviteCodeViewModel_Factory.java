/*
 * Supplies InputInviteCodeViewModel instances built from an Application and an InviteRepository.
 * The factory object keeps both providers and resolves them on each get(). The static create and
 * newInputInviteCodeViewModel methods build the factory or the view model directly.
 */
package com.lorrilia.im.view.invite;

import android.app.Application;

import com.lorrilia.im.data.api.invite.InviteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputInviteCodeViewModel_Factory implements Factory<InputInviteCodeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<InviteRepository> inviteRepositoryProvider;

  public InputInviteCodeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InviteRepository> inviteRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.inviteRepositoryProvider = inviteRepositoryProvider;
  }

  @Override
  public InputInviteCodeViewModel get() {
    // Each call constructs a fresh view model. Any scoping comes from the providers, not from this
    // factory.
    return provideInstance(applicationProvider, inviteRepositoryProvider);
  }

  public static InputInviteCodeViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<InviteRepository> inviteRepositoryProvider) {
    return new InputInviteCodeViewModel(applicationProvider.get(), inviteRepositoryProvider.get());
  }

  public static InputInviteCodeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<InviteRepository> inviteRepositoryProvider) {
    // Equivalent to the constructor, and no provider is touched until get() runs.
    return new InputInviteCodeViewModel_Factory(applicationProvider, inviteRepositoryProvider);
  }

  public static InputInviteCodeViewModel newInputInviteCodeViewModel(Application application,
      InviteRepository inviteRepository) {
    return new InputInviteCodeViewModel(application, inviteRepository);
  }
}
