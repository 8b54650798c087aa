package com.lorrilia.im.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.google.common.collect.ImmutableMap;
import com.lorrilia.im.data.api.boarding.BoardingRepository;
import com.lorrilia.im.data.api.common.CommonRepository;
import com.lorrilia.im.data.api.common.CommonService;
import com.lorrilia.im.data.api.coupon.call.CouponRepository;
import com.lorrilia.im.data.api.user.UserRepository;
import com.lorrilia.im.data.api.user.UserService;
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
import com.lorrilia.im.di.module.ActivityBindingModule_BindChangeTempPwActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCompanyInfoActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCouponActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCouponSelectionActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDesignatedDetailActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDormantActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDriverMainActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindToolbarWebViewActivity;
import com.lorrilia.im.user.feature.common.favorite.view.FavoriteActivity;
import com.lorrilia.im.user.feature.common.using.view.UsingDesignatedListActivity;
import com.lorrilia.im.user.feature.common.using.view.UsingTaxiListActivity;
import com.lorrilia.im.view.SplashActivity;
import com.lorrilia.im.view.account.NewAccountActivity;
import com.lorrilia.im.view.account.NewEmailActivity;
import com.lorrilia.im.view.account.NewUserNameActivity;
import com.lorrilia.im.view.account.PasswordChangeActivity;
import com.lorrilia.im.view.account.PhoneNumberChangeActivity;
import com.lorrilia.im.view.ad.AdvertisementActivity;
import com.lorrilia.im.view.banner.BannerActivity;
import com.lorrilia.im.view.bottom.DesignatedMainActivity;
import com.lorrilia.im.view.bottom.MypageActivity;
import com.lorrilia.im.view.business.BusinessAuthActivity;
import com.lorrilia.im.view.business.BusinessDeleteAccountActivity;
import com.lorrilia.im.view.business.BusinessReasonActivity;
import com.lorrilia.im.view.business.BusinessUserActivity;
import com.lorrilia.im.view.business.BusinessUserInfoActivity;
import com.lorrilia.im.view.call.ArrivalCompleteActivity;
import com.lorrilia.im.view.call.CallPayCancelActivity;
import com.lorrilia.im.view.call.business.CancelDialogActivity;
import com.lorrilia.im.view.card.CardAddActivity;
import com.lorrilia.im.view.card.CardManageActivity;
import com.lorrilia.im.view.card.NewCardListActivity;
import com.lorrilia.im.view.card.SelectCardMethodActivity;
import com.lorrilia.im.view.common.ErrorActivity;
import com.lorrilia.im.view.common.PermissionActivity;
import com.lorrilia.im.view.coupon.CouponActivity;
import com.lorrilia.im.view.coupon.CouponSelectionActivity;
import com.lorrilia.im.view.coupon.CouponViewModel;
import com.lorrilia.im.view.coupon.NewCouponActivity;
import com.lorrilia.im.view.dispatch.DispatchActivity;
import com.lorrilia.im.view.dormant.AccountSetActivity;
import com.lorrilia.im.view.history.UsedHistoryActivity;
import com.lorrilia.im.view.history.designated.view.DesignatedDetailActivity;
import com.lorrilia.im.view.history.taxi.view.CallHistoryFragment;
import com.lorrilia.im.view.history.taxi.view.HistoryDetailDescActivity;
import com.lorrilia.im.view.history.taxi.view.ReservationCallHistoryFragment;
import com.lorrilia.im.view.invite.InputInvitingCodeActivity;
import com.lorrilia.im.view.magicpass.MagicPassActivity;
import com.lorrilia.im.view.main.CallMainActivity;
import com.lorrilia.im.view.outstanding.OutStandingActivity;
import com.lorrilia.im.view.outstanding.OutStandingDetailActivity;
import com.lorrilia.im.view.outstanding.OutStandingGuideActivity;
import com.lorrilia.im.view.point.PointActivity;
import com.lorrilia.im.view.rating.RatingActivity;
import com.lorrilia.im.view.reservation.ReservationActivity;
import com.lorrilia.im.view.reservation.fragment.ReservationHistoryFragment;
import com.lorrilia.im.view.search.RecentSearchListActivity;
import com.lorrilia.im.view.search.SearchActivity;
import com.lorrilia.im.view.settings.AlarmActivity;
import com.lorrilia.im.view.settings.AppVersionActivity;
import com.lorrilia.im.view.settings.AppVersionViewModel;
import com.lorrilia.im.view.settings.CompanyInfoActivity;
import com.lorrilia.im.view.settings.SettingsActivity;
import com.lorrilia.im.view.settings.SettingsViewModel;
import com.lorrilia.im.view.settings.WithdrawalActivity;
import com.lorrilia.im.view.user.AgeConfirmActivity;
import com.lorrilia.im.view.user.AgreeTermsActivity;
import com.lorrilia.im.view.user.ChangeTempPwActivity;
import com.lorrilia.im.view.user.GenieNoticeConfirmActivity;
import com.lorrilia.im.view.user.NewSignInEmailActivity;
import com.lorrilia.im.view.user.NewSignInPwActivity;
import com.lorrilia.im.view.user.PhoneConfirmActivity;
import com.lorrilia.im.view.user.PhoneInputActivity;
import com.lorrilia.im.view.user.SignUpPasswordInputActivity;
import com.lorrilia.im.view.user.WelcomDialogActivity;
import com.lorrilia.im.view.web.AgeWebViewActivity;
import com.lorrilia.im.view.web.BaseWebViewActivity;
import com.lorrilia.im.view.web.NaverPayWebViewActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Needed for the raw Provider casts in the map below. Each builder provider is widened to
 * Provider<AndroidInjector.Factory<?>> without a compile-time check, so a builder that is not an
 * AndroidInjector.Factory would fail with ClassCastException only when it is looked up.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each builder provider below backs exactly one put in the injector map. A new screen needs both
   * a field and a matching put, or injection for that class finds no factory.
   */
  private Provider<ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent.Builder> alarmActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAppVersionActivity.AppVersionActivitySubcomponent.Builder> appVersionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCouponSelectionActivity.CouponSelectionActivitySubcomponent.Builder> couponSelectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCouponActivity.CouponActivitySubcomponent.Builder> couponActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBaseWebViewActivity.BaseWebViewActivitySubcomponent.Builder> baseWebViewActivitySubcomponentBuilderProvider;

  /**
   * The module name says ToolbarWebView, but this builder is registered under AgeWebViewActivity
   * in the map. Match entries by the subcomponent and map key, not by the module name.
   */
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

  /**
   * Registered under AccountSetActivity even though the module is named for a dormant screen.
   */
  private Provider<ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.Builder> accountSetActivitySubcomponentBuilderProvider;

  /**
   * A fragment builder kept with the activity builders. It goes into the same class-keyed map,
   * keyed by CallHistoryFragment.
   */
  private Provider<ActivityBindingModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Builder> callHistoryFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindArrivalCompleteActivity.ArrivalCompleteActivitySubcomponent.Builder> arrivalCompleteActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.Builder> ageConfirmActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindChangeTempPwActivity.ChangeTempPwActivitySubcomponent.Builder> changeTempPwActivitySubcomponentBuilderProvider;

  /**
   * Registered under DesignatedMainActivity despite the DriverMain module name.
   */
  private Provider<ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent.Builder> designatedMainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindDesignatedDetailActivity.DesignatedDetailActivitySubcomponent.Builder> designatedDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCardManageActivity.CardManageActivitySubcomponent.Builder> cardManageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.Builder> advertisementActivitySubcomponentBuilderProvider;

  /**
   * Read on every repository creation. It must be non-null before getUserRepository is called, or
   * that call throws NullPointerException.
   */
  private Provider<UserService> provideUserServiceProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  /**
   * Passed as the first argument to every view model built below. It must be assigned before any
   * view-model getter runs, or those view models receive null.
   */
  private Application application;

  /**
   * Builds the class-to-factory map that every dispatching injector in this class uses. A new
   * ImmutableMap is built on each call, so each injector getter pays for all 68 entries. An
   * instance whose exact class has no key here cannot be injected through these injectors.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // ImmutableMap's builder throws IllegalArgumentException at build() if the same class is put
    // twice, so each class may appear only once. The two FavoriteActivity entries use different
    // classes: one is written fully qualified and the other is imported, and they map to separate
    // providers. The 68 passed in is only a sizing hint. It matches the 68 puts below, and a wrong
    // value changes capacity, not behaviour.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(68)
        .put(ErrorActivity.class, ((Provider) (errorActivitySubcomponentBuilderProvider)))
        .put(WithdrawalActivity.class, ((Provider) (withdrawalActivitySubcomponentBuilderProvider)))
        .put(AlarmActivity.class, ((Provider) (alarmActivitySubcomponentBuilderProvider)))
        .put(AppVersionActivity.class, ((Provider) (appVersionActivitySubcomponentBuilderProvider)))
        .put(SettingsActivity.class, ((Provider) (settingsActivitySubcomponentBuilderProvider)))
        .put(CouponSelectionActivity.class, ((Provider) (couponSelectionActivitySubcomponentBuilderProvider)))
        .put(CouponActivity.class, ((Provider) (couponActivitySubcomponentBuilderProvider)))
        .put(RecentSearchListActivity.class, ((Provider) (recentSearchListActivitySubcomponentBuilderProvider)))
        .put(PasswordChangeActivity.class, ((Provider) (passwordChangeActivitySubcomponentBuilderProvider)))
        .put(PhoneNumberChangeActivity.class, ((Provider) (phoneNumberChangeActivitySubcomponentBuilderProvider)))
        .put(NewEmailActivity.class, ((Provider) (newEmailActivitySubcomponentBuilderProvider)))
        .put(NewUserNameActivity.class, ((Provider) (newUserNameActivitySubcomponentBuilderProvider)))
        .put(NewAccountActivity.class, ((Provider) (newAccountActivitySubcomponentBuilderProvider)))
        .put(BaseWebViewActivity.class, ((Provider) (baseWebViewActivitySubcomponentBuilderProvider)))
        .put(AgeWebViewActivity.class, ((Provider) (ageWebViewActivitySubcomponentBuilderProvider)))
        .put(NaverPayWebViewActivity.class, ((Provider) (naverPayWebViewActivitySubcomponentBuilderProvider)))
        .put(PhoneConfirmActivity.class, ((Provider) (phoneConfirmActivitySubcomponentBuilderProvider)))
        .put(PhoneInputActivity.class, ((Provider) (phoneInputActivitySubcomponentBuilderProvider)))
        .put(SignUpPasswordInputActivity.class, ((Provider) (signUpPasswordInputActivitySubcomponentBuilderProvider)))
        .put(AgreeTermsActivity.class, ((Provider) (agreeTermsActivitySubcomponentBuilderProvider)))
        .put(NewSignInEmailActivity.class, ((Provider) (newSignInEmailActivitySubcomponentBuilderProvider)))
        .put(PermissionActivity.class, ((Provider) (permissionActivitySubcomponentBuilderProvider)))
        .put(CardAddActivity.class, ((Provider) (cardAddActivitySubcomponentBuilderProvider)))
        .put(RatingActivity.class, ((Provider) (ratingActivitySubcomponentBuilderProvider)))
        .put(CallPayCancelActivity.class, ((Provider) (callPayCancelActivitySubcomponentBuilderProvider)))
        .put(WelcomDialogActivity.class, ((Provider) (welcomDialogActivitySubcomponentBuilderProvider)))
        .put(BannerActivity.class, ((Provider) (bannerActivitySubcomponentBuilderProvider)))
        .put(SearchActivity.class, ((Provider) (searchActivitySubcomponentBuilderProvider)))
        .put(com.lorrilia.im.view.favorite.FavoriteActivity.class, ((Provider) (favoriteActivitySubcomponentBuilderProvider)))
        .put(SplashActivity.class, ((Provider) (splashActivitySubcomponentBuilderProvider)))
        .put(BusinessAuthActivity.class, ((Provider) (businessAuthActivitySubcomponentBuilderProvider)))
        .put(BusinessUserActivity.class, ((Provider) (businessUserActivitySubcomponentBuilderProvider)))
        .put(BusinessUserInfoActivity.class, ((Provider) (businessUserInfoActivitySubcomponentBuilderProvider)))
        .put(BusinessDeleteAccountActivity.class, ((Provider) (businessDeleteAccountActivitySubcomponentBuilderProvider)))
        .put(CancelDialogActivity.class, ((Provider) (cancelDialogActivitySubcomponentBuilderProvider)))
        .put(NewSignInPwActivity.class, ((Provider) (newSignInPwActivitySubcomponentBuilderProvider)))
        .put(BusinessReasonActivity.class, ((Provider) (businessReasonActivitySubcomponentBuilderProvider)))
        .put(CallMainActivity.class, ((Provider) (callMainActivitySubcomponentBuilderProvider)))
        .put(DispatchActivity.class, ((Provider) (dispatchActivitySubcomponentBuilderProvider)))
        .put(InputInvitingCodeActivity.class, ((Provider) (inputInvitingCodeActivitySubcomponentBuilderProvider)))
        .put(CompanyInfoActivity.class, ((Provider) (companyInfoActivitySubcomponentBuilderProvider)))
        .put(ReservationActivity.class, ((Provider) (reservationActivitySubcomponentBuilderProvider)))
        .put(AccountSetActivity.class, ((Provider) (accountSetActivitySubcomponentBuilderProvider)))
        .put(CallHistoryFragment.class, ((Provider) (callHistoryFragmentSubcomponentBuilderProvider)))
        .put(ReservationCallHistoryFragment.class, ((Provider) (reservationCallHistoryFragmentSubcomponentBuilderProvider)))
        .put(ReservationHistoryFragment.class, ((Provider) (reservationHistoryFragmentSubcomponentBuilderProvider)))
        .put(HistoryDetailDescActivity.class, ((Provider) (historyDetailDescActivitySubcomponentBuilderProvider)))
        .put(ArrivalCompleteActivity.class, ((Provider) (arrivalCompleteActivitySubcomponentBuilderProvider)))
        .put(OutStandingGuideActivity.class, ((Provider) (outStandingGuideActivitySubcomponentBuilderProvider)))
        .put(AgeConfirmActivity.class, ((Provider) (ageConfirmActivitySubcomponentBuilderProvider)))
        .put(PointActivity.class, ((Provider) (pointActivitySubcomponentBuilderProvider)))
        .put(GenieNoticeConfirmActivity.class, ((Provider) (genieNoticeConfirmActivitySubcomponentBuilderProvider)))
        .put(ChangeTempPwActivity.class, ((Provider) (changeTempPwActivitySubcomponentBuilderProvider)))
        .put(OutStandingActivity.class, ((Provider) (outStandingActivitySubcomponentBuilderProvider)))
        .put(OutStandingDetailActivity.class, ((Provider) (outStandingDetailActivitySubcomponentBuilderProvider)))
        .put(DesignatedMainActivity.class, ((Provider) (designatedMainActivitySubcomponentBuilderProvider)))
        .put(MypageActivity.class, ((Provider) (mypageActivitySubcomponentBuilderProvider)))
        .put(UsedHistoryActivity.class, ((Provider) (usedHistoryActivitySubcomponentBuilderProvider)))
        .put(DesignatedDetailActivity.class, ((Provider) (designatedDetailActivitySubcomponentBuilderProvider)))
        .put(CardManageActivity.class, ((Provider) (cardManageActivitySubcomponentBuilderProvider)))
        .put(NewCardListActivity.class, ((Provider) (newCardListActivitySubcomponentBuilderProvider)))
        .put(SelectCardMethodActivity.class, ((Provider) (selectCardMethodActivitySubcomponentBuilderProvider)))
        .put(AdvertisementActivity.class, ((Provider) (advertisementActivitySubcomponentBuilderProvider)))
        .put(NewCouponActivity.class, ((Provider) (newCouponActivitySubcomponentBuilderProvider)))
        .put(MagicPassActivity.class, ((Provider) (magicPassActivitySubcomponentBuilderProvider)))
        .put(UsingTaxiListActivity.class, ((Provider) (usingTaxiListActivitySubcomponentBuilderProvider)))
        .put(UsingDesignatedListActivity.class, ((Provider) (usingDesignatedListActivitySubcomponentBuilderProvider)))
        .put(FavoriteActivity.class, ((Provider) (favoriteActivitySubcomponentBuilderProvider2))).build();
  }

  /**
   * Only the first argument holds entries. The other three maps are always empty, so lookups can
   * match only on the shared class-keyed map.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
  }

  /**
   * Receives the same map as the other dispatchers, and no receiver class is among its keys. Any
   * BroadcastReceiver passed to it finds no factory.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
  }

  /**
   * Same shared map, for the platform android.app.Fragment type. The fragment classes among the
   * keys are reached only if they are instances of this type.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
  }

  /**
   * Same shared map, and no service class is among its keys. Any Service passed to it finds no
   * factory.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
  }

  /**
   * Same shared map, and no content provider class is among its keys.
   */
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
  }

  /**
   * Same shared map, for androidx fragments. CallHistoryFragment, ReservationCallHistoryFragment
   * and ReservationHistoryFragment are the fragment keys in it.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of());
  }

  /**
   * Creates a new UserRepository on every call. Callers never share a repository instance through
   * this getter, even within one view model graph.
   */
  private UserRepository getUserRepository() {
    return new UserRepository(provideUserServiceProvider.get());
  }

  /**
   * A new view model with its own repository on each call. Nothing here caches it.
   */
  private SettingsViewModel getSettingsViewModel() {
    return new SettingsViewModel(application, getUserRepository());
  }

  private CommonRepository getCommonRepository() {
    return new CommonRepository(provideCommonServiceProvider.get());
  }

  private BoardingRepository getBoardingRepository() {
    return new BoardingRepository(provideBoardingServiceProvider.get());
  }

  /**
   * Builds three separate repositories for one view model. The UserRepository here is a different
   * instance from the one held by a SettingsViewModel.
   */
  private AppVersionViewModel getAppVersionViewModel() {
    return new AppVersionViewModel(application, getCommonRepository(), getUserRepository(), getBoardingRepository());
  }

  private CouponRepository getCouponRepository() {
    return new CouponRepository(provideCouponServiceProvider.get());
  }

  /**
   * Each call creates both a new CouponRepository and a new view model.
   */
  private CouponViewModel getCouponViewModel() {
    return new CouponViewModel(application, getCouponRepository());
  }
}
