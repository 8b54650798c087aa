package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * 적립 포인트 소멸 예정일 모델
 */
data class ExpirePointModel(
    @SerializedName("expirePoint")
    val expirePoint: Int,
    @SerializedName("list")
    val list: List<ExpirePointItem>
)
