package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * 비즈니스 이용 가이드
 * @property pageTitle 페이지 타이틀
 * @property mainDescription 상단 한줄 설명
 * @property subDescription 해당하는 이용가이드 설명들
 * @property authenticationDescription 인증 설명
 * @property inquiryDescription 기업문의
 */
data class BusinessGuideModel(
    @SerializedName("pageTitle")
    val pageTitle: String,
    @SerializedName("mainDescription")
    val mainDescription: String,
    @SerializedName("subDescription")
    val subDescription: List<BusinessGuideSubDesc>,
    @SerializedName("authenticationDescription")
    val authenticationDescription: String,
    @SerializedName("inquiryDescription")
    val inquiryDescription: String
)
