package com.lorrilia.im.di.component;

import com.google.common.collect.ImmutableMap;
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
import com.lorrilia.im.view.account.BusinessAccountFragment;
import com.lorrilia.im.view.account.NewAccountActivity;
import com.lorrilia.im.view.account.NewEmailActivity;
import com.lorrilia.im.view.account.NewUserNameActivity;
import com.lorrilia.im.view.account.PasswordChangeActivity;
import com.lorrilia.im.view.account.PhoneNumberChangeActivity;
import com.lorrilia.im.view.account.PrivateAccountFragment;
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
import com.lorrilia.im.view.dormant.AddAgreeTermFragment;
import com.lorrilia.im.view.dormant.DormantAgeConfirmFragment;
import com.lorrilia.im.view.dormant.DormantChangeFragment;
import com.lorrilia.im.view.dormant.DormantFragment;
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
 * Holds provider fields for activity and fragment subcomponent builders, plus an inner
 * subcomponent that assembles the map from each screen class to its builder provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // These builder providers are plain, non-final fields of the outer component. The inner
  // subcomponent below reads them each time it builds its map, so every one must be assigned
  // before then. ImmutableMap.Builder.put rejects a null value with a NullPointerException, and
  // the whole map would then fail to build. This field holds the AccountSetActivity builder even
  // though its type is nested under the BindDormantActivity module, and the map keys it by
  // AccountSetActivity.class.
  private Provider<ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.Builder> accountSetActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.Builder> advertisementActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.Builder> ageConfirmActivitySubcomponentBuilderProvider;

  // The builder type is nested under BindToolbarWebViewActivity, yet the map stores it under
  // AgeWebViewActivity.class. Renaming either side must keep that pairing.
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

  // This fragment builder sits alongside the activity builders. The map below mixes activity and
  // fragment classes as keys, so a lookup depends only on the exact class, not on its kind.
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

  // Nested under BindDriverMainActivity but mapped to DesignatedMainActivity.class.
  private Provider<ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent.Builder> designatedMainActivitySubcomponentBuilderProvider;

  // This is an inner, non-static class, so it reads the outer component's provider fields directly
  // rather than holding its own copies.
  private final class NewAccountActivitySubcomponentImpl
      implements ActivityBindingModule_BindAccountActivity.NewAccountActivitySubcomponent {

    /**
     * Builds the table from each screen class to its injector-factory provider, creating a new
     * ImmutableMap on every call. Keys are exact Class objects, so a subclass of a listed screen
     * finds no entry unless it is listed itself.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // 74 is the number of put calls below. It only sizes the builder up front, so a wrong count
      // costs a resize, not correctness. Guava's build() throws IllegalArgumentException if any
      // key is put twice, so each class may appear only once. The two FavoriteActivity entries are
      // different classes: one is written fully qualified from com.lorrilia.im.view.favorite, the other
      // is imported from the user feature package, and each has its own provider field. The raw
      // (Provider) casts are needed because a Provider of a specific Builder type is not
      // assignable to Provider<AndroidInjector.Factory<?>> under Java generics. They are
      // unchecked, so a field whose value is not such a factory fails only when its entry is used.
      // Insertion order sets the map's iteration order but has no effect on lookups.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(74)
          .put(ErrorActivity.class, (Provider) errorActivitySubcomponentBuilderProvider)
          .put(WithdrawalActivity.class, (Provider) withdrawalActivitySubcomponentBuilderProvider)
          .put(AlarmActivity.class, (Provider) alarmActivitySubcomponentBuilderProvider)
          .put(AppVersionActivity.class, (Provider) appVersionActivitySubcomponentBuilderProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
          .put(CouponSelectionActivity.class, (Provider) couponSelectionActivitySubcomponentBuilderProvider)
          .put(CouponActivity.class, (Provider) couponActivitySubcomponentBuilderProvider)
          .put(RecentSearchListActivity.class, (Provider) recentSearchListActivitySubcomponentBuilderProvider)
          .put(PasswordChangeActivity.class, (Provider) passwordChangeActivitySubcomponentBuilderProvider)
          .put(PhoneNumberChangeActivity.class, (Provider) phoneNumberChangeActivitySubcomponentBuilderProvider)
          .put(NewEmailActivity.class, (Provider) newEmailActivitySubcomponentBuilderProvider)
          .put(NewUserNameActivity.class, (Provider) newUserNameActivitySubcomponentBuilderProvider)
          .put(NewAccountActivity.class, (Provider) newAccountActivitySubcomponentBuilderProvider)
          .put(BaseWebViewActivity.class, (Provider) baseWebViewActivitySubcomponentBuilderProvider)
          .put(AgeWebViewActivity.class, (Provider) ageWebViewActivitySubcomponentBuilderProvider)
          .put(NaverPayWebViewActivity.class, (Provider) naverPayWebViewActivitySubcomponentBuilderProvider)
          .put(PhoneConfirmActivity.class, (Provider) phoneConfirmActivitySubcomponentBuilderProvider)
          .put(PhoneInputActivity.class, (Provider) phoneInputActivitySubcomponentBuilderProvider)
          .put(SignUpPasswordInputActivity.class, (Provider) signUpPasswordInputActivitySubcomponentBuilderProvider)
          .put(AgreeTermsActivity.class, (Provider) agreeTermsActivitySubcomponentBuilderProvider)
          .put(NewSignInEmailActivity.class, (Provider) newSignInEmailActivitySubcomponentBuilderProvider)
          .put(PermissionActivity.class, (Provider) permissionActivitySubcomponentBuilderProvider)
          .put(CardAddActivity.class, (Provider) cardAddActivitySubcomponentBuilderProvider)
          .put(RatingActivity.class, (Provider) ratingActivitySubcomponentBuilderProvider)
          .put(CallPayCancelActivity.class, (Provider) callPayCancelActivitySubcomponentBuilderProvider)
          .put(WelcomDialogActivity.class, (Provider) welcomDialogActivitySubcomponentBuilderProvider)
          .put(BannerActivity.class, (Provider) bannerActivitySubcomponentBuilderProvider)
          .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
          .put(com.lorrilia.im.view.favorite.FavoriteActivity.class, (Provider) favoriteActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(BusinessAuthActivity.class, (Provider) businessAuthActivitySubcomponentBuilderProvider)
          .put(BusinessUserActivity.class, (Provider) businessUserActivitySubcomponentBuilderProvider)
          .put(BusinessUserInfoActivity.class, (Provider) businessUserInfoActivitySubcomponentBuilderProvider)
          .put(BusinessDeleteAccountActivity.class, (Provider) businessDeleteAccountActivitySubcomponentBuilderProvider)
          .put(CancelDialogActivity.class, (Provider) cancelDialogActivitySubcomponentBuilderProvider)
          .put(NewSignInPwActivity.class, (Provider) newSignInPwActivitySubcomponentBuilderProvider)
          .put(BusinessReasonActivity.class, (Provider) businessReasonActivitySubcomponentBuilderProvider)
          .put(CallMainActivity.class, (Provider) callMainActivitySubcomponentBuilderProvider)
          .put(DispatchActivity.class, (Provider) dispatchActivitySubcomponentBuilderProvider)
          .put(InputInvitingCodeActivity.class, (Provider) inputInvitingCodeActivitySubcomponentBuilderProvider)
          .put(CompanyInfoActivity.class, (Provider) companyInfoActivitySubcomponentBuilderProvider)
          .put(ReservationActivity.class, (Provider) reservationActivitySubcomponentBuilderProvider)
          .put(AccountSetActivity.class, (Provider) accountSetActivitySubcomponentBuilderProvider)
          .put(CallHistoryFragment.class, (Provider) callHistoryFragmentSubcomponentBuilderProvider)
          .put(ReservationCallHistoryFragment.class, (Provider) reservationCallHistoryFragmentSubcomponentBuilderProvider)
          .put(ReservationHistoryFragment.class, (Provider) reservationHistoryFragmentSubcomponentBuilderProvider)
          .put(HistoryDetailDescActivity.class, (Provider) historyDetailDescActivitySubcomponentBuilderProvider)
          .put(ArrivalCompleteActivity.class, (Provider) arrivalCompleteActivitySubcomponentBuilderProvider)
          .put(OutStandingGuideActivity.class, (Provider) outStandingGuideActivitySubcomponentBuilderProvider)
          .put(AgeConfirmActivity.class, (Provider) ageConfirmActivitySubcomponentBuilderProvider)
          .put(PointActivity.class, (Provider) pointActivitySubcomponentBuilderProvider)
          .put(GenieNoticeConfirmActivity.class, (Provider) genieNoticeConfirmActivitySubcomponentBuilderProvider)
          .put(ChangeTempPwActivity.class, (Provider) changeTempPwActivitySubcomponentBuilderProvider)
          .put(OutStandingActivity.class, (Provider) outStandingActivitySubcomponentBuilderProvider)
          .put(OutStandingDetailActivity.class, (Provider) outStandingDetailActivitySubcomponentBuilderProvider)
          .put(DesignatedMainActivity.class, (Provider) designatedMainActivitySubcomponentBuilderProvider)
          .put(MypageActivity.class, (Provider) mypageActivitySubcomponentBuilderProvider)
          .put(UsedHistoryActivity.class, (Provider) usedHistoryActivitySubcomponentBuilderProvider)
          .put(DesignatedDetailActivity.class, (Provider) designatedDetailActivitySubcomponentBuilderProvider)
          .put(CardManageActivity.class, (Provider) cardManageActivitySubcomponentBuilderProvider)
          .put(NewCardListActivity.class, (Provider) newCardListActivitySubcomponentBuilderProvider)
          .put(SelectCardMethodActivity.class, (Provider) selectCardMethodActivitySubcomponentBuilderProvider)
          .put(AdvertisementActivity.class, (Provider) advertisementActivitySubcomponentBuilderProvider)
          .put(NewCouponActivity.class, (Provider) newCouponActivitySubcomponentBuilderProvider)
          .put(MagicPassActivity.class, (Provider) magicPassActivitySubcomponentBuilderProvider)
          .put(UsingTaxiListActivity.class, (Provider) usingTaxiListActivitySubcomponentBuilderProvider)
          .put(UsingDesignatedListActivity.class, (Provider) usingDesignatedListActivitySubcomponentBuilderProvider)
          .put(FavoriteActivity.class, (Provider) favoriteActivitySubcomponentBuilderProvider2)
          .put(DormantChangeFragment.class, (Provider) dormantChangeFragmentSubcomponentBuilderProvider)
          .put(DormantFragment.class, (Provider) dormantFragmentSubcomponentBuilderProvider)
          .put(AddAgreeTermFragment.class, (Provider) addAgreeTermFragmentSubcomponentBuilderProvider)
          .put(DormantAgeConfirmFragment.class, (Provider) dormantAgeConfirmFragmentSubcomponentBuilderProvider)
          .put(PrivateAccountFragment.class, (Provider) privateAccountFragmentSubcomponentBuilderProvider)
          .put(BusinessAccountFragment.class, (Provider) businessAccountFragmentSubcomponentBuilderProvider)
          .build();
    }
  }
}
