package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * 적립 포인트 소멸 예정일 모델 아이템
 */
data class ExpirePointItem(
    @SerializedName("expirePoint")
    val expirePoint: Int = 0,

    @SerializedName("expireDate")
    val expireDate: String = ""
)
