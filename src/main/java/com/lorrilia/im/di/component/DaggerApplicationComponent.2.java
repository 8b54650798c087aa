package com.lorrilia.im.di.component;

import com.lorrilia.im.data.api.boarding.BoardingService;
import com.lorrilia.im.data.api.car.CarService;
import com.lorrilia.im.data.api.common.CommonService;
import com.lorrilia.im.data.api.coupon.call.CouponService;
import com.lorrilia.im.data.api.invite.InviteService;
import com.lorrilia.im.data.api.kakao.KakaoService;
import com.lorrilia.im.data.api.magicpass.MagicPassService;
import com.lorrilia.im.data.api.map.MapService;
import com.lorrilia.im.data.api.mypage.MyPageService;
import com.lorrilia.im.data.api.naver.NaverService;
import com.lorrilia.im.data.api.payment.PaymentService;
import com.lorrilia.im.data.api.place.PlaceRepository_Factory;
import com.lorrilia.im.data.api.place.PlaceService;
import com.lorrilia.im.data.api.point.NewPointService;
import com.lorrilia.im.data.api.push.PushRepository_Factory;
import com.lorrilia.im.data.api.push.PushService;
import com.lorrilia.im.data.api.reservation.ReservationRepository_Factory;
import com.lorrilia.im.data.api.reservation.ReservationService;
import com.lorrilia.im.data.api.route.RouteRepository_Factory;
import com.lorrilia.im.data.api.route.RouteService;
import com.lorrilia.im.data.api.user.UserRepository_Factory;
import com.lorrilia.im.data.api.user.UserService;
import com.lorrilia.im.di.module.ActivityBindingModule_BindPhoneConfirmActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindPhoneNumberChangeActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindPhoneNumberInputActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindPointActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindRecentSearchListActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindReservationActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindReservationHistoryFragment;
import com.lorrilia.im.di.module.ActivityBindingModule_BindReservationUsedHistoryFragment;
import com.lorrilia.im.di.module.ActivityBindingModule_BindSearchActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindSelectCardMethodActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindSettingsActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindSignUpPasswordInputActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindSplashActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindUsedHistoryActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindWelcomeDialogActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindWithdrawalActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindingRatingActivity;
import com.lorrilia.im.user.core.remote.service.Inavi.InaviMapApi;
import com.lorrilia.im.user.core.remote.service.OutStandingApi;
import com.lorrilia.im.user.core.remote.service.common.BannerApi;
import com.lorrilia.im.user.core.remote.service.designated.DesignatedBoardingApi;
import com.lorrilia.im.user.core.remote.service.designated.DesignatedCommonApi;
import com.lorrilia.im.user.core.remote.service.designated.DesignatedFareApi;
import com.lorrilia.im.user.core.remote.service.designated.DesignatedHistoryApi;
import com.lorrilia.im.user.core.remote.service.designated.DesignatedRouteApi;
import com.lorrilia.im.user.core.remote.service.taxi.TaxiBoardingApi;
import com.lorrilia.im.user.core.remote.service.taxi.TaxiHistoryApi;
import com.lorrilia.im.user.core.remote.service.taxi.TaxiPaymentApi;
import com.lorrilia.im.user.core.remote.service.taxi.TaxiRouteApi;
import com.lorrilia.im.user.core.util.StringProvider;
import com.lorrilia.im.user.data.repositoryImpl.RouteRepositoryImpl_Factory;
import com.lorrilia.im.user.data.taxi.impl.TaxiBoardingRepositoryImpl_Factory;
import com.lorrilia.im.user.data.taxi.impl.TaxiUsingRepositoryImpl_Factory;
import com.lorrilia.im.user.data.taxi.repository.TaxiCallHistoryRepository_Factory;
import com.lorrilia.im.user.feature.common.module.CommViewBindingModule_BindUsingDesignatedListActivity;
import com.lorrilia.im.user.feature.common.module.CommViewBindingModule_BindUsingTaxiListActivity;
import com.lorrilia.im.user.feature.common.using.viewmodel.UsingDesignatedViewModel_Factory;
import com.lorrilia.im.user.feature.common.using.viewmodel.UsingTaxiViewModel_Factory;
import com.lorrilia.im.user.feature.taxi.wait.cancel.dialog.WatingDeleteViewModel_Factory;
import com.lorrilia.im.util.ViewModelFactory;
import com.lorrilia.im.view.SplashViewModel_Factory;
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryDetailViewModel_Factory;
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryViewModel_Factory;
import com.lorrilia.im.view.outstanding.TaxiOutStandingDetailViewModel_Factory;
import com.lorrilia.im.view.point.PointViewModel_Factory;
import com.lorrilia.im.view.rating.RatingViewModel_Factory;
import com.lorrilia.im.view.reservation.ReservationViewModel_Factory;
import com.lorrilia.im.view.search.RecentSearchViewModel_Factory;
import com.lorrilia.im.view.search.SearchViewModel_Factory;
import com.lorrilia.im.view.settings.SettingsViewModel_Factory;
import com.lorrilia.im.view.user.SignUpViewModel_Factory;
import com.lorrilia.im.view.user.UserViewModel_Factory;
import com.lorrilia.im.view.web.WebViewModel_Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root component behind ApplicationComponent. Its only constructor is private, so every instance
 * comes through builder(); each field holds one binding the component hands out, typed either as a
 * javax.inject.Provider or as a concrete *_Factory class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * One builder provider per activity or fragment. Each field has a distinct nested Builder type,
   * so one screen's provider cannot be swapped for another's.
   */
  private Provider<ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindSignUpPasswordInputActivity.SignUpPasswordInputActivitySubcomponent.Builder> signUpPasswordInputActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindPhoneNumberChangeActivity.PhoneNumberChangeActivitySubcomponent.Builder> phoneNumberChangeActivitySubcomponentBuilderProvider;

  /**
   * Several Retrofit providers sit side by side: this one, provideDesignatedRetrofitProvider,
   * provideDefaultRetrofitProvider2 to 4, provideRetrofitProvider and
   * provideInaviRetrofitProvider. They share a type but are separate fields, so they are not
   * interchangeable; a service must keep reading the field it is wired to.
   */
  private Provider<Retrofit> provideDefaultRetrofitProvider;

  private Provider<Retrofit> provideDesignatedRetrofitProvider;

  /**
   * Typed as the concrete PlaceRepository_Factory rather than Provider, like the other *_Factory
   * fields, so changing it to a Provider changes the field's type as well.
   */
  private PlaceRepository_Factory placeRepositoryProvider;

  private Provider<ActivityBindingModule_BindWelcomeDialogActivity.WelcomDialogActivitySubcomponent.Builder> welcomDialogActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindPhoneConfirmActivity.PhoneConfirmActivitySubcomponent.Builder> phoneConfirmActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindPhoneNumberInputActivity.PhoneInputActivitySubcomponent.Builder> phoneInputActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindUsedHistoryActivity.UsedHistoryActivitySubcomponent.Builder> usedHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindingRatingActivity.RatingActivitySubcomponent.Builder> ratingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindWithdrawalActivity.WithdrawalActivitySubcomponent.Builder> withdrawalActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindSelectCardMethodActivity.SelectCardMethodActivitySubcomponent.Builder> selectCardMethodActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private Provider<CommViewBindingModule_BindUsingTaxiListActivity.UsingTaxiListActivitySubcomponent.Builder> usingTaxiListActivitySubcomponentBuilderProvider;

  private Provider<CommViewBindingModule_BindUsingDesignatedListActivity.UsingDesignatedListActivitySubcomponent.Builder> usingDesignatedListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindPointActivity.PointActivitySubcomponent.Builder> pointActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindRecentSearchListActivity.RecentSearchListActivitySubcomponent.Builder> recentSearchListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindReservationUsedHistoryFragment.ReservationCallHistoryFragmentSubcomponent.Builder> reservationCallHistoryFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindReservationHistoryFragment.ReservationHistoryFragmentSubcomponent.Builder> reservationHistoryFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindReservationActivity.ReservationActivitySubcomponent.Builder> reservationActivitySubcomponentBuilderProvider;

  private WatingDeleteViewModel_Factory watingDeleteViewModelProvider;

  /**
   * The numeric suffix only keeps this field apart from provideDefaultRetrofitProvider. The number
   * implies no ordering or priority between them.
   */
  private Provider<Retrofit> provideDefaultRetrofitProvider2;

  private Provider<CarService> provideCarServiceProvider;

  private Provider<BoardingService> provideBoardingServiceProvider;

  private Provider<BannerApi> provideBannerApiProvider;

  private Provider<NewPointService> provideNewPointServiceProvider;

  private Provider<NaverService> provideNaverServiceProvider;

  /**
   * Holds PaymentService even though its name says Receivable. Find it by its type, not by its
   * name.
   */
  private Provider<PaymentService> provideReceivableProvider;

  private Provider<ReservationService> provideReservationServiceProvider;

  private Provider<OutStandingApi> provideOutStandingApiProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<MyPageService> provideMyPageServiceProvider;

  private Provider<CouponService> provideCouponServiceProvider;

  private Provider<PlaceService> providePlaceServiceProvider;

  /**
   * Holds MapService under the name provideImMapServiceProvider. MapService appears in no other
   * field.
   */
  private Provider<MapService> provideImMapServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private RouteRepositoryImpl_Factory routeRepositoryImplProvider;

  private Provider<RouteService> provideRouteServiceProvider;

  private RouteRepository_Factory routeRepositoryProvider;

  private TaxiCallHistoryRepository_Factory taxiCallHistoryRepositoryProvider;

  private Provider<Retrofit> provideDefaultRetrofitProvider3;

  private TaxiUsingRepositoryImpl_Factory taxiUsingRepositoryImplProvider;

  private UserRepository_Factory userRepositoryProvider;

  private Provider<PushService> providePushServiceProvider;

  private PushRepository_Factory pushRepositoryProvider;

  private TaxiBoardingRepositoryImpl_Factory taxiBoardingRepositoryImplProvider;

  private Provider<Retrofit> provideDefaultRetrofitProvider4;

  private ReservationRepository_Factory reservationRepositoryProvider;

  private SignUpViewModel_Factory signUpViewModelProvider;

  private SplashViewModel_Factory splashViewModelProvider;

  private UserViewModel_Factory userViewModelProvider;

  private SettingsViewModel_Factory settingsViewModelProvider;

  private TaxiHistoryViewModel_Factory taxiHistoryViewModelProvider;

  private TaxiHistoryDetailViewModel_Factory taxiHistoryDetailViewModelProvider;

  private TaxiOutStandingDetailViewModel_Factory taxiOutStandingDetailViewModelProvider;

  private WebViewModel_Factory webViewModelProvider;

  private SearchViewModel_Factory searchViewModelProvider;

  private PointViewModel_Factory pointViewModelProvider;

  private RecentSearchViewModel_Factory recentSearchViewModelProvider;

  private ReservationViewModel_Factory reservationViewModelProvider;

  private RatingViewModel_Factory ratingViewModelProvider;

  private UsingTaxiViewModel_Factory usingTaxiViewModelProvider;

  /**
   * Provides com.lorrilia.im.util.ViewModelFactory, the imported class.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<StringProvider> provideStringProvider;

  private UsingDesignatedViewModel_Factory usingDesignatedViewModelProvider;

  /**
   * Provides a different class, com.lorrilia.im.user.core.ui.utils.ViewModelFactory. It shares its
   * simple name with the imported ViewModelFactory, so it must stay fully qualified; importing it
   * would clash with the import for viewModelFactoryProvider.
   */
  private Provider<com.lorrilia.im.user.core.ui.utils.ViewModelFactory> viewModelFactoryProvider2;

  private Provider<TaxiRouteApi> provideTaxiRouteApiProvider;

  private Provider<DesignatedRouteApi> provideDesignatedRouteApiProvider;

  private Provider<DesignatedFareApi> provideDesignatedFareApiProvider;

  private Provider<KakaoService> provideKakaoServiceProvider;

  /**
   * Typed as TaxiPaymentApi, which is separate from PaymentService in provideReceivableProvider.
   * The name providePaymentApiProvider does not tie it to that field.
   */
  private Provider<TaxiPaymentApi> providePaymentApiProvider;

  private Provider<TaxiBoardingApi> provideTaxiBoardingApiProvider;

  private Provider<DesignatedBoardingApi> provideDesignatedBoardingApiProvider;

  private Provider<MagicPassService> provideMagicPassServiceProvider;

  private Provider<InviteService> provideInviteServiceProvider;

  private Provider<InaviMapApi> provideInaviMapApiProvider;

  /**
   * The Inavi Retrofit, interceptor and OkHttpClient providers are separate fields from the
   * default Retrofit providers above, and nothing in these declarations links them to each other.
   */
  private Provider<Retrofit> provideInaviRetrofitProvider;

  private Provider<HttpLoggingInterceptor> provideInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<DesignatedCommonApi> provideDesignatedCommonApiProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<DesignatedHistoryApi> provideDesignatedHistoryApiProvider;

  /**
   * Holds TaxiHistoryApi, while DesignatedHistoryApi has its own field
   * provideDesignatedHistoryApiProvider. The two history APIs do not share a provider.
   */
  private Provider<TaxiHistoryApi> provideHistoryApiProvider;

  /**
   * Fields are not final and get no value where they are declared. Both initialize steps run here
   * on the same builder, initialize first and then initialize2, and the component reaches the
   * caller only after both return. Moving a call out of this constructor leaves the component
   * handed out before that step has run.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a new Builder on every call, so separate calls never share builder state. Each one
   * leads to its own component through the private constructor.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }
}
