/*
 * Registers with Dagger Android an injector for each listed screen class, so each screen receives
 * its dependencies through its own generated subcomponent. For every abstract method here, Dagger
 * generates a subcomponent for the returned class, installs the modules named in its annotation,
 * and adds a factory for it to the injector map keyed by that class. These bindings take effect
 * only when this module is included in a component that also provides that map. Screens with no
 * modules listed see only the parent component's bindings plus the screen itself.
 */
package com.lorrilia.im.di.module

import com.lorrilia.im.user.feature.designated.DesignatedModule
import com.lorrilia.im.user.feature.taxi.view.module.TaxiModule
import com.lorrilia.im.view.SplashActivity
import com.lorrilia.im.view.account.NewAccountActivity
import com.lorrilia.im.view.account.NewEmailActivity
import com.lorrilia.im.view.account.NewUserNameActivity
import com.lorrilia.im.view.account.PasswordChangeActivity
import com.lorrilia.im.view.account.PhoneNumberChangeActivity
import com.lorrilia.im.view.ad.AdvertisementActivity
import com.lorrilia.im.view.banner.BannerActivity
import com.lorrilia.im.view.bottom.DesignatedMainActivity
import com.lorrilia.im.view.bottom.MypageActivity
import com.lorrilia.im.view.bottom.MypageModule
import com.lorrilia.im.view.business.BusinessAuthActivity
import com.lorrilia.im.view.business.BusinessBindingModule
import com.lorrilia.im.view.business.BusinessDeleteAccountActivity
import com.lorrilia.im.view.business.BusinessReasonActivity
import com.lorrilia.im.view.business.BusinessUserActivity
import com.lorrilia.im.view.business.BusinessUserInfoActivity
import com.lorrilia.im.view.call.ArrivalCompleteActivity
import com.lorrilia.im.view.call.CallPayCancelActivity
import com.lorrilia.im.view.call.CancelDialogBindingModule
import com.lorrilia.im.view.call.business.CancelDialogActivity
import com.lorrilia.im.view.card.CardAddActivity
import com.lorrilia.im.view.card.CardManageActivity
import com.lorrilia.im.view.card.CardManageActivityBindingModule
import com.lorrilia.im.view.card.NewCardListActivity
import com.lorrilia.im.view.card.SelectCardMethodActivity
import com.lorrilia.im.view.common.ErrorActivity
import com.lorrilia.im.view.common.PermissionActivity
import com.lorrilia.im.view.coupon.CouponActivity
import com.lorrilia.im.view.coupon.CouponModule
import com.lorrilia.im.view.coupon.CouponSelectionActivity
import com.lorrilia.im.view.coupon.NewCouponActivity
import com.lorrilia.im.view.dispatch.DispatchActivity
import com.lorrilia.im.view.dispatch.DispatchBindingModule
import com.lorrilia.im.view.dormant.AccountSetActivity
import com.lorrilia.im.view.dormant.AccountSetModule
import com.lorrilia.im.view.favorite.FavoriteActivity
import com.lorrilia.im.view.favorite.FavoriteActivityBindingModule
import com.lorrilia.im.view.history.HistoryModule
import com.lorrilia.im.view.history.UsedHistoryActivity
import com.lorrilia.im.view.history.designated.view.DesignatedDetailActivity
import com.lorrilia.im.view.history.taxi.view.CallHistoryFragment
import com.lorrilia.im.view.history.taxi.view.HistoryDetailDescActivity
import com.lorrilia.im.view.history.taxi.view.ReservationCallHistoryFragment
import com.lorrilia.im.view.invite.InputInvitingCodeActivity
import com.lorrilia.im.view.magicpass.MagicPassActivity
import com.lorrilia.im.view.magicpass.MagicPassModule
import com.lorrilia.im.view.main.CallMainActivity
import com.lorrilia.im.view.main.MainBindingModule
import com.lorrilia.im.view.outstanding.OutStandingActivity
import com.lorrilia.im.view.outstanding.OutStandingBindingModule
import com.lorrilia.im.view.outstanding.OutStandingDetailActivity
import com.lorrilia.im.view.outstanding.OutStandingGuideActivity
import com.lorrilia.im.view.point.PointActivity
import com.lorrilia.im.view.point.PointActivityBindingModule
import com.lorrilia.im.view.rating.RatingActivity
import com.lorrilia.im.view.reservation.ReservationActivity
import com.lorrilia.im.view.reservation.ReservationBindingModule
import com.lorrilia.im.view.reservation.fragment.ReservationHistoryFragment
import com.lorrilia.im.view.search.RecentSearchListActivity
import com.lorrilia.im.view.search.SearchActivity
import com.lorrilia.im.view.settings.AlarmActivity
import com.lorrilia.im.view.settings.AppVersionActivity
import com.lorrilia.im.view.settings.CompanyInfoActivity
import com.lorrilia.im.view.settings.SettingsActivity
import com.lorrilia.im.view.settings.WithdrawalActivity
import com.lorrilia.im.view.user.AgeConfirmActivity
import com.lorrilia.im.view.user.AgeConfirmModule
import com.lorrilia.im.view.user.AgreeTermsActivity
import com.lorrilia.im.view.user.ChangeTempPwActivity
import com.lorrilia.im.view.user.GenieNoticeConfirmActivity
import com.lorrilia.im.view.user.NewSignInEmailActivity
import com.lorrilia.im.view.user.NewSignInPwActivity
import com.lorrilia.im.view.user.PhoneConfirmActivity
import com.lorrilia.im.view.user.PhoneInputActivity
import com.lorrilia.im.view.user.SignUpPasswordInputActivity
import com.lorrilia.im.view.user.WelcomDialogActivity
import com.lorrilia.im.view.web.AgeWebViewActivity
import com.lorrilia.im.view.web.BaseWebViewActivity
import com.lorrilia.im.view.web.NaverPayWebViewActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Declared as an interface because every member is abstract; the methods exist only to carry
 * annotations for Dagger's compile-time code generation.
 */
@Module
interface ActivityBindingModule {
    /**
     * Only the return type is used as the map key, and the method name plays no part in lookup, so
     * bindErrorActivity below keys ErrorActivity. Adding the same class twice produces a duplicate
     * map key, which Dagger rejects at compile time.
     */
    @ContributesAndroidInjector
    fun bindWithdrawalActivity(): WithdrawalActivity

    @ContributesAndroidInjector
    fun bindAlarmActivity(): AlarmActivity

    @ContributesAndroidInjector
    fun bindPermissionActivity(): PermissionActivity

    @ContributesAndroidInjector
    fun bindUserNewNameActivity(): NewUserNameActivity

    @ContributesAndroidInjector
    fun bindingRatingActivity(): RatingActivity

    @ContributesAndroidInjector
    fun bindSearchActivity(): SearchActivity

    @ContributesAndroidInjector
    fun bindRecentSearchListActivity(): RecentSearchListActivity

    @ContributesAndroidInjector
    fun bindCompanyInfoActivity(): CompanyInfoActivity

    @ContributesAndroidInjector
    fun bindAdvertisementActivity(): AdvertisementActivity

    @ContributesAndroidInjector
    fun bindNewSignInPwActivity(): NewSignInPwActivity

    @ContributesAndroidInjector
    fun bindNewSignInEmailActivity(): NewSignInEmailActivity

    @ContributesAndroidInjector
    fun bindNewEmailActivity(): NewEmailActivity

    @ContributesAndroidInjector
    fun bindInputInvitingCodeActivity(): InputInvitingCodeActivity

    @ContributesAndroidInjector
    fun bindAgreeTermsActivity(): AgreeTermsActivity

    @ContributesAndroidInjector
    fun bindPhoneNumberInputActivity(): PhoneInputActivity

    /**
     * AgeConfirmModule's bindings exist only inside AgeConfirmActivity's subcomponent and are not
     * visible to any other screen here.
     */
    @ContributesAndroidInjector(modules = [AgeConfirmModule::class])
    fun bindAgeConfirmActivity(): AgeConfirmActivity

    @ContributesAndroidInjector
    fun bindPhoneConfirmActivity(): PhoneConfirmActivity

    @ContributesAndroidInjector
    fun bindWelcomeDialogActivity(): WelcomDialogActivity

    @ContributesAndroidInjector
    fun bindGenieNoticeConfirmActivity(): GenieNoticeConfirmActivity

    @ContributesAndroidInjector
    fun bindSignUpPasswordInputActivity(): SignUpPasswordInputActivity

    @ContributesAndroidInjector
    fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    fun bindChangePasswordActivity(): PasswordChangeActivity

    @ContributesAndroidInjector
    fun bindBaseWebViewActivity(): BaseWebViewActivity

    /**
     * This method is named for a toolbar screen but returns AgeWebViewActivity. Renaming a method
     * has no effect, but changing its return type moves the injector to another class.
     */
    @ContributesAndroidInjector
    fun bindToolbarWebViewActivity(): AgeWebViewActivity

    @ContributesAndroidInjector
    fun bindNaverPayWebViewActivity(): NaverPayWebViewActivity

    @ContributesAndroidInjector
    fun bindAppVersionActivity(): AppVersionActivity

    @ContributesAndroidInjector
    fun bindPhoneNumberChangeActivity(): PhoneNumberChangeActivity

    @ContributesAndroidInjector
    fun bindBannerActivity(): BannerActivity

    /**
     * AccountSetModule is installed in two separate subcomponents, here and for NewAccountActivity
     * below. Each screen's subcomponent builds its own graph from it.
     */
    @ContributesAndroidInjector(modules = [AccountSetModule::class])
    fun bindDormantActivity(): AccountSetActivity

    @ContributesAndroidInjector(modules = [AccountSetModule::class])
    fun bindAccountActivity(): NewAccountActivity

    /**
     * CardManageActivityBindingModule is installed for five classes, from here to
     * bindCardManageActivity. Dagger validates each subcomponent separately, so any change to that
     * module must still resolve in each of the five graphs.
     */
    @ContributesAndroidInjector(
        modules = [CardManageActivityBindingModule::class]
    )
    fun bindErrorActivity(): ErrorActivity

    @ContributesAndroidInjector(
        modules = [CardManageActivityBindingModule::class]
    )
    fun bindCardAddActivity(): CardAddActivity

    @ContributesAndroidInjector(
        modules = [CardManageActivityBindingModule::class]
    )
    fun bindNewCardListActivity(): NewCardListActivity

    @ContributesAndroidInjector(
        modules = [CardManageActivityBindingModule::class]
    )
    fun bindSelectCardMethodActivity(): SelectCardMethodActivity

    @ContributesAndroidInjector(
        modules = [CardManageActivityBindingModule::class]
    )
    fun bindCardManageActivity(): CardManageActivity

    /**
     * Each of these four screens has its own module, and that module's bindings exist only in the
     * matching screen's subcomponent.
     */
    @ContributesAndroidInjector(
        modules = [MypageModule::class]
    )
    fun bindMypageActivity(): MypageActivity

    @ContributesAndroidInjector(
        modules = [MagicPassModule::class]
    )
    fun bindMagicPassActivity(): MagicPassActivity

    @ContributesAndroidInjector(
        modules = [FavoriteActivityBindingModule::class]
    )
    fun bindFavoriteActivity(): FavoriteActivity

    @ContributesAndroidInjector(
        modules = [PointActivityBindingModule::class]
    )
    fun bindPointActivity(): PointActivity

    @ContributesAndroidInjector
    fun bindChangeTempPwActivity(): ChangeTempPwActivity

    @ContributesAndroidInjector
    fun bindCouponSelectionActivity(): CouponSelectionActivity

    @ContributesAndroidInjector
    fun bindSettingsActivity(): SettingsActivity


    /**
     * CouponModule reaches only NewCouponActivity. CouponActivity and CouponSelectionActivity list
     * no modules, so they lack its bindings unless the parent provides them.
     */
    @ContributesAndroidInjector(
        modules = [CouponModule::class]
    )
    fun bindNewCouponActivity(): NewCouponActivity

    @ContributesAndroidInjector
    fun bindCouponActivity(): CouponActivity

    /**
     * Fragments declared here get subcomponents under the same parent as the activities, not under
     * their host activity's subcomponent. They therefore cannot see bindings from activity-level
     * modules such as ReservationBindingModule or HistoryModule.
     */
    @ContributesAndroidInjector
    fun bindReservationHistoryFragment(): ReservationHistoryFragment

    /**
     * MainBindingModule and TaxiModule share one graph here, so if both bind the same type, Dagger
     * reports a duplicate binding at compile time.
     */
    @ContributesAndroidInjector(
        modules = [MainBindingModule::class, TaxiModule::class]
    )
    fun bindCallMainActivity(): CallMainActivity

    @ContributesAndroidInjector(modules = [CancelDialogBindingModule::class])
    fun bindCancelDialogActivity(): CancelDialogActivity

    /**
     * TaxiModule is installed again for DispatchActivity, but in a separate subcomponent whose
     * graph is built apart from CallMainActivity's.
     */
    @ContributesAndroidInjector(
        modules = [DispatchBindingModule::class, TaxiModule::class]
    )
    fun bindDispatchActivity(): DispatchActivity

    @ContributesAndroidInjector
    fun bindArrivalCompleteActivity(): ArrivalCompleteActivity

    /**
     * MainBindingModule plus OutStandingBindingModule is repeated for OutStandingActivity and
     * OutStandingDetailActivity. OutStandingGuideActivity gets only OutStandingBindingModule, so
     * MainBindingModule's bindings are not in the guide screen's graph.
     */
    @ContributesAndroidInjector(
        modules = [MainBindingModule::class, OutStandingBindingModule::class]
    )
    fun bindOutStandingActivity(): OutStandingActivity

    @ContributesAndroidInjector(
        modules = [OutStandingBindingModule::class]
    )
    fun bindOutStandingGuideActivity(): OutStandingGuideActivity

    @ContributesAndroidInjector(
        modules = [MainBindingModule::class, OutStandingBindingModule::class]
    )
    fun bindOutStandingDetailActivity(): OutStandingDetailActivity

    @ContributesAndroidInjector
    fun bindCallPayCancelActivity(): CallPayCancelActivity

    /**
     * 지정/대리 관련
     */
    @ContributesAndroidInjector(
        modules = [DesignatedModule::class]
    )
    fun bindDriverMainActivity(): DesignatedMainActivity

    @ContributesAndroidInjector
    fun bindBusinessUserInfoActivity(): BusinessUserInfoActivity

    /**
     * BusinessBindingModule reaches only BusinessUserActivity; the other business screens around
     * it list no modules.
     */
    @ContributesAndroidInjector(
        modules = [BusinessBindingModule::class]
    )
    fun bindBusinessUserActivity(): BusinessUserActivity

    @ContributesAndroidInjector
    fun bindBusinessDeleteAccountActivity(): BusinessDeleteAccountActivity

    @ContributesAndroidInjector
    fun bindBusinessReasonActivity(): BusinessReasonActivity

    @ContributesAndroidInjector
    fun bindBusinessAuthActivity(): BusinessAuthActivity

    @ContributesAndroidInjector(
        modules = [ReservationBindingModule::class]
    )
    fun bindReservationActivity(): ReservationActivity

    @ContributesAndroidInjector
    fun bindReservationUsedHistoryFragment(): ReservationCallHistoryFragment

    @ContributesAndroidInjector
    fun bindCallHistoryFragment(): CallHistoryFragment

    @ContributesAndroidInjector
    fun bindHistoryDetailDescActivity(): HistoryDetailDescActivity

    /**
     * UsedHistoryActivity is the fourth screen to install OutStandingBindingModule, so any change
     * to that module must resolve in all four graphs alongside whatever each pairs it with, here
     * HistoryModule.
     */
    @ContributesAndroidInjector(
        modules = [HistoryModule::class, OutStandingBindingModule::class]
    )
    fun bindUsedHistoryActivity(): UsedHistoryActivity

    /**
     * Unlike DesignatedMainActivity, this screen lists no DesignatedModule, so its graph lacks
     * those bindings unless the parent component provides them.
     */
    @ContributesAndroidInjector
    fun bindDesignatedDetailActivity(): DesignatedDetailActivity
}
