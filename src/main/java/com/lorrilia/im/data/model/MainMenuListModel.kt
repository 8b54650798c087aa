/*
 * Carries one main-menu entry, filled by Gson from the JSON keys named in each @SerializedName,
 * and can be passed between Android components as a Parcelable. The CREATOR companion rebuilds an
 * entry through the Parcel constructor, which reads the seven fields in exactly the order
 * writeToParcel writes them.
 */
package com.lorrilia.im.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MainMenuListModel(
    @SerializedName("menuIdx") var menuIdx: Int,
    @SerializedName("menuName") var menuName: String,
    @SerializedName("menuType") var menuType: String,
    @SerializedName("link") var link: String,
    @SerializedName("isNotification") var isNotification: String,
    @SerializedName("params") var params: String? = null,
    @SerializedName("deviceType") var deviceType: String?=null,

    ) : Parcelable {

    // Missing non-null strings fall back to empty
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Adding, removing or reordering a write here needs the same change in the Parcel constructor,
     * or later fields read shifted values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(menuIdx)
        parcel.writeString(menuName)
        parcel.writeString(menuType)
        parcel.writeString(link)
        parcel.writeString(isNotification)
        parcel.writeString(params)
        parcel.writeString(deviceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainMenuListModel> {
        override fun createFromParcel(parcel: Parcel): MainMenuListModel {
            return MainMenuListModel(parcel)
        }

        /**
         * Each slot starts as null until the platform fills it.
         */
        override fun newArray(size: Int): Array<MainMenuListModel?> {
            return arrayOfNulls(size)
        }
    }
}
