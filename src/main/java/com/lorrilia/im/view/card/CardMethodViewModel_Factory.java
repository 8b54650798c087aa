/*
 * Creates CardMethodViewModel instances from a PaymentRepository provider. get() goes through
 * provideInstance, which resolves the repository and constructs a new view model on each call.
 * create only wraps the provider, and newCardMethodViewModel takes a repository directly.
 */
package com.lorrilia.im.view.card;

import com.lorrilia.im.user.data.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardMethodViewModel_Factory implements Factory<CardMethodViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CardMethodViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CardMethodViewModel get() {
    return provideInstance(paymentRepositoryProvider);
  }

  /**
   * Static so component code can build the view model from a provider without holding a factory
   * instance.
   */
  public static CardMethodViewModel provideInstance(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CardMethodViewModel(paymentRepositoryProvider.get());
  }

  public static CardMethodViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CardMethodViewModel_Factory(paymentRepositoryProvider);
  }

  public static CardMethodViewModel newCardMethodViewModel(
      PaymentRepository paymentRepository) {
    return new CardMethodViewModel(paymentRepository);
  }
}
