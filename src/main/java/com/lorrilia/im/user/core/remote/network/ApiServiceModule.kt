/*
 * Dagger module that turns named Retrofit instances into singleton API implementations. Each
 * provider asks for one Retrofit by its @Named qualifier and calls create on it, so the
 * interface's paths resolve against that instance's base URL. The taxi instance serves the taxi,
 * test, outstanding, banner and payment APIs. The designated instance serves the designated-driver
 * APIs, and the Inavi instance serves only the map API. A Retrofit binding for each name must
 * exist in the same graph, and the @Singleton providers need a component with that scope.
 */
package com.lorrilia.im.user.core.remote.network

import com.lorrilia.im.user.core.remote.service.Inavi.InaviMapApi
import com.lorrilia.im.user.core.remote.service.OutStandingApi
import com.lorrilia.im.user.core.remote.service.TestApi
import com.lorrilia.im.user.core.remote.service.common.BannerApi
import com.lorrilia.im.user.core.remote.service.designated.DesignatedAuthApi
import com.lorrilia.im.user.core.remote.service.designated.DesignatedBoardingApi
import com.lorrilia.im.user.core.remote.service.designated.DesignatedCommonApi
import com.lorrilia.im.user.core.remote.service.designated.DesignatedFareApi
import com.lorrilia.im.user.core.remote.service.designated.DesignatedHistoryApi
import com.lorrilia.im.user.core.remote.service.designated.DesignatedRouteApi
import com.lorrilia.im.user.core.remote.service.taxi.TaxiBoardingApi
import com.lorrilia.im.user.core.remote.service.taxi.TaxiHistoryApi
import com.lorrilia.im.user.core.remote.service.taxi.TaxiPaymentApi
import com.lorrilia.im.user.core.remote.service.taxi.TaxiRouteApi

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * With no constructor arguments, Dagger can create this module itself.
 */
@Module
class ApiServiceModule {

    companion object {
        const val NAMED_TAXI_RETROFIT = "TaxiRetrofit"
        const val NAMED_DESIGNATED_RETROFIT = "DesignatedRetrofit"
        const val NAMED_INAVI_RETROFIT = "InaviRetrofit"
    }

    /**
     * Although its name lacks the prefix, this provides TaxiHistoryApi and so uses the taxi
     * instance.
     */
    @Singleton
    @Provides
    fun provideHistoryApi(
        @Named(NAMED_TAXI_RETROFIT) retrofit: Retrofit
    ): TaxiHistoryApi = retrofit.create(TaxiHistoryApi::class.java)

    @Singleton
    @Provides
    fun provideTestApi(
        @Named(NAMED_TAXI_RETROFIT) retrofit: Retrofit
    ): TestApi = retrofit.create(TestApi::class.java)

    @Singleton
    @Provides
    fun provideTaxiRouteApi(
        @Named(NAMED_TAXI_RETROFIT) retrofit: Retrofit,
    ): TaxiRouteApi = retrofit.create(TaxiRouteApi::class.java)

    @Singleton
    @Provides
    fun provideTaxiBoardingApi(
        @Named(NAMED_TAXI_RETROFIT) retrofit: Retrofit,
    ): TaxiBoardingApi = retrofit.create(TaxiBoardingApi::class.java)

    /**
     * OutStandingApi and BannerApi are outside the taxi package but still take the taxi instance.
     */
    @Singleton
    @Provides
    fun provideOutStandingApi(
        @Named(NAMED_TAXI_RETROFIT) retrofit: Retrofit,
    ): OutStandingApi = retrofit.create(OutStandingApi::class.java)

    @Singleton
    @Provides
    fun provideBannerApi(
        @Named(NAMED_TAXI_RETROFIT) retrofit: Retrofit,
    ): BannerApi = retrofit.create(BannerApi::class.java)

    /**
     * From here through provideDesignatedHistoryApi, every provider takes the designated instance.
     */
    @Singleton
    @Provides
    fun provideDesignatedAuthApi(
        @Named(NAMED_DESIGNATED_RETROFIT) retrofit: Retrofit
    ): DesignatedAuthApi = retrofit.create(DesignatedAuthApi::class.java)

    @Singleton
    @Provides
    fun provideDesignatedBoardingApi(
        @Named(NAMED_DESIGNATED_RETROFIT) retrofit: Retrofit
    ): DesignatedBoardingApi = retrofit.create(DesignatedBoardingApi::class.java)

    @Singleton
    @Provides
    fun provideDesignatedCommonApi(
        @Named(NAMED_DESIGNATED_RETROFIT) retrofit: Retrofit
    ): DesignatedCommonApi = retrofit.create(DesignatedCommonApi::class.java)

    @Singleton
    @Provides
    fun provideDesignatedFareApi(
        @Named(NAMED_DESIGNATED_RETROFIT) retrofit: Retrofit
    ): DesignatedFareApi = retrofit.create(DesignatedFareApi::class.java)


    @Singleton
    @Provides
    fun provideDesignatedRouteApi(
        @Named(NAMED_DESIGNATED_RETROFIT) retrofit: Retrofit
    ): DesignatedRouteApi = retrofit.create(DesignatedRouteApi::class.java)

    @Singleton
    @Provides
    fun provideDesignatedHistoryApi(
        @Named(NAMED_DESIGNATED_RETROFIT) retrofit: Retrofit
    ): DesignatedHistoryApi = retrofit.create(DesignatedHistoryApi::class.java)


    /**
     * The only user of the Inavi instance.
     */
    @Singleton
    @Provides
    fun provideInaviMapApi(
        @Named(NAMED_INAVI_RETROFIT) retrofit: Retrofit
    ): InaviMapApi = retrofit.create(InaviMapApi::class.java)


    /**
     * Placed after the Inavi provider but bound to the taxi instance, like the other taxi APIs.
     */
    @Singleton
    @Provides
    fun providePaymentApi(
        @Named(NAMED_TAXI_RETROFIT) retrofit: Retrofit
    ): TaxiPaymentApi = retrofit.create(TaxiPaymentApi::class.java)
}
