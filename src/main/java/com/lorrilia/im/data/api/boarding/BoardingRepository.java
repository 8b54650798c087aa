/*
 * Forwards ride-booking calls from the rest of the app to one injected BoardingService, one method
 * per HTTP endpoint, with no logic, caching or threading of its own. Each method hands its
 * arguments unchanged to the matching service method and returns that Single as is, so no request
 * goes out until a caller subscribes. Most methods yield the raw Response wrapping a ResponseBody,
 * which leaves status checks and body parsing to the caller; two return already-converted models
 * instead.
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

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class BoardingRepository {

    /**
     * Set once by the injected constructor and shared by every method.
     */
    private final BoardingService boardingService;

    @Inject
    public BoardingRepository(BoardingService boardingService) {
        this.boardingService = boardingService;
    }

    public Single<Response<ResponseBody>> getBoardingFromIdx(int dispatchIdx) {
        return boardingService.getBoardingFromIdx(dispatchIdx);
    }

    public Single<Response<ResponseBody>> call(
            CallModel postModel
    ) {
        // A null model is not checked here; Retrofit rejects a null @Body value with an
        // IllegalArgumentException instead of sending an empty request.
        return boardingService.call(postModel);
    }

    public Single<Response<ResponseBody>> dispatchCancel(
            DispatchCancelRequestModel dispatchCancelRequestModel
    ) {
        return boardingService.dispatchCancel(dispatchCancelRequestModel);
    }

    public Single<Response<ResponseBody>> dispatchCancelBefore(
            DispatchModel dispatchModel
    ) {
        return boardingService.dispatchCancelBefore(dispatchModel);
    }

    public Single<Response<ResponseBody>> dispatchFail(
            DispatchFailModel carDispatchFailModel
    ) {
        return boardingService.dispatchFail(carDispatchFailModel);
    }

    public Single<Response<ResponseBody>> dispatchReason() {
        return boardingService.dispatchReason();

    }


    public Single<Response<ResponseBody>> dispatchReport(
            DispatchReportModel dispatchReportModel
    ) {
        return boardingService.dispatchReport(dispatchReportModel);
    }

    public Single<Response<ResponseBody>> boardRating(
            BoardingRatingModel putModel
    ) {
        return boardingService.boardRating(putModel);
    }

    /**
     * Unlike its neighbours, this emits the body already converted to ResponseModel, so a non-2xx
     * status arrives as an error signal rather than as a Response to inspect;
     * boardingServiceTipAmount below behaves the same way with its list.
     */
    public Single<ResponseModel> boardRatingDontShow(
            BoardingRatingModel putModel
    ) {
        return boardingService.boardRatingDontShow(putModel);
    }

    public Single<Response<ResponseBody>> boardRatingItem(
            ) {
        return boardingService.boardRatingItem();
    }

    public Single<List<ServiceTipAmountModel>> boardingServiceTipAmount(
    ) {
        return boardingService.boardingServiceTipAmount();
    }

    public Single<Response<ResponseBody>> boardingTasteList(
            int dispatchIdx
    ) {
        return boardingService.boardingTasteList(dispatchIdx);
    }

    public Single<Response<ResponseBody>> boardingTasteRegister(
            BoardingTasteRegisterModel putModel
    ) {
        return boardingService.boardingTasteRegister(putModel);
    }

    public Single<Response<ResponseBody>> boardingLastInfo() {
        return boardingService.boardingLastInfo();
    }

    public Single<Response<ResponseBody>> boardingCallReason() {
        return boardingService.boardingCallReason();
    }

    /**
     * isReservation is sent as a query string, and a null value makes Retrofit omit the parameter
     * entirely.
     */
    public Single<Response<ResponseBody>> boardingHistory(
            String isReservation
    ) {
        return boardingService.boardingHistory(isReservation);
    }

    /**
     * The phone number becomes a path segment, which Retrofit URL-encodes; a null value makes
     * Retrofit throw IllegalArgumentException.
     */
    public Single<Response<ResponseBody>> boardingWithPhoneNumber(
            String phoneNumber) {
        return boardingService.boardingWithPhoneNumber(phoneNumber);
    }


    public Single<Response<ResponseBody>> boardingLocationShare(
            int dispatchIdx,
            int estimatedTime
    ) {
        // Both ints are always sent, for example boardingLocationShare(42, 10) requests
        // v1/boarding/location-share/42?estimatedTime=10.
        return boardingService.boardingLocationShare(dispatchIdx, estimatedTime);
    }


    public Single<Response<ResponseBody>> getReceipt(
            int dispatchIdx, int reservationIdx
    ) {
        // This is the only method whose service counterpart has a different name: issueReceipt
        // puts dispatchIdx in the path and always sends reservationIdx as a query parameter.
        return boardingService.issueReceipt(dispatchIdx, reservationIdx);
    }

    /**
     * 탑승 상태 보정
     */
    public Single<Response<ResponseBody>> boardingCorrection(
            DispatchModel dispatchModel
    ) {
        return boardingService.boardingCorrection(dispatchModel);
    }

    /**
     * 취소 콜 정보 가져오기
     */
    public Single<Response<ResponseBody>> getCancelDispatchInfo(
            Integer dispatchIdx
    ) {
        // The parameter is boxed but the service takes int, so a null dispatchIdx throws
        // NullPointerException on unboxing before any request exists.
        return boardingService.getCancelDispatchInfo(dispatchIdx);
    }

    /**
     * 매직 정보 가져오기
     */
    public Single<Response<ResponseBody>> getMagicInfo(
            String departureLat,
            String departureLng,
            String boardingType
    ) {
        // The coordinates pass through as strings, unparsed; any null one is left out of the
        // query.
        return boardingService.getMagicInfo(departureLat, departureLng, boardingType);
    }

    public Single<Response<ResponseBody>> getPassengerHistory() {
        return boardingService.getPassengerHistory();
    }

    public Single<Response<ResponseBody>> sendPassengerHistory(
            PassengerHistoryModel passengerHistoryModel
    ) {
        // Posts to the someone-else-rider resource, whose history sub-path getPassengerHistory
        // reads.
        return boardingService.sendPassengerHistory(passengerHistoryModel);
    }

}
