/*
 * Builds CallMainViewModel instances for Dagger from fourteen providers: the Application and
 * thirteen repositories. The constructor and create only store the providers. get hands them to
 * provideInstance, which pulls one value from each provider and calls the view model constructor
 * with them in a fixed order. newCallMainViewModel does the same construction from values a caller
 * already holds. Two repository types share the simple name PaymentRepository, so one is imported
 * and the other is written with its full package.
 */
package com.lorrilia.im.view.main;

import android.app.Application;

import com.lorrilia.im.data.api.boarding.BoardingRepository;
import com.lorrilia.im.data.api.car.CarRepository;
import com.lorrilia.im.data.api.common.CommonRepository;
import com.lorrilia.im.data.api.coupon.call.CouponRepository;
import com.lorrilia.im.data.api.map.ImMapRepository;
import com.lorrilia.im.data.api.payment.PaymentRepository;
import com.lorrilia.im.data.api.place.PlaceRepository;
import com.lorrilia.im.data.api.reservation.ReservationRepository;
import com.lorrilia.im.data.api.route.RouteRepository;
import com.lorrilia.im.data.api.user.UserRepository;
import com.lorrilia.im.user.data.repository.BannerRepository;
import com.lorrilia.im.user.data.taxi.repository.TaxiBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallMainViewModel_Factory implements Factory<CallMainViewModel> {
  /**
   * Every provider field is final, set once in the constructor, and read only when get builds a
   * view model.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<BoardingRepository> boardingRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<ImMapRepository> imMapRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  /**
   * This PaymentRepository is the com.lorrilia.im.data.api.payment type and is passed as the
   * outstanding payment argument.
   */
  private final Provider<PaymentRepository> outStandingPaymentRepositoryProvider;

  /**
   * This is the PaymentRepository from the user data package, not the imported api one. It fills
   * the parameter slot right after the outstanding-payment repository.
   */
  private final Provider<com.lorrilia.im.user.data.repository.PaymentRepository> paymentRepositoryProvider;

  private final Provider<TaxiBoardingRepository> taxiBoardingRepositoryProvider;

  private final Provider<BannerRepository> bannerRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory does not create any
   * repository.
   */
  public CallMainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ImMapRepository> imMapRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider,
      Provider<PaymentRepository> outStandingPaymentRepositoryProvider,
      Provider<com.lorrilia.im.user.data.repository.PaymentRepository> paymentRepositoryProvider,
      Provider<TaxiBoardingRepository> taxiBoardingRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.boardingRepositoryProvider = boardingRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.imMapRepositoryProvider = imMapRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.outStandingPaymentRepositoryProvider = outStandingPaymentRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.taxiBoardingRepositoryProvider = taxiBoardingRepositoryProvider;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  /**
   * Every call builds a new CallMainViewModel; the factory keeps no instance. Any sharing of one
   * view model has to come from whatever wraps this factory.
   */
  @Override
  public CallMainViewModel get() {
    return provideInstance(applicationProvider, userRepositoryProvider, commonRepositoryProvider, routeRepositoryProvider, boardingRepositoryProvider, couponRepositoryProvider, imMapRepositoryProvider, placeRepositoryProvider, reservationRepositoryProvider, carRepositoryProvider, outStandingPaymentRepositoryProvider, paymentRepositoryProvider, taxiBoardingRepositoryProvider, bannerRepositoryProvider);
  }

  /**
   * The positions of the provider arguments must match the CallMainViewModel constructor slot for
   * slot. If any provider's get throws, no view model is built and the exception reaches the
   * caller.
   */
  public static CallMainViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ImMapRepository> imMapRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider,
      Provider<PaymentRepository> outStandingPaymentRepositoryProvider,
      Provider<com.lorrilia.im.user.data.repository.PaymentRepository> paymentRepositoryProvider,
      Provider<TaxiBoardingRepository> taxiBoardingRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider) {
    // Java evaluates arguments left to right, so the values are obtained in the listed order: the
    // Application first, the banner repository last.
    return new CallMainViewModel(applicationProvider.get(), userRepositoryProvider.get(), commonRepositoryProvider.get(), routeRepositoryProvider.get(), boardingRepositoryProvider.get(), couponRepositoryProvider.get(), imMapRepositoryProvider.get(), placeRepositoryProvider.get(), reservationRepositoryProvider.get(), carRepositoryProvider.get(), outStandingPaymentRepositoryProvider.get(), paymentRepositoryProvider.get(), taxiBoardingRepositoryProvider.get(), bannerRepositoryProvider.get());
  }

  /**
   * A static route to the same factory the constructor builds; the providers are passed through
   * unchanged.
   */
  public static CallMainViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ImMapRepository> imMapRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider,
      Provider<PaymentRepository> outStandingPaymentRepositoryProvider,
      Provider<com.lorrilia.im.user.data.repository.PaymentRepository> paymentRepositoryProvider,
      Provider<TaxiBoardingRepository> taxiBoardingRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider) {
    return new CallMainViewModel_Factory(applicationProvider, userRepositoryProvider, commonRepositoryProvider, routeRepositoryProvider, boardingRepositoryProvider, couponRepositoryProvider, imMapRepositoryProvider, placeRepositoryProvider, reservationRepositoryProvider, carRepositoryProvider, outStandingPaymentRepositoryProvider, paymentRepositoryProvider, taxiBoardingRepositoryProvider, bannerRepositoryProvider);
  }

  /**
   * Takes ready instances instead of providers, for callers that already hold every dependency. No
   * provider lookup happens, and the argument order matches provideInstance.
   */
  public static CallMainViewModel newCallMainViewModel(Application application,
      UserRepository userRepository, CommonRepository commonRepository,
      RouteRepository routeRepository, BoardingRepository boardingRepository,
      CouponRepository couponRepository, ImMapRepository imMapRepository,
      PlaceRepository placeRepository, ReservationRepository reservationRepository,
      CarRepository carRepository, PaymentRepository outStandingPaymentRepository,
      com.lorrilia.im.user.data.repository.PaymentRepository paymentRepository,
      TaxiBoardingRepository taxiBoardingRepository, BannerRepository bannerRepository) {
    return new CallMainViewModel(application, userRepository, commonRepository, routeRepository, boardingRepository, couponRepository, imMapRepository, placeRepository, reservationRepository, carRepository, outStandingPaymentRepository, paymentRepository, taxiBoardingRepository, bannerRepository);
  }
}
