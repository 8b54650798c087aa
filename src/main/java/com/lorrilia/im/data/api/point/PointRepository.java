/*
 * Forwards point balance and point history lookups to PointService and returns its Single without
 * transformation, so callers handle the raw Response.
 */
package com.lorrilia.im.data.api.point;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PointRepository {
    private final PointService pointService;

    @Inject
    public PointRepository(PointService pointService) {
        this.pointService = pointService;
    }

    /**
     * The account value is sent as the service's "type" query parameter, so an account of 2
     * requests v1/point?type=2.
     */
    public Single<Response<ResponseBody>> getPoint(int account) {
        return pointService.getPoint(account);
    }

    public Single<Response<ResponseBody>> getPointHistory(String month, String type) {
        return pointService.getPointHistory(month, type);
    }

}
