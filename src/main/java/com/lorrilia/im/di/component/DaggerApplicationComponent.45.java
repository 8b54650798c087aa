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
import com.lorrilia.im.di.module.ActivityBindingModule_BindToolbarWebViewActivity;
import com.lorrilia.im.user.feature.common.favorite.view.FavoriteActivity;
import com.lorrilia.im.user.feature.common.using.view.UsingDesignatedListActivity;
import com.lorrilia.im.user.feature.common.using.view.UsingTaxiListActivity;
import com.lorrilia.im.user.feature.designated.DesignatedFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedBoardingFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedCallFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedCallingFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedDispatchFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedFareFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedIdleFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedLocationConfirmFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedPaymentFragment;
import com.lorrilia.im.user.feature.invmap.ImInvMapFragment;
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
 * This is the application-level component. It keeps one subcomponent builder provider per
 * injectable activity or fragment, and those providers become the values of the injector map.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider field is read as a map value inside the nested subcomponent. It must be non-null
   * by the time that map is built, or ImmutableMap will throw.
   */
  private Provider<ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent.Builder> alarmActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAppVersionActivity.AppVersionActivitySubcomponent.Builder> appVersionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCouponSelectionActivity.CouponSelectionActivitySubcomponent.Builder> couponSelectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCouponActivity.CouponActivitySubcomponent.Builder> couponActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBaseWebViewActivity.BaseWebViewActivitySubcomponent.Builder> baseWebViewActivitySubcomponentBuilderProvider;

  /**
   * The module is named for a toolbar web view, but its subcomponent and its map key are for
   * AgeWebViewActivity. Trace this binding by the activity name.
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
   * The module is named for the dormant screen, but this provider is keyed to AccountSetActivity
   * in the map.
   */
  private Provider<ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.Builder> accountSetActivitySubcomponentBuilderProvider;

  /**
   * This provider holds a fragment builder rather than an activity builder. Fragments and
   * activities share the same map.
   */
  private Provider<ActivityBindingModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Builder> callHistoryFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindArrivalCompleteActivity.ArrivalCompleteActivitySubcomponent.Builder> arrivalCompleteActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.Builder> ageConfirmActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindChangeTempPwActivity.ChangeTempPwActivitySubcomponent.Builder> changeTempPwActivitySubcomponentBuilderProvider;

  /**
   * The module is named for a driver main screen, but this provider is keyed to
   * DesignatedMainActivity. That is the class whose subcomponent is implemented below, and it also
   * maps to this provider.
   */
  private Provider<ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent.Builder> designatedMainActivitySubcomponentBuilderProvider;

  /**
   * DesignatedDetailActivity is keyed separately from DesignatedMainActivity, so each has its own
   * builder.
   */
  private Provider<ActivityBindingModule_BindDesignatedDetailActivity.DesignatedDetailActivitySubcomponent.Builder> designatedDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCardManageActivity.CardManageActivitySubcomponent.Builder> cardManageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.Builder> advertisementActivitySubcomponentBuilderProvider;

  /**
   * This is a non-static inner class so it can read the enclosing component's provider fields
   * directly. It is the subcomponent for DesignatedMainActivity, yet its map covers activities and
   * fragments from across the app. That includes DesignatedMainActivity itself and the Designated
   * fragments, which are resolved through this map.
   */
  private final class DesignatedMainActivitySubcomponentImpl implements ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent {
    // Maps each injectable activity and fragment class to its subcomponent builder provider.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 78 matches the number of put calls in this chain, so the builder is
      // sized once and does not resize. Keep the number in step when entries are added or removed.
      // Guava's ImmutableMap rejects null keys and values, and build() throws
      // IllegalArgumentException on a duplicate key. So every provider field read here must
      // already be assigned, and each class may appear only once.
      return (Map) ImmutableMap.builderWithExpectedSize(78).put(ErrorActivity.class, errorActivitySubcomponentBuilderProvider).put(WithdrawalActivity.class, withdrawalActivitySubcomponentBuilderProvider).put(AlarmActivity.class, alarmActivitySubcomponentBuilderProvider).put(AppVersionActivity.class, appVersionActivitySubcomponentBuilderProvider).put(SettingsActivity.class, settingsActivitySubcomponentBuilderProvider).put(CouponSelectionActivity.class, couponSelectionActivitySubcomponentBuilderProvider).put(CouponActivity.class, couponActivitySubcomponentBuilderProvider).put(RecentSearchListActivity.class, recentSearchListActivitySubcomponentBuilderProvider).put(PasswordChangeActivity.class, passwordChangeActivitySubcomponentBuilderProvider).put(PhoneNumberChangeActivity.class, phoneNumberChangeActivitySubcomponentBuilderProvider).put(NewEmailActivity.class, newEmailActivitySubcomponentBuilderProvider).put(NewUserNameActivity.class, newUserNameActivitySubcomponentBuilderProvider).put(NewAccountActivity.class, newAccountActivitySubcomponentBuilderProvider).put(BaseWebViewActivity.class, baseWebViewActivitySubcomponentBuilderProvider).put(AgeWebViewActivity.class, ageWebViewActivitySubcomponentBuilderProvider).put(NaverPayWebViewActivity.class, naverPayWebViewActivitySubcomponentBuilderProvider).put(PhoneConfirmActivity.class, phoneConfirmActivitySubcomponentBuilderProvider).put(PhoneInputActivity.class, phoneInputActivitySubcomponentBuilderProvider).put(SignUpPasswordInputActivity.class, signUpPasswordInputActivitySubcomponentBuilderProvider).put(AgreeTermsActivity.class, agreeTermsActivitySubcomponentBuilderProvider).put(NewSignInEmailActivity.class, newSignInEmailActivitySubcomponentBuilderProvider).put(PermissionActivity.class, permissionActivitySubcomponentBuilderProvider).put(CardAddActivity.class, cardAddActivitySubcomponentBuilderProvider).put(RatingActivity.class, ratingActivitySubcomponentBuilderProvider).put(CallPayCancelActivity.class, callPayCancelActivitySubcomponentBuilderProvider).put(WelcomDialogActivity.class, welcomDialogActivitySubcomponentBuilderProvider).put(BannerActivity.class, bannerActivitySubcomponentBuilderProvider).put(SearchActivity.class, searchActivitySubcomponentBuilderProvider).put(com.lorrilia.im.view.favorite.FavoriteActivity.class, favoriteActivitySubcomponentBuilderProvider).put(SplashActivity.class, splashActivitySubcomponentBuilderProvider).put(BusinessAuthActivity.class, businessAuthActivitySubcomponentBuilderProvider).put(BusinessUserActivity.class, businessUserActivitySubcomponentBuilderProvider).put(BusinessUserInfoActivity.class, businessUserInfoActivitySubcomponentBuilderProvider).put(BusinessDeleteAccountActivity.class, businessDeleteAccountActivitySubcomponentBuilderProvider).put(CancelDialogActivity.class, cancelDialogActivitySubcomponentBuilderProvider).put(NewSignInPwActivity.class, newSignInPwActivitySubcomponentBuilderProvider).put(BusinessReasonActivity.class, businessReasonActivitySubcomponentBuilderProvider).put(CallMainActivity.class, callMainActivitySubcomponentBuilderProvider).put(DispatchActivity.class, dispatchActivitySubcomponentBuilderProvider).put(InputInvitingCodeActivity.class, inputInvitingCodeActivitySubcomponentBuilderProvider).put(CompanyInfoActivity.class, companyInfoActivitySubcomponentBuilderProvider).put(ReservationActivity.class, reservationActivitySubcomponentBuilderProvider).put(AccountSetActivity.class, accountSetActivitySubcomponentBuilderProvider).put(CallHistoryFragment.class, callHistoryFragmentSubcomponentBuilderProvider).put(ReservationCallHistoryFragment.class, reservationCallHistoryFragmentSubcomponentBuilderProvider).put(ReservationHistoryFragment.class, reservationHistoryFragmentSubcomponentBuilderProvider).put(HistoryDetailDescActivity.class, historyDetailDescActivitySubcomponentBuilderProvider).put(ArrivalCompleteActivity.class, arrivalCompleteActivitySubcomponentBuilderProvider).put(OutStandingGuideActivity.class, outStandingGuideActivitySubcomponentBuilderProvider).put(AgeConfirmActivity.class, ageConfirmActivitySubcomponentBuilderProvider).put(PointActivity.class, pointActivitySubcomponentBuilderProvider).put(GenieNoticeConfirmActivity.class, genieNoticeConfirmActivitySubcomponentBuilderProvider).put(ChangeTempPwActivity.class, changeTempPwActivitySubcomponentBuilderProvider).put(OutStandingActivity.class, outStandingActivitySubcomponentBuilderProvider).put(OutStandingDetailActivity.class, outStandingDetailActivitySubcomponentBuilderProvider).put(DesignatedMainActivity.class, designatedMainActivitySubcomponentBuilderProvider).put(MypageActivity.class, mypageActivitySubcomponentBuilderProvider).put(UsedHistoryActivity.class, usedHistoryActivitySubcomponentBuilderProvider).put(DesignatedDetailActivity.class, designatedDetailActivitySubcomponentBuilderProvider).put(CardManageActivity.class, cardManageActivitySubcomponentBuilderProvider).put(NewCardListActivity.class, newCardListActivitySubcomponentBuilderProvider).put(SelectCardMethodActivity.class, selectCardMethodActivitySubcomponentBuilderProvider).put(AdvertisementActivity.class, advertisementActivitySubcomponentBuilderProvider).put(NewCouponActivity.class, newCouponActivitySubcomponentBuilderProvider).put(MagicPassActivity.class, magicPassActivitySubcomponentBuilderProvider).put(UsingTaxiListActivity.class, usingTaxiListActivitySubcomponentBuilderProvider).put(UsingDesignatedListActivity.class, usingDesignatedListActivitySubcomponentBuilderProvider).put(FavoriteActivity.class, favoriteActivitySubcomponentBuilderProvider2).put(DesignatedFragment.class, designatedFragmentSubcomponentBuilderProvider).put(ImInvMapFragment.class, imInvMapFragmentSubcomponentBuilderProvider).put(DesignatedIdleFragment.class, designatedIdleFragmentSubcomponentBuilderProvider).put(DesignatedCallFragment.class, designatedCallFragmentSubcomponentBuilderProvider).put(DesignatedFareFragment.class, designatedFareFragmentSubcomponentBuilderProvider).put(DesignatedCallingFragment.class, designatedCallingFragmentSubcomponentBuilderProvider).put(DesignatedDispatchFragment.class, designatedDispatchFragmentSubcomponentBuilderProvider).put(DesignatedBoardingFragment.class, designatedBoardingFragmentSubcomponentBuilderProvider).put(DesignatedPaymentFragment.class, designatedPaymentFragmentSubcomponentBuilderProvider).put(DesignatedLocationConfirmFragment.class, designatedLocationConfirmFragmentSubcomponentBuilderProvider).build();
    }
  }
}
