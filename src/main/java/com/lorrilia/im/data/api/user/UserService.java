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

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserService {

    /**
     * 개인 가입
     * @param userRequestModel 이메일 or 번호인증
     */
    @POST("v1/account/users")
    Single<Response<ResponseBody>> addUser(@Body UserRequestModel userRequestModel);

    /**
     * 이메일 or 폰 번호 로그인 로그인
     * @param userRequestModel 이메일 or 폰 번호
     */
    @POST("v1/account/signin/email")
    Single<Response<ResponseBody>> signInEmail(@Body UserRequestModel userRequestModel);

    /**
     * 자동 로그인
     */
    @GET("v1/account/signin/email")
    Single<Response<ResponseBody>> getSignInEmail();

    /**
     * 폰번호 로그인
     * @param userRequestModel 폰번호
     */
    @POST("v1/account/signin/phone")
    Single<Response<ResponseBody>> signInPhone(@Body UserRequestModel userRequestModel);

    @POST("v1/account/signin/device")
    Single<Response<ResponseBody>> signInDevice(@Body UserRequestModel userRequestModel);

    /**
     * 폰번호 자동 로그인
     */
    @GET("v1/account/signin/phone")
    Single<Response<ResponseBody>> getSignInPhone();

    /**
     * 개인 회원 정보
     */
    @GET("v1/account/users")
    Single<Response<ResponseBody>> getUser();

    /**
     * 마이페이지 비밀번호 체크
     * @param password 현재 비밀번호
     */
    @GET("v1/account/users/check-password/{password}")
    Single<Response<ResponseBody>> checkPassword(@Path("password") String password);

    /**
     * 이메일 중복 체크
     * @param email 사용자 이메일 주소
     */
    @GET("v1/account/users/email/{email}")
    Single<Response<ResponseBody>> checkEmail(@Path("email") String email);

    /**
     * 비밀번호 변경
     * @param requestModel 현재 로그인 패스워드, 새로운 패스워드
     */
    @PUT("v1/account/users/password")
    Single<Response<ResponseBody>> changePassword(@Body PasswordRequestModel requestModel);

    /**
     * 폰번호 중복 체크
     * @param phoneNumber 사용자 폰 번호
     */
    @GET("v1/account/users/phone/{phoneNumber}")
    Single<Response<ResponseBody>> checkPhone(@Path("phoneNumber") String phoneNumber);

    /**
     * 이름변경
     * @param userNameRequestModel 변경할 이름
     */
    @PUT("v1/account/users")
    Single<Response<ResponseBody>> changeUserName(@Body UserNameRequestModel userNameRequestModel);

    /**
     *이메일 변경
     * @param userEmailRequestModel 변경할 이메일
     */
    @PUT("v1/account/users")
    Single<Response<ResponseBody>> changeUserEmail(@Body UserEmailRequestModel userEmailRequestModel);

    /**
     * 폰번호 변경
     * @param userPhoneNumberRequestModel 폰번호 인증
     */
    @PUT("v1/account/users")
    Single<Response<ResponseBody>> changeUserPhoneNumber(@Body UserPhoneNumberRequestModel userPhoneNumberRequestModel);

    /**
     * 계정 푸시 푸시 설정 변경
     * @param userNotificationRequestModel 푸시 상태 정보 모델
     */
    @PUT("v1/account/users/notifications")
    Single<Response<ResponseBody>> userNotifications(@Body UserNotificationRequestModel userNotificationRequestModel);

    /**
     * 회원 탈퇴
     */
    @POST("v1/account/users/withdrawal")
    Single<Response<ResponseBody>> withdrawal();

    /**
     * 기업용 이메일 인증
     */
    @POST("v1/account/users/business")
    Single<Response<ResponseBody>> businessAuthEmail(@Body BusinessEmail email);

    /**
     * 기업용 계정 삭제
     */
    @DELETE("v1/account/users/business")
    Single<Response<ResponseBody>> deleteBusinessAccount();

    /**
     * 블랙 리스트 확인
     */
    @GET("v1/account/users/blacklist")
    Single<Response<ResponseBody>> blacklist();

    /**
     * 휴면 계정 해제
     */
    @PUT("v1/account/users/dormant/release")
    Single<Response<ResponseBody>> putReleaseDormant();

    /**
     * 휴면 계정 평생회원 설정
     * @param requestModel 상태
     */
    @PUT("v1/account/users/lifetime")
    Single<Response<ResponseBody>> putLifeTime(@Body RequestDormantModel requestModel);

    /**
     * 약관동의
     */
    @POST("v1/account/users/agree/terms")
    Single<Response<ResponseBody>> postAgreeTerms(@Body TermsModel requestModel);

    /**
     * 약관체크
     */
    @GET("v1/account/users/agree/terms")
    Single<Response<ResponseBody>> getAgreeTerms();

    /**
     * Genie sales
     * */
    @POST("v1/account/users/genie/sales")
    Single<Response<ResponseBody>> postIsGenieSales(@Body GenieSalesModel requestModel);

    /**
     * 기업용 고객 센터, 안내
     * */
    @GET("v1/account/users/business/guide")
    Single<Response<ResponseBody>> getBusinessGuide();

    /**
     * 기업용 고객 센터, 문의하기
     * */
    @POST("v1/account/users/business/inquiry")
    Single<Response<ResponseBody>> postBusinessInquiry(@Body BusinessInquiryModel requestModel);

    /**
     * 기업용 고객 센터, 예약내역 문의 하기
     * */
    @POST("v1/account/users/business/inquiry/reservation")
    Single<Response<ResponseBody>> postBusinessReservationInquiry(@Body BusinessReservationInquiryModel requestModel);

    /**
     * 회원 위치 정보
     */
    @POST("v1/account/users/location")
    Single<Response<ResponseBody>> postLocation(@Body ApiRequestLocation model);

}
