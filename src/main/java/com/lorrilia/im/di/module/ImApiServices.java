/*
 * Declares singleton bindings for the app's Retrofit service interfaces. Every method takes the
 * Retrofit qualified @Named("IM_API_SERVICE"), not the INavi cloud instance, and returns
 * retrofit.create for one interface. All services therefore share that Retrofit's base URL, client
 * and converters. Including this module also installs ViewModelModule and ContextModule.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.boarding.BoardingService;
import com.lorrilia.im.data.api.call.CallHistoryService;
import com.lorrilia.im.data.api.car.CarService;
import com.lorrilia.im.data.api.card.CardService;
import com.lorrilia.im.data.api.common.CommonService;
import com.lorrilia.im.data.api.coupon.call.CouponService;
import com.lorrilia.im.data.api.invite.InviteService;
import com.lorrilia.im.data.api.magicpass.MagicPassService;
import com.lorrilia.im.data.api.mypage.MyPageService;
import com.lorrilia.im.data.api.payment.PaymentService;
import com.lorrilia.im.data.api.place.PlaceService;
import com.lorrilia.im.data.api.point.NewPointService;
import com.lorrilia.im.data.api.point.PointService;
import com.lorrilia.im.data.api.push.PushService;
import com.lorrilia.im.data.api.reservation.ReservationService;
import com.lorrilia.im.data.api.route.RouteService;
import com.lorrilia.im.data.api.user.UserService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Because of these includes, installing ImApiServices alone is enough to make the ViewModel and
 * Context bindings available too.
 */
@Module(includes = {
        ViewModelModule.class,
        ContextModule.class
})
public class ImApiServices {

    /**
     * Provide Coupon services {@link CouponService}
     **/
    @Provides
    @Singleton
    static CouponService provideCouponService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        // create returns a dynamic proxy and throws IllegalArgumentException if the class is not
        // an interface. By default, each method's annotations are parsed on its first call rather
        // than here.
        return retrofit.create(CouponService.class);
    }

    @Provides
    @Singleton
    static RouteService provideRouteService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        // With @Singleton the component keeps one proxy, so every injection of RouteService gets
        // the same object.
        return retrofit.create(RouteService.class);
    }

    @Provides
    @Singleton
    static UserService provideUserService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        return retrofit.create(UserService.class);
    }

    @Provides
    @Singleton
    static CommonService provideCommonService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        return retrofit.create(CommonService.class);
    }

    @Provides
    @Singleton
    static PlaceService providePlaceService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        // The qualifier string must match the named Retrofit binding exactly, or the graph fails
        // to resolve it.
        return retrofit.create(PlaceService.class);
    }

    @Provides
    @Singleton
    static BoardingService provideBoardingService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        return retrofit.create(BoardingService.class);
    }

    @Provides
    @Singleton
    static ReservationService provideReservationService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        return retrofit.create(ReservationService.class);
    }

    @Provides
    @Singleton
    static PointService providePointService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        // PointService and NewPointService, below, are distinct types, so both bindings coexist.
        return retrofit.create(PointService.class);
    }

    @Provides
    @Singleton
    static CarService provideCarService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        return retrofit.create(CarService.class);
    }

    @Provides
    @Singleton
    static PushService providePushService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        return retrofit.create(PushService.class);
    }

    @Provides
    @Singleton
    static InviteService provideInviteService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        return retrofit.create(InviteService.class);
    }

    @Provides
    @Singleton
    static PaymentService provideReceivable(@Named("IM_API_SERVICE") Retrofit retrofit) {

        // Dagger matches bindings by return type, so this method supplies PaymentService whatever
        // its name.
        return retrofit.create(PaymentService.class);
    }

    @Provides
    @Singleton
    static NewPointService provideNewPointService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        // Separate proxy from PointService, although both use the same Retrofit and client.
        return retrofit.create(NewPointService.class);
    }

    @Provides
    @Singleton
    static MyPageService provideMyPageService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        return retrofit.create(MyPageService.class);
    }

    @Provides
    @Singleton
    static MagicPassService provideMagicPassService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        return retrofit.create(MagicPassService.class);
    }

    @Provides
    @Singleton
    static CardService provideCardService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        return retrofit.create(CardService.class);
    }

    @Provides
    @Singleton
    static CallHistoryService provideCallHistoryService(@Named("IM_API_SERVICE") Retrofit retrofit) {

        // Same pattern: one proxy per component, built from the IM_API_SERVICE Retrofit.
        return retrofit.create(CallHistoryService.class);
    }
}
