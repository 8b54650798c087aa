/*
 * Describes a saved favourite place using string fields, checks that it has a positive id and
 * type, and converts it into a RemoteLocationModel carrying a Location built from its coordinate
 * strings.
 */
package com.lorrilia.im.user.core.remote.model

import android.location.Location
import android.text.TextUtils

data class FavoritePlace(
    val favoriteType: String,           // "1" 집, "2" 직장, "9" 기타
    val idx: Int,                       // 즐겨찾기 seq
    val isDelete: String,               // 삭제 여부
    val placeAddress: String,           // 주소 fullname
    val placeAddressDepth1: String,     // 주소 depth1
    val placeAddressDepth2: String,     // 주소 depth2
    val placeAddressDepth3: String,     // 주소 depth3
    val placeLat: String,               // 위도
    val placeLng: String,               // 경도
    val placeName: String,              // alias
) {

    companion object {
        const val TYPE_HOME = "1"
        const val TYPE_COMPANY = "2"
        const val TYPE_OTHER = "9"
    }

    /**
     * True only when idx and the parsed type are both positive, e.g. idx 5 with type "9"; a
     * non-numeric type throws NumberFormatException instead of returning false.
     */
    fun isValidate():Boolean{
        if(this.idx > 0 && this.favoriteType.toInt() > 0){
            return true
        }
        return false
    }


    fun toLocationModel():RemoteLocationModel{
        val lm = RemoteLocationModel()
        val location = Location("")
        location.latitude = placeLat.toDouble()
        location.longitude = placeLng.toDouble()
        lm.location = location
        lm.address = placeName
        lm.addressDetail = placeAddress
        lm.region_1depth = if (TextUtils.isEmpty(placeAddressDepth1)) "" else placeAddressDepth1
        lm.region_2depth = if (TextUtils.isEmpty(placeAddressDepth2)) "" else  placeAddressDepth2
        lm.region_3depth = if (TextUtils.isEmpty(placeAddressDepth3)) "" else  placeAddressDepth3
        return lm
    }

}
