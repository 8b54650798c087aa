/*
 * Gson-mapped holder for three kinds of pass info, each bound to a JSON key equal to its property
 * name; only magicChanceInfo is declared non-nullable.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName

data class ApiMagicInfoModel(
    /* 정액권 */
    @SerializedName("magicChanceInfo")
    var magicChanceInfo: ApiResponseMagicChance,
    /* 스마트권 */
    @SerializedName("magicRideInfo")
    var magicRideInfo: MagicRideInfoModel?,
    /* 정기권 */
    @SerializedName("magicPassInfo")
    var magicPassInfo: ApiResponseMagicPass?
)
