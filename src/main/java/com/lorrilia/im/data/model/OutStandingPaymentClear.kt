/*
 * Carries a payment-clearance flag and a message between Android components by writing both
 * strings into a Parcel, and CREATOR rebuilds the object by reading them back in the same order.
 */
package com.lorrilia.im.data.model

import android.os.Parcel
import android.os.Parcelable

data class OutStandingPaymentClear(
        var isClear: String,
        var msg: String
): Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OutStandingPaymentClear> {
            override fun createFromParcel(parcel: Parcel): OutStandingPaymentClear {
                // Reads isClear first and then msg, matching the order in writeToParcel; a null
                // string in the parcel throws here.
                return OutStandingPaymentClear(
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OutStandingPaymentClear?> {
                return arrayOfNulls(size)
            }
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(isClear)
        dest.writeString(msg)
    }
}
