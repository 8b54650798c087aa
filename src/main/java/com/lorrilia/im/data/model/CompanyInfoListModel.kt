package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * 회사소개 목록 모델
 */
data class CompanyInfoListModel(
    @SerializedName("title")
    var title: String,
    @SerializedName("cont")
    var cont: String,
    var page: String? = null
)
