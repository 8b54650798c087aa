/*
 * Maps coupons both ways between CouponModel and ApiResponseCouponInfo, copying the same sixteen
 * fields in the same order. A round trip therefore keeps every value, including the isSelected
 * flag.
 */
package com.lorrilia.im.data.mapper

import com.lorrilia.im.data.model.coupon.CouponModel
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo

/**
 * Values are passed by position, so this order must match the ApiResponseCouponInfo constructor.
 */
fun CouponModel.mappingCouponModel(): ApiResponseCouponInfo {
    return ApiResponseCouponInfo(
        this.couponIdx,
        this.couponTitle,
        this.couponSummary,
        this.couponBeginDate,
        this.couponEndDate,
        this.couponDaysLeft,
        this.couponCode,
        this.discountAmount,
        this.estimatedAmount,
        this.couponUseYn,
        this.couponExpireYn,
        this.isSelected,
        this.couponType,
        this.couponAmount,
        this.minAmount,
        this.maxDiscountAmount
    )
}


/**
 * Mirrors the mapping above; a field added to only one direction would be lost on a round trip.
 */
fun ApiResponseCouponInfo.mappingCouponModel(): CouponModel {
    return CouponModel(
        this.couponIdx,
        this.couponTitle,
        this.couponSummary,
        this.couponBeginDate,
        this.couponEndDate,
        this.couponDaysLeft,
        this.couponCode,
        this.discountAmount,
        this.estimatedAmount,
        this.couponUseYn,
        this.couponExpireYn,
        this.isSelected,
        this.couponType,
        this.couponAmount,
        this.minAmount,
        this.maxDiscountAmount
    )

}
