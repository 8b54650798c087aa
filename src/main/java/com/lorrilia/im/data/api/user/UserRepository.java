/*
 * Passes user-account requests straight through to the injected UserService, whose methods map
 * each call to an HTTP endpoint under v1/account. Every method returns the service's Single
 * unchanged, so nothing is sent until someone subscribes, and the caller gets the raw
 * Response<ResponseBody> to check the status and parse the body itself. The repository holds no
 * state beyond the service reference. Only addUser and the three sign-in methods add logic of
 * their own: each writes a field into the caller's request model before forwarding it.
 */
package com.lorrilia.im.data.api.user;

import com.lorrilia.im.data.model.BusinessEmail;
import com.lorrilia.im.data.model.BusinessInquiryModel;
import com.lorrilia.im.data.model.BusinessReservationInquiryModel;
import com.lorrilia.im.data.model.GenieSalesModel;
import com.lorrilia.im.data.model.PasswordRequestModel;
import com.lorrilia.im.data.model.RequestDormantModel;
import com.lorrilia.im.data.model.TermsModel;
import com.lorrilia.im.data.model.UserEmailRequestModel;
import com.lorrilia.im.data.model.UserNameRequestModel;
import com.lorrilia.im.data.model.UserNotificationRequestModel;
import com.lorrilia.im.data.model.UserPhoneNumberRequestModel;
import com.lorrilia.im.data.model.UserRequestModel;
import com.lorrilia.im.user.core.remote.model.ApiRequestLocation;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class UserRepository {
    /**
     * Each public method delegates to exactly one method of this service.
     */
    private final UserService userService;

    /**
     * The dependency-injection framework supplies the service through this constructor, so the
     * repository never builds one itself.
     */
    @Inject
    public UserRepository(UserService userService) {
        this.userService = userService;
    }

    /**
     * Because the result type is Response, HTTP error statuses arrive as normal emissions and only
     * transport failures reach onError.
     */
    public Single<Response<ResponseBody>> getUser() {
        return userService.getUser();
    }

    public Single<Response<ResponseBody>> addUser(UserRequestModel userRequestModel) {
        // Writes "N" into the caller's own model before the POST, so the caller sees the change
        // and any value it set there is overwritten.
        userRequestModel.setLifetimeMember("N");
        return userService.addUser(userRequestModel);
    }

    public Single<Response<ResponseBody>> signInEmail(UserRequestModel userRequestModel) {
        // Stamps the fixed app-version string "2.1.30" onto the caller's model before the POST;
        // signInPhone and signInDevice do the same, so a new version string must be set in all
        // three places.
        userRequestModel.setAppVersion("2.1.30");
        return userService.signInEmail(userRequestModel);
    }

    public Single<Response<ResponseBody>> getSignInEmail() {
        return userService.getSignInEmail();
    }

    public Single<Response<ResponseBody>> signInPhone(UserRequestModel userRequestModel) {
        userRequestModel.setAppVersion("2.1.30");
        return userService.signInPhone(userRequestModel);
    }

    public Single<Response<ResponseBody>> signInDevice(UserRequestModel userRequestModel) {
        userRequestModel.setAppVersion("2.1.30");
        return userService.signInDevice(userRequestModel);
    }

    public Single<Response<ResponseBody>> getSignInPhone() {
        return userService.getSignInPhone();
    }


    public Single<Response<ResponseBody>> checkPassword(String password) {
        return userService.checkPassword(password);
    }

    /**
     * The email goes into the URL path of v1/account/users/email/{email}, not into a request body.
     */
    public Single<Response<ResponseBody>> checkEmail(String email) {
        return userService.checkEmail(email);
    }

    public Single<Response<ResponseBody>> changePassword(PasswordRequestModel requestModel) {
        return userService.changePassword(requestModel);
    }

    public Single<Response<ResponseBody>> checkPhone(String phone) {
        return userService.checkPhone(phone);
    }

    /**
     * This method, changeUserEmail and changeUserPhoneNumber all PUT to the same v1/account/users
     * endpoint and differ only in the body model type.
     */
    public Single<Response<ResponseBody>> changeUserName(UserNameRequestModel userNameRequestModel) {
        return userService.changeUserName(userNameRequestModel);
    }

    public Single<Response<ResponseBody>> changeUserEmail(UserEmailRequestModel userEmailRequestModel) {
        return userService.changeUserEmail(userEmailRequestModel);
    }

    public Single<Response<ResponseBody>> changeUserPhoneNumber(UserPhoneNumberRequestModel userPhoneNumberRequestModel) {
        return userService.changeUserPhoneNumber(userPhoneNumberRequestModel);
    }

    public Single<Response<ResponseBody>> userNotifications(UserNotificationRequestModel userNotificationRequestModel) {
        return userService.userNotifications(userNotificationRequestModel);
    }

    public Single<Response<ResponseBody>> withdrawal() {
        return userService.withdrawal();
    }

    public Single<Response<ResponseBody>> businessAuthEmail(BusinessEmail email){
        return userService.businessAuthEmail(email);
    }

    public Single<Response<ResponseBody>> deleteBusinessAccount(){
        return userService.deleteBusinessAccount();
    }

    /**
     * The service method it calls is named blacklist, which sends a GET to
     * v1/account/users/blacklist.
     */
    public Single<Response<ResponseBody>> checkBlackList(){
        return userService.blacklist();
    }

    public Single<Response<ResponseBody>> putReleaseDormant(){
        return userService.putReleaseDormant();
    }

    public Single<Response<ResponseBody>> putLifeTime(RequestDormantModel requestModel) {
        return userService.putLifeTime(requestModel);
    }

    public Single<Response<ResponseBody>> postAgreeTerms(TermsModel termsModel){
        return userService.postAgreeTerms(termsModel);
    }

    public Single<Response<ResponseBody>> getAgreeTerms() {
        return userService.getAgreeTerms();
    }

    public Single<Response<ResponseBody>> postIsGenieSales(GenieSalesModel genieSalesModel) {
        return userService.postIsGenieSales(genieSalesModel);
    }

    public Single<Response<ResponseBody>> getBusinessGuide(){
        return userService.getBusinessGuide();
    }

    public Single<Response<ResponseBody>> postBusinessInquiry(BusinessInquiryModel requestModel){
        return userService.postBusinessInquiry(requestModel);
    }

    public Single<Response<ResponseBody>> postBusinessReservationInquiry(BusinessReservationInquiryModel requestModel){
        return userService.postBusinessReservationInquiry(requestModel);
    }

    public Single<Response<ResponseBody>> postLocation(ApiRequestLocation requestLocation){
        return userService.postLocation(requestLocation);
    }

}
