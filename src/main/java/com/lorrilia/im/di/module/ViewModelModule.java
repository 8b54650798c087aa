/*
 * Registers the app's view models with Dagger so that each one can be found by its class. Each
 * @IntoMap method adds one entry to a Dagger-built map. The entry's key is the class named in
 * @ViewModelKey, and its value yields an instance of the parameter's concrete type. The single
 * method without @IntoMap exposes ViewModelFactory wherever a ViewModelProvider.Factory is
 * requested. Dagger creates every concrete class itself, so each one must be constructible by
 * Dagger in any component that installs this module, for example through an @Inject constructor.
 */
package com.lorrilia.im.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorrilia.im.di.util.ViewModelKey;
import com.lorrilia.im.user.feature.common.favorite.viewmodel.NewFavoriteViewModel;
import com.lorrilia.im.user.feature.common.using.viewmodel.UsingDesignatedViewModel;
import com.lorrilia.im.user.feature.common.using.viewmodel.UsingTaxiViewModel;
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedAgreementViewModel;
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedFareViewModel;
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel;
import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceViewModel;
import com.lorrilia.im.user.feature.taxi.magic.pass.dialog.MagicPassInfoViewModel;
import com.lorrilia.im.user.feature.taxi.wait.cancel.dialog.WatingDeleteViewModel;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.SplashViewModel;
import com.lorrilia.im.view.ad.AdvertisementViewModel;
import com.lorrilia.im.view.banner.BannerViewModel;
import com.lorrilia.im.view.base.main.MainInvMapViewModel;
import com.lorrilia.im.view.base.viewmodel.BaseBroadcastViewModel;
import com.lorrilia.im.view.base.viewmodel.CommonViewModel;
import com.lorrilia.im.view.bottom.MyPageViewModel;
import com.lorrilia.im.view.business.BusinessAuthViewModel;
import com.lorrilia.im.view.business.BusinessDeleteAccountViewModel;
import com.lorrilia.im.view.business.BusinessReasonViewModel;
import com.lorrilia.im.view.call.CallCommViewModel;
import com.lorrilia.im.view.call.business.CancelDialogViewModel;
import com.lorrilia.im.view.call.business.NoShowDialogViewModel;
import com.lorrilia.im.view.card.CardMethodViewModel;
import com.lorrilia.im.view.coupon.CouponViewModel;
import com.lorrilia.im.view.dispatch.DispatchViewModel;
import com.lorrilia.im.view.dormant.AccountSetViewModel;
import com.lorrilia.im.view.favorite.FavoriteViewModel;
import com.lorrilia.im.view.history.OutStandingExistViewModel;
import com.lorrilia.im.view.history.designated.viewmodel.DesignatedDetailViewModel;
import com.lorrilia.im.view.history.designated.viewmodel.DesignatedHistoryViewModel;
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryDetailViewModel;
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryViewModel;
import com.lorrilia.im.view.invite.InputInviteCodeViewModel;
import com.lorrilia.im.view.magicpass.MagicPassViewModel;
import com.lorrilia.im.view.main.CallMainViewModel;
import com.lorrilia.im.view.outstanding.OutStandingChangePaymentViewModel;
import com.lorrilia.im.view.outstanding.OutStandingCountViewModel;
import com.lorrilia.im.view.outstanding.OutStandingHistoryViewModel;
import com.lorrilia.im.view.outstanding.TaxiOutStandingDetailViewModel;
import com.lorrilia.im.view.point.PointViewModel;
import com.lorrilia.im.view.rating.RatingViewModel;
import com.lorrilia.im.view.reservation.ReservationViewModel;
import com.lorrilia.im.view.search.RecentSearchViewModel;
import com.lorrilia.im.view.search.SearchViewModel;
import com.lorrilia.im.view.settings.AppVersionViewModel;
import com.lorrilia.im.view.settings.CompanyInfoViewModel;
import com.lorrilia.im.view.settings.SettingsViewModel;
import com.lorrilia.im.view.user.SignUpViewModel;
import com.lorrilia.im.view.user.UserViewModel;
import com.lorrilia.im.view.web.WebViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel.class)
    abstract ViewModel bindSignUpViewModel(SignUpViewModel mainViewModel);

    /**
     * Like every entry in this module, the key class and the parameter type are the same class. A
     * lookup by SplashViewModel.class therefore gets a SplashViewModel back.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel splashViewModel);

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

    @Binds
    @IntoMap
    @ViewModelKey(CouponViewModel.class)
    abstract ViewModel bindCouponViewModel(CouponViewModel couponViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BannerViewModel.class)
    abstract ViewModel bindBannerViewModel(BannerViewModel bannerViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AdvertisementViewModel.class)
    abstract ViewModel bindAdvertisementViewModel(AdvertisementViewModel advertisementViewModel);

    /**
     * No scope annotation appears on these bindings. How long the value behind each key lives
     * depends on how the concrete class itself is bound, not on this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DispatchViewModel.class)
    abstract ViewModel bindDispatchViewModel(DispatchViewModel dispatchViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteViewModel.class)
    abstract ViewModel bindFavoriteViewModel(FavoriteViewModel favoriteViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel.class)
    abstract ViewModel bindSearchViewModel(SearchViewModel searchViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(RecentSearchViewModel.class)
    abstract ViewModel bindRecentSearchViewModel(RecentSearchViewModel recentSearchViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel.class)
    abstract ViewModel bindSettingsViewModel(SettingsViewModel settingsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AppVersionViewModel.class)
    abstract ViewModel bindAppVersionViewModel(AppVersionViewModel appVersionViewModel);

    /**
     * BaseBroadcastViewModel is registered under its own class key, just like the screen-specific
     * view models.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BaseBroadcastViewModel.class)
    abstract ViewModel bindBaseBroadcastViewModel(BaseBroadcastViewModel baseBroadcastViewModel);

    /**
     * Lookup uses only the key annotation, not the method name. This entry is therefore found by
     * CancelDialogViewModel.class even though the method is named for a cancel-reason view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CancelDialogViewModel.class)
    abstract ViewModel bindBusinessCancelReasonViewModel(CancelDialogViewModel cancelReasonViewModel);

    /**
     * Here too the key is CallCommViewModel.class, and that is the class a caller must pass to get
     * this entry. The method name, which mentions a dispatch cancel dialog, plays no part in
     * lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CallCommViewModel.class)
    abstract ViewModel bindDispatchCancelDialogViewModel(CallCommViewModel cancelReasonViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DesignatedHistoryViewModel.class)
    abstract ViewModel bindDesignatedHistoryViewModel(DesignatedHistoryViewModel designatedHistoryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TaxiHistoryViewModel.class)
    abstract ViewModel bindTaxiHistoryViewModel(TaxiHistoryViewModel taxiHistoryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CardMethodViewModel.class)
    abstract ViewModel bindCardMethodViewModel(CardMethodViewModel cardMethodViewModel);

    /**
     * CommonViewModel is one entry among the rest. It has the same key-to-instance rule and no
     * special sharing set up here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommonViewModel.class)
    abstract ViewModel bindCommonViewModel(CommonViewModel commonViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DesignatedDetailViewModel.class)
    abstract ViewModel bindDesignatedDetailViewModel(DesignatedDetailViewModel designatedDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TaxiHistoryDetailViewModel.class)
    abstract ViewModel bindTaxiHistoryDetailViewModel(TaxiHistoryDetailViewModel taxiHistoryDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CompanyInfoViewModel.class)
    abstract ViewModel bindCompanyInfoViewModel(CompanyInfoViewModel companyInfoViewModel);

    /**
     * The parameter is named outStandingViewModel, but the bound type and the key are both
     * OutStandingExistViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OutStandingExistViewModel.class)
    abstract ViewModel bindOutStandingExistViewModel(OutStandingExistViewModel outStandingViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TaxiOutStandingDetailViewModel.class)
    abstract ViewModel bindTaxiOutStandingDetailViewModel(TaxiOutStandingDetailViewModel taxiOutStandingDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RatingViewModel.class)
    abstract ViewModel bindRatingViewModel(RatingViewModel ratingViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MyPageViewModel.class)
    abstract ViewModel bindMyPageViewModel(MyPageViewModel myPageViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OutStandingHistoryViewModel.class)
    abstract ViewModel bindOutStandingHistoryViewModel(OutStandingHistoryViewModel outStandingHistoryViewModel);

    /**
     * This entry also uses the parameter name outStandingViewModel. Parameter names may repeat
     * across methods because each one is local to its own method.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OutStandingChangePaymentViewModel.class)
    abstract ViewModel bindOutStandingChangePaymentViewModel(OutStandingChangePaymentViewModel outStandingViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OutStandingCountViewModel.class)
    abstract ViewModel bindOutStandingCountViewModel(OutStandingCountViewModel outStandingCountViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BusinessAuthViewModel.class)
    abstract ViewModel bindBusinessAuthViewModel(BusinessAuthViewModel businessAuthViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BusinessReasonViewModel.class)
    abstract ViewModel bindBusinessReasonViewModel(BusinessReasonViewModel businessReasonViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BusinessDeleteAccountViewModel.class)
    abstract ViewModel bindBusinessDeleteAccountViewModel(BusinessDeleteAccountViewModel businessDeleteAccountViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel.class)
    abstract ViewModel bindUserViewModel(UserViewModel userViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DesignatedAgreementViewModel.class)
    abstract ViewModel bindDesignatedAgreementViewModel(DesignatedAgreementViewModel designatedAgreementViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DesignatedViewModel.class)
    abstract ViewModel bindDesignatedViewModel(DesignatedViewModel designatedViewModel);

    /**
     * Classes from the user.feature packages are bound in the same map as those from the view
     * packages. Package location does not affect the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UsingTaxiViewModel.class)
    abstract ViewModel bindUsingTaxiViewModel(UsingTaxiViewModel usingTaxiViewModel);

    /**
     * NewFavoriteViewModel and FavoriteViewModel are different classes and so have different keys.
     * Both entries can exist side by side without a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewFavoriteViewModel.class)
    abstract ViewModel bindNewFavoriteViewModel(NewFavoriteViewModel newFavoriteViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DesignatedFareViewModel.class)
    abstract ViewModel bindDesignatedFareViewModel(DesignatedFareViewModel designatedFareViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CallMainViewModel.class)
    abstract ViewModel bindCallMainViewModel(CallMainViewModel callMainViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(InputInviteCodeViewModel.class)
    abstract ViewModel bindInputInviteCodeViewModel(InputInviteCodeViewModel inputInviteCodeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ReservationViewModel.class)
    abstract ViewModel bindReservationViewModel(ReservationViewModel reservationViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WebViewModel.class)
    abstract ViewModel bindWebViewModel(WebViewModel webViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AccountSetViewModel.class)
    abstract ViewModel bindAccountSetViewModel(AccountSetViewModel accountSetViewModel);

    /**
     * The class name WatingDeleteViewModel is used exactly as declared, because the key must be
     * the real class object. The method name adds Info, which has no effect on the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WatingDeleteViewModel.class)
    abstract ViewModel bindWatingDeleteInfoViewModel(WatingDeleteViewModel watingDeleteViewModel);

    /**
     * The key is NoShowDialogViewModel.class. The "Business" in the method name is not part of the
     * lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NoShowDialogViewModel.class)
    abstract ViewModel bindBusinessNoShowDialogViewModel(NoShowDialogViewModel noShowDialogViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(UsingDesignatedViewModel.class)
    abstract ViewModel bindUsingDesignatedViewModel(UsingDesignatedViewModel usingDesignatedViewModel);

    /**
     * The key is MainInvMapViewModel.class, exactly as the class is declared.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainInvMapViewModel.class)
    abstract ViewModel bindMainInvMapViewModel(MainInvMapViewModel mainInvMapViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MagicPassViewModel.class)
    abstract ViewModel bindMagicPassViewModel(MagicPassViewModel magicPassViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MagicPassInfoViewModel.class)
    abstract ViewModel bindMagicPassInfoViewModel(MagicPassInfoViewModel magicPassInfoViewModel);

    /**
     * MagicChanceViewModel and MagicPassInfoViewModel come from dialog packages but are keyed the
     * same way as full-screen view models.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MagicChanceViewModel.class)
    abstract ViewModel bindMagicChanceViewModel(MagicChanceViewModel magicChanceViewModel);

    /**
     * To add a view model, repeat this pattern with a class key not yet in the map and make sure
     * Dagger can construct the class. For example, if a lookup by PointViewModel.class finds no
     * entry in the map, no PointViewModel is supplied through it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PointViewModel.class)
    abstract ViewModel bindPointViewModel(PointViewModel pointViewModel);
}
