/*
 * Provides a PaymentService under the name Receivable: get() takes a Retrofit from the injected
 * provider and hands it to ImApiServices.provideReceivable.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.payment.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvideReceivableFactory implements Factory<PaymentService> {
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvideReceivableFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    return provideInstance(retrofitProvider);
  }

  public static PaymentService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideReceivable(retrofitProvider.get());
  }

  public static ImApiServices_ProvideReceivableFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvideReceivableFactory(retrofitProvider);
  }

  public static PaymentService proxyProvideReceivable(Retrofit retrofit) {
    // provideReceivable must not return null; if it does, this check throws a NullPointerException
    // carrying the message below rather than injecting null into a PaymentService consumer.
    return Preconditions.checkNotNull(
        ImApiServices.provideReceivable(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
