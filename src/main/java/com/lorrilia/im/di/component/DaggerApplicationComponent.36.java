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
import com.lorrilia.im.di.module.ActivityBindingModule_BindMypageActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindToolbarWebViewActivity;
import com.lorrilia.im.user.feature.common.favorite.view.FavoriteActivity;
import com.lorrilia.im.user.feature.common.using.view.UsingDesignatedListActivity;
import com.lorrilia.im.user.feature.common.using.view.UsingTaxiListActivity;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementDetailFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment;
import com.lorrilia.im.view.SplashActivity;
import com.lorrilia.im.view.account.NewAccountActivity;
import com.lorrilia.im.view.account.NewEmailActivity;
import com.lorrilia.im.view.account.NewUserNameActivity;
import com.lorrilia.im.view.account.PasswordChangeActivity;
import com.lorrilia.im.view.account.PhoneNumberChangeActivity;
import com.lorrilia.im.view.ad.AdvertisementActivity;
import com.lorrilia.im.view.banner.BannerActivity;
import com.lorrilia.im.view.bottom.DesignatedMainActivity;
import com.lorrilia.im.view.bottom.MainSettingFragment;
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
 * Application-level component holding one provider per screen. Each provider hands out a fresh
 * subcomponent builder for its activity or fragment. The fields are not final, so each must be
 * assigned before any injector map reads it. A provider still null at that point would be put into
 * an ImmutableMap, which rejects null values with a NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The binding module is named for a dormant screen, while the subcomponent is for
   * AccountSetActivity. Both names are used as written. The map below keys this provider by
   * AccountSetActivity.class.
   */
  private Provider<ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.Builder> accountSetActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.Builder> advertisementActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.Builder> ageConfirmActivitySubcomponentBuilderProvider;

  /**
   * The module name says toolbar web view, but the subcomponent serves AgeWebViewActivity.
   * Renaming one side without the other breaks the type reference.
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
   * The only fragment-level provider declared among these fields. It is keyed by
   * CallHistoryFragment.class in the same map as the activities.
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
   * The module name says driver main, but the subcomponent serves DesignatedMainActivity. The map
   * keys it by DesignatedMainActivity.class, not by any driver class.
   */
  private Provider<ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent.Builder> designatedMainActivitySubcomponentBuilderProvider;

  /**
   * Non-static inner class, so it reads the enclosing component's provider fields directly. Every
   * MypageActivity subcomponent therefore shares the application-level providers and holds no
   * copies of its own.
   */
  private final class MypageActivitySubcomponentImpl
      implements ActivityBindingModule_BindMypageActivity.MypageActivitySubcomponent {
    /**
     * Builds a new map on every call; nothing is cached between calls. Keys are exact Class
     * objects, so a subclass of a listed screen gets no entry of its own. Two different
     * FavoriteActivity classes appear as keys, one written fully qualified because the simple name
     * is already imported. They are separate keys backed by separate providers,
     * favoriteActivitySubcomponentBuilderProvider and
     * favoriteActivitySubcomponentBuilderProvider2. Swapping those two providers would inject one
     * screen through the other's builder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 71 matches the number of put calls: 71 entries, 67 activities and 4
      // fragments. Adding or removing a screen should keep the hint in step. A wrong hint only
      // changes allocation, not the result. The same class put twice makes build() throw
      // IllegalArgumentException, so each screen class may appear only once. The raw (Provider)
      // casts are needed because Provider<X.Builder> is not a Provider<AndroidInjector.Factory<?>>
      // under Java generics. The cast is unchecked, so a builder of the wrong type is not caught
      // here; it surfaces only when the provider's value is used as a factory. Insertion order is
      // kept for iteration but has no effect on lookup by class.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              71)
          .put(ErrorActivity.class, (Provider) errorActivitySubcomponentBuilderProvider)
          .put(WithdrawalActivity.class, (Provider) withdrawalActivitySubcomponentBuilderProvider)
          .put(AlarmActivity.class, (Provider) alarmActivitySubcomponentBuilderProvider)
          .put(AppVersionActivity.class, (Provider) appVersionActivitySubcomponentBuilderProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
          .put(
              CouponSelectionActivity.class,
              (Provider) couponSelectionActivitySubcomponentBuilderProvider)
          .put(CouponActivity.class, (Provider) couponActivitySubcomponentBuilderProvider)
          .put(
              RecentSearchListActivity.class,
              (Provider) recentSearchListActivitySubcomponentBuilderProvider)
          .put(
              PasswordChangeActivity.class,
              (Provider) passwordChangeActivitySubcomponentBuilderProvider)
          .put(
              PhoneNumberChangeActivity.class,
              (Provider) phoneNumberChangeActivitySubcomponentBuilderProvider)
          .put(NewEmailActivity.class, (Provider) newEmailActivitySubcomponentBuilderProvider)
          .put(
              NewUserNameActivity.class,
              (Provider) newUserNameActivitySubcomponentBuilderProvider)
          .put(NewAccountActivity.class, (Provider) newAccountActivitySubcomponentBuilderProvider)
          .put(
              BaseWebViewActivity.class,
              (Provider) baseWebViewActivitySubcomponentBuilderProvider)
          .put(AgeWebViewActivity.class, (Provider) ageWebViewActivitySubcomponentBuilderProvider)
          .put(
              NaverPayWebViewActivity.class,
              (Provider) naverPayWebViewActivitySubcomponentBuilderProvider)
          .put(
              PhoneConfirmActivity.class,
              (Provider) phoneConfirmActivitySubcomponentBuilderProvider)
          .put(PhoneInputActivity.class, (Provider) phoneInputActivitySubcomponentBuilderProvider)
          .put(
              SignUpPasswordInputActivity.class,
              (Provider) signUpPasswordInputActivitySubcomponentBuilderProvider)
          .put(
              AgreeTermsActivity.class,
              (Provider) agreeTermsActivitySubcomponentBuilderProvider)
          .put(
              NewSignInEmailActivity.class,
              (Provider) newSignInEmailActivitySubcomponentBuilderProvider)
          .put(
              PermissionActivity.class,
              (Provider) permissionActivitySubcomponentBuilderProvider)
          .put(CardAddActivity.class, (Provider) cardAddActivitySubcomponentBuilderProvider)
          .put(RatingActivity.class, (Provider) ratingActivitySubcomponentBuilderProvider)
          .put(
              CallPayCancelActivity.class,
              (Provider) callPayCancelActivitySubcomponentBuilderProvider)
          .put(
              WelcomDialogActivity.class,
              (Provider) welcomDialogActivitySubcomponentBuilderProvider)
          .put(BannerActivity.class, (Provider) bannerActivitySubcomponentBuilderProvider)
          .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
          .put(
              com.lorrilia.im.view.favorite.FavoriteActivity.class,
              (Provider) favoriteActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(
              BusinessAuthActivity.class,
              (Provider) businessAuthActivitySubcomponentBuilderProvider)
          .put(
              BusinessUserActivity.class,
              (Provider) businessUserActivitySubcomponentBuilderProvider)
          .put(
              BusinessUserInfoActivity.class,
              (Provider) businessUserInfoActivitySubcomponentBuilderProvider)
          .put(
              BusinessDeleteAccountActivity.class,
              (Provider) businessDeleteAccountActivitySubcomponentBuilderProvider)
          .put(
              CancelDialogActivity.class,
              (Provider) cancelDialogActivitySubcomponentBuilderProvider)
          .put(
              NewSignInPwActivity.class,
              (Provider) newSignInPwActivitySubcomponentBuilderProvider)
          .put(
              BusinessReasonActivity.class,
              (Provider) businessReasonActivitySubcomponentBuilderProvider)
          .put(CallMainActivity.class, (Provider) callMainActivitySubcomponentBuilderProvider)
          .put(DispatchActivity.class, (Provider) dispatchActivitySubcomponentBuilderProvider)
          .put(
              InputInvitingCodeActivity.class,
              (Provider) inputInvitingCodeActivitySubcomponentBuilderProvider)
          .put(
              CompanyInfoActivity.class,
              (Provider) companyInfoActivitySubcomponentBuilderProvider)
          .put(
              ReservationActivity.class,
              (Provider) reservationActivitySubcomponentBuilderProvider)
          .put(AccountSetActivity.class, (Provider) accountSetActivitySubcomponentBuilderProvider)
          .put(CallHistoryFragment.class, (Provider) callHistoryFragmentSubcomponentBuilderProvider)
          .put(
              ReservationCallHistoryFragment.class,
              (Provider) reservationCallHistoryFragmentSubcomponentBuilderProvider)
          .put(
              ReservationHistoryFragment.class,
              (Provider) reservationHistoryFragmentSubcomponentBuilderProvider)
          .put(
              HistoryDetailDescActivity.class,
              (Provider) historyDetailDescActivitySubcomponentBuilderProvider)
          .put(
              ArrivalCompleteActivity.class,
              (Provider) arrivalCompleteActivitySubcomponentBuilderProvider)
          .put(
              OutStandingGuideActivity.class,
              (Provider) outStandingGuideActivitySubcomponentBuilderProvider)
          .put(AgeConfirmActivity.class, (Provider) ageConfirmActivitySubcomponentBuilderProvider)
          .put(PointActivity.class, (Provider) pointActivitySubcomponentBuilderProvider)
          .put(
              GenieNoticeConfirmActivity.class,
              (Provider) genieNoticeConfirmActivitySubcomponentBuilderProvider)
          .put(
              ChangeTempPwActivity.class,
              (Provider) changeTempPwActivitySubcomponentBuilderProvider)
          .put(
              OutStandingActivity.class,
              (Provider) outStandingActivitySubcomponentBuilderProvider)
          .put(
              OutStandingDetailActivity.class,
              (Provider) outStandingDetailActivitySubcomponentBuilderProvider)
          .put(
              DesignatedMainActivity.class,
              (Provider) designatedMainActivitySubcomponentBuilderProvider)
          .put(MypageActivity.class, (Provider) mypageActivitySubcomponentBuilderProvider)
          .put(
              UsedHistoryActivity.class,
              (Provider) usedHistoryActivitySubcomponentBuilderProvider)
          .put(
              DesignatedDetailActivity.class,
              (Provider) designatedDetailActivitySubcomponentBuilderProvider)
          .put(CardManageActivity.class, (Provider) cardManageActivitySubcomponentBuilderProvider)
          .put(NewCardListActivity.class, (Provider) newCardListActivitySubcomponentBuilderProvider)
          .put(
              SelectCardMethodActivity.class,
              (Provider) selectCardMethodActivitySubcomponentBuilderProvider)
          .put(
              AdvertisementActivity.class,
              (Provider) advertisementActivitySubcomponentBuilderProvider)
          .put(NewCouponActivity.class, (Provider) newCouponActivitySubcomponentBuilderProvider)
          .put(MagicPassActivity.class, (Provider) magicPassActivitySubcomponentBuilderProvider)
          .put(
              UsingTaxiListActivity.class,
              (Provider) usingTaxiListActivitySubcomponentBuilderProvider)
          .put(
              UsingDesignatedListActivity.class,
              (Provider) usingDesignatedListActivitySubcomponentBuilderProvider)
          .put(
              FavoriteActivity.class,
              (Provider) favoriteActivitySubcomponentBuilderProvider2)
          .put(MainSettingFragment.class, (Provider) mainSettingFragmentSubcomponentBuilderProvider)
          .put(
              DesignatedAgreementFragment.class,
              (Provider) designatedAgreementFragmentSubcomponentBuilderProvider)
          .put(
              DesignatedAgreementDetailFragment.class,
              (Provider) designatedAgreementDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

  }
}
