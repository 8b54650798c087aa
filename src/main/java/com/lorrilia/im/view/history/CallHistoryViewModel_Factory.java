/*
 * Builds CallHistoryViewModel instances for the dependency graph from an Application and a
 * NewCallHistoryRepository. get() passes its two stored providers to provideInstance.
 * provideInstance resolves each provider once and calls the constructor, so every get() call
 * constructs a new view model. create and newCallHistoryViewModel do the same construction from a
 * static context, the latter with values already resolved.
 */
package com.lorrilia.im.view.history;

import android.app.Application;

import com.lorrilia.im.data.api.call.NewCallHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallHistoryViewModel_Factory implements Factory<CallHistoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewCallHistoryRepository> callHistoryRepositoryProvider;

  public CallHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NewCallHistoryRepository> callHistoryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
  }

  @Override
  public CallHistoryViewModel get() {
    return provideInstance(applicationProvider, callHistoryRepositoryProvider);
  }

  public static CallHistoryViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<NewCallHistoryRepository> callHistoryRepositoryProvider) {
    // The Application is resolved before the repository, matching the constructor's argument
    // order; whatever either provider returns is passed on unchecked.
    return new CallHistoryViewModel(applicationProvider.get(), callHistoryRepositoryProvider.get());
  }

  public static CallHistoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NewCallHistoryRepository> callHistoryRepositoryProvider) {
    return new CallHistoryViewModel_Factory(applicationProvider, callHistoryRepositoryProvider);
  }

  public static CallHistoryViewModel newCallHistoryViewModel(Application application,
      NewCallHistoryRepository callHistoryRepository) {
    return new CallHistoryViewModel(application, callHistoryRepository);
  }
}
