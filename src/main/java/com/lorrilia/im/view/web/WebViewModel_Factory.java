/*
 * Creates WebViewModel instances for Dagger from providers of the Application, a CommonRepository
 * and an InviteRepository. get() passes the stored providers to provideInstance, which resolves
 * each one once and calls the constructor with the values in that order. create is the
 * provider-based path, and newWebViewModel builds directly from values the caller already holds.
 */
package com.lorrilia.im.view.web;

import android.app.Application;

import com.lorrilia.im.data.api.common.CommonRepository;
import com.lorrilia.im.data.api.invite.InviteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached: two get() calls produce two separate WebViewModel objects.
 */
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<InviteRepository> inviteRepositoryProvider;

  public WebViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<InviteRepository> inviteRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.inviteRepositoryProvider = inviteRepositoryProvider;
  }

  @Override
  public WebViewModel get() {
    return provideInstance(applicationProvider, commonRepositoryProvider, inviteRepositoryProvider);
  }

  public static WebViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<InviteRepository> inviteRepositoryProvider) {
    // The constructor order is application, common repository, invite repository. A change to the
    // WebViewModel constructor requires changing both this call and newWebViewModel.
    return new WebViewModel(applicationProvider.get(), commonRepositoryProvider.get(), inviteRepositoryProvider.get());
  }

  public static WebViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<InviteRepository> inviteRepositoryProvider) {
    return new WebViewModel_Factory(applicationProvider, commonRepositoryProvider, inviteRepositoryProvider);
  }

  public static WebViewModel newWebViewModel(Application application,
      CommonRepository commonRepository, InviteRepository inviteRepository) {
    return new WebViewModel(application, commonRepository, inviteRepository);
  }
}
