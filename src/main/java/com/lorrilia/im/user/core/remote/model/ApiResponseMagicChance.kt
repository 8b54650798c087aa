/*
 * Holds a discount-offer payload that Gson maps from the JSON keys named in SerializedName: a
 * flag, a rate, summary text, detail bodies, a countdown and button labels, all mutable and
 * defaulted.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiResponseMagicChance(
    @SerializedName("isMagicChanceCall") var isMagicChanceCall: String = "N",
    @SerializedName("magicChanceDiscountRate") var magicChanceDiscountRate: Int = 0,
    @SerializedName("summary") var summary: String = "",
    @SerializedName("summaryEmphaticPhrase") var summaryEmphaticPhrase: String = "",
    @SerializedName("detailInfo") var detailInfo: List<Body>? = null,
    @SerializedName("timeoutMsg") var timeoutMsg: String = "", // 타임아웃 메시지
    @SerializedName("magicChanceCountdownSec") var magicChanceCountdownSec: Int = 0,
    @SerializedName("acceptButtonText") var acceptButtonText: String = "", // 수락 버튼텍스트
    @SerializedName("declineButtonText") var declineButtonText: String = "", // 거절 버튼텍스트
) : Serializable
