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
import com.lorrilia.im.di.module.ActivityBindingModule_BindReservationActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindToolbarWebViewActivity;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component that keeps one Provider of subcomponent builders per activity or fragment it can
 * inject. The fields are not final and nothing here assigns them, so each one must be set before
 * the injector map below is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The module name and the activity differ here: the BindDormantActivity module holds the
   * AccountSetActivity subcomponent. Searching by activity name alone will not find this binding.
   */
  private Provider<ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.Builder>
      accountSetActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.Builder>
      advertisementActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.Builder>
      ageConfirmActivitySubcomponentBuilderProvider;

  /**
   * The AgeWebViewActivity subcomponent lives in the BindToolbarWebViewActivity module, not in a
   * module named after the activity.
   */
  private Provider<ActivityBindingModule_BindToolbarWebViewActivity.AgeWebViewActivitySubcomponent.Builder>
      ageWebViewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAgreeTermsActivity.AgreeTermsActivitySubcomponent.Builder>
      agreeTermsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent.Builder> alarmActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAppVersionActivity.AppVersionActivitySubcomponent.Builder>
      appVersionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindArrivalCompleteActivity.ArrivalCompleteActivitySubcomponent.Builder>
      arrivalCompleteActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBannerActivity.BannerActivitySubcomponent.Builder>
      bannerActivitySubcomponentBuilderProvider;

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
   * Fragments share this field layout with activities. CallHistoryFragment is keyed in the same
   * map as the activities and resolved the same way.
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
   * The DesignatedMainActivity subcomponent sits in the BindDriverMainActivity module, so renaming
   * either side means changing both this type and its map entry.
   */
  private Provider<ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent.Builder>
      designatedMainActivitySubcomponentBuilderProvider;

  /**
   * Non-static inner class, so the map it builds reads the enclosing component's provider fields
   * directly. Each instance is tied to the single component that created it, and it sees whatever
   * those fields hold at call time.
   */
  private final class ReservationActivitySubcomponentImpl
      implements ActivityBindingModule_BindReservationActivity.ReservationActivitySubcomponent {

  	/**
  	 * Builds the table that dagger.android uses to pick an injector factory for an object by its
  	 * class. Keys are exact Class objects, so a subclass of a listed activity is a different key
  	 * and gets no entry. A new map is built on every call; nothing is cached.
  	 */
  	private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
  	  // The expected size of 82 matches the number of put calls below, which is 82. It only sizes
  	  // the builder up front. Adding or removing an entry without changing it still works, but the
  	  // builder may have to grow.
  	  return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(82)
  	      .put(
  	  	      com.lorrilia.im.view.common.ErrorActivity.class, (Provider) errorActivitySubcomponentBuilderProvider)
  	      .put(com.lorrilia.im.view.settings.WithdrawalActivity.class, (Provider) withdrawalActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.settings.AlarmActivity.class, (Provider) alarmActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.settings.AppVersionActivity.class, (Provider) appVersionActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.settings.SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.coupon.CouponSelectionActivity.class,
  	  	      (Provider) couponSelectionActivitySubcomponentBuilderProvider)
  	      .put(com.lorrilia.im.view.coupon.CouponActivity.class, (Provider) couponActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.search.RecentSearchListActivity.class,
  	  	      (Provider) recentSearchListActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.account.PasswordChangeActivity.class,
  	  	      (Provider) passwordChangeActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.account.PhoneNumberChangeActivity.class,
  	  	      (Provider) phoneNumberChangeActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.account.NewEmailActivity.class, (Provider) newEmailActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.account.NewUserNameActivity.class,
  	  	      (Provider) newUserNameActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.account.NewAccountActivity.class, (Provider) newAccountActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.web.BaseWebViewActivity.class, (Provider) baseWebViewActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.web.AgeWebViewActivity.class, (Provider) ageWebViewActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.web.NaverPayWebViewActivity.class,
  	  	      (Provider) naverPayWebViewActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.user.PhoneConfirmActivity.class,
  	  	      (Provider) phoneConfirmActivitySubcomponentBuilderProvider)
  	      .put(com.lorrilia.im.view.user.PhoneInputActivity.class, (Provider) phoneInputActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.user.SignUpPasswordInputActivity.class,
  	  	      (Provider) signUpPasswordInputActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.user.AgreeTermsActivity.class, (Provider) agreeTermsActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.user.NewSignInEmailActivity.class,
  	  	      (Provider) newSignInEmailActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.common.PermissionActivity.class,
  	  	      (Provider) permissionActivitySubcomponentBuilderProvider)
  	      .put(com.lorrilia.im.view.card.CardAddActivity.class, (Provider) cardAddActivitySubcomponentBuilderProvider)
  	      .put(com.lorrilia.im.view.rating.RatingActivity.class, (Provider) ratingActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.call.CallPayCancelActivity.class,
  	  	      (Provider) callPayCancelActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.user.WelcomDialogActivity.class,
  	  	      (Provider) welcomDialogActivitySubcomponentBuilderProvider)
  	      .put(com.lorrilia.im.view.banner.BannerActivity.class, (Provider) bannerActivitySubcomponentBuilderProvider)
  	      .put(com.lorrilia.im.view.search.SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.favorite.FavoriteActivity.class,
  	  	      (Provider) favoriteActivitySubcomponentBuilderProvider)
  	      .put(com.lorrilia.im.view.SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.business.BusinessAuthActivity.class,
  	  	      (Provider) businessAuthActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.business.BusinessUserActivity.class,
  	  	      (Provider) businessUserActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.business.BusinessUserInfoActivity.class,
  	  	      (Provider) businessUserInfoActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.business.BusinessDeleteAccountActivity.class,
  	  	      (Provider) businessDeleteAccountActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.call.business.CancelDialogActivity.class,
  	  	      (Provider) cancelDialogActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.user.NewSignInPwActivity.class,
  	  	      (Provider) newSignInPwActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.business.BusinessReasonActivity.class,
  	  	      (Provider) businessReasonActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.main.CallMainActivity.class, (Provider) callMainActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.dispatch.DispatchActivity.class,
  	  	      (Provider) dispatchActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.invite.InputInvitingCodeActivity.class,
  	  	      (Provider) inputInvitingCodeActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.settings.CompanyInfoActivity.class,
  	  	      (Provider) companyInfoActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.ReservationActivity.class,
  	  	      (Provider) reservationActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.dormant.AccountSetActivity.class,
  	  	      (Provider) accountSetActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.history.taxi.view.CallHistoryFragment.class,
  	  	      (Provider) callHistoryFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.history.taxi.view.ReservationCallHistoryFragment.class,
  	  	      (Provider) reservationCallHistoryFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.fragment.ReservationHistoryFragment.class,
  	  	      (Provider) reservationHistoryFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.history.taxi.view.HistoryDetailDescActivity.class,
  	  	      (Provider) historyDetailDescActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.call.ArrivalCompleteActivity.class,
  	  	      (Provider) arrivalCompleteActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.outstanding.OutStandingGuideActivity.class,
  	  	      (Provider) outStandingGuideActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.user.AgeConfirmActivity.class,
  	  	      (Provider) ageConfirmActivitySubcomponentBuilderProvider)
  	      .put(com.lorrilia.im.view.point.PointActivity.class, (Provider) pointActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.user.GenieNoticeConfirmActivity.class,
  	  	      (Provider) genieNoticeConfirmActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.user.ChangeTempPwActivity.class,
  	  	      (Provider) changeTempPwActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.outstanding.OutStandingActivity.class,
  	  	      (Provider) outStandingActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.outstanding.OutStandingDetailActivity.class,
  	  	      (Provider) outStandingDetailActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.bottom.DesignatedMainActivity.class,
  	  	      (Provider) designatedMainActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.bottom.MypageActivity.class, (Provider) mypageActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.history.UsedHistoryActivity.class,
  	  	      (Provider) usedHistoryActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.history.designated.view.DesignatedDetailActivity.class,
  	  	      (Provider) designatedDetailActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.card.CardManageActivity.class, (Provider) cardManageActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.card.NewCardListActivity.class, (Provider) newCardListActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.card.SelectCardMethodActivity.class,
  	  	      (Provider) selectCardMethodActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.ad.AdvertisementActivity.class,
  	  	      (Provider) advertisementActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.coupon.NewCouponActivity.class, (Provider) newCouponActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.magicpass.MagicPassActivity.class,
  	  	      (Provider) magicPassActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.user.feature.common.using.view.UsingTaxiListActivity.class,
  	  	      (Provider) usingTaxiListActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.user.feature.common.using.view.UsingDesignatedListActivity.class,
  	  	      (Provider) usingDesignatedListActivitySubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.user.feature.common.favorite.view.FavoriteActivity.class,
  	  	      (Provider) favoriteActivitySubcomponentBuilderProvider2)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.fragment.ReservationCancelReasonFragment.class,
  	  	      (Provider) reservationCancelReasonFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.fragment.ReservationNoBoardingFragment.class,
  	  	      (Provider) reservationNoBoardingFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.fragment.ReservationCancelByAdminFragment.class,
  	  	      (Provider) reservationCancelByAdminFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.fragment.ReservationCancelByDispatchFragment.class,
  	  	      (Provider) reservationCancelByDispatchFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.fragment.ReservationCancelByDriverFragment.class,
  	  	      (Provider) reservationCancelByDriverFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.fragment.ReservationCancelBeforeCallFragment.class,
  	  	      (Provider) reservationCancelBeforeCallFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.fragment.ReservationCancelInfoFragment.class,
  	  	      (Provider) reservationCancelInfoFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.fragment.ReservationCancelNoShowByDriverFragment.class,
  	  	      (Provider) reservationCancelNoShowByDriverFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelConfirmDialogFragment.class,
  	  	      (Provider) reservationCancelConfirmDialogFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.fragment.ReservationDescFragment.class,
  	  	      (Provider) reservationDescFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.fragment.ReservationArrivedFragment.class,
  	  	      (Provider) reservationArrivedFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelCompleteDialogFragment.class,
  	  	      (Provider) reservationCancelCompleteDialogFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelTimingFailDialogFragment.class,
  	  	      (Provider) reservationCancelTimingFailDialogFragmentSubcomponentBuilderProvider)
  	      .put(
  	  	      com.lorrilia.im.view.reservation.fragment.ReservationCancelByPayment.class,
  	  	      (Provider) reservationCancelByPaymentSubcomponentBuilderProvider)
  	      .build();
  	}
  }
}
