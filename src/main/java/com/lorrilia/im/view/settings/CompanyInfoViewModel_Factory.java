/*
 * Creates CompanyInfoViewModel from an Application provider and a CommonRepository provider. get
 * calls provideInstance, which resolves both providers and invokes the two-argument constructor,
 * with no caching between calls.
 */
package com.lorrilia.im.view.settings;

import android.app.Application;

import com.lorrilia.im.data.api.common.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyInfoViewModel_Factory implements Factory<CompanyInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  // Stores both providers unresolved; nothing is fetched until get or provideInstance runs.
  public CompanyInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CompanyInfoViewModel get() {
    return provideInstance(applicationProvider, commonRepositoryProvider);
  }

  // Static so callers with providers can build an instance without a factory object; each call
  // yields a new view model.
  public static CompanyInfoViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CompanyInfoViewModel(applicationProvider.get(), commonRepositoryProvider.get());
  }

  public static CompanyInfoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CompanyInfoViewModel_Factory(applicationProvider, commonRepositoryProvider);
  }

  // For callers that already have both dependencies resolved; no provider is involved.
  public static CompanyInfoViewModel newCompanyInfoViewModel(Application application,
      CommonRepository commonRepository) {
    return new CompanyInfoViewModel(application, commonRepository);
  }
}
