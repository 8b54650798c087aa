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
import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingGuideActivity;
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
import com.lorrilia.im.view.outstanding.OutStandingCategoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingDetailActivity;
import com.lorrilia.im.view.outstanding.OutStandingGuideActivity;
import com.lorrilia.im.view.outstanding.designated.DesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.fragment.OutStandingDetailFragment;
import com.lorrilia.im.view.outstanding.fragment.OutStandingGuideFragment;
import com.lorrilia.im.view.outstanding.fragment.OutStandingGuideIsCallFragment;
import com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment;
import com.lorrilia.im.view.outstanding.taxi.OutstandingReservationHistoryFragment;
import com.lorrilia.im.view.outstanding.taxi.TaxiOutStandingHistoryFragment;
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
 * Root component that holds one provider of a subcomponent builder per injectable screen. The
 * fields are not final, so a field read before assignment yields null rather than failing at
 * compile time.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field's type ties a binding module's nested subcomponent to its Builder. The field name
   * follows the subcomponent's type, not the module's name.
   */
  private Provider<ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent.Builder> alarmActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAgreeTermsActivity.AgreeTermsActivitySubcomponent.Builder> agreeTermsActivitySubcomponentBuilderProvider;

  /**
   * The module here is BindDriverMainActivity, but the nested subcomponent, and so the map key
   * this provider serves, is DesignatedMainActivity.
   */
  private Provider<ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent.Builder> designatedMainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAppVersionActivity.AppVersionActivitySubcomponent.Builder> appVersionActivitySubcomponentBuilderProvider;

  /**
   * The module here is BindDormantActivity, but the provider builds the subcomponent for
   * AccountSetActivity, which is the key it is stored under.
   */
  private Provider<ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.Builder> accountSetActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCouponActivity.CouponActivitySubcomponent.Builder> couponActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCompanyInfoActivity.CompanyInfoActivitySubcomponent.Builder> companyInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent.Builder> callMainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCardManageActivity.CardManageActivitySubcomponent.Builder> cardManageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCardAddActivity.CardAddActivitySubcomponent.Builder> cardAddActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessReasonActivity.BusinessReasonActivitySubcomponent.Builder> businessReasonActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindChangeTempPwActivity.ChangeTempPwActivitySubcomponent.Builder> changeTempPwActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCouponSelectionActivity.CouponSelectionActivitySubcomponent.Builder> couponSelectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCallPayCancelActivity.CallPayCancelActivitySubcomponent.Builder> callPayCancelActivitySubcomponentBuilderProvider;

  /**
   * The field type names an Activity binding module, but it supplies the subcomponent for a
   * fragment, CallHistoryFragment. Fragments are keyed in the same map as activities.
   */
  private Provider<ActivityBindingModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Builder> callHistoryFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindDesignatedDetailActivity.DesignatedDetailActivitySubcomponent.Builder> designatedDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.Builder> ageConfirmActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindArrivalCompleteActivity.ArrivalCompleteActivitySubcomponent.Builder> arrivalCompleteActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCancelDialogActivity.CancelDialogActivitySubcomponent.Builder> cancelDialogActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.Builder> advertisementActivitySubcomponentBuilderProvider;

  /**
   * BaseWebViewActivity and AgeWebViewActivity (next field) each have their own provider and their
   * own key, even though both are web-view screens.
   */
  private Provider<ActivityBindingModule_BindBaseWebViewActivity.BaseWebViewActivitySubcomponent.Builder> baseWebViewActivitySubcomponentBuilderProvider;

  /**
   * The module here is BindToolbarWebViewActivity, but the subcomponent and its key are
   * AgeWebViewActivity.
   */
  private Provider<ActivityBindingModule_BindToolbarWebViewActivity.AgeWebViewActivitySubcomponent.Builder> ageWebViewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessAuthActivity.BusinessAuthActivitySubcomponent.Builder> businessAuthActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessUserInfoActivity.BusinessUserInfoActivitySubcomponent.Builder> businessUserInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessDeleteAccountActivity.BusinessDeleteAccountActivitySubcomponent.Builder> businessDeleteAccountActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessUserActivity.BusinessUserActivitySubcomponent.Builder> businessUserActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBannerActivity.BannerActivitySubcomponent.Builder> bannerActivitySubcomponentBuilderProvider;

  /**
   * Subcomponent for OutStandingGuideActivity. It is an inner, non-static class, so it shares the
   * outer component's provider fields instead of holding copies. Any provider it puts in its map
   * comes from the single outer instance.
   */
  private final class OutStandingGuideActivitySubcomponentImpl implements ActivityBindingModule_BindOutStandingGuideActivity.OutStandingGuideActivitySubcomponent {
    /**
     * Returns a map from each injectable class to the provider of its subcomponent builder. Every
     * call builds a new immutable map. It reads the enclosing component's provider fields at call
     * time, so a field that is still null becomes a null value. ImmutableMap rejects null values
     * with a NullPointerException. This method therefore has to run only after all the referenced
     * providers are assigned. The values are providers rather than builders, so no builder is made
     * until a provider's get() is called.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Guava's ImmutableMap.build() throws IllegalArgumentException on a duplicate key, so each
      // class may appear only once. The two FavoriteActivity entries do not collide: one is
      // written fully qualified as com.lorrilia.im.view.favorite.FavoriteActivity, the other is the
      // imported user.feature one, and each has its own provider (the second ends in "2"). The
      // expected size of 76 equals the number of put calls. It only presizes the builder, so
      // adding an entry without raising it still works, just with extra allocation. Each value is
      // cast to raw Provider because Java generics are invariant: a Provider of a concrete
      // subcomponent Builder is not a Provider<AndroidInjector.Factory<?>>. The cast is unchecked,
      // so a provider whose builder does not match its key's class is not caught here. Activities
      // and fragments share this one map. Keys are exact Class objects, so a subclass of a listed
      // class is a different key.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(76).put(ErrorActivity.class, (Provider) errorActivitySubcomponentBuilderProvider).put(WithdrawalActivity.class, (Provider) withdrawalActivitySubcomponentBuilderProvider).put(AlarmActivity.class, (Provider) alarmActivitySubcomponentBuilderProvider).put(AppVersionActivity.class, (Provider) appVersionActivitySubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider).put(CouponSelectionActivity.class, (Provider) couponSelectionActivitySubcomponentBuilderProvider).put(CouponActivity.class, (Provider) couponActivitySubcomponentBuilderProvider).put(RecentSearchListActivity.class, (Provider) recentSearchListActivitySubcomponentBuilderProvider).put(PasswordChangeActivity.class, (Provider) passwordChangeActivitySubcomponentBuilderProvider).put(PhoneNumberChangeActivity.class, (Provider) phoneNumberChangeActivitySubcomponentBuilderProvider).put(NewEmailActivity.class, (Provider) newEmailActivitySubcomponentBuilderProvider).put(NewUserNameActivity.class, (Provider) newUserNameActivitySubcomponentBuilderProvider).put(NewAccountActivity.class, (Provider) newAccountActivitySubcomponentBuilderProvider).put(BaseWebViewActivity.class, (Provider) baseWebViewActivitySubcomponentBuilderProvider).put(AgeWebViewActivity.class, (Provider) ageWebViewActivitySubcomponentBuilderProvider).put(NaverPayWebViewActivity.class, (Provider) naverPayWebViewActivitySubcomponentBuilderProvider).put(PhoneConfirmActivity.class, (Provider) phoneConfirmActivitySubcomponentBuilderProvider).put(PhoneInputActivity.class, (Provider) phoneInputActivitySubcomponentBuilderProvider).put(SignUpPasswordInputActivity.class, (Provider) signUpPasswordInputActivitySubcomponentBuilderProvider).put(AgreeTermsActivity.class, (Provider) agreeTermsActivitySubcomponentBuilderProvider).put(NewSignInEmailActivity.class, (Provider) newSignInEmailActivitySubcomponentBuilderProvider).put(PermissionActivity.class, (Provider) permissionActivitySubcomponentBuilderProvider).put(CardAddActivity.class, (Provider) cardAddActivitySubcomponentBuilderProvider).put(RatingActivity.class, (Provider) ratingActivitySubcomponentBuilderProvider).put(CallPayCancelActivity.class, (Provider) callPayCancelActivitySubcomponentBuilderProvider).put(WelcomDialogActivity.class, (Provider) welcomDialogActivitySubcomponentBuilderProvider).put(BannerActivity.class, (Provider) bannerActivitySubcomponentBuilderProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider).put(com.lorrilia.im.view.favorite.FavoriteActivity.class, (Provider) favoriteActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(BusinessAuthActivity.class, (Provider) businessAuthActivitySubcomponentBuilderProvider).put(BusinessUserActivity.class, (Provider) businessUserActivitySubcomponentBuilderProvider).put(BusinessUserInfoActivity.class, (Provider) businessUserInfoActivitySubcomponentBuilderProvider).put(BusinessDeleteAccountActivity.class, (Provider) businessDeleteAccountActivitySubcomponentBuilderProvider).put(CancelDialogActivity.class, (Provider) cancelDialogActivitySubcomponentBuilderProvider).put(NewSignInPwActivity.class, (Provider) newSignInPwActivitySubcomponentBuilderProvider).put(BusinessReasonActivity.class, (Provider) businessReasonActivitySubcomponentBuilderProvider).put(CallMainActivity.class, (Provider) callMainActivitySubcomponentBuilderProvider).put(DispatchActivity.class, (Provider) dispatchActivitySubcomponentBuilderProvider).put(InputInvitingCodeActivity.class, (Provider) inputInvitingCodeActivitySubcomponentBuilderProvider).put(CompanyInfoActivity.class, (Provider) companyInfoActivitySubcomponentBuilderProvider).put(ReservationActivity.class, (Provider) reservationActivitySubcomponentBuilderProvider).put(AccountSetActivity.class, (Provider) accountSetActivitySubcomponentBuilderProvider).put(CallHistoryFragment.class, (Provider) callHistoryFragmentSubcomponentBuilderProvider).put(ReservationCallHistoryFragment.class, (Provider) reservationCallHistoryFragmentSubcomponentBuilderProvider).put(ReservationHistoryFragment.class, (Provider) reservationHistoryFragmentSubcomponentBuilderProvider).put(HistoryDetailDescActivity.class, (Provider) historyDetailDescActivitySubcomponentBuilderProvider).put(ArrivalCompleteActivity.class, (Provider) arrivalCompleteActivitySubcomponentBuilderProvider).put(OutStandingGuideActivity.class, (Provider) outStandingGuideActivitySubcomponentBuilderProvider).put(AgeConfirmActivity.class, (Provider) ageConfirmActivitySubcomponentBuilderProvider).put(PointActivity.class, (Provider) pointActivitySubcomponentBuilderProvider).put(GenieNoticeConfirmActivity.class, (Provider) genieNoticeConfirmActivitySubcomponentBuilderProvider).put(ChangeTempPwActivity.class, (Provider) changeTempPwActivitySubcomponentBuilderProvider).put(OutStandingActivity.class, (Provider) outStandingActivitySubcomponentBuilderProvider).put(OutStandingDetailActivity.class, (Provider) outStandingDetailActivitySubcomponentBuilderProvider).put(DesignatedMainActivity.class, (Provider) designatedMainActivitySubcomponentBuilderProvider).put(MypageActivity.class, (Provider) mypageActivitySubcomponentBuilderProvider).put(UsedHistoryActivity.class, (Provider) usedHistoryActivitySubcomponentBuilderProvider).put(DesignatedDetailActivity.class, (Provider) designatedDetailActivitySubcomponentBuilderProvider).put(CardManageActivity.class, (Provider) cardManageActivitySubcomponentBuilderProvider).put(NewCardListActivity.class, (Provider) newCardListActivitySubcomponentBuilderProvider).put(SelectCardMethodActivity.class, (Provider) selectCardMethodActivitySubcomponentBuilderProvider).put(AdvertisementActivity.class, (Provider) advertisementActivitySubcomponentBuilderProvider).put(NewCouponActivity.class, (Provider) newCouponActivitySubcomponentBuilderProvider).put(MagicPassActivity.class, (Provider) magicPassActivitySubcomponentBuilderProvider).put(UsingTaxiListActivity.class, (Provider) usingTaxiListActivitySubcomponentBuilderProvider).put(UsingDesignatedListActivity.class, (Provider) usingDesignatedListActivitySubcomponentBuilderProvider).put(FavoriteActivity.class, (Provider) favoriteActivitySubcomponentBuilderProvider2).put(TaxiOutStandingHistoryFragment.class, (Provider) taxiOutStandingHistoryFragmentSubcomponentBuilderProvider).put(OutStandingCallHistoryFragment.class, (Provider) outStandingCallHistoryFragmentSubcomponentBuilderProvider).put(OutstandingReservationHistoryFragment.class, (Provider) outstandingReservationHistoryFragmentSubcomponentBuilderProvider).put(OutStandingGuideFragment.class, (Provider) outStandingGuideFragmentSubcomponentBuilderProvider).put(OutStandingGuideIsCallFragment.class, (Provider) outStandingGuideIsCallFragmentSubcomponentBuilderProvider).put(OutStandingDetailFragment.class, (Provider) outStandingDetailFragmentSubcomponentBuilderProvider).put(OutStandingCategoryFragment.class, (Provider) outStandingCategoryFragmentSubcomponentBuilderProvider).put(DesignatedOutStandingHistoryFragment.class, (Provider) designatedOutStandingHistoryFragmentSubcomponentBuilderProvider).build();
    }
  }
}
