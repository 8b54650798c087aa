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
import com.lorrilia.im.di.module.ActivityBindingModule_BindSelectCardMethodActivity;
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
import com.lorrilia.im.view.card.NaverPayRegisterDialogFragment;
import com.lorrilia.im.view.card.NewCardListActivity;
import com.lorrilia.im.view.card.SelectCardMethodActivity;
import com.lorrilia.im.view.card.fragment.CardCorpDialogFragment;
import com.lorrilia.im.view.card.fragment.CardEditDialogFragment;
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
 * Covers the raw Provider casts when the map below is built. A Provider of a concrete subcomponent
 * Builder type cannot be assigned to Provider<AndroidInjector.Factory<?>> directly because Java
 * generics are invariant, so each value goes through a raw cast.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final and must all be assigned before the map below is built.
   * Guava's ImmutableMap rejects null values, so a provider still null at that point makes put
   * throw NullPointerException instead of leaving a gap in the map.
   */
  private Provider<ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.Builder> accountSetActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.Builder> advertisementActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.Builder> ageConfirmActivitySubcomponentBuilderProvider;

  /**
   * The enclosing module is named for ToolbarWebViewActivity, but the subcomponent and its map key
   * are AgeWebViewActivity. Lookups go by the key class, so the module name does not affect which
   * class gets this injector.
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
   * A fragment rather than an activity, yet it shares the same class-to-factory map. The key type
   * is Class<?>, so activities and fragments sit side by side.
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
   * The module is named for DriverMainActivity, but this provider is stored under
   * DesignatedMainActivity.class in the map.
   */
  private Provider<ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent.Builder> designatedMainActivitySubcomponentBuilderProvider;

  /**
   * A non-static inner class, so it reads the enclosing component's provider fields directly. Its
   * map holds every injectable class, not just SelectCardMethodActivity, which also appears as one
   * of the entries.
   */
  private final class SelectCardMethodActivitySubcomponentImpl implements ActivityBindingModule_BindSelectCardMethodActivity.SelectCardMethodActivitySubcomponent {
    // Maps each injectable activity and fragment class to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Exactly 71 entries are put, matching the expected-size hint. The hint only presizes the
      // builder, so a wrong count costs a resize and nothing else. Keys must be unique:
      // ImmutableMap.Builder.build throws IllegalArgumentException on a repeated class. Two
      // different FavoriteActivity classes are registered here. The one from
      // com.lorrilia.im.view.favorite is written fully qualified because the import names the other,
      // and each has its own provider (the second field carries the 2 suffix). Swapping those two
      // providers would compile but inject each class with the other's builder. A new map is built
      // on every call, and its iteration order follows the order of the put calls.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(71).put(ErrorActivity.class, ((Provider) errorActivitySubcomponentBuilderProvider)).put(WithdrawalActivity.class, ((Provider) withdrawalActivitySubcomponentBuilderProvider)).put(AlarmActivity.class, ((Provider) alarmActivitySubcomponentBuilderProvider)).put(AppVersionActivity.class, ((Provider) appVersionActivitySubcomponentBuilderProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentBuilderProvider)).put(CouponSelectionActivity.class, ((Provider) couponSelectionActivitySubcomponentBuilderProvider)).put(CouponActivity.class, ((Provider) couponActivitySubcomponentBuilderProvider)).put(RecentSearchListActivity.class, ((Provider) recentSearchListActivitySubcomponentBuilderProvider)).put(PasswordChangeActivity.class, ((Provider) passwordChangeActivitySubcomponentBuilderProvider)).put(PhoneNumberChangeActivity.class, ((Provider) phoneNumberChangeActivitySubcomponentBuilderProvider)).put(NewEmailActivity.class, ((Provider) newEmailActivitySubcomponentBuilderProvider)).put(NewUserNameActivity.class, ((Provider) newUserNameActivitySubcomponentBuilderProvider)).put(NewAccountActivity.class, ((Provider) newAccountActivitySubcomponentBuilderProvider)).put(BaseWebViewActivity.class, ((Provider) baseWebViewActivitySubcomponentBuilderProvider)).put(AgeWebViewActivity.class, ((Provider) ageWebViewActivitySubcomponentBuilderProvider)).put(NaverPayWebViewActivity.class, ((Provider) naverPayWebViewActivitySubcomponentBuilderProvider)).put(PhoneConfirmActivity.class, ((Provider) phoneConfirmActivitySubcomponentBuilderProvider)).put(PhoneInputActivity.class, ((Provider) phoneInputActivitySubcomponentBuilderProvider)).put(SignUpPasswordInputActivity.class, ((Provider) signUpPasswordInputActivitySubcomponentBuilderProvider)).put(AgreeTermsActivity.class, ((Provider) agreeTermsActivitySubcomponentBuilderProvider)).put(NewSignInEmailActivity.class, ((Provider) newSignInEmailActivitySubcomponentBuilderProvider)).put(PermissionActivity.class, ((Provider) permissionActivitySubcomponentBuilderProvider)).put(CardAddActivity.class, ((Provider) cardAddActivitySubcomponentBuilderProvider)).put(RatingActivity.class, ((Provider) ratingActivitySubcomponentBuilderProvider)).put(CallPayCancelActivity.class, ((Provider) callPayCancelActivitySubcomponentBuilderProvider)).put(WelcomDialogActivity.class, ((Provider) welcomDialogActivitySubcomponentBuilderProvider)).put(BannerActivity.class, ((Provider) bannerActivitySubcomponentBuilderProvider)).put(SearchActivity.class, ((Provider) searchActivitySubcomponentBuilderProvider)).put(com.lorrilia.im.view.favorite.FavoriteActivity.class, ((Provider) favoriteActivitySubcomponentBuilderProvider)).put(SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider)).put(BusinessAuthActivity.class, ((Provider) businessAuthActivitySubcomponentBuilderProvider)).put(BusinessUserActivity.class, ((Provider) businessUserActivitySubcomponentBuilderProvider)).put(BusinessUserInfoActivity.class, ((Provider) businessUserInfoActivitySubcomponentBuilderProvider)).put(BusinessDeleteAccountActivity.class, ((Provider) businessDeleteAccountActivitySubcomponentBuilderProvider)).put(CancelDialogActivity.class, ((Provider) cancelDialogActivitySubcomponentBuilderProvider)).put(NewSignInPwActivity.class, ((Provider) newSignInPwActivitySubcomponentBuilderProvider)).put(BusinessReasonActivity.class, ((Provider) businessReasonActivitySubcomponentBuilderProvider)).put(CallMainActivity.class, ((Provider) callMainActivitySubcomponentBuilderProvider)).put(DispatchActivity.class, ((Provider) dispatchActivitySubcomponentBuilderProvider)).put(InputInvitingCodeActivity.class, ((Provider) inputInvitingCodeActivitySubcomponentBuilderProvider)).put(CompanyInfoActivity.class, ((Provider) companyInfoActivitySubcomponentBuilderProvider)).put(ReservationActivity.class, ((Provider) reservationActivitySubcomponentBuilderProvider)).put(AccountSetActivity.class, ((Provider) accountSetActivitySubcomponentBuilderProvider)).put(CallHistoryFragment.class, ((Provider) callHistoryFragmentSubcomponentBuilderProvider)).put(ReservationCallHistoryFragment.class, ((Provider) reservationCallHistoryFragmentSubcomponentBuilderProvider)).put(ReservationHistoryFragment.class, ((Provider) reservationHistoryFragmentSubcomponentBuilderProvider)).put(HistoryDetailDescActivity.class, ((Provider) historyDetailDescActivitySubcomponentBuilderProvider)).put(ArrivalCompleteActivity.class, ((Provider) arrivalCompleteActivitySubcomponentBuilderProvider)).put(OutStandingGuideActivity.class, ((Provider) outStandingGuideActivitySubcomponentBuilderProvider)).put(AgeConfirmActivity.class, ((Provider) ageConfirmActivitySubcomponentBuilderProvider)).put(PointActivity.class, ((Provider) pointActivitySubcomponentBuilderProvider)).put(GenieNoticeConfirmActivity.class, ((Provider) genieNoticeConfirmActivitySubcomponentBuilderProvider)).put(ChangeTempPwActivity.class, ((Provider) changeTempPwActivitySubcomponentBuilderProvider)).put(OutStandingActivity.class, ((Provider) outStandingActivitySubcomponentBuilderProvider)).put(OutStandingDetailActivity.class, ((Provider) outStandingDetailActivitySubcomponentBuilderProvider)).put(DesignatedMainActivity.class, ((Provider) designatedMainActivitySubcomponentBuilderProvider)).put(MypageActivity.class, ((Provider) mypageActivitySubcomponentBuilderProvider)).put(UsedHistoryActivity.class, ((Provider) usedHistoryActivitySubcomponentBuilderProvider)).put(DesignatedDetailActivity.class, ((Provider) designatedDetailActivitySubcomponentBuilderProvider)).put(CardManageActivity.class, ((Provider) cardManageActivitySubcomponentBuilderProvider)).put(NewCardListActivity.class, ((Provider) newCardListActivitySubcomponentBuilderProvider)).put(SelectCardMethodActivity.class, ((Provider) selectCardMethodActivitySubcomponentBuilderProvider)).put(AdvertisementActivity.class, ((Provider) advertisementActivitySubcomponentBuilderProvider)).put(NewCouponActivity.class, ((Provider) newCouponActivitySubcomponentBuilderProvider)).put(MagicPassActivity.class, ((Provider) magicPassActivitySubcomponentBuilderProvider)).put(UsingTaxiListActivity.class, ((Provider) usingTaxiListActivitySubcomponentBuilderProvider)).put(UsingDesignatedListActivity.class, ((Provider) usingDesignatedListActivitySubcomponentBuilderProvider)).put(FavoriteActivity.class, ((Provider) favoriteActivitySubcomponentBuilderProvider2)).put(CardCorpDialogFragment.class, ((Provider) cardCorpDialogFragmentSubcomponentBuilderProvider)).put(CardEditDialogFragment.class, ((Provider) cardEditDialogFragmentSubcomponentBuilderProvider)).put(NaverPayRegisterDialogFragment.class, ((Provider) naverPayRegisterDialogFragmentSubcomponentBuilderProvider)).build();
    }
  }
}
