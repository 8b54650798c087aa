/*
 * Maps one fare option: its call type, a recommended fare with minimum and maximum bounds, detail
 * lines, call fee, toll and display flags. It is Serializable so an item can be written out whole
 * through Java serialization.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.user.core.remote.common.FareCallType
import com.lorrilia.im.user.core.remote.model.common.DetailInfo
import java.io.Serializable

data class ApiResponseDesignatedFareItem (

    @SerializedName("callType")
    val callType: Int = FareCallType.Default.type,

    @SerializedName("callTypeName")
    val callTypeName: String = "",

    @SerializedName("recommendFare")
    val recommendFare: Int = 0,

    @SerializedName("minFare")
    val minFare: Int = 0,

    @SerializedName("maxFare")
    var maxFare: Int = 0,

    @SerializedName("detailInfo")
    val detailInfo: List<DetailInfo> = ArrayList<DetailInfo>(),

    @SerializedName("fareUnit")
    val fareUnit: Int = 0,

    @SerializedName("isChangeFare")
    val isChangeFare: String = "",

    @SerializedName("detailTitle")
    val detailTitle: String = "",

    @SerializedName("summary")
    val summary: String = "",

    @SerializedName("callFee")
    val callFee: Int = 0,

    @SerializedName("toll")
    val toll: Int = 0,

    @SerializedName("isCallTypeNameLogo")
    val isCallTypeNameLogo: String = "N",

    var fare: Int = 0,
    var discountFare: Int = 0,
    var originFare: Int = 0,
    var point: ApiResponsePoint? = null
): Serializable
