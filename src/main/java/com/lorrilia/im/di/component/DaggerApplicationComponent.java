package com.lorrilia.im.di.component;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.lorrilia.im.data.api.boarding.BoardingRepository_Factory;
import com.lorrilia.im.data.api.car.CarRepository_Factory;
import com.lorrilia.im.data.api.common.CommonRepository_Factory;
import com.lorrilia.im.data.api.coupon.call.CouponRepository_Factory;
import com.lorrilia.im.data.api.invite.InviteRepository_Factory;
import com.lorrilia.im.data.api.kakao.KakaoRepository_Factory;
import com.lorrilia.im.data.api.magicpass.MagicPassRepository_Factory;
import com.lorrilia.im.data.api.map.ImMapRepository_Factory;
import com.lorrilia.im.data.api.mypage.MyPageRepository_Factory;
import com.lorrilia.im.data.api.naver.NaverRepository_Factory;
import com.lorrilia.im.data.api.payment.PaymentRepository_Factory;
import com.lorrilia.im.data.api.point.NewPointRepository_Factory;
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
import com.lorrilia.im.di.module.ActivityBindingModule_BindChangePasswordActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindChangeTempPwActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCompanyInfoActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCouponActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindCouponSelectionActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDesignatedDetailActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDispatchActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDormantActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindDriverMainActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindErrorActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindFavoriteActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindGenieNoticeConfirmActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindHistoryDetailDescActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindInputInvitingCodeActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindMagicPassActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindMypageActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNaverPayWebViewActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewCardListActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewCouponActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewEmailActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewSignInEmailActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindNewSignInPwActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingDetailActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingGuideActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindPermissionActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindToolbarWebViewActivity;
import com.lorrilia.im.di.module.ActivityBindingModule_BindUserNewNameActivity;
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedBoardingRepositoryImpl_Factory;
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedCommonRepositoryImpl_Factory;
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedFareRepositoryImpl_Factory;
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedSearchRepositoryImpl_Factory;
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedUsedHistoryRepositoryImpl_Factory;
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedUsingRepositoryImpl_Factory;
import com.lorrilia.im.user.data.repositoryImpl.BannerRepositoryImpl_Factory;
import com.lorrilia.im.user.data.repositoryImpl.InaviMapRepositoryImpl_Factory;
import com.lorrilia.im.user.data.repositoryImpl.PaymentRepositoryImpl_Factory;
import com.lorrilia.im.user.feature.common.favorite.viewmodel.NewFavoriteViewModel_Factory;
import com.lorrilia.im.user.feature.common.module.CommViewBindingModule_BindFavoriteActivity;
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedAgreementViewModel_Factory;
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedFareViewModel_Factory;
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel_Factory;
import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceViewModel_Factory;
import com.lorrilia.im.user.feature.taxi.magic.pass.dialog.MagicPassInfoViewModel_Factory;
import com.lorrilia.im.view.ad.AdvertisementViewModel_Factory;
import com.lorrilia.im.view.banner.BannerViewModel_Factory;
import com.lorrilia.im.view.base.main.MainInvMapViewModel_Factory;
import com.lorrilia.im.view.base.viewmodel.BaseBroadcastViewModel_Factory;
import com.lorrilia.im.view.base.viewmodel.CommonViewModel_Factory;
import com.lorrilia.im.view.bottom.MyPageViewModel_Factory;
import com.lorrilia.im.view.business.BusinessAuthViewModel_Factory;
import com.lorrilia.im.view.business.BusinessDeleteAccountViewModel_Factory;
import com.lorrilia.im.view.business.BusinessReasonViewModel_Factory;
import com.lorrilia.im.view.call.CallCommViewModel_Factory;
import com.lorrilia.im.view.call.business.CancelDialogViewModel_Factory;
import com.lorrilia.im.view.call.business.NoShowDialogViewModel_Factory;
import com.lorrilia.im.view.card.CardMethodViewModel_Factory;
import com.lorrilia.im.view.coupon.CouponViewModel_Factory;
import com.lorrilia.im.view.dispatch.DispatchViewModel_Factory;
import com.lorrilia.im.view.dormant.AccountSetViewModel_Factory;
import com.lorrilia.im.view.favorite.FavoriteViewModel_Factory;
import com.lorrilia.im.view.history.OutStandingExistViewModel_Factory;
import com.lorrilia.im.view.history.designated.viewmodel.DesignatedDetailViewModel_Factory;
import com.lorrilia.im.view.history.designated.viewmodel.DesignatedHistoryViewModel_Factory;
import com.lorrilia.im.view.invite.InputInviteCodeViewModel_Factory;
import com.lorrilia.im.view.magicpass.MagicPassViewModel_Factory;
import com.lorrilia.im.view.main.CallMainViewModel_Factory;
import com.lorrilia.im.view.outstanding.OutStandingChangePaymentViewModel_Factory;
import com.lorrilia.im.view.outstanding.OutStandingCountViewModel_Factory;
import com.lorrilia.im.view.outstanding.OutStandingHistoryViewModel_Factory;
import com.lorrilia.im.view.settings.AppVersionViewModel_Factory;
import com.lorrilia.im.view.settings.CompanyInfoViewModel_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph for the app, implementing ApplicationComponent. None of its fields is final or
 * set where it is declared, so each must be assigned before the component supplies anything that
 * depends on it. A field read earlier is still null. The fields fall into four groups: providers
 * of per-screen subcomponent builders, view model factories, the Application binding, and
 * repository factories.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each screen gets its own Provider of a subcomponent Builder, so a fresh builder can be asked
   * for every time that screen is injected. The field is named after the nested subcomponent type,
   * not the module method that declares it. Several names below differ from their module name, so
   * search by the subcomponent type.
   */
  private Provider<ActivityBindingModule_BindAgreeTermsActivity.AgreeTermsActivitySubcomponent.Builder> agreeTermsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindOutStandingActivity.OutStandingActivitySubcomponent.Builder> outStandingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindOutStandingDetailActivity.OutStandingDetailActivitySubcomponent.Builder> outStandingDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindOutStandingGuideActivity.OutStandingGuideActivitySubcomponent.Builder> outStandingGuideActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindErrorActivity.ErrorActivitySubcomponent.Builder> errorActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindDispatchActivity.DispatchActivitySubcomponent.Builder> dispatchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindPermissionActivity.PermissionActivitySubcomponent.Builder> permissionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBaseWebViewActivity.BaseWebViewActivitySubcomponent.Builder> baseWebViewActivitySubcomponentBuilderProvider;

  /**
   * The module is BindToolbarWebViewActivity, but its subcomponent, and this field, are named
   * AgeWebViewActivity. Renaming either side does not rename the other.
   */
  private Provider<ActivityBindingModule_BindToolbarWebViewActivity.AgeWebViewActivitySubcomponent.Builder> ageWebViewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBannerActivity.BannerActivitySubcomponent.Builder> bannerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAlarmActivity.AlarmActivitySubcomponent.Builder> alarmActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindMypageActivity.MypageActivitySubcomponent.Builder> mypageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindChangeTempPwActivity.ChangeTempPwActivitySubcomponent.Builder> changeTempPwActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAppVersionActivity.AppVersionActivitySubcomponent.Builder> appVersionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAdvertisementActivity.AdvertisementActivitySubcomponent.Builder> advertisementActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCallMainActivity.CallMainActivitySubcomponent.Builder> callMainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCardManageActivity.CardManageActivitySubcomponent.Builder> cardManageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCardAddActivity.CardAddActivitySubcomponent.Builder> cardAddActivitySubcomponentBuilderProvider;

  /**
   * This entry sits in ActivityBindingModule and has the same Builder provider shape as the
   * activity entries, although its name ends in Fragment.
   */
  private Provider<ActivityBindingModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Builder> callHistoryFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindGenieNoticeConfirmActivity.GenieNoticeConfirmActivitySubcomponent.Builder> genieNoticeConfirmActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessUserActivity.BusinessUserActivitySubcomponent.Builder> businessUserActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessUserInfoActivity.BusinessUserInfoActivitySubcomponent.Builder> businessUserInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCompanyInfoActivity.CompanyInfoActivitySubcomponent.Builder> companyInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCancelDialogActivity.CancelDialogActivitySubcomponent.Builder> cancelDialogActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindInputInvitingCodeActivity.InputInvitingCodeActivitySubcomponent.Builder> inputInvitingCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCouponActivity.CouponActivitySubcomponent.Builder> couponActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCouponSelectionActivity.CouponSelectionActivitySubcomponent.Builder> couponSelectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindHistoryDetailDescActivity.HistoryDetailDescActivitySubcomponent.Builder> historyDetailDescActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent.Builder> favoriteActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessAuthActivity.BusinessAuthActivitySubcomponent.Builder> businessAuthActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessReasonActivity.BusinessReasonActivitySubcomponent.Builder> businessReasonActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindBusinessDeleteAccountActivity.BusinessDeleteAccountActivitySubcomponent.Builder> businessDeleteAccountActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAgeConfirmActivity.AgeConfirmActivitySubcomponent.Builder> ageConfirmActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindMagicPassActivity.MagicPassActivitySubcomponent.Builder> magicPassActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindCallPayCancelActivity.CallPayCancelActivitySubcomponent.Builder> callPayCancelActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindNewCouponActivity.NewCouponActivitySubcomponent.Builder> newCouponActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindNewSignInPwActivity.NewSignInPwActivitySubcomponent.Builder> newSignInPwActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindNewSignInEmailActivity.NewSignInEmailActivitySubcomponent.Builder> newSignInEmailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindNewCardListActivity.NewCardListActivitySubcomponent.Builder> newCardListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindNaverPayWebViewActivity.NaverPayWebViewActivitySubcomponent.Builder> naverPayWebViewActivitySubcomponentBuilderProvider;

  /**
   * The module says UserNewName, while the subcomponent and this field say NewUserName.
   */
  private Provider<ActivityBindingModule_BindUserNewNameActivity.NewUserNameActivitySubcomponent.Builder> newUserNameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindNewEmailActivity.NewEmailActivitySubcomponent.Builder> newEmailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindArrivalCompleteActivity.ArrivalCompleteActivitySubcomponent.Builder> arrivalCompleteActivitySubcomponentBuilderProvider;

  /**
   * The module is BindAccountActivity, but the subcomponent is NewAccountActivity. Look this up by
   * NewAccount, not Account.
   */
  private Provider<ActivityBindingModule_BindAccountActivity.NewAccountActivitySubcomponent.Builder> newAccountActivitySubcomponentBuilderProvider;

  /**
   * The module is BindChangePasswordActivity, while the subcomponent and field are
   * PasswordChangeActivity.
   */
  private Provider<ActivityBindingModule_BindChangePasswordActivity.PasswordChangeActivitySubcomponent.Builder> passwordChangeActivitySubcomponentBuilderProvider;

  /**
   * The module is BindDormantActivity, but the subcomponent is AccountSetActivity. It shares the
   * AccountSet name with accountSetViewModelProvider below.
   */
  private Provider<ActivityBindingModule_BindDormantActivity.AccountSetActivitySubcomponent.Builder> accountSetActivitySubcomponentBuilderProvider;

  /**
   * View model factories are held by their concrete factory class, not as a plain Provider. They
   * are the per-class sources gathered into the view model map further down.
   */
  private OutStandingExistViewModel_Factory outStandingExistViewModelProvider;

  private BaseBroadcastViewModel_Factory baseBroadcastViewModelProvider;

  private AccountSetViewModel_Factory accountSetViewModelProvider;

  private DispatchViewModel_Factory dispatchViewModelProvider;

  private BannerViewModel_Factory bannerViewModelProvider;

  private MagicPassInfoViewModel_Factory magicPassInfoViewModelProvider;

  private CommonViewModel_Factory commonViewModelProvider;

  private AppVersionViewModel_Factory appVersionViewModelProvider;

  private MainInvMapViewModel_Factory mainInvMapViewModelProvider;

  private CallMainViewModel_Factory callMainViewModelProvider;

  private CancelDialogViewModel_Factory cancelDialogViewModelProvider;

  private CardMethodViewModel_Factory cardMethodViewModelProvider;

  private CallCommViewModel_Factory callCommViewModelProvider;

  private InputInviteCodeViewModel_Factory inputInviteCodeViewModelProvider;

  private MyPageViewModel_Factory myPageViewModelProvider;

  private DesignatedFareViewModel_Factory designatedFareViewModelProvider;

  private DesignatedViewModel_Factory designatedViewModelProvider;

  private BusinessAuthViewModel_Factory businessAuthViewModelProvider;

  private BusinessReasonViewModel_Factory businessReasonViewModelProvider;

  private BusinessDeleteAccountViewModel_Factory businessDeleteAccountViewModelProvider;

  private MagicPassViewModel_Factory magicPassViewModelProvider;

  private CouponViewModel_Factory couponViewModelProvider;

  private OutStandingCountViewModel_Factory outStandingCountViewModelProvider;

  private OutStandingHistoryViewModel_Factory outStandingHistoryViewModelProvider;

  private OutStandingChangePaymentViewModel_Factory outStandingChangePaymentViewModelProvider;

  private CompanyInfoViewModel_Factory companyInfoViewModelProvider;

  private DesignatedDetailViewModel_Factory designatedDetailViewModelProvider;

  private DesignatedHistoryViewModel_Factory designatedHistoryViewModelProvider;

  private FavoriteViewModel_Factory favoriteViewModelProvider;

  private NoShowDialogViewModel_Factory noShowDialogViewModelProvider;

  /**
   * This is a separate factory type from favoriteViewModelProvider and lives in a different
   * package. The two view models are distinct classes, each with its own key in the view model
   * map.
   */
  private NewFavoriteViewModel_Factory newFavoriteViewModelProvider;

  private AdvertisementViewModel_Factory advertisementViewModelProvider;

  private MagicChanceViewModel_Factory magicChanceViewModelProvider;

  private DesignatedAgreementViewModel_Factory designatedAgreementViewModelProvider;

  /**
   * The Application is kept both as a plain instance and, below, as a Provider<Application>. The
   * plain field serves direct uses, and applicationProvider serves dependents that take a
   * Provider.
   */
  private Application application;

  /**
   * The suffix 2 keeps this separate from favoriteActivitySubcomponentBuilderProvider above. That
   * one comes from ActivityBindingModule, this one from CommViewBindingModule. Both nested types
   * are called FavoriteActivitySubcomponent but are different classes, so their builders cannot be
   * swapped.
   */
  private Provider<CommViewBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent.Builder> favoriteActivitySubcomponentBuilderProvider2;

  private Provider<Application> applicationProvider;

  private BannerRepositoryImpl_Factory bannerRepositoryImplProvider;

  /**
   * View model providers keyed by the view model's class. As a Map it holds at most one provider
   * per class, so two view models cannot share a key. The value is a Provider rather than an
   * instance, so a view model is built only when its class is looked up. A class with no entry
   * yields null from a plain Map lookup.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * These two builder providers are listed apart from the others above. Their field names follow
   * the subcomponent: DesignatedDetailActivity here, and on the next field DesignatedMainActivity,
   * even though that module is BindDriverMainActivity.
   */
  private Provider<ActivityBindingModule_BindDesignatedDetailActivity.DesignatedDetailActivitySubcomponent.Builder> designatedDetailActivitySubcomponentBuilderProvider;

  /**
   * The module is BindDriverMainActivity, but the subcomponent and field are
   * DesignatedMainActivity. Search by DesignatedMain.
   */
  private Provider<ActivityBindingModule_BindDriverMainActivity.DesignatedMainActivitySubcomponent.Builder> designatedMainActivitySubcomponentBuilderProvider;

  /**
   * Repository factories, one per repository class. Most come from the data.api packages. The
   * designated ones, and the BannerRepositoryImpl factory above, come from user.data
   * repositoryImpl packages.
   */
  private BoardingRepository_Factory boardingRepositoryProvider;

  private CarRepository_Factory carRepositoryProvider;

  private CommonRepository_Factory commonRepositoryProvider;

  private CouponRepository_Factory couponRepositoryProvider;

  private DesignatedBoardingRepositoryImpl_Factory designatedBoardingRepositoryImplProvider;

  private DesignatedCommonRepositoryImpl_Factory designatedCommonRepositoryImplProvider;

  private DesignatedFareRepositoryImpl_Factory designatedFareRepositoryImplProvider;

  private DesignatedSearchRepositoryImpl_Factory designatedSearchRepositoryImplProvider;

  private DesignatedUsedHistoryRepositoryImpl_Factory designatedUsedHistoryRepositoryImplProvider;

  private DesignatedUsingRepositoryImpl_Factory designatedUsingRepositoryImplProvider;

  private ImMapRepository_Factory imMapRepositoryProvider;

  /**
   * Two map repositories are kept side by side. ImMapRepository comes from data.api.map, and
   * InaviMapRepositoryImpl from user.data.repositoryImpl. They are separate classes with separate
   * factories.
   */
  private InaviMapRepositoryImpl_Factory inaviMapRepositoryImplProvider;

  private InviteRepository_Factory inviteRepositoryProvider;

  private KakaoRepository_Factory kakaoRepositoryProvider;

  private MagicPassRepository_Factory magicPassRepositoryProvider;

  private MyPageRepository_Factory myPageRepositoryProvider;

  private NaverRepository_Factory naverRepositoryProvider;

  private NewPointRepository_Factory newPointRepositoryProvider;

  /**
   * PaymentRepositoryImpl (user.data.repositoryImpl) and PaymentRepository (data.api.payment, next
   * field) are different classes in different packages. Each has its own factory, so changing one
   * does not change the other.
   */
  private PaymentRepositoryImpl_Factory paymentRepositoryImplProvider;

  private PaymentRepository_Factory paymentRepositoryProvider;
}
