package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * 회사 정보 모델
 */
data class CompanyInfoModel(
    @SerializedName("name")
    var name: String, // 회사명
    @SerializedName("ceo")
    var ceo: String, // 대표자 정보
    @SerializedName("tel")
    var tel: String, // 전화번호
    @SerializedName("address")
    var address: String, // 회사 주소
    @SerializedName("homepage")
    var homepage: String, // 홈페이지
    @SerializedName("businessNo")
    var businessNo: String, // 사업자 번호
    @SerializedName("email")
    var email: String // 이메일
)
