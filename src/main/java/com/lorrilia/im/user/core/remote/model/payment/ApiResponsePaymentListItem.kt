/*
 * Describes one payment entry whose properties all default to empty or zero, so a missing JSON key
 * still yields a value. Serializable lets the whole entry be passed as one object, and two helpers
 * split displayCardNo at hyphens for display.
 */
package com.lorrilia.im.user.core.remote.model.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApiResponsePaymentListItem(
        @SerializedName("accountType")
        val accountType: String = "",
        @SerializedName("cardType")
        val cardType: String = "",
        @SerializedName("displayCardNo")
        val displayCardNo: String = "",
        @SerializedName("isAdminRegisterPaymentMethod")
        val isAdminRegisterPaymentMethod: String = "",
        @SerializedName("isDefault")
        val isDefault: String = "",
        @SerializedName("issuerCode")
        val issuerCode: String = "",
        @SerializedName("issuerName")
        val issuerName: String = "",
        @SerializedName("ksnetPaymentsIdx")
        val ksnetPaymentsIdx: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("payKey")
        val payKey: String = "",
        @SerializedName("paymentsIdx")
        val paymentsIdx: Int = 0,
        @SerializedName("paymentMethod")
        val paymentMethod: String = ""
        ): Serializable {

        /**
         * Returns the segment after the last hyphen, so "11-22-33" gives "33"; with no hyphen, or
         * an empty string, the whole value comes back.
         */
        fun getDisplayCardNoLast() : String {

                val split = displayCardNo!!.split("-")

                return if (split.size >= 2) split[split.size - 1]
                       else displayCardNo
        }

        /**
         * Returns the last two hyphen segments rejoined, so "11-22-33" gives "22-33"; with two
         * segments or fewer, as in "11-22", the string is returned unchanged.
         */
        fun getDisplayCardNumber() : String {

                val split = displayCardNo!!.split("-")

                if (split.size > 2) {
                        return split[split.size - 2] + "-" + split[split.size - 1]
                } else {

                        return displayCardNo
                }
        }
}
