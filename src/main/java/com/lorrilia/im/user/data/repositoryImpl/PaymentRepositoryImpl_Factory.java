/*
 * Creates PaymentRepositoryImpl objects from a TaxiPaymentApi for Dagger. get forwards the stored
 * provider to provideInstance, which resolves the API and builds a fresh repository each time.
 * create and the public constructor only wrap a provider, while newPaymentRepositoryImpl works
 * without one.
 */
package com.lorrilia.im.user.data.repositoryImpl;

import com.lorrilia.im.user.core.remote.service.taxi.TaxiPaymentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<TaxiPaymentApi> paymentApiProvider;

  public PaymentRepositoryImpl_Factory(Provider<TaxiPaymentApi> paymentApiProvider) {
    this.paymentApiProvider = paymentApiProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    return provideInstance(paymentApiProvider);
  }

  /**
   * Static, so it can run without a factory instance; anything the provider throws surfaces at
   * this call.
   */
  public static PaymentRepositoryImpl provideInstance(
      Provider<TaxiPaymentApi> paymentApiProvider) {
    return new PaymentRepositoryImpl(paymentApiProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(
      Provider<TaxiPaymentApi> paymentApiProvider) {
    return new PaymentRepositoryImpl_Factory(paymentApiProvider);
  }

  public static PaymentRepositoryImpl newPaymentRepositoryImpl(TaxiPaymentApi paymentApi) {
    return new PaymentRepositoryImpl(paymentApi);
  }
}
