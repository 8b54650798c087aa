package com.lorrilia.im.di.component;

import com.google.common.collect.ImmutableMap;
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
import com.lorrilia.im.di.module.ActivityBindingModule_BindFavoriteActivity;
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
import com.lorrilia.im.view.base.main.MainInvMapFragment;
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
import com.lorrilia.im.view.coupon.NewCouponActivity;
import com.lorrilia.im.view.dispatch.DispatchActivity;
import com.lorrilia.im.view.dormant.AccountSetActivity;
import com.lorrilia.im.view.favorite.fragment.FavoriteManageFragment;
import com.lorrilia.im.view.favorite.fragment.WayPointManageFragment;
import com.lorrilia.im.view.favorite.fragment.WayPointMapFragment;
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
import com.lorrilia.im.view.settings.CompanyInfoActivity;
import com.lorrilia.im.view.settings.SettingsActivity;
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

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by holding one subcomponent-builder provider per injectable
 * screen. The key class for each provider is set only in the maps built by the subcomponents, so
 * adding a field without a matching put leaves that screen with no injector in those maps.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final, and none is set where it is declared. Each must be
   * assigned before a subcomponent's map is built. A field still null at that point makes the
   * ImmutableMap builder throw NullPointerException, and the injection of every class in the map
   * fails, not just the one whose provider is null.
   */
  private Provider<ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.Builder> accountSetActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.Builder> advertisementActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.Builder> ageConfirmActivitySubcomponentBuilderProvider;

  /**
   * The module is named for a toolbar web view, but the subcomponent it holds is for
   * AgeWebViewActivity. The map keys this provider by AgeWebViewActivity.class, so a rename must
   * follow the subcomponent, not the module.
   */
  private Provider<ActivityBindingModule_BindToolbarWebViewActivity.AgeWebViewActivitySubcomponent.Builder> ageWebViewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAgreeTermsActivity.AgreeTermsActivitySubcomponent.Builder> agreeTermsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent.Builder> alarmActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAppVersionActivity.AppVersionActivitySubcomponent.Builder> appVersionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindArrivalCompleteActivity.ArrivalCompleteActivitySubcomponent.Builder> arrivalCompleteActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBannerActivity.BannerActivitySubcomponent.Builder> bannerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBaseWebViewActivity.BaseWebViewActivitySubcomponent.Builder> baseWebViewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessAuthActivity.BusinessAuthActivitySubcomponent.Builder> businessAuthActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessDeleteAccountActivity.BusinessDeleteAccountActivitySubcomponent.Builder> businessDeleteAccountActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessReasonActivity.BusinessReasonActivitySubcomponent.Builder> businessReasonActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessUserActivity.BusinessUserActivitySubcomponent.Builder> businessUserActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessUserInfoActivity.BusinessUserInfoActivitySubcomponent.Builder> businessUserInfoActivitySubcomponentBuilderProvider;

  /**
   * This fragment is bound through the activity binding module and sits in the same class-keyed
   * map as the activities, so it is looked up by its own class like any activity.
   */
  private Provider<ActivityBindingModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Builder> callHistoryFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent.Builder> callMainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCallPayCancelActivity.CallPayCancelActivitySubcomponent.Builder> callPayCancelActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCancelDialogActivity.CancelDialogActivitySubcomponent.Builder> cancelDialogActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCardAddActivity.CardAddActivitySubcomponent.Builder> cardAddActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCardManageActivity.CardManageActivitySubcomponent.Builder> cardManageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindChangeTempPwActivity.ChangeTempPwActivitySubcomponent.Builder> changeTempPwActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCompanyInfoActivity.CompanyInfoActivitySubcomponent.Builder> companyInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCouponActivity.CouponActivitySubcomponent.Builder> couponActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCouponSelectionActivity.CouponSelectionActivitySubcomponent.Builder> couponSelectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindDesignatedDetailActivity.DesignatedDetailActivitySubcomponent.Builder> designatedDetailActivitySubcomponentBuilderProvider;

  /**
   * The module is named for a driver main activity, but the subcomponent and its map key are
   * DesignatedMainActivity. A change to one screen must be made on this pair as it stands.
   */
  private Provider<ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent.Builder> designatedMainActivitySubcomponentBuilderProvider;

  /**
   * This is an inner, non-static class so that it can read the enclosing component's provider
   * fields through DaggerApplicationComponent.this. Its map joins every binding of the enclosing
   * component with six fragment bindings. That means an injector built from it can serve the
   * favorite and waypoint fragments as well as any activity. The class is the implementation of
   * the subcomponent declared by ActivityBindingModule_BindFavoriteActivity.
   */
  private final class ABM_BFA_FavoriteActivitySubcomponentImpl implements ActivityBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent {
    /** Maps each injectable activity and fragment class to the provider of its subcomponent builder. */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(74).put(ErrorActivity.class, (Provider) DaggerApplicationComponent.this.errorActivitySubcomponentBuilderProvider).put(WithdrawalActivity.class, (Provider) DaggerApplicationComponent.this.withdrawalActivitySubcomponentBuilderProvider).put(AlarmActivity.class, (Provider) DaggerApplicationComponent.this.alarmActivitySubcomponentBuilderProvider).put(AppVersionActivity.class, (Provider) DaggerApplicationComponent.this.appVersionActivitySubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentBuilderProvider).put(CouponSelectionActivity.class, (Provider) DaggerApplicationComponent.this.couponSelectionActivitySubcomponentBuilderProvider).put(CouponActivity.class, (Provider) DaggerApplicationComponent.this.couponActivitySubcomponentBuilderProvider).put(RecentSearchListActivity.class, (Provider) DaggerApplicationComponent.this.recentSearchListActivitySubcomponentBuilderProvider).put(PasswordChangeActivity.class, (Provider) DaggerApplicationComponent.this.passwordChangeActivitySubcomponentBuilderProvider).put(PhoneNumberChangeActivity.class, (Provider) DaggerApplicationComponent.this.phoneNumberChangeActivitySubcomponentBuilderProvider).put(NewEmailActivity.class, (Provider) DaggerApplicationComponent.this.newEmailActivitySubcomponentBuilderProvider).put(NewUserNameActivity.class, (Provider) DaggerApplicationComponent.this.newUserNameActivitySubcomponentBuilderProvider).put(NewAccountActivity.class, (Provider) DaggerApplicationComponent.this.newAccountActivitySubcomponentBuilderProvider).put(BaseWebViewActivity.class, (Provider) DaggerApplicationComponent.this.baseWebViewActivitySubcomponentBuilderProvider).put(AgeWebViewActivity.class, (Provider) DaggerApplicationComponent.this.ageWebViewActivitySubcomponentBuilderProvider).put(NaverPayWebViewActivity.class, (Provider) DaggerApplicationComponent.this.naverPayWebViewActivitySubcomponentBuilderProvider).put(PhoneConfirmActivity.class, (Provider) DaggerApplicationComponent.this.phoneConfirmActivitySubcomponentBuilderProvider).put(PhoneInputActivity.class, (Provider) DaggerApplicationComponent.this.phoneInputActivitySubcomponentBuilderProvider).put(SignUpPasswordInputActivity.class, (Provider) DaggerApplicationComponent.this.signUpPasswordInputActivitySubcomponentBuilderProvider).put(AgreeTermsActivity.class, (Provider) DaggerApplicationComponent.this.agreeTermsActivitySubcomponentBuilderProvider).put(NewSignInEmailActivity.class, (Provider) DaggerApplicationComponent.this.newSignInEmailActivitySubcomponentBuilderProvider).put(PermissionActivity.class, (Provider) DaggerApplicationComponent.this.permissionActivitySubcomponentBuilderProvider).put(CardAddActivity.class, (Provider) DaggerApplicationComponent.this.cardAddActivitySubcomponentBuilderProvider).put(RatingActivity.class, (Provider) DaggerApplicationComponent.this.ratingActivitySubcomponentBuilderProvider).put(CallPayCancelActivity.class, (Provider) DaggerApplicationComponent.this.callPayCancelActivitySubcomponentBuilderProvider).put(WelcomDialogActivity.class, (Provider) DaggerApplicationComponent.this.welcomDialogActivitySubcomponentBuilderProvider).put(BannerActivity.class, (Provider) DaggerApplicationComponent.this.bannerActivitySubcomponentBuilderProvider).put(SearchActivity.class, (Provider) DaggerApplicationComponent.this.searchActivitySubcomponentBuilderProvider).put(com.lorrilia.im.view.favorite.FavoriteActivity.class, (Provider) DaggerApplicationComponent.this.favoriteActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) DaggerApplicationComponent.this.splashActivitySubcomponentBuilderProvider).put(BusinessAuthActivity.class, (Provider) DaggerApplicationComponent.this.businessAuthActivitySubcomponentBuilderProvider).put(BusinessUserActivity.class, (Provider) DaggerApplicationComponent.this.businessUserActivitySubcomponentBuilderProvider).put(BusinessUserInfoActivity.class, (Provider) DaggerApplicationComponent.this.businessUserInfoActivitySubcomponentBuilderProvider).put(BusinessDeleteAccountActivity.class, (Provider) DaggerApplicationComponent.this.businessDeleteAccountActivitySubcomponentBuilderProvider).put(CancelDialogActivity.class, (Provider) DaggerApplicationComponent.this.cancelDialogActivitySubcomponentBuilderProvider).put(NewSignInPwActivity.class, (Provider) DaggerApplicationComponent.this.newSignInPwActivitySubcomponentBuilderProvider).put(BusinessReasonActivity.class, (Provider) DaggerApplicationComponent.this.businessReasonActivitySubcomponentBuilderProvider).put(CallMainActivity.class, (Provider) DaggerApplicationComponent.this.callMainActivitySubcomponentBuilderProvider).put(DispatchActivity.class, (Provider) DaggerApplicationComponent.this.dispatchActivitySubcomponentBuilderProvider).put(InputInvitingCodeActivity.class, (Provider) DaggerApplicationComponent.this.inputInvitingCodeActivitySubcomponentBuilderProvider).put(CompanyInfoActivity.class, (Provider) DaggerApplicationComponent.this.companyInfoActivitySubcomponentBuilderProvider).put(ReservationActivity.class, (Provider) DaggerApplicationComponent.this.reservationActivitySubcomponentBuilderProvider).put(AccountSetActivity.class, (Provider) DaggerApplicationComponent.this.accountSetActivitySubcomponentBuilderProvider).put(CallHistoryFragment.class, (Provider) DaggerApplicationComponent.this.callHistoryFragmentSubcomponentBuilderProvider).put(ReservationCallHistoryFragment.class, (Provider) DaggerApplicationComponent.this.reservationCallHistoryFragmentSubcomponentBuilderProvider).put(ReservationHistoryFragment.class, (Provider) DaggerApplicationComponent.this.reservationHistoryFragmentSubcomponentBuilderProvider).put(HistoryDetailDescActivity.class, (Provider) DaggerApplicationComponent.this.historyDetailDescActivitySubcomponentBuilderProvider).put(ArrivalCompleteActivity.class, (Provider) DaggerApplicationComponent.this.arrivalCompleteActivitySubcomponentBuilderProvider).put(OutStandingGuideActivity.class, (Provider) DaggerApplicationComponent.this.outStandingGuideActivitySubcomponentBuilderProvider).put(AgeConfirmActivity.class, (Provider) DaggerApplicationComponent.this.ageConfirmActivitySubcomponentBuilderProvider).put(PointActivity.class, (Provider) DaggerApplicationComponent.this.pointActivitySubcomponentBuilderProvider).put(GenieNoticeConfirmActivity.class, (Provider) DaggerApplicationComponent.this.genieNoticeConfirmActivitySubcomponentBuilderProvider).put(ChangeTempPwActivity.class, (Provider) DaggerApplicationComponent.this.changeTempPwActivitySubcomponentBuilderProvider).put(OutStandingActivity.class, (Provider) DaggerApplicationComponent.this.outStandingActivitySubcomponentBuilderProvider).put(OutStandingDetailActivity.class, (Provider) DaggerApplicationComponent.this.outStandingDetailActivitySubcomponentBuilderProvider).put(DesignatedMainActivity.class, (Provider) DaggerApplicationComponent.this.designatedMainActivitySubcomponentBuilderProvider).put(MypageActivity.class, (Provider) DaggerApplicationComponent.this.mypageActivitySubcomponentBuilderProvider).put(UsedHistoryActivity.class, (Provider) DaggerApplicationComponent.this.usedHistoryActivitySubcomponentBuilderProvider).put(DesignatedDetailActivity.class, (Provider) DaggerApplicationComponent.this.designatedDetailActivitySubcomponentBuilderProvider).put(CardManageActivity.class, (Provider) DaggerApplicationComponent.this.cardManageActivitySubcomponentBuilderProvider).put(NewCardListActivity.class, (Provider) DaggerApplicationComponent.this.newCardListActivitySubcomponentBuilderProvider).put(SelectCardMethodActivity.class, (Provider) DaggerApplicationComponent.this.selectCardMethodActivitySubcomponentBuilderProvider).put(AdvertisementActivity.class, (Provider) DaggerApplicationComponent.this.advertisementActivitySubcomponentBuilderProvider).put(NewCouponActivity.class, (Provider) DaggerApplicationComponent.this.newCouponActivitySubcomponentBuilderProvider).put(MagicPassActivity.class, (Provider) DaggerApplicationComponent.this.magicPassActivitySubcomponentBuilderProvider).put(UsingTaxiListActivity.class, (Provider) DaggerApplicationComponent.this.usingTaxiListActivitySubcomponentBuilderProvider).put(UsingDesignatedListActivity.class, (Provider) DaggerApplicationComponent.this.usingDesignatedListActivitySubcomponentBuilderProvider).put(FavoriteActivity.class, (Provider) DaggerApplicationComponent.this.favoriteActivitySubcomponentBuilderProvider2).put(FavoriteManageFragment.class, (Provider) favoriteManageFragmentSubcomponentBuilderProvider).put(com.lorrilia.im.view.favorite.fragment.FavoriteSearchFragment.class, (Provider) favoriteSearchFragmentSubcomponentBuilderProvider).put(com.lorrilia.im.view.favorite.fragment.FavoriteMapFragment.class, (Provider) favoriteMapFragmentSubcomponentBuilderProvider).put(WayPointManageFragment.class, (Provider) wayPointManageFragmentSubcomponentBuilderProvider).put(WayPointMapFragment.class, (Provider) wayPointMapFragmentSubcomponentBuilderProvider).put(MainInvMapFragment.class, (Provider) mainInvMapFragmentSubcomponentBuilderProvider).build();
    }
  }
}
