/*
 * Wraps the common REST endpoints for the rest of the app. Each method forwards straight to the
 * injected CommonService and returns its Single unchanged, so no state is kept and no call order
 * is enforced. A few methods fill in fixed arguments the server expects, such as the app type, OS
 * type and app version, so callers pass only request-specific values.
 */
package com.lorrilia.im.data.api.common;

import com.lorrilia.im.data.model.AccessMenu;
import com.lorrilia.im.data.model.AccessModel;
import com.lorrilia.im.data.model.BannerRequestModel;
import com.lorrilia.im.data.model.PasswordModel;
import com.lorrilia.im.data.model.RefreshTokenRequestModel;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CommonRepository {

    /**
     * Supplied once through the injected constructor and never reassigned; every method delegates
     * to it.
     */
    private final CommonService commonService;

    @Inject
    public CommonRepository(CommonService commonService) {
        this.commonService = commonService;
    }

    /**
     * Uses the service overload that posts the refresh token body; the service's no-argument
     * accessToken hits a different endpoint and is not reached from here.
     */
    public Single<Response<ResponseBody>> accessToken(RefreshTokenRequestModel refreshTokenRequestModel) {
        return commonService.accessToken(refreshTokenRequestModel);
    }

    /**
     * Prepends fixed app type, version and OS values, so the version literal here travels with
     * every call; lat and lng go out as strings, and a null one is dropped from the query.
     */
    public Single<Response<ResponseBody>> commonMainInfo(int carStatus, String lat, String lng) {
        return commonService.commonMainInfo("rider", "2.1.30", "android", carStatus, lat, lng);
    }

    public Single<Response<ResponseBody>> putAccessMenu(AccessMenu accessMenu) {
        return commonService.putAccessMenu(accessMenu);
    }

    public Single<Response<ResponseBody>> appConfig() {
        return commonService.appConfig("rider", "android");
    }

    public Single<Response<ResponseBody>> appVersion() {
        return commonService.appVersion("rider", "android");
    }

    public Single<Response<ResponseBody>> checkConfirmCode(String phoneNumber, String smsAuthCode) {
        return commonService.checkConfirmCode(phoneNumber, smsAuthCode);
    }

    public Single<Response<ResponseBody>> sendSMSConfirmCode(String countryCallingCode, String phoneNumber) {
        return commonService.sendSMSConfirmCode(countryCallingCode, phoneNumber);
    }

    public Single<Response<ResponseBody>> getBanner() {
        return commonService.getBanner();
    }

    /**
     * Same banner endpoint as getBanner, narrowed by the bannerType query fixed at 5.
     */
    public Single<Response<ResponseBody>> getBandBanner() {
        return commonService.getBandBanner(5);
    }

    public Single<Response<ResponseBody>> getSplash() {
        return commonService.getSplash();
    }

    public Single<Response<ResponseBody>> putClickBanner(BannerRequestModel clickRequest) {
        return commonService.putClickBanner(clickRequest);
    }

    public Single<Response<ResponseBody>> sendOnetimePassword(PasswordModel passwordModel) {
        return commonService.sendOnetimePassword(passwordModel);
    }

    public Single<Response<ResponseBody>> getMenuList() {
        return commonService.getMenuList();
    }

    public Single<Response<ResponseBody>> getCompanyInfo() {
        return commonService.getCompanyInfo();
    }

    public Single<Response<ResponseBody>> postCommAccess(AccessModel accessModel) {
        return commonService.postCommAccess(accessModel);
    }

    public Single<Response<ResponseBody>> getAliveCheck() {
        return commonService.getAliveCheck();
    }

    /**
     * The dob string is sent to the server as-is, so any date formatting must happen before this
     * call.
     */
    public Single<Response<ResponseBody>> getIsUnderFourteen(String dob) {
        return commonService.getIsUnderFourteen(dob);
    }

    public Single<Response<ResponseBody>> getCloseBanner() {
        return commonService.getCloseBanner();
    }
}
