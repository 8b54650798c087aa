/*
 * Holds a location with its address text, three region levels, and whether it came from search. It
 * is Parcelable so it can be put into a Bundle or Intent. The parcel constructor and writeToParcel
 * must handle the fields in the same order.
 */
package com.lorrilia.im.user.core.remote.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class RemoteLocationModel(
    var location: Location = Location(""),
    var address: String = "",
    var addressDetail: String = "",
    var region_1depth: String = "",
    var region_2depth: String = "",
    var region_3depth: String = "",
    var isFromSearch: Boolean = false
) : Parcelable {

    /**
     * A missing location or string falls back to the same default as the primary constructor, and
     * a byte of 0 reads as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Location::class.java.classLoader) ?: Location(""),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(location, flags)
        parcel.writeString(address)
        parcel.writeString(addressDetail)
        parcel.writeString(region_1depth)
        parcel.writeString(region_2depth)
        parcel.writeString(region_3depth)
        // The Boolean is stored as a 1 or 0 byte.
        parcel.writeByte(if (isFromSearch) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteLocationModel> {

        override fun createFromParcel(parcel: Parcel): RemoteLocationModel {
            return RemoteLocationModel(parcel)
        }

        override fun newArray(size: Int): Array<RemoteLocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
