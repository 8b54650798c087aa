/*
 * Builds AccountReceivableViewModel from an Application and a PaymentRepository. The factory keeps
 * both providers and resolves them only when get runs, then passes the results to the view model's
 * constructor. The static methods offer the same construction either from providers or from values
 * that are already resolved.
 */
package com.lorrilia.im.view.receivable;

import android.app.Application;

import com.lorrilia.im.data.api.payment.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountReceivableViewModel_Factory implements Factory<AccountReceivableViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public AccountReceivableViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public AccountReceivableViewModel get() {
    // Every call creates a new view model instance, and nothing is cached in this factory.
    return provideInstance(applicationProvider, paymentRepositoryProvider);
  }

  public static AccountReceivableViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new AccountReceivableViewModel(applicationProvider.get(), paymentRepositoryProvider.get());
  }

  public static AccountReceivableViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new AccountReceivableViewModel_Factory(applicationProvider, paymentRepositoryProvider);
  }

  /**
   * Takes plain values, so no provider is consulted and the caller supplies both arguments.
   */
  public static AccountReceivableViewModel newAccountReceivableViewModel(Application application,
      PaymentRepository paymentRepository) {
    return new AccountReceivableViewModel(application, paymentRepository);
  }
}
