/*
 * Declares the common HTTP endpoints as a Retrofit interface, which turns each annotated method
 * into a request built from its path, query and body parameters. Every call yields the raw
 * ResponseBody wrapped in Response. Non-2xx statuses therefore reach subscribers as successful
 * emissions, and callers must check the status code, parse the body themselves and close it.
 * Relative paths resolve against the base URL configured where the interface is created.
 */
package com.lorrilia.im.data.api.common;

import com.lorrilia.im.data.model.AccessMenu;
import com.lorrilia.im.data.model.AccessModel;
import com.lorrilia.im.data.model.BannerRequestModel;
import com.lorrilia.im.data.model.PasswordModel;
import com.lorrilia.im.data.model.RefreshTokenRequestModel;
import com.lorrilia.im.user.core.remote.network.NoAuth;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonService {


    /**
     * Returns a plain Call rather than a Single, so it can be executed synchronously; it posts to
     * the same endpoint as the Single-based accessToken below.
     */
    @POST("v1/auth/refresh-token")
    Call<ResponseBody> refreshToken(
            @Body RefreshTokenRequestModel refreshTokenRequestModel
    );

    @POST("v1/auth/refresh-token")
    Single<Response<ResponseBody>> accessToken(
            @Body RefreshTokenRequestModel refreshTokenRequestModel
    );

    /**
     * A GET to a different path from the body-taking overload; the two accessToken methods are
     * told apart only by their parameters.
     */
    @GET("v1/auth/token")
    Single<Response<ResponseBody>> accessToken();

    @GET("v1/common/main")
    Single<Response<ResponseBody>> commonMainInfo(@Query("appType") String appType,
                                                  @Query("appVersion") String appVersion,
                                                  @Query("osType") String osType,
                                                  @Query("carStatus") int carStatus,
                                                  @Query("lat") String lat,
                                                  @Query("lng") String lng);


    @POST("v1/common/menu/access")
    Single<Response<ResponseBody>> putAccessMenu(@Body AccessMenu accessMenu);


    @GET("v1/common/config")
    Single<Response<ResponseBody>> appConfig(@Query("appType") String appType, @Query("osType") String osType);


    /**
     * appType and osType fill path segments here, not query parameters, so a null value fails when
     * the request is built.
     */
    @NoAuth
    @GET("v1/common/app-version/{appType}/{osType}")
    Single<Response<ResponseBody>> appVersion(@Path("appType") String appType, @Path("osType") String osType);

    @GET("v1/common/auth/sms")
    Single<Response<ResponseBody>> checkConfirmCode(@Query("phoneNumber") String phoneNumber,
                                                    @Query("smsAuthCode") String smsAuthCode);

    @GET("v1/common/send/sms?deviceType=1")
    Single<Response<ResponseBody>> sendSMSConfirmCode(@Query("countryCallingCode") String countryCallingCode,
                                                      @Query("phoneNumber") String phoneNumber);

    @NoAuth
    @GET("v1/banners")
    Single<Response<ResponseBody>> getBanner();

    @NoAuth
    @GET("v1/banners")
    Single<Response<ResponseBody>> getBandBanner(@Query("bannerType") int bannerType);

    @NoAuth
    @GET("v1/banners/splash")
    Single<Response<ResponseBody>> getSplash();

    @NoAuth
    @GET("v1/banners/close")
    Single<Response<ResponseBody>> getCloseBanner();

    @POST("v1/banners/click")
    Single<Response<ResponseBody>> putClickBanner(@Body BannerRequestModel clickRequest);

    @POST("v1/account/temp/password")
    Single<Response<ResponseBody>> sendOnetimePassword(@Body PasswordModel passwordModel);

    @GET("v1/common/menu")
    Single<Response<ResponseBody>> getMenuList();

    @GET("v1/common/company")
    Single<Response<ResponseBody>> getCompanyInfo();

    @POST("v1/common/access")
    Single<Response<ResponseBody>> postCommAccess(@Body AccessModel accessModel);

    /**
     * A full URL in the annotation overrides the base URL, so this request goes to that host
     * whatever base the client uses.
     */
    @GET("https://api.example/v1/common/alive-check")
    Single<Response<ResponseBody>> getAliveCheck();

    @GET("v1/common/is-under-fourteen")
    Single<Response<ResponseBody>> getIsUnderFourteen(@Query("dob") String dob);
}
