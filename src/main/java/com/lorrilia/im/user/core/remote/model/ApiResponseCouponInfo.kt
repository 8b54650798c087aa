/*
 * Holds one coupon record that Gson maps from JSON field by field, with each JSON key named by its
 * SerializedName annotation. Every property has a default, so Kotlin gives the class a no-argument
 * constructor, and keys absent from the JSON keep those defaults. Flags are Y/N-style strings
 * except isSelected, and couponAmount is a string while the other amounts are integers.
 * Implementing Serializable lets Java serialization carry the whole object.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 쿠폰정보
 */
data class ApiResponseCouponInfo(
    // 쿠폰식별키
    @SerializedName("couponIdx")
    var couponIdx: Int = 0,

    // 쿠폰이름
    @SerializedName("couponTitle")
    var couponTitle: String = "",

    // 쿠폰소개
    @SerializedName("couponSummary")
    var couponSummary: String = "",

    // 쿠폰사용가능 시작일자
    @SerializedName("couponBeginDate")
    var couponBeginDate: String = "",

    // 쿠폰사용가능 종료일자
    @SerializedName("couponEndDate")
    var couponEndDate: String = "",

    // 쿠폰 남은 일수
    @SerializedName("couponDaysLeft")
    var couponDaysLeft: Int = 0,

    // 쿠폰코드
    @SerializedName("couponCode")
    var couponCode: String = "",

    // 할인 금액
    @SerializedName("discountAmount")
    var discountAmount: Int = 0,

    // 예상요금
    @SerializedName("estimatedAmount")
    var estimatedAmount: Int = 0,

    // 쿠폰사용여부
    @SerializedName("couponUseYn")
    var couponUseYn: String = "",

    // 쿠폰만료여부
    @SerializedName("couponExpireYn")
    var couponExpireYn: String = "",

    // 쿠폰선택여부
    @SerializedName("isSelected")
    var isSelected: Boolean = false,

    // 쿠폰유형
    @SerializedName("couponType")
    var couponType: String = "",

    // 쿠폰금액
    @SerializedName("couponAmount")
    var couponAmount: String = "",

    // 최소적용금액
    @SerializedName("minAmount")
    var minAmount: Int = 0,

    // 한도금액
    @SerializedName("maxDiscountAmount")
    var maxDiscountAmount: Int = 0
) : Serializable {
    /**
     * Keeps the key on the class itself, so callers share one constant.
     */
    companion object {
        /**
         * This is a compile-time constant and is not a field of any instance, so Gson ignores it.
         */
        const val EXTRA_NAME = "couponModel"
    }
}
