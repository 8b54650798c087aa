/*
 * Declares the coupon endpoints for Retrofit. The three GET methods share one path template whose
 * inquiryType and inquiryAmount segments come from arguments, and they differ only in the query
 * parameters they add. PUT and POST on the collection path carry a converter-serialized body.
 * Responses come back as raw bodies inside Response, so status checks and parsing are the caller's
 * job.
 */
package com.lorrilia.im.data.api.coupon.call;

import com.lorrilia.im.data.model.CouponInfoModel;
import com.lorrilia.im.data.model.coupon.CouponModel;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CouponService {


    /**
     * Short lookup that adds only useType and serviceType; a null inquiryType fails at request
     * building because path values cannot be null.
     */
    @GET("v1/coupons/{inquiryType}/{inquiryAmount}")
    Single<Response<ResponseBody>> getCouponList(@Path("inquiryType") String inquiryType, @Path("inquiryAmount") int inquiryAmount, @Query("useType") String useType, @Query("serviceType") String appType);


    /**
     * carPrice is sent under the query name callFee and carTypeId as carServiceIdx, so the Java
     * names differ from the names on the wire.
     */
    @GET("v1/coupons/{inquiryType}/{inquiryAmount}")
    Single<Response<ResponseBody>> getCouponList(@Path("inquiryType") String inquiryType, @Path("inquiryAmount") int inquiryAmount, @Query("useType") String useType, @Query("departureAddressDetail") String departureAddress, @Query("arrivalAddressDetail") String arrivalAddress, @Query("carServiceIdx") int carTypeId,
                                                 @Query("serviceType") String appType, @Query("isCallBoarding") String isCallBoarding, @Query("callFee") int carPrice , @Query("toll") int toll);

    @GET("v1/coupons/{inquiryType}/{inquiryAmount}")
    Single<Response<ResponseBody>> getCouponListWithDispatchIdx(@Path("inquiryType") String inquiryType, @Path("inquiryAmount") int inquiryAmount, @Query("useType") String useType,
                                                                @Query("dispatchIdx") int dispatchIdx, @Query("departureAddressDetail") String departureAddress,
                                                                @Query("arrivalAddressDetail") String arrivalAddress, @Query("carServiceIdx") int carTypeId, @Query("serviceType") String appType,
                                                                @Query("isCallBoarding") String isCallBoarding , @Query("toll") int toll);

    @PUT("v1/coupons")
    Single<Response<ResponseBody>> putCoupon(@Body CouponInfoModel couponInfoModel);


    @POST("v1/coupons")
    Single<Response<ResponseBody>> addCoupon(@Body CouponModel couponModel);
}
