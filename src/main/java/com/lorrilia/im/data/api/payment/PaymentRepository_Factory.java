/*
 * Builds PaymentRepository instances for Dagger from a Provider of PaymentService. get() delegates
 * to the static provideInstance. create wraps a provider for later get() calls.
 * newPaymentRepository builds straight from a service already in hand.
 */
package com.lorrilia.im.data.api.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<PaymentService> paymentServiceProvider;

  public PaymentRepository_Factory(Provider<PaymentService> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentRepository get() {
    // Each call asks the provider again and constructs a fresh repository, because nothing is
    // cached in this factory.
    return provideInstance(paymentServiceProvider);
  }

  public static PaymentRepository provideInstance(
      Provider<PaymentService> paymentServiceProvider) {
    return new PaymentRepository(paymentServiceProvider.get());
  }

  public static PaymentRepository_Factory create(
      Provider<PaymentService> paymentServiceProvider) {
    return new PaymentRepository_Factory(paymentServiceProvider);
  }

  public static PaymentRepository newPaymentRepository(PaymentService paymentService) {
    return new PaymentRepository(paymentService);
  }
}
