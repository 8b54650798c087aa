package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * type has no SerializedName, so Gson uses the property name "type" as the key.
 */
data class PassengerInfoModel(
    @SerializedName("name") var name: String,
    @SerializedName("phone") var phone: String,
    var type: Int = PassengerType.USERINFO // 0 - 스마트콜 유저, 1 - 주소록 가져오기, 3 - 더보기 > 자주 쓰는 번호
): Serializable
