/*
 * Holds the details of a cancelled call as read from JSON with Gson: boarding and no-show status,
 * the cancellation fee and its description, the departure, arrival and waypoint addresses, the
 * card and payment-failure details, call fee, toll and points. Yes/no flags such as isNoShow and
 * isFixedFare arrive as strings, while amounts and type codes are Ints. It implements
 * Serializable, so every waypoint object must also be serializable.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.data.model.call.WaypointModel
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.user.feature.common.model.PaymentsMethod
import java.io.Serializable

data class CallCancelInfoModel(
    @SerializedName("boardingStatus") var boardingStatus: Int,
    @SerializedName("isNoShow") var isNoShow: String,
    @SerializedName("cancellationFee") var cancellationFee: Int,
    @SerializedName("passenger") var passenger: String,
    @SerializedName("departureAddress") var departureAddress: String,
    @SerializedName("departureAddressDetail") var departureAddressDetail: String,
    @SerializedName("arrivalAddress") var arrivalAddress: String,
    @SerializedName("arrivalAddressDetail") var arrivalAddressDetail: String,
    @SerializedName("cardName") var cardName: String,
    @SerializedName("paymentsAccountType") var paymentsAccountType: String,
    @SerializedName("cancelReason") var cancelReason: String,
    @SerializedName("cancelDateTime") var cancelDateTime: String,
    @SerializedName("paymentFailReason") var paymentFailReason: String,
    @SerializedName("cancellationFeeDescription") var cancellationFeeDescription: String,
    @SerializedName("carServiceName") var carServiceName: String,
    @SerializedName("dispatchType") var dispatchType: Int,
    @SerializedName("callFee") var callFee: Int,
    @SerializedName("toll") var toll: Int,
    @SerializedName("paymentFailMessage") var paymentFailMessage: String,
    @SerializedName("isFixedFare") var isFixedFare: String,
    @SerializedName("waypoints") var waypoints: MutableList<WaypointModel>,
    var paymentType: Int = PaymentsType.CARD.value,
    @SerializedName("point") var point: Int = 0,
    @SerializedName("usePoint") var usePoint: Int = 0,
    @SerializedName("isCardRegistration") var isCardRegistration: String = "",
    @SerializedName("paymentMethod") var paymentMethod: String = PaymentsMethod.CARD.type,
    @SerializedName("isMagicPass") var isMagicPass: String? = "N"
): Serializable
