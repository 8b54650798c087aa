/*
 * Holds two string flags and three integers; @Parcelize generates its Parcel code.
 */
package com.lorrilia.im.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutStandingPayment(
    var isClear: String,
    var isCall: String,
    var amount: Int,
    var callCount: Int,
    var reservationCount: Int
) : Parcelable
