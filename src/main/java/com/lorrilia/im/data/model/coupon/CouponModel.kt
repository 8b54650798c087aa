/*
 * Holds one coupon's fields as a Gson-mapped, Serializable data class in which every property has
 * a default, so an empty instance can be built. A member extension copies an ApiResponseCouponInfo
 * into a new CouponModel. A companion function turns a reservation type code into the coupon
 * service type string used for dispatch.
 */
package com.lorrilia.im.data.model.coupon

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.common.CouponServiceType
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo

import java.io.Serializable

data class CouponModel(
    @SerializedName("couponIdx") var couponIdx: Int = 0,
    @SerializedName("couponTitle") var couponTitle: String = "",
    @SerializedName("couponSummary") var couponSummary: String = "",
    @SerializedName("couponBeginDate") var couponBeginDate: String = "",
    @SerializedName("couponEndDate") var couponEndDate: String = "",
    @SerializedName("couponDaysLeft") var couponDaysLeft: Int = 0,
    @SerializedName("couponCode") var couponCode: String = "",
    @SerializedName("discountAmount") var discountAmount: Int = 0,
    @SerializedName("estimatedAmount") var estimatedAmount: Int = 0,
    @SerializedName("couponUseYn") var couponUseYn: String = "",
    @SerializedName("couponExpireYn") var couponExpireYn: String = "",
    @SerializedName("isSelected") var isSelected: Boolean = false,
    @SerializedName("couponType") var couponType: String = "",
    @SerializedName("couponAmount") var couponAmount: String = "",
    @SerializedName("minAmount") var minAmount: Int = 0,
    @SerializedName("maxDiscountAmount") var maxDiscountAmount: Int = 0,
) : Serializable {
    /**
     * Passes the response fields by position, so their order must match the constructor's
     * parameter order. Because this is a member extension, it can only be called with a
     * CouponModel in scope as the dispatch receiver.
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

    companion object {
        const val EXTRA_NAME = "couponModel"

        /**
         * Starts from the Normal type and changes it only on an exact match, so any unrecognised
         * reservation type yields Normal. The two checks are separate ifs, so if both matched, the
         * TIME result would win.
         */
        fun getReservationCouponDispatchType(reservationTYpe: Int): String {
            var dispatchType = CouponServiceType.Normal.type
            if (reservationTYpe == ReservationType.ONE_WAY.type) {
                dispatchType = CouponServiceType.ReservationOneWay.type
            }

            if (reservationTYpe == ReservationType.TIME.type) {
                dispatchType = CouponServiceType.ReservationRentalTime.type
            }

            return dispatchType
        }
    }
}
