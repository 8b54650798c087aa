/*
 * Holds one outstanding-balance history entry, read from JSON by Gson using the key named on each
 * property, and lets it pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must stay in lockstep. Both handle the 24 properties in declaration order:
 * strings directly, and the two nullable Ints through a presence flag. CREATOR is what the
 * framework uses to rebuild instances from a parcel.
 */
package com.lorrilia.im.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a missing JSON key or a null string in a parcel becomes
 * null instead of failing. amount is kept as a String, so callers must parse it before doing
 * arithmetic.
 */
data class OutStandingBalanceHistoryList (

        @SerializedName("idx") var idx : String?,
        @SerializedName("outstandingType") var outstandingType : String?,
        @SerializedName("outstandingTypeName") var outstandingTypeName : String?,
        @SerializedName("amount") var amount : String?,
        @SerializedName("boardingStatus") var boardingStatus : String?,
        @SerializedName("boardingStatusName") var boardingStatusName : String?,
        @SerializedName("serviceType") var serviceType : String?,
        @SerializedName("reservationType") var reservationType : Int?,
        @SerializedName("reservationTypeName") var reservationTypeName : String?,
        @SerializedName("serviceName") var serviceName : String?,
        @SerializedName("regDateTime") var regDateTime : String?,
        @SerializedName("departureAddress") var departureAddress : String?,
        @SerializedName("arrivalAddress") var arrivalAddress : String?,
        @SerializedName("golfAddress") var golfAddress : String?,
        @SerializedName("departureTime") var departureTime : String?,
        @SerializedName("arrivalTime") var arrivalTime : String?,
        @SerializedName("dispatchTime") var dispatchTime : String?,
        @SerializedName("cancelTime") var cancelTime : String?,
        @SerializedName("paymentsIdx") var paymentsIdx : Int?,
        @SerializedName("cardName") var cardName : String?,
        @SerializedName("paymentsAccountType") var paymentsAccountType : String?,
        @SerializedName("paymentsAccountTypeName") var paymentsAccountTypeName : String?,
        @SerializedName("cardNo") var cardNo : String?,
        @SerializedName("cardIssuerCode") var cardIssuerCode : String?

):Parcelable{

    // Nullable Ints are written as a presence flag (0 = null) followed by the value
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    // Fields are written in exactly the order the Parcel constructor reads them. Adding, removing
    // or reordering a property means changing both places the same way, or every later value lands
    // in the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idx)
        parcel.writeString(outstandingType)
        parcel.writeString(outstandingTypeName)
        parcel.writeString(amount)
        parcel.writeString(boardingStatus)
        parcel.writeString(boardingStatusName)
        parcel.writeString(serviceType)
        // For example, reservationType = 3 writes 1 then 3, while null writes only 0. The reader
        // therefore consumes two ints when a value is present and one when it is null.
        reservationType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(reservationTypeName)
        parcel.writeString(serviceName)
        parcel.writeString(regDateTime)
        parcel.writeString(departureAddress)
        parcel.writeString(arrivalAddress)
        parcel.writeString(golfAddress)
        parcel.writeString(departureTime)
        parcel.writeString(arrivalTime)
        parcel.writeString(dispatchTime)
        parcel.writeString(cancelTime)
        // paymentsIdx uses the same flag scheme, written between cancelTime and cardName to match
        // the read order.
        paymentsIdx?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(cardName)
        parcel.writeString(paymentsAccountType)
        parcel.writeString(paymentsAccountTypeName)
        parcel.writeString(cardNo)
        parcel.writeString(cardIssuerCode)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR because the Parcelable mechanism looks up a static field of
    // that name when unparceling.
    companion object CREATOR : Parcelable.Creator<OutStandingBalanceHistoryList> {
        override fun createFromParcel(parcel: Parcel): OutStandingBalanceHistoryList {
            return OutStandingBalanceHistoryList(parcel)
        }

        /**
         * The array starts as all nulls, and its slots are filled afterwards through
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<OutStandingBalanceHistoryList?> {
            return arrayOfNulls(size)
        }
    }
}
