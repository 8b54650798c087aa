/*
 * Creates BannerViewModel objects from two providers, an Application and a CommonRepository. get
 * reads both providers and hands the results to the constructor, application first. create wraps
 * the providers in a factory, while newBannerViewModel takes ready values.
 */
package com.lorrilia.im.view.banner;

import android.app.Application;

import com.lorrilia.im.data.api.common.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerViewModel_Factory implements Factory<BannerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public BannerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public BannerViewModel get() {
    return provideInstance(applicationProvider, commonRepositoryProvider);
  }

  /**
   * Both providers are read on every call and a new view model is built each time, because neither
   * value is cached here.
   */
  public static BannerViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new BannerViewModel(applicationProvider.get(), commonRepositoryProvider.get());
  }

  public static BannerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new BannerViewModel_Factory(applicationProvider, commonRepositoryProvider);
  }

  /**
   * Takes no providers, and its argument order must match the constructor, with the application
   * before the repository.
   */
  public static BannerViewModel newBannerViewModel(Application application,
      CommonRepository commonRepository) {
    return new BannerViewModel(application, commonRepository);
  }
}
