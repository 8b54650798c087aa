/*
 * Carries one map location and its address parts between Android components. The location is
 * parcelled with fields in a fixed order and read back through the parcel constructor, which
 * CREATOR calls. Clone gives a separate copy of the model.
 */
package com.lorrilia.im.user.feature.invmap.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

/**
 * 위치 정보를 담을 VO 클래스
 *
 * @property location 나타내고자 하는 위치 좌표
 * @property address 현재 위치의 도로명주소 주소
 * @property addressDetail 현재 위치의 상세주소
 * @property region_1depth 현재 위치의 시/도
 * @property region_2depth 현재 위치의 시/군/구
 * @property region_3depth 현재 위치의 읍/면/동
 */
data class MapLocationModel(
    var location: Location = Location(""),
    var address: String = "",
    var addressDetail: String = "",
    var region_1depth: String = "",
    var region_2depth: String = "",
    var region_3depth: String = "",

    var isFromSearch: Boolean = false
) : Parcelable, Cloneable {
    
    /**
     * Reads in exactly the order writeToParcel writes. Null strings become "", and a missing
     * location becomes Location(""). isFromSearch is never written, so a parcelled copy always
     * arrives with false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Location::class.java.classLoader) ?: Location(""),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        false
    ) {
    }

    /**
     * Adding or reordering fields here needs the same change in the parcel constructor, or values
     * land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(location, flags)
        parcel.writeString(address)
        parcel.writeString(addressDetail)
        parcel.writeString(region_1depth)
        parcel.writeString(region_2depth)
        parcel.writeString(region_3depth)
    }

    override fun describeContents(): Int {
        return 0
    }

    public override fun clone(): MapLocationModel {
        // super.clone already copies every field, including isFromSearch, so the lines below
        // reassign the same references. The clone shares one Location object with the original, so
        // changing its coordinates changes both.
        val item = super.clone() as MapLocationModel
        item.location = location
        item.address = address
        item.addressDetail = addressDetail
        item.region_1depth = region_1depth
        item.region_2depth = region_2depth
        item.region_3depth = region_3depth
        return item
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MapLocationModel> {
        override fun createFromParcel(parcel: Parcel): MapLocationModel {
            return MapLocationModel(parcel)
        }

        override fun newArray(size: Int): Array<MapLocationModel?> {
            return arrayOfNulls(size)
        }
    }

}
