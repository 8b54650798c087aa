package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * 쿠폰 정보 모델
 */
data class CouponInfoModel(
    @SerializedName("dispatchIdx")
    var dispatchIdx: Int,
    @SerializedName("couponIdx")
    var couponIdx: Int // 쿠폰 인덱스

)
