/*
 * Builds AppVersionViewModel instances from providers of its four constructor arguments. get
 * delegates to the static provideInstance, which pulls one value from each provider and calls the
 * constructor in this order: application, common repository, user repository, boarding repository.
 * create wraps the providers in a new factory, and newAppVersionViewModel builds straight from
 * already resolved values. Nothing is cached, so each get produces a new view model.
 */
package com.lorrilia.im.view.settings;

import android.app.Application;

import com.lorrilia.im.data.api.boarding.BoardingRepository;
import com.lorrilia.im.data.api.common.CommonRepository;
import com.lorrilia.im.data.api.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppVersionViewModel_Factory implements Factory<AppVersionViewModel> {
  // Providers are stored rather than resolved, so the Application and repositories are fetched
  // only when get is called.
  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BoardingRepository> boardingRepositoryProvider;

  public AppVersionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.boardingRepositoryProvider = boardingRepositoryProvider;
  }

  // Returns a new AppVersionViewModel on every call, since no instance is kept here. Reuse across
  // calls has to come from whoever holds the result.
  @Override
  public AppVersionViewModel get() {
    return provideInstance(applicationProvider, commonRepositoryProvider, userRepositoryProvider, boardingRepositoryProvider);
  }

  // Static so code holding providers can build an instance without a factory object. The argument
  // order must match the @Inject constructor of AppVersionViewModel.
  public static AppVersionViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    return new AppVersionViewModel(applicationProvider.get(), commonRepositoryProvider.get(), userRepositoryProvider.get(), boardingRepositoryProvider.get());
  }

  // Only wraps the providers; none is resolved until get is called.
  public static AppVersionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    return new AppVersionViewModel_Factory(applicationProvider, commonRepositoryProvider, userRepositoryProvider, boardingRepositoryProvider);
  }

  // For callers that already hold resolved dependencies; it bypasses providers entirely.
  public static AppVersionViewModel newAppVersionViewModel(Application application,
      CommonRepository commonRepository, UserRepository userRepository,
      BoardingRepository boardingRepository) {
    return new AppVersionViewModel(application, commonRepository, userRepository, boardingRepository);
  }
}
