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
import com.lorrilia.im.di.module.ActivityBindingModule_BindDispatchActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDormantActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDriverMainActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindToolbarWebViewActivity;
import com.lorrilia.im.user.feature.common.favorite.view.FavoriteActivity;
import com.lorrilia.im.user.feature.common.using.view.UsingDesignatedListActivity;
import com.lorrilia.im.user.feature.common.using.view.UsingTaxiListActivity;
import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceInfoDialog;
import com.lorrilia.im.user.feature.taxi.magic.pass.dialog.MagicPassInfoDialog;
import com.lorrilia.im.user.feature.taxi.wait.cancel.dialog.WaitCancelDialog;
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
import com.lorrilia.im.view.dispatch.fragment.BoardingTasteFragment;
import com.lorrilia.im.view.dispatch.fragment.CallingFragment;
import com.lorrilia.im.view.dispatch.fragment.DepartureFragment;
import com.lorrilia.im.view.dispatch.fragment.DriverComingFragment;
import com.lorrilia.im.view.dispatch.fragment.WaitingFragment;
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
 * Component that holds one Provider per subcomponent builder. The nested
 * DispatchActivitySubcomponentImpl reads these fields when it builds its class-to-factory map, so
 * every field it puts in that map must be assigned before the map is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field below holds the builder provider for one subcomponent and is keyed in the map by
   * its screen class. ImmutableMap.Builder.put throws NullPointerException on a null value, so a
   * field still unassigned here makes the whole map build fail, not just that one entry. This
   * field comes from the BindDormantActivity module but is keyed by AccountSetActivity.class.
   */
  private Provider<ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.Builder>
      accountSetActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.Builder>
      advertisementActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.Builder>
      ageConfirmActivitySubcomponentBuilderProvider;

  /**
   * The builder type is nested in the BindToolbarWebViewActivity module, yet the map registers
   * this provider under AgeWebViewActivity.class, not under a toolbar class. Renaming either side
   * must keep that pairing.
   */
  private Provider<ActivityBindingModule_BindToolbarWebViewActivity.AgeWebViewActivitySubcomponent.Builder>
      ageWebViewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAgreeTermsActivity.AgreeTermsActivitySubcomponent.Builder>
      agreeTermsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent.Builder>
      alarmActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAppVersionActivity.AppVersionActivitySubcomponent.Builder>
      appVersionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindArrivalCompleteActivity.ArrivalCompleteActivitySubcomponent.Builder>
      arrivalCompleteActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBannerActivity.BannerActivitySubcomponent.Builder>
      bannerActivitySubcomponentBuilderProvider;

  /**
   * Registered under BaseWebViewActivity.class. AgeWebViewActivity and NaverPayWebViewActivity
   * have their own entries. Map keys match only the exact Class object, so a web view subclass
   * without its own entry finds no factory here.
   */
  private Provider<ActivityBindingModule_BindBaseWebViewActivity.BaseWebViewActivitySubcomponent.Builder>
      baseWebViewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessAuthActivity.BusinessAuthActivitySubcomponent.Builder>
      businessAuthActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessDeleteAccountActivity.BusinessDeleteAccountActivitySubcomponent.Builder>
      businessDeleteAccountActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessReasonActivity.BusinessReasonActivitySubcomponent.Builder>
      businessReasonActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessUserActivity.BusinessUserActivitySubcomponent.Builder>
      businessUserActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessUserInfoActivity.BusinessUserInfoActivitySubcomponent.Builder>
      businessUserInfoActivitySubcomponentBuilderProvider;

  /**
   * A fragment bound through the activity binding module. It sits in the same map as the
   * activities, keyed by CallHistoryFragment.class, next to the separate
   * ReservationCallHistoryFragment entry.
   */
  private Provider<ActivityBindingModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Builder>
      callHistoryFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent.Builder>
      callMainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCallPayCancelActivity.CallPayCancelActivitySubcomponent.Builder>
      callPayCancelActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCancelDialogActivity.CancelDialogActivitySubcomponent.Builder>
      cancelDialogActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCardAddActivity.CardAddActivitySubcomponent.Builder>
      cardAddActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCardManageActivity.CardManageActivitySubcomponent.Builder>
      cardManageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindChangeTempPwActivity.ChangeTempPwActivitySubcomponent.Builder>
      changeTempPwActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCompanyInfoActivity.CompanyInfoActivitySubcomponent.Builder>
      companyInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCouponActivity.CouponActivitySubcomponent.Builder>
      couponActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCouponSelectionActivity.CouponSelectionActivitySubcomponent.Builder>
      couponSelectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindDesignatedDetailActivity.DesignatedDetailActivitySubcomponent.Builder>
      designatedDetailActivitySubcomponentBuilderProvider;

  /**
   * The builder type is nested in the BindDriverMainActivity module, but the provider is keyed by
   * DesignatedMainActivity.class. Lookups by DesignatedMainActivity reach this field.
   */
  private Provider<ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent.Builder>
      designatedMainActivitySubcomponentBuilderProvider;

  /**
   * Deliberately a non-static inner class, so it can read the enclosing component's provider
   * fields directly. The map it builds therefore points at the same providers the component holds,
   * not at copies, and it cannot exist without an enclosing component instance.
   */
  private final class DispatchActivitySubcomponentImpl
          implements ActivityBindingModule_BindDispatchActivity.DispatchActivitySubcomponent {

    // Maps each injectable activity, fragment and dialog class to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return (Map) ImmutableMap.builderWithExpectedSize(
              77)
              .put(ErrorActivity.class, errorActivitySubcomponentBuilderProvider)
              .put(WithdrawalActivity.class, withdrawalActivitySubcomponentBuilderProvider)
              .put(AlarmActivity.class, alarmActivitySubcomponentBuilderProvider)
              .put(AppVersionActivity.class, appVersionActivitySubcomponentBuilderProvider)
              .put(SettingsActivity.class, settingsActivitySubcomponentBuilderProvider)
              .put(CouponSelectionActivity.class, couponSelectionActivitySubcomponentBuilderProvider)
              .put(CouponActivity.class, couponActivitySubcomponentBuilderProvider)
              .put(RecentSearchListActivity.class, recentSearchListActivitySubcomponentBuilderProvider)
              .put(PasswordChangeActivity.class, passwordChangeActivitySubcomponentBuilderProvider)
              .put(PhoneNumberChangeActivity.class, phoneNumberChangeActivitySubcomponentBuilderProvider)
              .put(NewEmailActivity.class, newEmailActivitySubcomponentBuilderProvider)
              .put(NewUserNameActivity.class, newUserNameActivitySubcomponentBuilderProvider)
              .put(NewAccountActivity.class, newAccountActivitySubcomponentBuilderProvider)
              .put(BaseWebViewActivity.class, baseWebViewActivitySubcomponentBuilderProvider)
              .put(AgeWebViewActivity.class, ageWebViewActivitySubcomponentBuilderProvider)
              .put(NaverPayWebViewActivity.class, naverPayWebViewActivitySubcomponentBuilderProvider)
              .put(PhoneConfirmActivity.class, phoneConfirmActivitySubcomponentBuilderProvider)
              .put(PhoneInputActivity.class, phoneInputActivitySubcomponentBuilderProvider)
              .put(SignUpPasswordInputActivity.class, signUpPasswordInputActivitySubcomponentBuilderProvider)
              .put(AgreeTermsActivity.class, agreeTermsActivitySubcomponentBuilderProvider)
              .put(NewSignInEmailActivity.class, newSignInEmailActivitySubcomponentBuilderProvider)
              .put(PermissionActivity.class, permissionActivitySubcomponentBuilderProvider)
              .put(CardAddActivity.class, cardAddActivitySubcomponentBuilderProvider)
              .put(RatingActivity.class, ratingActivitySubcomponentBuilderProvider)
              .put(CallPayCancelActivity.class, callPayCancelActivitySubcomponentBuilderProvider)
              .put(WelcomDialogActivity.class, welcomDialogActivitySubcomponentBuilderProvider)
              .put(BannerActivity.class, bannerActivitySubcomponentBuilderProvider)
              .put(SearchActivity.class, searchActivitySubcomponentBuilderProvider)
              .put(com.lorrilia.im.view.favorite.FavoriteActivity.class, favoriteActivitySubcomponentBuilderProvider)
              .put(SplashActivity.class, splashActivitySubcomponentBuilderProvider)
              .put(BusinessAuthActivity.class, businessAuthActivitySubcomponentBuilderProvider)
              .put(BusinessUserActivity.class, businessUserActivitySubcomponentBuilderProvider)
              .put(BusinessUserInfoActivity.class, businessUserInfoActivitySubcomponentBuilderProvider)
              .put(BusinessDeleteAccountActivity.class, businessDeleteAccountActivitySubcomponentBuilderProvider)
              .put(CancelDialogActivity.class, cancelDialogActivitySubcomponentBuilderProvider)
              .put(NewSignInPwActivity.class, newSignInPwActivitySubcomponentBuilderProvider)
              .put(BusinessReasonActivity.class, businessReasonActivitySubcomponentBuilderProvider)
              .put(CallMainActivity.class, callMainActivitySubcomponentBuilderProvider)
              .put(DispatchActivity.class, dispatchActivitySubcomponentBuilderProvider)
              .put(InputInvitingCodeActivity.class, inputInvitingCodeActivitySubcomponentBuilderProvider)
              .put(CompanyInfoActivity.class, companyInfoActivitySubcomponentBuilderProvider)
              .put(ReservationActivity.class, reservationActivitySubcomponentBuilderProvider)
              .put(AccountSetActivity.class, accountSetActivitySubcomponentBuilderProvider)
              .put(CallHistoryFragment.class, callHistoryFragmentSubcomponentBuilderProvider)
              .put(ReservationCallHistoryFragment.class, reservationCallHistoryFragmentSubcomponentBuilderProvider)
              .put(ReservationHistoryFragment.class, reservationHistoryFragmentSubcomponentBuilderProvider)
              .put(HistoryDetailDescActivity.class, historyDetailDescActivitySubcomponentBuilderProvider)
              .put(ArrivalCompleteActivity.class, arrivalCompleteActivitySubcomponentBuilderProvider)
              .put(OutStandingGuideActivity.class, outStandingGuideActivitySubcomponentBuilderProvider)
              .put(AgeConfirmActivity.class, ageConfirmActivitySubcomponentBuilderProvider)
              .put(PointActivity.class, pointActivitySubcomponentBuilderProvider)
              .put(GenieNoticeConfirmActivity.class, genieNoticeConfirmActivitySubcomponentBuilderProvider)
              .put(ChangeTempPwActivity.class, changeTempPwActivitySubcomponentBuilderProvider)
              .put(OutStandingActivity.class, outStandingActivitySubcomponentBuilderProvider)
              .put(OutStandingDetailActivity.class, outStandingDetailActivitySubcomponentBuilderProvider)
              .put(DesignatedMainActivity.class, designatedMainActivitySubcomponentBuilderProvider)
              .put(MypageActivity.class, mypageActivitySubcomponentBuilderProvider)
              .put(UsedHistoryActivity.class, usedHistoryActivitySubcomponentBuilderProvider)
              .put(DesignatedDetailActivity.class, designatedDetailActivitySubcomponentBuilderProvider)
              .put(CardManageActivity.class, cardManageActivitySubcomponentBuilderProvider)
              .put(NewCardListActivity.class, newCardListActivitySubcomponentBuilderProvider)
              .put(SelectCardMethodActivity.class, selectCardMethodActivitySubcomponentBuilderProvider)
              .put(AdvertisementActivity.class, advertisementActivitySubcomponentBuilderProvider)
              .put(NewCouponActivity.class, newCouponActivitySubcomponentBuilderProvider)
              .put(MagicPassActivity.class, magicPassActivitySubcomponentBuilderProvider)
              .put(UsingTaxiListActivity.class, usingTaxiListActivitySubcomponentBuilderProvider)
              .put(UsingDesignatedListActivity.class, usingDesignatedListActivitySubcomponentBuilderProvider)
              .put(FavoriteActivity.class, favoriteActivitySubcomponentBuilderProvider2)
              .put(CallingFragment.class, callingFragmentSubcomponentBuilderProvider)
              .put(BoardingTasteFragment.class, boardingTasteFragmentSubcomponentBuilderProvider)
              .put(DriverComingFragment.class, driverComingFragmentSubcomponentBuilderProvider)
              .put(DepartureFragment.class, departureFragmentSubcomponentBuilderProvider)
              .put(WaitingFragment.class, waitingFragmentSubcomponentBuilderProvider)
              .put(MainInvMapFragment.class, mainInvMapFragmentSubcomponentBuilderProvider)
              .put(MagicChanceInfoDialog.class, magicChanceInfoDialogSubcomponentBuilderProvider)
              .put(MagicPassInfoDialog.class, magicPassInfoDialogSubcomponentBuilderProvider)
              .put(WaitCancelDialog.class, waitCancelDialogSubcomponentBuilderProvider)
              .build();
    }

  }
}
