/*
 * Declares the boarding HTTP API as a Retrofit interface; Retrofit turns each annotated method
 * into a request whose relative path is resolved against the base URL set where the interface is
 * instantiated. Arguments map onto the request by annotation: @Path fills a {placeholder} in the
 * path, @Query appends a query parameter, and @Body serializes the object as the request body
 * through the configured converter. Responses come back as Singles, most of them wrapping the raw
 * ResponseBody, which the subscriber must read or close.
 */
package com.lorrilia.im.data.api.boarding;

import com.lorrilia.im.data.model.PassengerHistoryModel;
import com.lorrilia.im.data.model.ResponseModel;
import com.lorrilia.im.data.model.boarding.BoardingRatingModel;
import com.lorrilia.im.data.model.boarding.BoardingTasteRegisterModel;
import com.lorrilia.im.data.model.boarding.CallModel;
import com.lorrilia.im.data.model.boarding.DispatchCancelRequestModel;
import com.lorrilia.im.data.model.boarding.DispatchFailModel;
import com.lorrilia.im.data.model.boarding.DispatchModel;
import com.lorrilia.im.data.model.boarding.DispatchReportModel;
import com.lorrilia.im.data.model.boarding.ServiceTipAmountModel;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods typed Single<Response<ResponseBody>> emit the response for any HTTP status, so the
 * subscriber must check isSuccessful itself; boardRatingDontShow and boardingServiceTipAmount emit
 * the converted body and signal an error on a non-2xx status. One path, v1/boarding/call/cancel,
 * is used twice: dispatchCancelBefore sends a POST with a body, and getCancelDispatchInfo sends a
 * GET with a dispatchIdx query. A GET such as getBoardingFromIdx(7) requests v1/boarding/7.
 */
public interface BoardingService {
    /**
     * 보드 콜 정보 조회
     */
    @GET("v1/boarding/{dispatchIdx}")
    Single<Response<ResponseBody>> getBoardingFromIdx(
            @Path("dispatchIdx") int dispatchIdx
    );

    /**
     * 보드 콜
     */
    @POST("v1/boarding/call")
    Single<Response<ResponseBody>> call(
            @Body CallModel postModel
    );

    /**
     * 콜 취소
     */
    @POST("v1/boarding/dispatch/cancel")
    Single<Response<ResponseBody>> dispatchCancel(
            @Body DispatchCancelRequestModel dispatchCancelRequestModel
    );

    /**
     * 요청 콜 취소
     */
    @POST("v1/boarding/call/cancel")
    Single<Response<ResponseBody>> dispatchCancelBefore(
            @Body DispatchModel dispatchModel
    );

    /**
     * 배차 실패
     */
    @POST("v1/boarding/dispatch/fail")
    Single<Response<ResponseBody>> dispatchFail(
            @Body DispatchFailModel carDispatchFailModel
    );

    /**
     * 배차 사유
     */
    @GET("v1/boarding/dispatch/reason")
    Single<Response<ResponseBody>> dispatchReason();

    /**
     * 배차 신고
     */
    @POST("v1/boarding/dispatch/report")
    Single<Response<ResponseBody>> dispatchReport(
            @Body DispatchReportModel dispatchReportModel
    );

    /**
     * 운행 평가
     */
    @POST("v1/boarding/rating")
    Single<Response<ResponseBody>> boardRating(
            @Body BoardingRatingModel putModel
    );

    /**
     * 평가 다시 보지 않기
     */
    @POST("v1/boarding/rating/dont-show")
    Single<ResponseModel> boardRatingDontShow(
            @Body BoardingRatingModel putModel
    );

    /**
     * 평가 아이템
     */
    @GET("v1/boarding/rating/item")
    Single<Response<ResponseBody>> boardRatingItem();


    /**
     * 운행 평가 서비스 팁 금액 정보
     */
    @GET("v1/boarding/service-tip-amount")
    Single<List<ServiceTipAmountModel>> boardingServiceTipAmount();

    /**
     * 차량 맛 리스트
     */
    @GET("v1/boarding/taste/{dispatchIdx}")
    Single<Response<ResponseBody>> boardingTasteList(
            @Path("dispatchIdx") int dispatchIdx
    );

    /**
     * 차량 맛 등록
     */
    @POST("v1/boarding/taste")
    Single<Response<ResponseBody>> boardingTasteRegister(
            @Body BoardingTasteRegisterModel putModel
    );

    /**
     * 마지막 운행 내역
     */
    @GET("v1/boarding/last")
    Single<Response<ResponseBody>> boardingLastInfo();

    /**
     * 전화 사유
     */
    @GET("v1/boarding/business/call/reason")
    Single<Response<ResponseBody>> boardingCallReason();

    /**
     * 운행 히스토리
     */
    @GET("v1/boarding/history")
    Single<Response<ResponseBody>> boardingHistory(
            @Query("isReservation") String isReservation
    );

    /**
     * 전화번호로 운행 히스토리 조회하기
     */
    @GET("v1/boarding/history/{phoneNumber}")
    Single<Response<ResponseBody>> boardingWithPhoneNumber(
            @Path("phoneNumber") String phoneNumber
    );

    /**
     * 위치 공유
     */
    @GET("v1/boarding/location-share/{dispatchIdx}")
    Single<Response<ResponseBody>> boardingLocationShare(
            @Path("dispatchIdx") int dispatchIdx,
            @Query("estimatedTime") int estimatedTime
    );


    /**
     * 영수증 발급
     */
    @GET("v1/history/usage/receipt/{dispatchIdx}")
    Single<Response<ResponseBody>> issueReceipt(
            @Path("dispatchIdx") int dispatchIdx,
            @Query("reservationIdx") int reservationIdx
    );


    /**
     * 탑승 상태 보정
     */
    @POST("v1/boarding/status/correction")
    Single<Response<ResponseBody>> boardingCorrection(
            @Body DispatchModel dispatchModel
    );


    /**
     * 취소 콜 정보 가져오기
     */
    @GET("v1/boarding/call/cancel")
    Single<Response<ResponseBody>> getCancelDispatchInfo(
            @Query("dispatchIdx") int dispatchIdx
    );

    /**
     * 매직 정보 가져오기
     */
    @GET("v1/magic/info")
    Single<Response<ResponseBody>> getMagicInfo(
            @Query("departureLat") String departureLat,
            @Query("departureLng") String departureLng,
            @Query("boardingType") String boardingType
    );

    /**
     * 다른 탑승자 히스토리
     */
    @GET("v1/boarding/someone-else-rider/history")
    Single<Response<ResponseBody>> getPassengerHistory();

    /**
     * Writes to the same someone-else-rider resource whose history sub-path getPassengerHistory
     * reads, sending the serialized PassengerHistoryModel as the body. Retrofit checks a method's
     * annotations when that method is first used, so an invalid path or annotation surfaces at
     * that first call rather than at startup.
     */
    @POST("v1/boarding/someone-else-rider")
    Single<Response<ResponseBody>> sendPassengerHistory(
            @Body PassengerHistoryModel passengerHistoryModel
    );
}
