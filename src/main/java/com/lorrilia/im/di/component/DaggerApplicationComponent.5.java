package com.lorrilia.im.di.component;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.lorrilia.im.data.api.boarding.BoardingRepository_Factory;
import com.lorrilia.im.data.api.car.CarRepository_Factory;
import com.lorrilia.im.data.api.car.CarService;
import com.lorrilia.im.data.api.common.CommonRepository_Factory;
import com.lorrilia.im.data.api.coupon.call.CouponRepository_Factory;
import com.lorrilia.im.data.api.invite.InviteRepository_Factory;
import com.lorrilia.im.data.api.magicpass.MagicPassRepository_Factory;
import com.lorrilia.im.data.api.map.ImMapRepository_Factory;
import com.lorrilia.im.data.api.mypage.MyPageRepository_Factory;
import com.lorrilia.im.data.api.payment.PaymentRepository_Factory;
import com.lorrilia.im.data.api.place.PlaceRepository_Factory;
import com.lorrilia.im.data.api.point.NewPointRepository_Factory;
import com.lorrilia.im.data.api.push.PushRepository_Factory;
import com.lorrilia.im.data.api.reservation.ReservationRepository_Factory;
import com.lorrilia.im.di.module.ApiModule_ProvideInaviRetrofitFactory;
import com.lorrilia.im.di.module.ApiModule_ProvideRetrofitFactory;
import com.lorrilia.im.di.module.AppModule_ProvideStringProviderFactory;
import com.lorrilia.im.di.module.ImApiServices_ProvideCarServiceFactory;
import com.lorrilia.im.di.module.ImApiServices_ProvideInviteServiceFactory;
import com.lorrilia.im.di.module.ImApiServices_ProvideMagicPassServiceFactory;
import com.lorrilia.im.di.module.ImApiServices_ProvideMyPageServiceFactory;
import com.lorrilia.im.di.module.ImApiServices_ProvideNewPointServiceFactory;
import com.lorrilia.im.di.module.ImApiServices_ProvidePushServiceFactory;
import com.lorrilia.im.di.module.ImApiServices_ProvideReceivableFactory;
import com.lorrilia.im.di.module.ImApiServices_ProvideReservationServiceFactory;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule_ProvideBannerApiFactory;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule_ProvideDesignatedBoardingApiFactory;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule_ProvideDesignatedCommonApiFactory;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule_ProvideDesignatedFareApiFactory;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule_ProvideDesignatedHistoryApiFactory;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule_ProvideDesignatedRouteApiFactory;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule_ProvideHistoryApiFactory;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule_ProvideInaviMapApiFactory;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule_ProvideOutStandingApiFactory;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule_ProvidePaymentApiFactory;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule_ProvideTaxiBoardingApiFactory;
import com.lorrilia.im.user.core.remote.network.ApiServiceModule_ProvideTaxiRouteApiFactory;
import com.lorrilia.im.user.core.remote.service.common.BannerApi;
import com.lorrilia.im.user.core.remote.service.designated.DesignatedBoardingApi;
import com.lorrilia.im.user.core.remote.service.designated.DesignatedCommonApi;
import com.lorrilia.im.user.core.remote.service.designated.DesignatedFareApi;
import com.lorrilia.im.user.core.remote.service.designated.DesignatedHistoryApi;
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedBoardingRepositoryImpl_Factory;
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedCommonRepositoryImpl_Factory;
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedFareRepositoryImpl_Factory;
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedSearchRepositoryImpl_Factory;
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedUsedHistoryRepositoryImpl_Factory;
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedUsingRepositoryImpl_Factory;
import com.lorrilia.im.user.data.repositoryImpl.BannerRepositoryImpl_Factory;
import com.lorrilia.im.user.data.repositoryImpl.InaviMapRepositoryImpl_Factory;
import com.lorrilia.im.user.data.repositoryImpl.PaymentRepositoryImpl_Factory;
import com.lorrilia.im.user.data.repositoryImpl.RouteRepositoryImpl_Factory;
import com.lorrilia.im.user.data.taxi.impl.TaxiBoardingRepositoryImpl_Factory;
import com.lorrilia.im.user.data.taxi.impl.TaxiUsingRepositoryImpl_Factory;
import com.lorrilia.im.user.data.taxi.repository.TaxiCallHistoryRepository_Factory;
import com.lorrilia.im.user.feature.common.favorite.viewmodel.NewFavoriteViewModel;
import com.lorrilia.im.user.feature.common.favorite.viewmodel.NewFavoriteViewModel_Factory;
import com.lorrilia.im.user.feature.common.using.viewmodel.UsingDesignatedViewModel;
import com.lorrilia.im.user.feature.common.using.viewmodel.UsingDesignatedViewModel_Factory;
import com.lorrilia.im.user.feature.common.using.viewmodel.UsingTaxiViewModel;
import com.lorrilia.im.user.feature.common.using.viewmodel.UsingTaxiViewModel_Factory;
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedAgreementViewModel;
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedAgreementViewModel_Factory;
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedFareViewModel;
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedFareViewModel_Factory;
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel;
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel_Factory;
import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceViewModel;
import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceViewModel_Factory;
import com.lorrilia.im.user.feature.taxi.magic.pass.dialog.MagicPassInfoViewModel;
import com.lorrilia.im.user.feature.taxi.magic.pass.dialog.MagicPassInfoViewModel_Factory;
import com.lorrilia.im.user.feature.taxi.wait.cancel.dialog.WatingDeleteViewModel;
import com.lorrilia.im.user.feature.taxi.wait.cancel.dialog.WatingDeleteViewModel_Factory;
import com.lorrilia.im.util.ViewModelFactory_Factory;
import com.lorrilia.im.view.SplashViewModel;
import com.lorrilia.im.view.ad.AdvertisementViewModel;
import com.lorrilia.im.view.ad.AdvertisementViewModel_Factory;
import com.lorrilia.im.view.banner.BannerViewModel;
import com.lorrilia.im.view.banner.BannerViewModel_Factory;
import com.lorrilia.im.view.base.main.MainInvMapViewModel;
import com.lorrilia.im.view.base.main.MainInvMapViewModel_Factory;
import com.lorrilia.im.view.base.viewmodel.BaseBroadcastViewModel;
import com.lorrilia.im.view.base.viewmodel.BaseBroadcastViewModel_Factory;
import com.lorrilia.im.view.base.viewmodel.CommonViewModel;
import com.lorrilia.im.view.base.viewmodel.CommonViewModel_Factory;
import com.lorrilia.im.view.bottom.MyPageViewModel;
import com.lorrilia.im.view.bottom.MyPageViewModel_Factory;
import com.lorrilia.im.view.business.BusinessAuthViewModel;
import com.lorrilia.im.view.business.BusinessAuthViewModel_Factory;
import com.lorrilia.im.view.business.BusinessDeleteAccountViewModel;
import com.lorrilia.im.view.business.BusinessDeleteAccountViewModel_Factory;
import com.lorrilia.im.view.business.BusinessReasonViewModel;
import com.lorrilia.im.view.business.BusinessReasonViewModel_Factory;
import com.lorrilia.im.view.call.CallCommViewModel;
import com.lorrilia.im.view.call.CallCommViewModel_Factory;
import com.lorrilia.im.view.call.business.CancelDialogViewModel;
import com.lorrilia.im.view.call.business.CancelDialogViewModel_Factory;
import com.lorrilia.im.view.call.business.NoShowDialogViewModel;
import com.lorrilia.im.view.call.business.NoShowDialogViewModel_Factory;
import com.lorrilia.im.view.card.CardMethodViewModel;
import com.lorrilia.im.view.card.CardMethodViewModel_Factory;
import com.lorrilia.im.view.coupon.CouponViewModel;
import com.lorrilia.im.view.coupon.CouponViewModel_Factory;
import com.lorrilia.im.view.dispatch.DispatchViewModel;
import com.lorrilia.im.view.dispatch.DispatchViewModel_Factory;
import com.lorrilia.im.view.dormant.AccountSetViewModel;
import com.lorrilia.im.view.dormant.AccountSetViewModel_Factory;
import com.lorrilia.im.view.favorite.FavoriteViewModel;
import com.lorrilia.im.view.favorite.FavoriteViewModel_Factory;
import com.lorrilia.im.view.history.OutStandingExistViewModel;
import com.lorrilia.im.view.history.OutStandingExistViewModel_Factory;
import com.lorrilia.im.view.history.designated.viewmodel.DesignatedDetailViewModel;
import com.lorrilia.im.view.history.designated.viewmodel.DesignatedDetailViewModel_Factory;
import com.lorrilia.im.view.history.designated.viewmodel.DesignatedHistoryViewModel;
import com.lorrilia.im.view.history.designated.viewmodel.DesignatedHistoryViewModel_Factory;
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryDetailViewModel;
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryDetailViewModel_Factory;
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryViewModel;
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryViewModel_Factory;
import com.lorrilia.im.view.invite.InputInviteCodeViewModel;
import com.lorrilia.im.view.invite.InputInviteCodeViewModel_Factory;
import com.lorrilia.im.view.magicpass.MagicPassViewModel;
import com.lorrilia.im.view.magicpass.MagicPassViewModel_Factory;
import com.lorrilia.im.view.main.CallMainViewModel;
import com.lorrilia.im.view.main.CallMainViewModel_Factory;
import com.lorrilia.im.view.outstanding.OutStandingChangePaymentViewModel;
import com.lorrilia.im.view.outstanding.OutStandingChangePaymentViewModel_Factory;
import com.lorrilia.im.view.outstanding.OutStandingCountViewModel;
import com.lorrilia.im.view.outstanding.OutStandingCountViewModel_Factory;
import com.lorrilia.im.view.outstanding.OutStandingHistoryViewModel;
import com.lorrilia.im.view.outstanding.OutStandingHistoryViewModel_Factory;
import com.lorrilia.im.view.outstanding.TaxiOutStandingDetailViewModel;
import com.lorrilia.im.view.outstanding.TaxiOutStandingDetailViewModel_Factory;
import com.lorrilia.im.view.point.PointViewModel;
import com.lorrilia.im.view.point.PointViewModel_Factory;
import com.lorrilia.im.view.rating.RatingViewModel;
import com.lorrilia.im.view.reservation.ReservationViewModel;
import com.lorrilia.im.view.reservation.ReservationViewModel_Factory;
import com.lorrilia.im.view.search.RecentSearchViewModel;
import com.lorrilia.im.view.search.RecentSearchViewModel_Factory;
import com.lorrilia.im.view.search.SearchViewModel;
import com.lorrilia.im.view.search.SearchViewModel_Factory;
import com.lorrilia.im.view.settings.AppVersionViewModel;
import com.lorrilia.im.view.settings.AppVersionViewModel_Factory;
import com.lorrilia.im.view.settings.CompanyInfoViewModel;
import com.lorrilia.im.view.settings.CompanyInfoViewModel_Factory;
import com.lorrilia.im.view.settings.SettingsViewModel;
import com.lorrilia.im.view.user.SignUpViewModel;
import com.lorrilia.im.view.user.UserViewModel;
import com.lorrilia.im.view.user.UserViewModel_Factory;
import com.lorrilia.im.view.web.WebViewModel;
import com.lorrilia.im.view.web.WebViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent by holding one provider per binding. Providers wrapped in
 * DoubleCheck hand out one shared instance for the life of this component. The bare *_Factory
 * fields build a fresh object on every get(), so the repositories and ViewModels here are not
 * shared between callers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private AccountSetViewModel_Factory accountSetViewModelProvider;
    private AdvertisementViewModel_Factory advertisementViewModelProvider;
    private AppVersionViewModel_Factory appVersionViewModelProvider;
    private Application application;
    private Provider<Application> applicationProvider;
    private BannerRepositoryImpl_Factory bannerRepositoryImplProvider;
    private BannerViewModel_Factory bannerViewModelProvider;
    private BaseBroadcastViewModel_Factory baseBroadcastViewModelProvider;
    private BoardingRepository_Factory boardingRepositoryProvider;
    private BusinessAuthViewModel_Factory businessAuthViewModelProvider;
    private BusinessDeleteAccountViewModel_Factory businessDeleteAccountViewModelProvider;
    private BusinessReasonViewModel_Factory businessReasonViewModelProvider;
    private CallCommViewModel_Factory callCommViewModelProvider;
    private CallMainViewModel_Factory callMainViewModelProvider;
    private CancelDialogViewModel_Factory cancelDialogViewModelProvider;
    private CarRepository_Factory carRepositoryProvider;
    private CardMethodViewModel_Factory cardMethodViewModelProvider;
    private CommonRepository_Factory commonRepositoryProvider;
    private CommonViewModel_Factory commonViewModelProvider;
    private CompanyInfoViewModel_Factory companyInfoViewModelProvider;
    private CouponRepository_Factory couponRepositoryProvider;
    private CouponViewModel_Factory couponViewModelProvider;
    private DesignatedAgreementViewModel_Factory designatedAgreementViewModelProvider;
    private DesignatedBoardingRepositoryImpl_Factory designatedBoardingRepositoryImplProvider;
    private DesignatedCommonRepositoryImpl_Factory designatedCommonRepositoryImplProvider;
    private DesignatedDetailViewModel_Factory designatedDetailViewModelProvider;
    private DesignatedFareRepositoryImpl_Factory designatedFareRepositoryImplProvider;
    private DesignatedFareViewModel_Factory designatedFareViewModelProvider;
    private DesignatedHistoryViewModel_Factory designatedHistoryViewModelProvider;
    private DesignatedSearchRepositoryImpl_Factory designatedSearchRepositoryImplProvider;
    private DesignatedUsedHistoryRepositoryImpl_Factory designatedUsedHistoryRepositoryImplProvider;
    private DesignatedUsingRepositoryImpl_Factory designatedUsingRepositoryImplProvider;
    private DesignatedViewModel_Factory designatedViewModelProvider;
    private DispatchViewModel_Factory dispatchViewModelProvider;
    private FavoriteViewModel_Factory favoriteViewModelProvider;
    private ImMapRepository_Factory imMapRepositoryProvider;
    private InaviMapRepositoryImpl_Factory inaviMapRepositoryImplProvider;
    private InputInviteCodeViewModel_Factory inputInviteCodeViewModelProvider;
    private InviteRepository_Factory inviteRepositoryProvider;
    private MagicChanceViewModel_Factory magicChanceViewModelProvider;
    private MagicPassInfoViewModel_Factory magicPassInfoViewModelProvider;
    private MagicPassRepository_Factory magicPassRepositoryProvider;
    private MagicPassViewModel_Factory magicPassViewModelProvider;
    private MainInvMapViewModel_Factory mainInvMapViewModelProvider;
    /**
     * Keyed by the exact ViewModel class, so a lookup with a subclass or an interface finds
     * nothing. This same map object backs both view model factories.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private MyPageRepository_Factory myPageRepositoryProvider;
    private MyPageViewModel_Factory myPageViewModelProvider;
    private NewFavoriteViewModel_Factory newFavoriteViewModelProvider;
    private NewPointRepository_Factory newPointRepositoryProvider;
    private NoShowDialogViewModel_Factory noShowDialogViewModelProvider;
    private OutStandingChangePaymentViewModel_Factory outStandingChangePaymentViewModelProvider;
    private OutStandingCountViewModel_Factory outStandingCountViewModelProvider;
    private OutStandingExistViewModel_Factory outStandingExistViewModelProvider;
    private OutStandingHistoryViewModel_Factory outStandingHistoryViewModelProvider;
    private PaymentRepositoryImpl_Factory paymentRepositoryImplProvider;
    private PaymentRepository_Factory paymentRepositoryProvider;
    private PlaceRepository_Factory placeRepositoryProvider;
    private PointViewModel_Factory pointViewModelProvider;
    private Provider<BannerApi> provideBannerApiProvider;
    private Provider<CarService> provideCarServiceProvider;
    /**
     * Every ImApiServices service below is built from this Retrofit. The ApiServiceModule APIs use
     * provideRetrofitProvider, provideDesignatedRetrofitProvider or provideInaviRetrofitProvider
     * instead. Moving an API to another of these changes which Retrofit instance builds it.
     */
    private Provider<Retrofit> provideDefaultRetrofitProvider;
    private Provider<DesignatedBoardingApi> provideDesignatedBoardingApiProvider;
    private Provider<DesignatedCommonApi> provideDesignatedCommonApiProvider;
    private Provider<DesignatedFareApi> provideDesignatedFareApiProvider;
    private Provider<DesignatedHistoryApi> provideDesignatedHistoryApiProvider;

    /**
     * Order matters throughout. Each create() captures the provider references it is given at call
     * time, so a field that is still null when passed stays null inside that factory and fails
     * only when first resolved. Every provider must be assigned on a line above the one that
     * passes it, or before this method runs. That includes applicationProvider,
     * provideDefaultRetrofitProvider, provideDesignatedRetrofitProvider,
     * provideOkHttpClientProvider, userRepositoryProvider, routeRepositoryProvider and the other
     * repositories read here. builder.apiServiceModule and builder.appModule are read directly, so
     * the builder must carry them.
     */
    private void initialize2(DaggerApplicationComponent.Builder builder) {
        // Memoized, so every designated route caller shares one API object built from
        // provideDesignatedRetrofitProvider.
        provideDesignatedRouteApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideDesignatedRouteApiFactory.create(builder.apiServiceModule, provideDesignatedRetrofitProvider));
        // Shares provideOkHttpClientProvider with provideInaviRetrofitProvider below. It must come
        // before the taxi route, payment, taxi boarding, banner, outstanding and history APIs,
        // which are all built from it.
        provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(provideOkHttpClientProvider));
        provideTaxiRouteApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideTaxiRouteApiFactory.create(builder.apiServiceModule, provideRetrofitProvider));
        // Needs both route APIs, which is why both are assigned just above. SearchViewModel,
        // RecentSearchViewModel, DesignatedViewModel and NewFavoriteViewModel all take this same
        // factory. Because it is not memoized, each of them gets its own repository.
        designatedSearchRepositoryImplProvider = DesignatedSearchRepositoryImpl_Factory.create(provideDesignatedRouteApiProvider, provideTaxiRouteApiProvider);
        // The raw Provider cast lets the Impl factory stand where the ViewModel factory declares a
        // provider of another type. The compiler does not check this, so the Impl must still be
        // assignable to the constructor parameter. A mismatch surfaces only at run time.
        searchViewModelProvider = SearchViewModel_Factory.create(applicationProvider, imMapRepositoryProvider, placeRepositoryProvider, routeRepositoryProvider, (Provider) designatedSearchRepositoryImplProvider);
        recentSearchViewModelProvider = RecentSearchViewModel_Factory.create(applicationProvider, routeRepositoryProvider, (Provider) designatedSearchRepositoryImplProvider);
        favoriteViewModelProvider = FavoriteViewModel_Factory.create(applicationProvider, placeRepositoryProvider, imMapRepositoryProvider, routeRepositoryProvider);
        commonViewModelProvider = CommonViewModel_Factory.create(applicationProvider, commonRepositoryProvider, boardingRepositoryProvider);
        businessAuthViewModelProvider = BusinessAuthViewModel_Factory.create(applicationProvider, userRepositoryProvider);
        businessDeleteAccountViewModelProvider = BusinessDeleteAccountViewModel_Factory.create(applicationProvider, userRepositoryProvider);
        // The service provider is assigned inside the argument so that the field and the
        // repository hold the same memoized instance. Splitting this into two DoubleCheck calls
        // would produce two separate services.
        reservationRepositoryProvider = ReservationRepository_Factory.create(provideReservationServiceProvider = DoubleCheck.provider(ImApiServices_ProvideReservationServiceFactory.create(provideDefaultRetrofitProvider)));
        cancelDialogViewModelProvider = CancelDialogViewModel_Factory.create(applicationProvider, reservationRepositoryProvider);
        noShowDialogViewModelProvider = NoShowDialogViewModel_Factory.create(applicationProvider, reservationRepositoryProvider);
        userViewModelProvider = UserViewModel_Factory.create(applicationProvider, commonRepositoryProvider, userRepositoryProvider, boardingRepositoryProvider);
        appVersionViewModelProvider = AppVersionViewModel_Factory.create(applicationProvider, commonRepositoryProvider, userRepositoryProvider, boardingRepositoryProvider);
        businessReasonViewModelProvider = BusinessReasonViewModel_Factory.create(applicationProvider, boardingRepositoryProvider);
        inviteRepositoryProvider = InviteRepository_Factory.create(provideInviteServiceProvider = DoubleCheck.provider(ImApiServices_ProvideInviteServiceFactory.create(provideDefaultRetrofitProvider)));
        webViewModelProvider = WebViewModel_Factory.create(applicationProvider, commonRepositoryProvider, inviteRepositoryProvider);
        carRepositoryProvider = CarRepository_Factory.create(provideCarServiceProvider = DoubleCheck.provider(ImApiServices_ProvideCarServiceFactory.create(provideDefaultRetrofitProvider)));
        paymentRepositoryProvider = PaymentRepository_Factory.create(provideReceivableProvider = DoubleCheck.provider(ImApiServices_ProvideReceivableFactory.create(provideDefaultRetrofitProvider)));
        // Same inline pattern, but built from provideRetrofitProvider rather than the default
        // Retrofit. paymentRepositoryProvider above and this Impl come from different factories
        // and services, and CallMainViewModel takes both.
        paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(providePaymentApiProvider = DoubleCheck.provider(ApiServiceModule_ProvidePaymentApiFactory.create(builder.apiServiceModule, provideRetrofitProvider)));
        // Memoized because two repositories read it: the taxi boarding repository here and the
        // taxi using repository further down. Both receive the same API object.
        provideTaxiBoardingApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideTaxiBoardingApiFactory.create(builder.apiServiceModule, provideRetrofitProvider));
        taxiBoardingRepositoryImplProvider = TaxiBoardingRepositoryImpl_Factory.create(provideTaxiBoardingApiProvider);
        provideBannerApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideBannerApiFactory.create(builder.apiServiceModule, provideRetrofitProvider));
        bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create(provideBannerApiProvider);
        // Depends on fourteen providers, all of which must already be assigned. That includes the
        // payment, taxi boarding and banner Impl factories from the lines just above, which is why
        // this call sits after them.
        callMainViewModelProvider = CallMainViewModel_Factory.create(applicationProvider, userRepositoryProvider, commonRepositoryProvider, routeRepositoryProvider, boardingRepositoryProvider, couponRepositoryProvider, imMapRepositoryProvider, placeRepositoryProvider, reservationRepositoryProvider, carRepositoryProvider, paymentRepositoryProvider, (Provider) paymentRepositoryImplProvider, (Provider) taxiBoardingRepositoryImplProvider, (Provider) bannerRepositoryImplProvider);
        dispatchViewModelProvider = DispatchViewModel_Factory.create(applicationProvider, userRepositoryProvider, commonRepositoryProvider, routeRepositoryProvider, boardingRepositoryProvider, couponRepositoryProvider, imMapRepositoryProvider, paymentRepositoryProvider, (Provider) taxiBoardingRepositoryImplProvider);
        inputInviteCodeViewModelProvider = InputInviteCodeViewModel_Factory.create(applicationProvider, inviteRepositoryProvider);
        // Assigned before the push repository and BaseBroadcastViewModel, which read it on the
        // next lines.
        providePushServiceProvider = DoubleCheck.provider(ImApiServices_ProvidePushServiceFactory.create(provideDefaultRetrofitProvider));
        pushRepositoryProvider = PushRepository_Factory.create(providePushServiceProvider);
        baseBroadcastViewModelProvider = BaseBroadcastViewModel_Factory.create(applicationProvider, pushRepositoryProvider, userRepositoryProvider, reservationRepositoryProvider, inviteRepositoryProvider);
        companyInfoViewModelProvider = CompanyInfoViewModel_Factory.create(applicationProvider, commonRepositoryProvider);
        reservationViewModelProvider = ReservationViewModel_Factory.create(applicationProvider, reservationRepositoryProvider, boardingRepositoryProvider);
        accountSetViewModelProvider = AccountSetViewModel_Factory.create(applicationProvider, userRepositoryProvider);
        // The outstanding ViewModels take this API directly rather than through a repository. This
        // single memoized API serves five of them.
        provideOutStandingApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideOutStandingApiFactory.create(builder.apiServiceModule, provideRetrofitProvider));
        outStandingExistViewModelProvider = OutStandingExistViewModel_Factory.create(provideOutStandingApiProvider);
        outStandingCountViewModelProvider = OutStandingCountViewModel_Factory.create(provideOutStandingApiProvider);
        provideHistoryApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideHistoryApiFactory.create(builder.apiServiceModule, provideRetrofitProvider));
        // Both the taxi history list and detail ViewModels take this factory. Each still gets its
        // own repository instance, but they share the memoized history API.
        taxiCallHistoryRepositoryProvider = TaxiCallHistoryRepository_Factory.create(provideHistoryApiProvider);
        // The raw cast lets the Application provider pass where this ViewModel factory declares a
        // different type parameter.
        taxiHistoryViewModelProvider = TaxiHistoryViewModel_Factory.create((Provider) applicationProvider, taxiCallHistoryRepositoryProvider);
        provideDesignatedHistoryApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideDesignatedHistoryApiFactory.create(builder.apiServiceModule, provideDesignatedRetrofitProvider));
        designatedUsedHistoryRepositoryImplProvider = DesignatedUsedHistoryRepositoryImpl_Factory.create(provideDesignatedHistoryApiProvider);
        designatedHistoryViewModelProvider = DesignatedHistoryViewModel_Factory.create((Provider) designatedUsedHistoryRepositoryImplProvider);
        taxiHistoryDetailViewModelProvider = TaxiHistoryDetailViewModel_Factory.create(applicationProvider, taxiCallHistoryRepositoryProvider);
        // Memoized and built from builder.appModule. It must be set before the designated detail,
        // outstanding history, outstanding detail and the two using ViewModels that take it.
        provideStringProvider = DoubleCheck.provider(AppModule_ProvideStringProviderFactory.create(builder.appModule, (Provider) applicationProvider));
        designatedDetailViewModelProvider = DesignatedDetailViewModel_Factory.create((Provider) designatedUsedHistoryRepositoryImplProvider, provideStringProvider);
        outStandingHistoryViewModelProvider = OutStandingHistoryViewModel_Factory.create(provideOutStandingApiProvider, provideStringProvider);
        taxiOutStandingDetailViewModelProvider = TaxiOutStandingDetailViewModel_Factory.create(provideOutStandingApiProvider, provideStringProvider);
        outStandingChangePaymentViewModelProvider = OutStandingChangePaymentViewModel_Factory.create(provideOutStandingApiProvider);
        mainInvMapViewModelProvider = MainInvMapViewModel_Factory.create(applicationProvider);
        bannerViewModelProvider = BannerViewModel_Factory.create(applicationProvider, commonRepositoryProvider);
        provideNewPointServiceProvider = DoubleCheck.provider(ImApiServices_ProvideNewPointServiceFactory.create(provideDefaultRetrofitProvider));
        newPointRepositoryProvider = NewPointRepository_Factory.create(provideNewPointServiceProvider);
        pointViewModelProvider = PointViewModel_Factory.create(applicationProvider, newPointRepositoryProvider);
        provideDesignatedCommonApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideDesignatedCommonApiFactory.create(builder.apiServiceModule, provideDesignatedRetrofitProvider));
        designatedCommonRepositoryImplProvider = DesignatedCommonRepositoryImpl_Factory.create(provideDesignatedCommonApiProvider);
        provideDesignatedFareApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideDesignatedFareApiFactory.create(builder.apiServiceModule, provideDesignatedRetrofitProvider));
        designatedFareRepositoryImplProvider = DesignatedFareRepositoryImpl_Factory.create(provideDesignatedFareApiProvider);
        // A separate Retrofit over the same OkHttp client provider. Only the Inavi map API below
        // is built from it.
        provideInaviRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideInaviRetrofitFactory.create(provideOkHttpClientProvider));
        provideInaviMapApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideInaviMapApiFactory.create(builder.apiServiceModule, provideInaviRetrofitProvider));
        inaviMapRepositoryImplProvider = InaviMapRepositoryImpl_Factory.create(provideInaviMapApiProvider);
        // One boarding API shared by the designated boarding and using repositories on the next
        // two lines.
        provideDesignatedBoardingApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideDesignatedBoardingApiFactory.create(builder.apiServiceModule, provideDesignatedRetrofitProvider));
        designatedBoardingRepositoryImplProvider = DesignatedBoardingRepositoryImpl_Factory.create(provideDesignatedBoardingApiProvider);
        designatedUsingRepositoryImplProvider = DesignatedUsingRepositoryImpl_Factory.create(provideDesignatedBoardingApiProvider);
        // Takes seven Impl factories through raw casts. All of them must be assigned above, which
        // is why this line comes after the designated API block.
        designatedViewModelProvider = DesignatedViewModel_Factory.create((Provider) designatedCommonRepositoryImplProvider, (Provider) designatedSearchRepositoryImplProvider, (Provider) designatedFareRepositoryImplProvider, (Provider) paymentRepositoryImplProvider, (Provider) inaviMapRepositoryImplProvider, (Provider) designatedBoardingRepositoryImplProvider, (Provider) designatedUsingRepositoryImplProvider);
        provideMyPageServiceProvider = DoubleCheck.provider(ImApiServices_ProvideMyPageServiceFactory.create(provideDefaultRetrofitProvider));
        myPageRepositoryProvider = MyPageRepository_Factory.create(provideMyPageServiceProvider);
        myPageViewModelProvider = MyPageViewModel_Factory.create(myPageRepositoryProvider);
        // Reuses the taxi boarding API memoized earlier, so taxi boarding and taxi using talk
        // through one API object.
        taxiUsingRepositoryImplProvider = TaxiUsingRepositoryImpl_Factory.create(provideTaxiBoardingApiProvider);
        usingTaxiViewModelProvider = UsingTaxiViewModel_Factory.create((Provider) taxiUsingRepositoryImplProvider, (Provider) taxiBoardingRepositoryImplProvider, provideStringProvider);
        usingDesignatedViewModelProvider = UsingDesignatedViewModel_Factory.create((Provider) designatedUsingRepositoryImplProvider, (Provider) designatedBoardingRepositoryImplProvider, provideStringProvider);
        designatedFareViewModelProvider = DesignatedFareViewModel_Factory.create(applicationProvider);
        designatedAgreementViewModelProvider = DesignatedAgreementViewModel_Factory.create((Provider) designatedCommonRepositoryImplProvider);
        cardMethodViewModelProvider = CardMethodViewModel_Factory.create((Provider) paymentRepositoryImplProvider);
        advertisementViewModelProvider = AdvertisementViewModel_Factory.create(commonRepositoryProvider);
        magicChanceViewModelProvider = MagicChanceViewModel_Factory.create(applicationProvider);
        // Distinct from routeRepositoryProvider, which SearchViewModel, RecentSearchViewModel and
        // FavoriteViewModel use. Only NewFavoriteViewModel takes this one.
        routeRepositoryImplProvider = RouteRepositoryImpl_Factory.create(provideTaxiRouteApiProvider);
        newFavoriteViewModelProvider = NewFavoriteViewModel_Factory.create(applicationProvider, (Provider) inaviMapRepositoryImplProvider, (Provider) routeRepositoryImplProvider, (Provider) designatedSearchRepositoryImplProvider);
        watingDeleteViewModelProvider = WatingDeleteViewModel_Factory.create(applicationProvider);
        provideMagicPassServiceProvider = DoubleCheck.provider(ImApiServices_ProvideMagicPassServiceFactory.create(provideDefaultRetrofitProvider));
        magicPassRepositoryProvider = MagicPassRepository_Factory.create(provideMagicPassServiceProvider);
        magicPassViewModelProvider = MagicPassViewModel_Factory.create(applicationProvider, magicPassRepositoryProvider);
        magicPassInfoViewModelProvider = MagicPassInfoViewModel_Factory.create(applicationProvider);
        // builder(50) sizes the map for exactly the 50 entries put here. Adding a ViewModel means
        // a new put and a higher count. Each entry captures its provider as it is now, so every
        // ViewModel provider listed must already be assigned, including settings, splash, sign up,
        // rating, call comm and coupon. The outer DoubleCheck makes one ViewModelFactory serve the
        // whole component, while each ViewModel provider still builds a new instance per request.
        viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(50)   .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)   .put(CouponViewModel.class, (Provider) couponViewModelProvider)   .put(SplashViewModel.class, (Provider) splashViewModelProvider)   .put(SignUpViewModel.class, (Provider) signUpViewModelProvider)   .put(RatingViewModel.class, (Provider) ratingViewModelProvider)   .put(CallCommViewModel.class, (Provider) callCommViewModelProvider)   .put(SearchViewModel.class, (Provider) searchViewModelProvider)   .put(RecentSearchViewModel.class, (Provider) recentSearchViewModelProvider)   .put(FavoriteViewModel.class, (Provider) favoriteViewModelProvider)   .put(CommonViewModel.class, (Provider) commonViewModelProvider)   .put(BusinessAuthViewModel.class, (Provider) businessAuthViewModelProvider)   .put(BusinessDeleteAccountViewModel.class, (Provider) businessDeleteAccountViewModelProvider)   .put(CancelDialogViewModel.class, (Provider) cancelDialogViewModelProvider)   .put(NoShowDialogViewModel.class, (Provider) noShowDialogViewModelProvider)   .put(UserViewModel.class, (Provider) userViewModelProvider)   .put(AppVersionViewModel.class, (Provider) appVersionViewModelProvider)   .put(BusinessReasonViewModel.class, (Provider) businessReasonViewModelProvider)   .put(WebViewModel.class, (Provider) webViewModelProvider)   .put(CallMainViewModel.class, (Provider) callMainViewModelProvider)   .put(DispatchViewModel.class, (Provider) dispatchViewModelProvider)   .put(InputInviteCodeViewModel.class, (Provider) inputInviteCodeViewModelProvider)   .put(BaseBroadcastViewModel.class, (Provider) baseBroadcastViewModelProvider)   .put(CompanyInfoViewModel.class, (Provider) companyInfoViewModelProvider)   .put(ReservationViewModel.class, (Provider) reservationViewModelProvider)   .put(AccountSetViewModel.class, (Provider) accountSetViewModelProvider)   .put(OutStandingExistViewModel.class, (Provider) outStandingExistViewModelProvider)   .put(OutStandingCountViewModel.class, (Provider) outStandingCountViewModelProvider)   .put(TaxiHistoryViewModel.class, (Provider) taxiHistoryViewModelProvider)   .put(DesignatedHistoryViewModel.class, (Provider) designatedHistoryViewModelProvider)   .put(TaxiHistoryDetailViewModel.class, (Provider) taxiHistoryDetailViewModelProvider)   .put(DesignatedDetailViewModel.class, (Provider) designatedDetailViewModelProvider)   .put(OutStandingHistoryViewModel.class, (Provider) outStandingHistoryViewModelProvider)   .put(TaxiOutStandingDetailViewModel.class, (Provider) taxiOutStandingDetailViewModelProvider)   .put(OutStandingChangePaymentViewModel.class, (Provider) outStandingChangePaymentViewModelProvider)   .put(MainInvMapViewModel.class, (Provider) mainInvMapViewModelProvider)   .put(BannerViewModel.class, (Provider) bannerViewModelProvider)   .put(PointViewModel.class, (Provider) pointViewModelProvider)   .put(DesignatedViewModel.class, (Provider) designatedViewModelProvider)   .put(MyPageViewModel.class, (Provider) myPageViewModelProvider)   .put(UsingTaxiViewModel.class, (Provider) usingTaxiViewModelProvider)   .put(UsingDesignatedViewModel.class, (Provider) usingDesignatedViewModelProvider)   .put(DesignatedFareViewModel.class, (Provider) designatedFareViewModelProvider)   .put(DesignatedAgreementViewModel.class, (Provider) designatedAgreementViewModelProvider)   .put(CardMethodViewModel.class, (Provider) cardMethodViewModelProvider)   .put(AdvertisementViewModel.class, (Provider) advertisementViewModelProvider)   .put(MagicChanceViewModel.class, (Provider) magicChanceViewModelProvider)   .put(NewFavoriteViewModel.class, (Provider) newFavoriteViewModelProvider)   .put(WatingDeleteViewModel.class, (Provider) watingDeleteViewModelProvider)   .put(MagicPassViewModel.class, (Provider) magicPassViewModelProvider)   .put(MagicPassInfoViewModel.class, (Provider) magicPassInfoViewModelProvider)  .build()));
        // Reuses the map field assigned on the line above, so both ViewModelFactory classes
        // resolve the same 50 bindings. It must stay after that assignment, or it would capture
        // null.
        viewModelFactoryProvider2 = DoubleCheck.provider(com.lorrilia.im.user.core.ui.utils.ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
        // None of the lines above read this field, so storing it last does not affect the
        // providers built here.
        application = builder.application;
    }
}
