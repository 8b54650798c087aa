/*
 * Holds a picked location with its address text and three region levels, and lets Android pass it
 * between components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order: location, address, addressDetail, then the three regions.
 */
package com.lorrilia.im.data.model.main

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class LocationModel(
    var location: Location = Location(""),
    var address: String = "",
    var addressDetail: String = "",
    var region_1depth: String = "",
    var region_2depth: String = "",
    var region_3depth: String = "",
    var isFromSearch: Boolean = false
) : Parcelable {

    // isFromSearch is not parcelled and always comes back as false
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Location>(Location::class.java.classLoader) ?: Location(""),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * The write order must match the reads in the Parcel constructor, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(location, flags)
        parcel.writeString(address)
        parcel.writeString(addressDetail)
        parcel.writeString(region_1depth)
        parcel.writeString(region_2depth)
        parcel.writeString(region_3depth)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LocationModel> {
        override fun createFromParcel(parcel: Parcel): LocationModel = LocationModel(parcel)

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<LocationModel?> = arrayOfNulls(size)
    }
}
