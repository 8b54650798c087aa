package com.lorrilia.im.di.component;
import android.app.Application;
import com.lorrilia.im.data.api.boarding.BoardingRepository_Factory;
import com.lorrilia.im.data.api.common.CommonRepository_Factory;
import com.lorrilia.im.data.api.coupon.call.CouponRepository_Factory;
import com.lorrilia.im.data.api.kakao.KakaoRepository_Factory;
import com.lorrilia.im.data.api.map.ImMapRepository_Factory;
import com.lorrilia.im.data.api.naver.NaverRepository_Factory;
import com.lorrilia.im.data.api.place.PlaceRepository_Factory;
import com.lorrilia.im.data.api.route.RouteRepository_Factory;
import com.lorrilia.im.data.api.user.UserRepository_Factory;
import com.lorrilia.im.di.module.ActivityBindingModule_BindAccountActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindAdvertisementActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindAgeConfirmActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindAgreeTermsActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindAlarmActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindAppVersionActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindArrivalCompleteActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBannerActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBaseWebViewActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBusinessAuthActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBusinessDeleteAccountActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBusinessReasonActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBusinessUserActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindBusinessUserInfoActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCallHistoryFragment;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCallMainActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCallPayCancelActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCancelDialogActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCardAddActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCardManageActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindChangePasswordActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindChangeTempPwActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCompanyInfoActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCouponActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCouponSelectionActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDesignatedDetailActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDispatchActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDormantActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDriverMainActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindErrorActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindFavoriteActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindGenieNoticeConfirmActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindHistoryDetailDescActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindInputInvitingCodeActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindMagicPassActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindMypageActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNaverPayWebViewActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewCardListActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewCouponActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewEmailActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewSignInEmailActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewSignInPwActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingDetailActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingGuideActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindPermissionActivity;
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
import com.lorrilia.im.di.module.ActivityBindingModule_BindToolbarWebViewActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindUsedHistoryActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindUserNewNameActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindWelcomeDialogActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindWithdrawalActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindingRatingActivity;
import com.lorrilia.im.di.module.ApiModule_ProvideDesignatedRetrofitFactory;
import com.lorrilia.im.di.module.ApiModule_ProvideInterceptorFactory;
import com.lorrilia.im.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.lorrilia.im.di.module.ImApiServices_ProvideBoardingServiceFactory;
import com.lorrilia.im.di.module.ImApiServices_ProvideCommonServiceFactory;
import com.lorrilia.im.di.module.ImApiServices_ProvideCouponServiceFactory;
import com.lorrilia.im.di.module.ImApiServices_ProvidePlaceServiceFactory;
import com.lorrilia.im.di.module.ImApiServices_ProvideRouteServiceFactory;
import com.lorrilia.im.di.module.ImApiServices_ProvideUserServiceFactory;
import com.lorrilia.im.di.module.ImMapApiModule_ProvideImMapServiceFactory;
import com.lorrilia.im.di.module.ImMapNetworkModule_ProvideDefaultRetrofitFactory;
import com.lorrilia.im.di.module.ImNetworkModule_ProvideDefaultRetrofitFactory;
import com.lorrilia.im.di.module.KakaoApiServices_ProvideKakaoServiceFactory;
import com.lorrilia.im.di.module.KakaoNetworkModule_ProvideDefaultRetrofitFactory;
import com.lorrilia.im.di.module.NaverApiServices_ProvideNaverServiceFactory;
import com.lorrilia.im.di.module.NaverNetworkModule_ProvideDefaultRetrofitFactory;
import com.lorrilia.im.user.feature.common.module.CommViewBindingModule_BindFavoriteActivity;
import com.lorrilia.im.user.feature.common.module.CommViewBindingModule_BindUsingDesignatedListActivity;
import com.lorrilia.im.user.feature.common.module.CommViewBindingModule_BindUsingTaxiListActivity;
import com.lorrilia.im.view.SplashViewModel_Factory;
import com.lorrilia.im.view.call.CallCommViewModel_Factory;
import com.lorrilia.im.view.coupon.CouponViewModel_Factory;
import com.lorrilia.im.view.rating.RatingViewModel_Factory;
import com.lorrilia.im.view.settings.SettingsViewModel_Factory;
import com.lorrilia.im.view.user.SignUpViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Root object graph for the app. Each instance owns its own memoized providers, so anything
 * wrapped in DoubleCheck below is single per component instance, not per process. Two components
 * made from two builders would each create their own Retrofit clients and services.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Every factory here that needs the application draws it from this provider.
     */
    private Provider<Application> applicationProvider;
    /**
     * Repository and view model factories held by their concrete type are unscoped, so each get()
     * builds a fresh object. Only the service dependencies behind them are shared.
     */
    private ImMapRepository_Factory imMapRepositoryProvider;
    private CallCommViewModel_Factory callCommViewModelProvider;
    private CouponViewModel_Factory couponViewModelProvider;
    private Application application;
    private KakaoRepository_Factory kakaoRepositoryProvider;
    private CommonRepository_Factory commonRepositoryProvider;
    private CouponRepository_Factory couponRepositoryProvider;
    private BoardingRepository_Factory boardingRepositoryProvider;
    /**
     * Nothing is built for an activity or fragment until get() is called on its builder provider,
     * so an unused screen costs only this field.
     */
    private Provider<ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent.Builder> alarmActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindAppVersionActivity.AppVersionActivitySubcomponent.Builder> appVersionActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindCouponSelectionActivity.CouponSelectionActivitySubcomponent.Builder> couponSelectionActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindCouponActivity.CouponActivitySubcomponent.Builder> couponActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindBaseWebViewActivity.BaseWebViewActivitySubcomponent.Builder> baseWebViewActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindToolbarWebViewActivity.AgeWebViewActivitySubcomponent.Builder> ageWebViewActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindAgreeTermsActivity.AgreeTermsActivitySubcomponent.Builder> agreeTermsActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindCardAddActivity.CardAddActivitySubcomponent.Builder> cardAddActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindCallPayCancelActivity.CallPayCancelActivitySubcomponent.Builder> callPayCancelActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindBannerActivity.BannerActivitySubcomponent.Builder> bannerActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindBusinessAuthActivity.BusinessAuthActivitySubcomponent.Builder> businessAuthActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindBusinessUserActivity.BusinessUserActivitySubcomponent.Builder> businessUserActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindBusinessUserInfoActivity.BusinessUserInfoActivitySubcomponent.Builder> businessUserInfoActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindBusinessDeleteAccountActivity.BusinessDeleteAccountActivitySubcomponent.Builder> businessDeleteAccountActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindCancelDialogActivity.CancelDialogActivitySubcomponent.Builder> cancelDialogActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindBusinessReasonActivity.BusinessReasonActivitySubcomponent.Builder> businessReasonActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent.Builder> callMainActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindCompanyInfoActivity.CompanyInfoActivitySubcomponent.Builder> companyInfoActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.Builder> accountSetActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Builder> callHistoryFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindArrivalCompleteActivity.ArrivalCompleteActivitySubcomponent.Builder> arrivalCompleteActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.Builder> ageConfirmActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindChangeTempPwActivity.ChangeTempPwActivitySubcomponent.Builder> changeTempPwActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindCardManageActivity.CardManageActivitySubcomponent.Builder> cardManageActivitySubcomponentBuilderProvider;
    private Provider<ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.Builder> advertisementActivitySubcomponentBuilderProvider;

    /**
     * Wires every provider field. It must finish before any field is read, because each field
     * stays null until it is assigned here. In the second half of this method the statement order
     * is the dependency order. A factory's create() captures the provider reference it is handed
     * at that moment, so a provider assigned further down would be captured as null and fail at
     * the first get().
     */
    private void initialize(final Builder builder) {
        // None of the builder providers reads another field while being created, so their position
        // in this method is free. Each anonymous Provider is an inner class and keeps a reference
        // to this component.
        this.errorActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindErrorActivity.ErrorActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindErrorActivity.ErrorActivitySubcomponent.Builder get() {
                // A new builder is made on each call, so state set on one builder while injecting
                // one activity is never carried into the next.
                return new ErrorActivitySubcomponentBuilder();
            }
        };
        this.withdrawalActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindWithdrawalActivity.WithdrawalActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindWithdrawalActivity.WithdrawalActivitySubcomponent.Builder get() {
                return new WithdrawalActivitySubcomponentBuilder();
            }
        };
        this.alarmActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent.Builder get() {
                return new AlarmActivitySubcomponentBuilder();
            }
        };
        this.appVersionActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindAppVersionActivity.AppVersionActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindAppVersionActivity.AppVersionActivitySubcomponent.Builder get() {
                return new AppVersionActivitySubcomponentBuilder();
            }
        };
        this.settingsActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder get() {
                return new SettingsActivitySubcomponentBuilder();
            }
        };
        this.couponSelectionActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindCouponSelectionActivity.CouponSelectionActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindCouponSelectionActivity.CouponSelectionActivitySubcomponent.Builder get() {
                return new CouponSelectionActivitySubcomponentBuilder();
            }
        };
        this.couponActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindCouponActivity.CouponActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindCouponActivity.CouponActivitySubcomponent.Builder get() {
                return new CouponActivitySubcomponentBuilder();
            }
        };
        this.recentSearchListActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindRecentSearchListActivity.RecentSearchListActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindRecentSearchListActivity.RecentSearchListActivitySubcomponent.Builder get() {
                return new RecentSearchListActivitySubcomponentBuilder();
            }
        };
        this.passwordChangeActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindChangePasswordActivity.PasswordChangeActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindChangePasswordActivity.PasswordChangeActivitySubcomponent.Builder get() {
                return new PasswordChangeActivitySubcomponentBuilder();
            }
        };
        this.phoneNumberChangeActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindPhoneNumberChangeActivity.PhoneNumberChangeActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindPhoneNumberChangeActivity.PhoneNumberChangeActivitySubcomponent.Builder get() {
                return new PhoneNumberChangeActivitySubcomponentBuilder();
            }
        };
        this.newEmailActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindNewEmailActivity.NewEmailActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindNewEmailActivity.NewEmailActivitySubcomponent.Builder get() {
                return new NewEmailActivitySubcomponentBuilder();
            }
        };
        this.newUserNameActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindUserNewNameActivity.NewUserNameActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindUserNewNameActivity.NewUserNameActivitySubcomponent.Builder get() {
                return new NewUserNameActivitySubcomponentBuilder();
            }
        };
        this.newAccountActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindAccountActivity.NewAccountActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindAccountActivity.NewAccountActivitySubcomponent.Builder get() {
                return new NewAccountActivitySubcomponentBuilder();
            }
        };
        this.baseWebViewActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindBaseWebViewActivity.BaseWebViewActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindBaseWebViewActivity.BaseWebViewActivitySubcomponent.Builder get() {
                return new BaseWebViewActivitySubcomponentBuilder();
            }
        };
        this.ageWebViewActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindToolbarWebViewActivity.AgeWebViewActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindToolbarWebViewActivity.AgeWebViewActivitySubcomponent.Builder get() {
                return new AgeWebViewActivitySubcomponentBuilder();
            }
        };
        this.naverPayWebViewActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindNaverPayWebViewActivity.NaverPayWebViewActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindNaverPayWebViewActivity.NaverPayWebViewActivitySubcomponent.Builder get() {
                return new NaverPayWebViewActivitySubcomponentBuilder();
            }
        };
        this.phoneConfirmActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindPhoneConfirmActivity.PhoneConfirmActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindPhoneConfirmActivity.PhoneConfirmActivitySubcomponent.Builder get() {
                return new PhoneConfirmActivitySubcomponentBuilder();
            }
        };
        this.phoneInputActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindPhoneNumberInputActivity.PhoneInputActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindPhoneNumberInputActivity.PhoneInputActivitySubcomponent.Builder get() {
                return new PhoneInputActivitySubcomponentBuilder();
            }
        };
        this.signUpPasswordInputActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindSignUpPasswordInputActivity.SignUpPasswordInputActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindSignUpPasswordInputActivity.SignUpPasswordInputActivitySubcomponent.Builder get() {
                return new SignUpPasswordInputActivitySubcomponentBuilder();
            }
        };
        this.agreeTermsActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindAgreeTermsActivity.AgreeTermsActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindAgreeTermsActivity.AgreeTermsActivitySubcomponent.Builder get() {
                return new AgreeTermsActivitySubcomponentBuilder();
            }
        };
        this.newSignInEmailActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindNewSignInEmailActivity.NewSignInEmailActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindNewSignInEmailActivity.NewSignInEmailActivitySubcomponent.Builder get() {
                return new NewSignInEmailActivitySubcomponentBuilder();
            }
        };
        this.permissionActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindPermissionActivity.PermissionActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindPermissionActivity.PermissionActivitySubcomponent.Builder get() {
                return new PermissionActivitySubcomponentBuilder();
            }
        };
        this.cardAddActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindCardAddActivity.CardAddActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindCardAddActivity.CardAddActivitySubcomponent.Builder get() {
                return new CardAddActivitySubcomponentBuilder();
            }
        };
        this.ratingActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindingRatingActivity.RatingActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindingRatingActivity.RatingActivitySubcomponent.Builder get() {
                return new RatingActivitySubcomponentBuilder();
            }
        };
        this.callPayCancelActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindCallPayCancelActivity.CallPayCancelActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindCallPayCancelActivity.CallPayCancelActivitySubcomponent.Builder get() {
                return new CallPayCancelActivitySubcomponentBuilder();
            }
        };
        this.welcomDialogActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindWelcomeDialogActivity.WelcomDialogActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindWelcomeDialogActivity.WelcomDialogActivitySubcomponent.Builder get() {
                return new WelcomDialogActivitySubcomponentBuilder();
            }
        };
        this.bannerActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindBannerActivity.BannerActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindBannerActivity.BannerActivitySubcomponent.Builder get() {
                return new BannerActivitySubcomponentBuilder();
            }
        };
        this.searchActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent.Builder get() {
                return new SearchActivitySubcomponentBuilder();
            }
        };
        // There are two distinct FavoriteActivity bindings: this one from ActivityBindingModule
        // and a second from CommViewBindingModule further down. They use different builder classes
        // and fields, and neither replaces the other.
        this.favoriteActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent.Builder get() {
                return new ABM_BFA_FavoriteActivitySubcomponentBuilder();
            }
        };
        this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        this.businessAuthActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindBusinessAuthActivity.BusinessAuthActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindBusinessAuthActivity.BusinessAuthActivitySubcomponent.Builder get() {
                return new BusinessAuthActivitySubcomponentBuilder();
            }
        };
        this.businessUserActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindBusinessUserActivity.BusinessUserActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindBusinessUserActivity.BusinessUserActivitySubcomponent.Builder get() {
                return new BusinessUserActivitySubcomponentBuilder();
            }
        };
        this.businessUserInfoActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindBusinessUserInfoActivity.BusinessUserInfoActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindBusinessUserInfoActivity.BusinessUserInfoActivitySubcomponent.Builder get() {
                return new BusinessUserInfoActivitySubcomponentBuilder();
            }
        };
        this.businessDeleteAccountActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindBusinessDeleteAccountActivity.BusinessDeleteAccountActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindBusinessDeleteAccountActivity.BusinessDeleteAccountActivitySubcomponent.Builder get() {
                return new BusinessDeleteAccountActivitySubcomponentBuilder();
            }
        };
        this.cancelDialogActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindCancelDialogActivity.CancelDialogActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindCancelDialogActivity.CancelDialogActivitySubcomponent.Builder get() {
                return new CancelDialogActivitySubcomponentBuilder();
            }
        };
        this.newSignInPwActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindNewSignInPwActivity.NewSignInPwActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindNewSignInPwActivity.NewSignInPwActivitySubcomponent.Builder get() {
                return new NewSignInPwActivitySubcomponentBuilder();
            }
        };
        this.businessReasonActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindBusinessReasonActivity.BusinessReasonActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindBusinessReasonActivity.BusinessReasonActivitySubcomponent.Builder get() {
                return new BusinessReasonActivitySubcomponentBuilder();
            }
        };
        this.callMainActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent.Builder get() {
                return new CallMainActivitySubcomponentBuilder();
            }
        };
        this.dispatchActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindDispatchActivity.DispatchActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindDispatchActivity.DispatchActivitySubcomponent.Builder get() {
                return new DispatchActivitySubcomponentBuilder();
            }
        };
        this.inputInvitingCodeActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindInputInvitingCodeActivity.InputInvitingCodeActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindInputInvitingCodeActivity.InputInvitingCodeActivitySubcomponent.Builder get() {
                return new InputInvitingCodeActivitySubcomponentBuilder();
            }
        };
        this.companyInfoActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindCompanyInfoActivity.CompanyInfoActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindCompanyInfoActivity.CompanyInfoActivitySubcomponent.Builder get() {
                return new CompanyInfoActivitySubcomponentBuilder();
            }
        };
        this.reservationActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindReservationActivity.ReservationActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindReservationActivity.ReservationActivitySubcomponent.Builder get() {
                return new ReservationActivitySubcomponentBuilder();
            }
        };
        this.accountSetActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.Builder get() {
                return new AccountSetActivitySubcomponentBuilder();
            }
        };
        this.callHistoryFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Builder get() {
                return new CallHistoryFragmentSubcomponentBuilder();
            }
        };
        this.reservationCallHistoryFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindReservationUsedHistoryFragment.ReservationCallHistoryFragmentSubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindReservationUsedHistoryFragment.ReservationCallHistoryFragmentSubcomponent.Builder get() {
                return new ReservationCallHistoryFragmentSubcomponentBuilder();
            }
        };
        this.reservationHistoryFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindReservationHistoryFragment.ReservationHistoryFragmentSubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindReservationHistoryFragment.ReservationHistoryFragmentSubcomponent.Builder get() {
                return new ReservationHistoryFragmentSubcomponentBuilder();
            }
        };
        this.historyDetailDescActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindHistoryDetailDescActivity.HistoryDetailDescActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindHistoryDetailDescActivity.HistoryDetailDescActivitySubcomponent.Builder get() {
                return new HistoryDetailDescActivitySubcomponentBuilder();
            }
        };
        this.arrivalCompleteActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindArrivalCompleteActivity.ArrivalCompleteActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindArrivalCompleteActivity.ArrivalCompleteActivitySubcomponent.Builder get() {
                return new ArrivalCompleteActivitySubcomponentBuilder();
            }
        };
        this.outStandingGuideActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindOutStandingGuideActivity.OutStandingGuideActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindOutStandingGuideActivity.OutStandingGuideActivitySubcomponent.Builder get() {
                return new OutStandingGuideActivitySubcomponentBuilder();
            }
        };
        this.ageConfirmActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.Builder get() {
                return new AgeConfirmActivitySubcomponentBuilder();
            }
        };
        this.pointActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindPointActivity.PointActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindPointActivity.PointActivitySubcomponent.Builder get() {
                return new PointActivitySubcomponentBuilder();
            }
        };
        this.genieNoticeConfirmActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindGenieNoticeConfirmActivity.GenieNoticeConfirmActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindGenieNoticeConfirmActivity.GenieNoticeConfirmActivitySubcomponent.Builder get() {
                return new GenieNoticeConfirmActivitySubcomponentBuilder();
            }
        };
        this.changeTempPwActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindChangeTempPwActivity.ChangeTempPwActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindChangeTempPwActivity.ChangeTempPwActivitySubcomponent.Builder get() {
                return new ChangeTempPwActivitySubcomponentBuilder();
            }
        };
        this.outStandingActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindOutStandingActivity.OutStandingActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindOutStandingActivity.OutStandingActivitySubcomponent.Builder get() {
                return new OutStandingActivitySubcomponentBuilder();
            }
        };
        this.outStandingDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindOutStandingDetailActivity.OutStandingDetailActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindOutStandingDetailActivity.OutStandingDetailActivitySubcomponent.Builder get() {
                return new OutStandingDetailActivitySubcomponentBuilder();
            }
        };
        this.designatedMainActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent.Builder get() {
                return new DesignatedMainActivitySubcomponentBuilder();
            }
        };
        this.mypageActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindMypageActivity.MypageActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindMypageActivity.MypageActivitySubcomponent.Builder get() {
                return new MypageActivitySubcomponentBuilder();
            }
        };
        this.usedHistoryActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindUsedHistoryActivity.UsedHistoryActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindUsedHistoryActivity.UsedHistoryActivitySubcomponent.Builder get() {
                return new UsedHistoryActivitySubcomponentBuilder();
            }
        };
        this.designatedDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindDesignatedDetailActivity.DesignatedDetailActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindDesignatedDetailActivity.DesignatedDetailActivitySubcomponent.Builder get() {
                return new DesignatedDetailActivitySubcomponentBuilder();
            }
        };
        this.cardManageActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindCardManageActivity.CardManageActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindCardManageActivity.CardManageActivitySubcomponent.Builder get() {
                return new CardManageActivitySubcomponentBuilder();
            }
        };
        this.newCardListActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindNewCardListActivity.NewCardListActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindNewCardListActivity.NewCardListActivitySubcomponent.Builder get() {
                return new NewCardListActivitySubcomponentBuilder();
            }
        };
        this.selectCardMethodActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindSelectCardMethodActivity.SelectCardMethodActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindSelectCardMethodActivity.SelectCardMethodActivitySubcomponent.Builder get() {
                return new SelectCardMethodActivitySubcomponentBuilder();
            }
        };
        this.advertisementActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.Builder get() {
                return new AdvertisementActivitySubcomponentBuilder();
            }
        };
        this.newCouponActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindNewCouponActivity.NewCouponActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindNewCouponActivity.NewCouponActivitySubcomponent.Builder get() {
                return new NewCouponActivitySubcomponentBuilder();
            }
        };
        this.magicPassActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindMagicPassActivity.MagicPassActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_BindMagicPassActivity.MagicPassActivitySubcomponent.Builder get() {
                return new MagicPassActivitySubcomponentBuilder();
            }
        };
        this.usingTaxiListActivitySubcomponentBuilderProvider = new Provider<CommViewBindingModule_BindUsingTaxiListActivity.UsingTaxiListActivitySubcomponent.Builder>() {
            @Override
            public CommViewBindingModule_BindUsingTaxiListActivity.UsingTaxiListActivitySubcomponent.Builder get() {
                return new UsingTaxiListActivitySubcomponentBuilder();
            }
        };
        this.usingDesignatedListActivitySubcomponentBuilderProvider = new Provider<CommViewBindingModule_BindUsingDesignatedListActivity.UsingDesignatedListActivitySubcomponent.Builder>() {
            @Override
            public CommViewBindingModule_BindUsingDesignatedListActivity.UsingDesignatedListActivitySubcomponent.Builder get() {
                return new UsingDesignatedListActivitySubcomponentBuilder();
            }
        };
        // This is the second FavoriteActivity binding; the trailing 2 only keeps its field name
        // apart from favoriteActivitySubcomponentBuilderProvider. The two field types differ, so
        // mixing them up fails at compile time rather than at run time.
        this.favoriteActivitySubcomponentBuilderProvider2 = new Provider<CommViewBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent.Builder>() {
            @Override
            public CommViewBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent.Builder get() {
                return new CVBM_BFA_FavoriteActivitySubcomponentBuilder();
            }
        };
        // This must be the first non-builder assignment, because nearly every factory below takes
        // applicationProvider. It wraps whatever builder.application holds right now, and every
        // get() returns that same object.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // The shared Retrofit for the Im API. DoubleCheck memoizes it, so the user, coupon,
        // common, boarding, place and route services are all built from one instance. That
        // instance is created lazily on the first get() and guarded against concurrent creation.
        this.provideDefaultRetrofitProvider = DoubleCheck.provider(ImNetworkModule_ProvideDefaultRetrofitFactory.create(applicationProvider));
        // Each service is memoized in turn, so building it from Retrofit happens at most once per
        // component, even though many repositories ask for it.
        this.provideUserServiceProvider = DoubleCheck.provider(ImApiServices_ProvideUserServiceFactory.create(provideDefaultRetrofitProvider));
        // Unscoped, so every view model that needs users gets its own UserRepository. All of those
        // repositories share the single memoized user service.
        this.userRepositoryProvider = UserRepository_Factory.create(provideUserServiceProvider);
        // View model factories are unscoped too: each get() builds a new view model, with new
        // repositories behind it.
        this.settingsViewModelProvider = SettingsViewModel_Factory.create(applicationProvider, userRepositoryProvider);
        this.provideCouponServiceProvider = DoubleCheck.provider(ImApiServices_ProvideCouponServiceFactory.create(provideDefaultRetrofitProvider));
        this.couponRepositoryProvider = CouponRepository_Factory.create(provideCouponServiceProvider);
        this.couponViewModelProvider = CouponViewModel_Factory.create(applicationProvider, couponRepositoryProvider);
        this.provideCommonServiceProvider = DoubleCheck.provider(ImApiServices_ProvideCommonServiceFactory.create(provideDefaultRetrofitProvider));
        this.commonRepositoryProvider = CommonRepository_Factory.create(provideCommonServiceProvider);
        // Splash and sign-up both need the common and user repositories, so those must be assigned
        // above these lines. Moving these two statements higher would capture null providers.
        this.splashViewModelProvider = SplashViewModel_Factory.create(applicationProvider, commonRepositoryProvider, userRepositoryProvider);
        this.signUpViewModelProvider = SignUpViewModel_Factory.create(applicationProvider, commonRepositoryProvider, userRepositoryProvider);
        // The boarding repository factory is used twice, by the rating view model here and by the
        // call view model below, so it must be assigned before both.
        this.provideBoardingServiceProvider = DoubleCheck.provider(ImApiServices_ProvideBoardingServiceFactory.create(provideDefaultRetrofitProvider));
        this.boardingRepositoryProvider = BoardingRepository_Factory.create(provideBoardingServiceProvider);
        this.ratingViewModelProvider = RatingViewModel_Factory.create(applicationProvider, boardingRepositoryProvider);
        // This is a separate Retrofit for Naver, memoized apart from the Im one. The raw
        // (Provider) cast switches off the generic check at this call, so the compiler won't flag
        // a mismatch between the Application provider and the type the factory expects.
        this.provideDefaultRetrofitProvider2 = DoubleCheck.provider(NaverNetworkModule_ProvideDefaultRetrofitFactory.create((Provider) applicationProvider));
        this.provideNaverServiceProvider = DoubleCheck.provider(NaverApiServices_ProvideNaverServiceFactory.create(provideDefaultRetrofitProvider2));
        // Unlike the Im repositories, which take only their service, the Naver repository also
        // takes the application provider directly.
        this.naverRepositoryProvider = NaverRepository_Factory.create((Provider) applicationProvider, provideNaverServiceProvider);
        // Kakao also gets its own memoized Retrofit. Its service provider is reused by the map
        // repository further down, so this block has to come first.
        this.provideDefaultRetrofitProvider3 = DoubleCheck.provider(KakaoNetworkModule_ProvideDefaultRetrofitFactory.create((Provider) applicationProvider));
        this.provideKakaoServiceProvider = DoubleCheck.provider(KakaoApiServices_ProvideKakaoServiceFactory.create(provideDefaultRetrofitProvider3));
        this.kakaoRepositoryProvider = KakaoRepository_Factory.create(provideKakaoServiceProvider);
        // Needs the common, user, Naver, Kakao and boarding repositories, all of which are
        // assigned above. This is the widest view model dependency in the graph, so it has to stay
        // after the Naver and Kakao blocks.
        this.callCommViewModelProvider = CallCommViewModel_Factory.create(applicationProvider, commonRepositoryProvider, userRepositoryProvider, naverRepositoryProvider, kakaoRepositoryProvider, boardingRepositoryProvider);
        // A fourth Retrofit, for the map API. Together with the Im, Naver and Kakao ones, each
        // component holds four independent memoized Retrofit instances.
        this.provideDefaultRetrofitProvider4 = DoubleCheck.provider(ImMapNetworkModule_ProvideDefaultRetrofitFactory.create((Provider) applicationProvider));
        // Unlike the other factories here, this one takes a module instance from the builder. The
        // builder's imMapApiModule is read once here and captured, so the module the builder holds
        // at this moment is the one used for the whole component.
        this.provideImMapServiceProvider = DoubleCheck.provider(ImMapApiModule_ProvideImMapServiceFactory.create(builder.imMapApiModule, provideDefaultRetrofitProvider4));
        // The map repository reuses the Kakao and Naver services memoized above instead of
        // building its own, so it gets the same service instances as the Naver and Kakao
        // repositories. It has to stay after both of those blocks.
        this.imMapRepositoryProvider = ImMapRepository_Factory.create((Provider) applicationProvider, provideImMapServiceProvider, provideKakaoServiceProvider, provideNaverServiceProvider);
        // The place and route services come from the shared Im Retrofit assigned at the start of
        // this block.
        this.providePlaceServiceProvider = DoubleCheck.provider(ImApiServices_ProvidePlaceServiceFactory.create(provideDefaultRetrofitProvider));
        this.placeRepositoryProvider = PlaceRepository_Factory.create(providePlaceServiceProvider);
        this.provideRouteServiceProvider = DoubleCheck.provider(ImApiServices_ProvideRouteServiceFactory.create(provideDefaultRetrofitProvider));
        this.routeRepositoryProvider = RouteRepository_Factory.create(provideRouteServiceProvider);
        // The interceptor, OkHttpClient and designated Retrofit form their own chain. The default
        // Retrofits above are created from the application provider alone, not from this client,
        // so in this graph the memoized interceptor reaches only calls made through the designated
        // Retrofit.
        this.provideInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideInterceptorFactory.create());
        // The order inside this chain is fixed: interceptor, then client, then Retrofit, each
        // capturing the provider assigned just before it.
        this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create((Provider) applicationProvider, provideInterceptorProvider));
        // Memoized like the others, so the client and interceptor behind it are created once, on
        // the first get() of this provider.
        this.provideDesignatedRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideDesignatedRetrofitFactory.create(provideOkHttpClientProvider));
    }

}
