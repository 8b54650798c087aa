package com.lorrilia.im.user.core.remote.model.history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One taxi ride of the usage history (call or reservation). The screens open its detail by passing
 * the whole row in an Intent, so it is Parcelable (and only Parcelable, which keeps putExtra
 * unambiguous). Gson fills it by field name; a key the server leaves out keeps the default.
 */
@Parcelize
data class CallHistoryModel(
    val dispatchIdx: Int = 0,
    val reservationIdx: Int = 0,
    val callType: String? = null,
    val serviceType: String? = null,
    val boardingStatus: Int = 0,
    val regDate: String? = null,
    val departureAddress: String? = null,
    val arrivalAddress: String? = null,
    val departureTime: String? = null,
    val arrivalTime: String? = null,
    val dispatchTime: String? = null,
    val dispatchCancelTime: String? = null,
    val passenger: String? = null,
    val driverPhoneNumber: String? = null,
    val dayAfter: Int = 0,
    // the history screens set it once the driver is rated; the rows read it as isRating
    @SerializedName("isRating") var rating: String? = null,
    val isReceipt: String? = null,
    val isPaymentFail: String? = null,
    val paymentType: String? = null,
    val approvalNumber: String? = null,
    val approvalAmount: Int = 0,
    val callFee: Int = 0,
    val refundAmount: Int = 0,
    val isServiceTip: String? = null,
    var serviceTipAmount: Int = 0,
    val callCancellationFeeAmount: Int = 0,
    val callCancellationFeeUsePoint: Int? = null,
    val reservationDate: String? = null,
    val reservationTime: String? = null,
    val reservationType: Int = 0,
    val reservationTypeName: String? = null,
    val golfCourseAddress: String? = null,
    val reservationCancellationFee: Int = 0,
    val reservationCancellationFeeUsePoint: Int? = null,
    var isDelete: Boolean = false
) : Parcelable {
    val isRating: String? get() = rating
}
