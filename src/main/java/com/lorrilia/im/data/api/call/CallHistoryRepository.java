/*
 * Forwards usage-history calls to the injected CallHistoryService and returns its Single
 * unchanged, so no request runs until a caller subscribes; callers read the status and body from
 * the raw Response themselves.
 */
package com.lorrilia.im.data.api.call;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CallHistoryRepository {
    private final CallHistoryService callHistoryService;

    @Inject
    public CallHistoryRepository(CallHistoryService callHistoryService) {
        this.callHistoryService = callHistoryService;
    }

    public Single<Response<ResponseBody>> getList(int rowNumber, int size, String boardingType) {
        return callHistoryService.getList(rowNumber, size, boardingType);
    }

    public Single<Response<ResponseBody>> getInfo(int dispatchIdx, int reservationIdx) {
        return callHistoryService.getInfo(dispatchIdx, reservationIdx);
    }

    /**
     * Delegates to issueReceipt, a GET, with the same dispatch and reservation indexes that
     * getInfo takes.
     */
    public Single<Response<ResponseBody>> getReceipt(int dispatchIdx, int reservationIdx) {
        return callHistoryService.issueReceipt(dispatchIdx, reservationIdx);
    }

    public Single<Response<ResponseBody>> delete(int dispatchIdx, int reservationIdx) {
        return callHistoryService.delete(dispatchIdx, reservationIdx);
    }
}
