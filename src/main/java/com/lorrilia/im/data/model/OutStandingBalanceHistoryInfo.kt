/*
 * Holds one outstanding-balance history entry: reservation details, ride times, fare and payment
 * amounts, cancellation reasons and waypoints, with Gson SerializedName annotations on totalFare
 * and waypoints. Parcelable lets the entry be passed between Android components. writeToParcel
 * writes the properties in constructor order, and the Parcel constructor reads them back in that
 * same order. Nullable Ints are written as a 0/1 presence flag, followed by the value when the
 * flag is 1. Waypoints are written as a count followed by each item, and Android rebuilds
 * instances through the CREATOR companion.
 */
package com.lorrilia.im.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrilia.im.data.model.call.WaypointModel

/**
 * 예약 내역
 * callType : 호출 구분
 * outstandingType : 미결제 종류
 * reservationDateTime : 예약 일시
 * driverName : 기사명
 * failReason : 탈승 실패 사유
 * departureAddress : 출발지 주소
 * arrivalAddress : 목적지 주소
 * reservationType : 예약 종류
 */

data class OutStandingBalanceHistoryInfo(
    // 예약상태
    var boardingStatus: String,
    // 호출 구분
    var callType : Int,
    // 미결제 종류
    var outstandingType: Int,
    // 예약 구분
    var reservationType:Int,
    // 예약 구분 번역 텍스트
    var reservationTypeName: String,
    // 미탑승 사유
    var failReason: String?,
    // 예약 일시
    var reservationDateTime: String,
    // 차량번호(번호판)
    var carNumber: String?,
    // 차종 명
    var carServiceName: String?,
    // 출발지 주소
    var departureAddress: String,
    // 기사명
    var driverName: String?,
    // 목적지 주소
    var arrivalAddress: String,
    // 업체명
    var companyName: String?,
    // 골프장 주소
    var golfAddress: String?,
    // 시간제 관련 정보
    var rentalHour: Int?,
    // 탑승 일시
    var departureDateTime: String?,
    // 도착 일시
    var arrivalDateTime: String?,
    // 배차 일시
    var dispatchDateTime: String?,
    // 취소 일시
    var cancelDateTime: String?,
    // 이름
    var passenger: String?,
    // 기본 요금
    var fare: Int?,
    // 총 결제 금액
    @SerializedName("totalFare")
    var totalFare: Int?,
    // 통행료
    var toll: Int?,
    // 할인 금액
    var discountAmount: Int?,
    // 사용 포인트
    var usePoint: Int?,
    // 예약 비용
    var reservationFare: Int?,
    // 카드 이름
    var cardName: String,
    // 결제 구분
    var paymentsAccountType: String,
    // 카드번호
    var cardNo: String,
    // 취소수수료
    var cancelFee: Int?,
    // 승인금액
    var approvalAmount: Int?,
    // 사용자 예약 취소 사유
    var userCancelDescription: String?,
    // 기사 예약 취소 사유
    var driverCancelDescription: String?,
    // 시스템 예약 취소 사유
    var reservationCancelDescription: String?,
    // 발행사 코드
    var cardIssuerCode: String?,
    var serviceType: String?,
    var serviceName: String?,
    var dispatchType: Int?,
    var refundAmount: Int?,
    var prePaymentAmount: Int?,
    // 호출료
    var callFee: Int = 0,
    // 경유지 포인트 리스트
    @SerializedName("waypoints")
    var waypoints: List<WaypointModel>

) : Parcelable {
    /**
     * Each read takes the value the matching write put at the same position, so the argument order
     * here must match the primary constructor's parameter order. The non-null String parameters
     * use !!, so a null in one of those slots throws NullPointerException. For a nullable Int, a
     * flag of 0 gives null and reads only one int. A flag of 1 reads one more int, so the ints 1,3
     * give rentalHour 3.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        ArrayList<WaypointModel>().apply {
            // This count is the one writeToParcel writes just before the waypoints, and it fixes
            // how many entries are read.
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Each entry was written with writeSerializable, so WaypointModel is Serializable.
                // The cast throws ClassCastException if the stream holds another type at this
                // position.
                add(parcel.readSerializable() as WaypointModel)
            }
        }
    )

    /**
     * The write order is the wire format. Adding, removing or moving a field needs the same change
     * in the Parcel constructor, or every field after it is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(boardingStatus)
        parcel.writeInt(callType)
        parcel.writeInt(outstandingType)
        parcel.writeInt(reservationType)
        parcel.writeString(reservationTypeName)
        parcel.writeString(failReason)
        parcel.writeString(reservationDateTime)
        parcel.writeString(carNumber)
        parcel.writeString(carServiceName)
        parcel.writeString(departureAddress)
        parcel.writeString(driverName)
        parcel.writeString(arrivalAddress)
        parcel.writeString(companyName)
        parcel.writeString(golfAddress)
        // The flag keeps a stored value of 0 apart from null: null writes only 0, and 0 writes 1
        // then 0.
        if (rentalHour == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Because rentalHour is a mutable property, Kotlin cannot smart-cast it after the null
            // check, so !! is used. The same pattern repeats for each nullable Int below.
            parcel.writeInt(rentalHour!!)
        }
        parcel.writeString(departureDateTime)
        parcel.writeString(arrivalDateTime)
        parcel.writeString(dispatchDateTime)
        parcel.writeString(cancelDateTime)
        parcel.writeString(passenger)
        if (fare == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(fare!!)
        }
        if (totalFare == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalFare!!)
        }
        if (toll == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(toll!!)
        }
        if (discountAmount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(discountAmount!!)
        }
        if (usePoint == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(usePoint!!)
        }
        if (reservationFare == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(reservationFare!!)
        }
        // These three Strings are non-null and are read back with !!, so they must stay non-null
        // for the round trip to succeed.
        parcel.writeString(cardName)
        parcel.writeString(paymentsAccountType)
        parcel.writeString(cardNo)
        if (cancelFee == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(cancelFee!!)
        }
        if (approvalAmount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(approvalAmount!!)
        }
        parcel.writeString(userCancelDescription)
        parcel.writeString(driverCancelDescription)
        parcel.writeString(reservationCancelDescription)
        parcel.writeString(cardIssuerCode)
        parcel.writeString(serviceType)
        parcel.writeString(serviceName)
        // dispatchType is nullable, so it uses the same presence flag even though reservationType
        // and callType are written as plain ints.
        if (dispatchType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(dispatchType!!)
        }
        if (refundAmount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(refundAmount!!)
        }
        // prePaymentAmount is the last flagged field, and the reader's last three flagged reads
        // correspond to dispatchType, refundAmount and prePaymentAmount.
        if (prePaymentAmount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(prePaymentAmount!!)
        }
        // callFee is non-null with a default of 0, so it is written without a flag and read with a
        // plain readInt.
        parcel.writeInt(callFee)
        // The count goes first so the reader knows how many entries to read. An empty list writes
        // only 0.
        parcel.writeInt(waypoints.size)
        for (waypoint in waypoints) {
            parcel.writeSerializable(waypoint)
        }
    }

    /**
     * Returns 0 because no flags are set, such as the file-descriptor flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field by name, and naming the companion object CREATOR
     * gives the class that field.
     */
    companion object CREATOR : Parcelable.Creator<OutStandingBalanceHistoryInfo> {
        override fun createFromParcel(parcel: Parcel): OutStandingBalanceHistoryInfo {
            return OutStandingBalanceHistoryInfo(parcel)
        }

        /**
         * Used when Android restores a typed array of these entries. The returned slots are null
         * until they are filled.
         */
        override fun newArray(size: Int): Array<OutStandingBalanceHistoryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
