/*
 * Dagger factory for DispatchViewModel. It holds one provider for the Application and one for each
 * of eight repositories. Each get call asks every provider for a value and passes all nine to the
 * DispatchViewModel constructor. Nothing is cached here, so each get builds a new view model, and
 * any sharing of dependencies comes from how the providers are scoped. create wraps a set of
 * providers, provideInstance does the same work without a factory instance, and
 * newDispatchViewModel takes values that are already resolved.
 */
package com.lorrilia.im.view.dispatch;

import android.app.Application;

import com.lorrilia.im.data.api.boarding.BoardingRepository;
import com.lorrilia.im.data.api.common.CommonRepository;
import com.lorrilia.im.data.api.coupon.call.CouponRepository;
import com.lorrilia.im.data.api.map.ImMapRepository;
import com.lorrilia.im.data.api.payment.PaymentRepository;
import com.lorrilia.im.data.api.route.RouteRepository;
import com.lorrilia.im.data.api.user.UserRepository;
import com.lorrilia.im.user.data.taxi.repository.TaxiBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchViewModel_Factory implements Factory<DispatchViewModel> {
  /**
   * The nine provider fields are listed in the same order in which the constructor and
   * DispatchViewModel take them.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<BoardingRepository> boardingRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<ImMapRepository> imMapRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<TaxiBoardingRepository> taxiBoardingRepositoryProvider;

  /**
   * Stores the providers without calling them, so creating the factory resolves no dependency;
   * values are fetched only when get runs.
   */
  public DispatchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ImMapRepository> imMapRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<TaxiBoardingRepository> taxiBoardingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.boardingRepositoryProvider = boardingRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.imMapRepositoryProvider = imMapRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.taxiBoardingRepositoryProvider = taxiBoardingRepositoryProvider;
  }

  @Override
  public DispatchViewModel get() {
    return provideInstance(applicationProvider, userRepositoryProvider, commonRepositoryProvider, routeRepositoryProvider, boardingRepositoryProvider, couponRepositoryProvider, imMapRepositoryProvider, paymentRepositoryProvider, taxiBoardingRepositoryProvider);
  }

  /**
   * Static, so a view model can be built from providers without creating a factory first.
   */
  public static DispatchViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ImMapRepository> imMapRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<TaxiBoardingRepository> taxiBoardingRepositoryProvider) {
    // Java evaluates arguments left to right, so the providers are read in constructor order,
    // application first and the taxi boarding repository last; if one of them throws, no
    // DispatchViewModel is created.
    return new DispatchViewModel(applicationProvider.get(), userRepositoryProvider.get(), commonRepositoryProvider.get(), routeRepositoryProvider.get(), boardingRepositoryProvider.get(), couponRepositoryProvider.get(), imMapRepositoryProvider.get(), paymentRepositoryProvider.get(), taxiBoardingRepositoryProvider.get());
  }

  /**
   * Works like the constructor; returning the concrete type lets callers use the result as a
   * Factory or a Provider of DispatchViewModel.
   */
  public static DispatchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ImMapRepository> imMapRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<TaxiBoardingRepository> taxiBoardingRepositoryProvider) {
    return new DispatchViewModel_Factory(applicationProvider, userRepositoryProvider, commonRepositoryProvider, routeRepositoryProvider, boardingRepositoryProvider, couponRepositoryProvider, imMapRepositoryProvider, paymentRepositoryProvider, taxiBoardingRepositoryProvider);
  }

  /**
   * For callers that already hold all nine values: it calls no provider and builds the view model
   * the same way provideInstance does.
   */
  public static DispatchViewModel newDispatchViewModel(Application application,
      UserRepository userRepository, CommonRepository commonRepository,
      RouteRepository routeRepository, BoardingRepository boardingRepository,
      CouponRepository couponRepository, ImMapRepository imMapRepository,
      PaymentRepository paymentRepository, TaxiBoardingRepository taxiBoardingRepository) {
    return new DispatchViewModel(application, userRepository, commonRepository, routeRepository, boardingRepository, couponRepository, imMapRepository, paymentRepository, taxiBoardingRepository);
  }
}
