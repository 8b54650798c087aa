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
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementDetailFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment;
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
import com.lorrilia.im.view.banner.NewBannerDialogFragment;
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
import com.lorrilia.im.view.history.UsedHistoryActivity;
import com.lorrilia.im.view.history.designated.view.DesignatedDetailActivity;
import com.lorrilia.im.view.history.taxi.view.CallHistoryFragment;
import com.lorrilia.im.view.history.taxi.view.HistoryDetailDescActivity;
import com.lorrilia.im.view.history.taxi.view.ReservationCallHistoryFragment;
import com.lorrilia.im.view.invite.InputInvitingCodeActivity;
import com.lorrilia.im.view.magicpass.MagicPassActivity;
import com.lorrilia.im.view.main.CallMainActivity;
import com.lorrilia.im.view.main.fragment.BoardingLocationFragment;
import com.lorrilia.im.view.main.fragment.CallFragment;
import com.lorrilia.im.view.main.fragment.CarModelFragment;
import com.lorrilia.im.view.main.fragment.GoalFragment;
import com.lorrilia.im.view.main.fragment.IdleFragment;
import com.lorrilia.im.view.main.fragment.PassengerFragment;
import com.lorrilia.im.view.main.fragment.PassengerInfoFragment;
import com.lorrilia.im.view.main.fragment.PaymentFragment;
import com.lorrilia.im.view.main.fragment.ReservationFragment;
import com.lorrilia.im.view.main.fragment.RouteFragment;
import com.lorrilia.im.view.main.fragment.StartFragment;
import com.lorrilia.im.view.main.fragment.WaypointFragment;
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
 * Generated application component. Holds builder providers for the activity subcomponents, and a
 * nested subcomponent implementation that maps screen classes to their injector factories.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field below holds a Provider of a subcomponent Builder, not a built subcomponent. The map
   * hands out these providers, so a new builder is obtained per injection request instead of one
   * shared subcomponent. These fields are not final. A field left unassigned would make the map
   * build fail on its null value.
   */
  private Provider<ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent.Builder>
      alarmActivitySubcomponentBuilderProvider;

  /**
   * Used as the value for AppVersionActivity.class in the class-to-factory map.
   */
  private Provider<ActivityBindingModule_BindAppVersionActivity
      .AppVersionActivitySubcomponent
      .Builder> appVersionActivitySubcomponentBuilderProvider;

  /**
   * Bound to CouponSelectionActivity.class, kept separate from the plain coupon screen's provider
   * on the next field.
   */
  private Provider<ActivityBindingModule_BindCouponSelectionActivity
      .CouponSelectionActivitySubcomponent
      .Builder> couponSelectionActivitySubcomponentBuilderProvider;

  /**
   * Bound to CouponActivity.class. NewCouponActivity has its own provider and its own key, so the
   * two coupon screens never share a factory.
   */
  private Provider<ActivityBindingModule_BindCouponActivity.CouponActivitySubcomponent.Builder>
      couponActivitySubcomponentBuilderProvider;

  /**
   * Bound to BaseWebViewActivity.class. AgeWebViewActivity and NaverPayWebViewActivity each get
   * their own provider, so a subclass screen is not injected through this entry.
   */
  private Provider<ActivityBindingModule_BindBaseWebViewActivity
      .BaseWebViewActivitySubcomponent
      .Builder> baseWebViewActivitySubcomponentBuilderProvider;

  /**
   * The module named BindToolbarWebViewActivity declares the AgeWebViewActivity subcomponent. This
   * field is the value for the AgeWebViewActivity.class key, not for a toolbar web view class.
   * Match on the subcomponent type, not on the module name, when renaming or moving either.
   */
  private Provider<ActivityBindingModule_BindToolbarWebViewActivity
      .AgeWebViewActivitySubcomponent
      .Builder> ageWebViewActivitySubcomponentBuilderProvider;

  /**
   * Bound to AgreeTermsActivity.class in the map.
   */
  private Provider<ActivityBindingModule_BindAgreeTermsActivity
      .AgreeTermsActivitySubcomponent
      .Builder> agreeTermsActivitySubcomponentBuilderProvider;

  /**
   * Bound to CardAddActivity.class. CardManageActivity, NewCardListActivity and
   * SelectCardMethodActivity each have separate providers.
   */
  private Provider<ActivityBindingModule_BindCardAddActivity.CardAddActivitySubcomponent.Builder>
      cardAddActivitySubcomponentBuilderProvider;

  /**
   * Bound to CallPayCancelActivity.class.
   */
  private Provider<ActivityBindingModule_BindCallPayCancelActivity
      .CallPayCancelActivitySubcomponent
      .Builder> callPayCancelActivitySubcomponentBuilderProvider;

  /**
   * Bound to BannerActivity.class. NewBannerDialogFragment is a separate key with its own
   * provider.
   */
  private Provider<ActivityBindingModule_BindBannerActivity.BannerActivitySubcomponent.Builder>
      bannerActivitySubcomponentBuilderProvider;

  /**
   * The business screens on this field and the next five are each bound to their own class key.
   * Sharing a provider between two keys would not fail the build, since only duplicate keys are
   * rejected, but it would inject both screens through one subcomponent type.
   */
  private Provider<ActivityBindingModule_BindBusinessAuthActivity
      .BusinessAuthActivitySubcomponent
      .Builder> businessAuthActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessUserActivity
      .BusinessUserActivitySubcomponent
      .Builder> businessUserActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessUserInfoActivity
      .BusinessUserInfoActivitySubcomponent
      .Builder> businessUserInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessDeleteAccountActivity
      .BusinessDeleteAccountActivitySubcomponent
      .Builder> businessDeleteAccountActivitySubcomponentBuilderProvider;

  /**
   * Bound to CancelDialogActivity.class. WaitCancelDialog is a different key with its own
   * provider.
   */
  private Provider<ActivityBindingModule_BindCancelDialogActivity
      .CancelDialogActivitySubcomponent
      .Builder> cancelDialogActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessReasonActivity
      .BusinessReasonActivitySubcomponent
      .Builder> businessReasonActivitySubcomponentBuilderProvider;

  /**
   * This provider is the map's value for CallMainActivity.class, the same screen whose
   * subcomponent the nested class below implements.
   */
  private Provider<ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent.Builder>
      callMainActivitySubcomponentBuilderProvider;

  /**
   * Bound to CompanyInfoActivity.class.
   */
  private Provider<ActivityBindingModule_BindCompanyInfoActivity
      .CompanyInfoActivitySubcomponent
      .Builder> companyInfoActivitySubcomponentBuilderProvider;

  /**
   * The module named BindDormantActivity declares the AccountSetActivity subcomponent. In the map
   * this field is bound to AccountSetActivity.class, so a search for a dormant screen class will
   * not find the key.
   */
  private Provider<ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.Builder>
      accountSetActivitySubcomponentBuilderProvider;

  /**
   * A fragment subcomponent is declared in the activity binding module. It still goes into the
   * same class-to-factory map as the activities, keyed by CallHistoryFragment.class, so fragments
   * and activities share one lookup.
   */
  private Provider<ActivityBindingModule_BindCallHistoryFragment
      .CallHistoryFragmentSubcomponent
      .Builder> callHistoryFragmentSubcomponentBuilderProvider;

  /**
   * Bound to ArrivalCompleteActivity.class.
   */
  private Provider<ActivityBindingModule_BindArrivalCompleteActivity
      .ArrivalCompleteActivitySubcomponent
      .Builder> arrivalCompleteActivitySubcomponentBuilderProvider;

  /**
   * Bound to AgeConfirmActivity.class. AgeWebViewActivity is a separate key with its own provider.
   */
  private Provider<ActivityBindingModule_BindAgeConfirmActivity
      .AgeConfirmActivitySubcomponent
      .Builder> ageConfirmActivitySubcomponentBuilderProvider;

  /**
   * Bound to ChangeTempPwActivity.class.
   */
  private Provider<ActivityBindingModule_BindChangeTempPwActivity
      .ChangeTempPwActivitySubcomponent
      .Builder> changeTempPwActivitySubcomponentBuilderProvider;

  /**
   * The module named BindDriverMainActivity declares the DesignatedMainActivity subcomponent. The
   * map binds this field to DesignatedMainActivity.class. The module name and the key class
   * differ, so both must be changed together when editing.
   */
  private Provider<ActivityBindingModule_BindDriverMainActivity
      .DesignatedMainActivitySubcomponent
      .Builder> designatedMainActivitySubcomponentBuilderProvider;

  /**
   * Bound to DesignatedDetailActivity.class.
   */
  private Provider<ActivityBindingModule_BindDesignatedDetailActivity
      .DesignatedDetailActivitySubcomponent
      .Builder> designatedDetailActivitySubcomponentBuilderProvider;

  /**
   * Bound to CardManageActivity.class.
   */
  private Provider<ActivityBindingModule_BindCardManageActivity
      .CardManageActivitySubcomponent
      .Builder> cardManageActivitySubcomponentBuilderProvider;

  /**
   * Bound to AdvertisementActivity.class.
   */
  private Provider<ActivityBindingModule_BindAdvertisementActivity
      .AdvertisementActivitySubcomponent
      .Builder> advertisementActivitySubcomponentBuilderProvider;

  /**
   * As a non-static inner class, this subcomponent reads the enclosing component's provider fields
   * directly. Every map it returns shares those same provider instances, so the map points at the
   * outer component's builders rather than fresh copies. It implements the CallMainActivity
   * subcomponent, yet its map also covers CallMainActivity itself and every other screen.
   * Injection requests for any listed screen are routed through these shared providers.
   */
  private final class CallMainActivitySubcomponentImpl
      implements ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent {
    /**
     * The raw (Provider) casts are needed because Java generics are invariant. A Provider of a
     * specific subcomponent Builder is not a Provider<AndroidInjector.Factory<?>>, even though
     * each Builder is used as an injector factory. The casts and the suppression go together.
     * Removing the suppression only brings back the rawtypes and unchecked warnings.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 87 equals the number of put calls below (68 activity entries, then 19
      // fragment and dialog entries), so the builder allocates once. The hint only sizes storage:
      // a wrong count still builds a correct map. Keep it in step when adding or removing a
      // screen. Guava's build() throws IllegalArgumentException if the same class is put twice,
      // and put() throws NullPointerException for a null provider. Every provider field read here
      // must therefore already hold a value when this method runs. The two FavoriteActivity
      // entries do not clash because they are different classes in different packages, each with
      // its own provider field.
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(87)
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
          .put(NewUserNameActivity.class, (Provider) newUserNameActivitySubcomponentBuilderProvider)
          .put(NewAccountActivity.class, (Provider) newAccountActivitySubcomponentBuilderProvider)
          .put(
              BaseWebViewActivity.class, (Provider) baseWebViewActivitySubcomponentBuilderProvider)
          .put(AgeWebViewActivity.class, (Provider) ageWebViewActivitySubcomponentBuilderProvider)
          .put(
              NaverPayWebViewActivity.class,
              (Provider) naverPayWebViewActivitySubcomponentBuilderProvider)
          .put(
              PhoneConfirmActivity.class, (Provider) phoneConfirmActivitySubcomponentBuilderProvider)
          .put(
              PhoneInputActivity.class, (Provider) phoneInputActivitySubcomponentBuilderProvider)
          .put(
              SignUpPasswordInputActivity.class,
              (Provider) signUpPasswordInputActivitySubcomponentBuilderProvider)
          .put(
              AgreeTermsActivity.class, (Provider) agreeTermsActivitySubcomponentBuilderProvider)
          .put(
              NewSignInEmailActivity.class,
              (Provider) newSignInEmailActivitySubcomponentBuilderProvider)
          .put(
              PermissionActivity.class, (Provider) permissionActivitySubcomponentBuilderProvider)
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
              BusinessAuthActivity.class, (Provider) businessAuthActivitySubcomponentBuilderProvider)
          .put(
              BusinessUserActivity.class, (Provider) businessUserActivitySubcomponentBuilderProvider)
          .put(
              BusinessUserInfoActivity.class,
              (Provider) businessUserInfoActivitySubcomponentBuilderProvider)
          .put(
              BusinessDeleteAccountActivity.class,
              (Provider) businessDeleteAccountActivitySubcomponentBuilderProvider)
          .put(
              CancelDialogActivity.class, (Provider) cancelDialogActivitySubcomponentBuilderProvider)
          .put(
              NewSignInPwActivity.class, (Provider) newSignInPwActivitySubcomponentBuilderProvider)
          .put(
              BusinessReasonActivity.class,
              (Provider) businessReasonActivitySubcomponentBuilderProvider)
          .put(CallMainActivity.class, (Provider) callMainActivitySubcomponentBuilderProvider)
          .put(DispatchActivity.class, (Provider) dispatchActivitySubcomponentBuilderProvider)
          .put(
              InputInvitingCodeActivity.class,
              (Provider) inputInvitingCodeActivitySubcomponentBuilderProvider)
          .put(CompanyInfoActivity.class, (Provider) companyInfoActivitySubcomponentBuilderProvider)
          .put(ReservationActivity.class, (Provider) reservationActivitySubcomponentBuilderProvider)
          .put(AccountSetActivity.class, (Provider) accountSetActivitySubcomponentBuilderProvider)
          .put(
              CallHistoryFragment.class, (Provider) callHistoryFragmentSubcomponentBuilderProvider)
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
              ChangeTempPwActivity.class, (Provider) changeTempPwActivitySubcomponentBuilderProvider)
          .put(
              OutStandingActivity.class, (Provider) outStandingActivitySubcomponentBuilderProvider)
          .put(
              OutStandingDetailActivity.class,
              (Provider) outStandingDetailActivitySubcomponentBuilderProvider)
          .put(
              DesignatedMainActivity.class,
              (Provider) designatedMainActivitySubcomponentBuilderProvider)
          .put(MypageActivity.class, (Provider) mypageActivitySubcomponentBuilderProvider)
          .put(UsedHistoryActivity.class, (Provider) usedHistoryActivitySubcomponentBuilderProvider)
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
          .put(FavoriteActivity.class, (Provider) favoriteActivitySubcomponentBuilderProvider2)
          .put(
              IdleFragment.class,
              (Provider) idleFragmentSubcomponentBuilderProvider)
          .put(
              StartFragment.class,
              (Provider) startFragmentSubcomponentBuilderProvider)
          .put(
              GoalFragment.class,
              (Provider) goalFragmentSubcomponentBuilderProvider)
          .put(
              RouteFragment.class,
              (Provider) routeFragmentSubcomponentBuilderProvider)
          .put(
              CarModelFragment.class,
              (Provider) carModelFragmentSubcomponentBuilderProvider)
          .put(
              CallFragment.class,
              (Provider) callFragmentSubcomponentBuilderProvider)
          .put(
              PassengerFragment.class,
              (Provider) passengerFragmentSubcomponentBuilderProvider)
          .put(
              PassengerInfoFragment.class,
              (Provider) passengerInfoFragmentSubcomponentBuilderProvider)
          .put(
              PaymentFragment.class,
              (Provider) paymentFragmentSubcomponentBuilderProvider)
          .put(
              BoardingLocationFragment.class,
              (Provider) boardingLocationFragmentSubcomponentBuilderProvider)
          .put(
              MainInvMapFragment.class,
              (Provider) mainInvMapFragmentSubcomponentBuilderProvider)
          .put(
              ReservationFragment.class,
              (Provider) reservationFragmentSubcomponentBuilderProvider)
          .put(
              WaypointFragment.class,
              (Provider) waypointFragmentSubcomponentBuilderProvider)
          .put(
              DesignatedAgreementFragment.class,
              (Provider) designatedAgreementFragmentSubcomponentBuilderProvider)
          .put(
              DesignatedAgreementDetailFragment.class,
              (Provider) designatedAgreementDetailFragmentSubcomponentBuilderProvider)
          .put(
              NewBannerDialogFragment.class,
              (Provider) newBannerDialogFragmentSubcomponentBuilderProvider)
          .put(
              MagicChanceInfoDialog.class,
              (Provider) magicChanceInfoDialogSubcomponentBuilderProvider)
          .put(
              MagicPassInfoDialog.class,
              (Provider) magicPassInfoDialogSubcomponentBuilderProvider)
          .put(
              WaitCancelDialog.class,
              (Provider) waitCancelDialogSubcomponentBuilderProvider)
          .build();
    }
  }
}
