/*
 * Forwards coupon requests to CouponService. It adds a fixed useType of "1" to each lookup and
 * chooses which lookup overload to call from the addresses given, keeping no state beyond the
 * injected service.
 */
package com.lorrilia.im.data.api.coupon.call;

import com.lorrilia.im.data.model.CouponInfoModel;
import com.lorrilia.im.data.model.coupon.CouponModel;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Call Coupon Repository
 */
public class CouponRepository {

    private final CouponService couponService;

    @Inject
    public CouponRepository(CouponService couponService) {
        this.couponService = couponService;
    }

    /**
     * Takes the detailed query only when both addresses are non-null; otherwise it falls back to
     * the short form, which drops carTypeId, isCallBoarding, carPrice and toll. For example, a
     * departure address with a null arrival sends only inquiryType, inquiryAmount, useType and
     * appType.
     */
    public Single<Response<ResponseBody>> getCouponList(String inquiryType, int inquiryAmount, String departureAddress, String arrivalAddress, int carTypeId, String appType, String isCallBoarding, int carPrice,int toll) {
        if (departureAddress != null && arrivalAddress != null) {
            return couponService.getCouponList(inquiryType, inquiryAmount, "1", departureAddress, arrivalAddress, carTypeId, appType, isCallBoarding, carPrice, toll);
        } else {
            return couponService.getCouponList(inquiryType, inquiryAmount, "1", appType);
        }
    }

    /**
     * Always sends the full parameter set plus dispatchIdx but has no fare parameter; null
     * addresses are simply left out of the query.
     */
    public Single<Response<ResponseBody>> getCouponListWithDispatchIdx(String inquiryType, int inquiryAmount, int dispatchIdx, String departureAddress, String arrivalAddress, int carTypeId, String appType, String isCallBoarding, int toll) {
        return couponService.getCouponListWithDispatchIdx(inquiryType, inquiryAmount, "1", dispatchIdx, departureAddress, arrivalAddress, carTypeId, appType, isCallBoarding, toll);
    }

    public Single<Response<ResponseBody>> addCoupon(CouponModel couponModel) {
        return couponService.addCoupon(couponModel);
    }

    public Single<Response<ResponseBody>> putCoupon(CouponInfoModel couponInfoModel) {
        return couponService.putCoupon(couponInfoModel);
    }

}
