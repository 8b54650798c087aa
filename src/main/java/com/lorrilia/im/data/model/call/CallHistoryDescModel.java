/*
 * Carries the full detail of one past call as a flat set of fields covering status, route, driver,
 * car, card payment, fare parts, reservation cancellation fee, service tip and passenger, and
 * moves it between Android components as a Parcelable. An instance is filled either through the
 * no-arg constructor plus setters, or rebuilt from a Parcel by the protected constructor via
 * CREATOR. writeToParcel and the Parcel constructor share one fixed sequence of 63 values; that
 * sequence, not the declaration order, is the parcel format, so both sides must change together.
 * No accessor derives or checks anything; each only stores or returns its field.
 */
package com.lorrilia.im.data.model.call;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable lets an instance travel in an Intent extra or Bundle; reading it back
 * relies on the static CREATOR field below, which the framework looks up by that exact name.
 */
public class CallHistoryDescModel implements Parcelable {

    /**
     * The only public field and the only one without a getter or setter, so other code reads and
     * writes it directly; it is still the first value written to and read from the Parcel.
     */
    public int dispatcherIdx;
    /**
     * The numeric status and its display name are separate fields; nothing here keeps them
     * consistent, so changing one with its setter leaves the other as it was.
     */
    private int boardingStatus;
    private String boardingStatusName;
    /**
     * Same code-plus-label pairing as boarding status: paymentType and paymentTypeName are set and
     * parcelled independently of each other.
     */
    private int paymentType;
    private String paymentTypeName;
    /**
     * Money and distance values are plain ints; an instance built with the no-arg constructor
     * reports 0 for any that were never set, which cannot be told apart from a real zero.
     */
    private int estimatedAmount;
    private int estimatedDistance;
    /**
     * Coordinates are kept as text, so a caller that needs a number must parse them and handle a
     * null or non-numeric value itself.
     */
    private String departureLat;
    private String departureLng;
    private String departureAddress;
    private String departureAddressDetail;
    /**
     * Date-time values throughout the class are unparsed strings; their format is whatever the
     * setter or Parcel supplied, and the class never compares or converts them.
     */
    private String departureDateTime;
    private String arrivalLat;
    private String arrivalLng;
    private String arrivalAddress;
    private String arrivalAddressDetail;
    private String arrivalDateTime;
    private int drivingDistance;
    private String driverName;
    private String driverPhoneNumber;
    private String driverProfileImgUrl;
    private String carNumber;
    private String carModelName;
    /**
     * Stored and parcelled exactly as given; the class applies no masking or formatting of its
     * own.
     */
    private String displayCardNo;
    private String cardName;
    private String cardIssuerCode;
    private int approvalAmount;
    private String approvalDateTime;
    /**
     * fare, toll and discountAmount are independent ints and no total is computed from them here,
     * so fare 10000, toll 2000 and discount 1000 stay three separate values and any sum is up to
     * the caller.
     */
    private int fare;
    private int toll;
    private int discountAmount;
    private String callType;
    /**
     * Yes/no style flags such as this one are Strings rather than booleans, so callers must test
     * their text; the set of accepted values is not fixed anywhere in this class, and an unset
     * flag is null.
     */
    private String isPaymentFail;
    private String paymentFailMsg;
    private String driverAssignDateTime;
    private String reservationDateTime;
    private String serviceType;
    private String wonpayPgTid;                                 //wonpay 고유 ID
    private String serviceName;                                 //서비스명
    private String reservationCancelDateTime;
    private int rentalHour;
    private String golfCourseAddress;
    private String golfCourseArrivalDateTime;
    /**
     * The cancellation fee amount and its approval time, card name, failure flag and failure
     * message form one group, written to the Parcel back to back right after
     * golfCourseArrivalDateTime.
     */
    private int reservationCancellationFee;
    private String reservationCancellationFeeApprovalDateTime;
    private String reservationCancellationFeeCardName;
    private String isReservationCancellationFeePaymentFail;
    private String reservationCancellationFeePaymentFailMsg;
    private String reservationCancelType;
    private String isServiceTip;                                //서비스팁 증정 유무
    private String serviceTipCardName;                          //서비스팁 결제카드명
    private String serviceTipCardIssuerCode;                    //서비스팁 결제카드 발급사코드
    private String serviceTipApprovalDateTime;                  //서비스팁 결제일자
    private int serviceTipAmount;                               //서비스팁 금액
    private String serviceTipDisplayCardNo;
    private String passenger;                                 //탑승객명
    private String passengerPhoneNumber;                      //탑승객 연락처
    private int usePoint;                                       //사용포인트
    private int userPaymentsIdx;                                //사용자 카드결제 인덱스
    private int cancellationFeeBasicAmount;                     //예약취소 기본요금
    private String serviceTipWonpayPgTid;                       //wonpay 서비스팁 고유 ID
    private String carServiceName;                              //차량 서비스명
    private String companyName;                                 //제공사명

    public int getBoardingStatus() {
        return boardingStatus;
    }

    public void setBoardingStatus(int boardingStatus) {
        this.boardingStatus = boardingStatus;
    }

    public String getBoardingStatusName() {
        return boardingStatusName;
    }

    public void setBoardingStatusName(String boardingStatusName) {
        this.boardingStatusName = boardingStatusName;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public int getEstimatedAmount() {
        return estimatedAmount;
    }

    public void setEstimatedAmount(int estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
    }

    public int getEstimatedDistance() {
        return estimatedDistance;
    }

    public void setEstimatedDistance(int estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public String getDepartureLat() {
        return departureLat;
    }

    public void setDepartureLat(String departureLat) {
        this.departureLat = departureLat;
    }

    public String getDepartureLng() {
        return departureLng;
    }

    public void setDepartureLng(String departureLng) {
        this.departureLng = departureLng;
    }

    public String getDepartureAddress() {
        return departureAddress;
    }

    public void setDepartureAddress(String departureAddress) {
        this.departureAddress = departureAddress;
    }

    public String getDepartureAddressDetail() {
        return departureAddressDetail;
    }

    public void setDepartureAddressDetail(String departureAddressDetail) {
        this.departureAddressDetail = departureAddressDetail;
    }

    public String getDepartureDateTime() {
        return departureDateTime;
    }

    public void setDepartureDateTime(String departureDateTime) {
        this.departureDateTime = departureDateTime;
    }

    public String getArrivalLat() {
        return arrivalLat;
    }

    public void setArrivalLat(String arrivalLat) {
        this.arrivalLat = arrivalLat;
    }

    public String getArrivalLng() {
        return arrivalLng;
    }

    public void setArrivalLng(String arrivalLng) {
        this.arrivalLng = arrivalLng;
    }

    public String getArrivalAddress() {
        return arrivalAddress;
    }

    public void setArrivalAddress(String arrivalAddress) {
        this.arrivalAddress = arrivalAddress;
    }

    public String getArrivalAddressDetail() {
        return arrivalAddressDetail;
    }

    public void setArrivalAddressDetail(String arrivalAddressDetail) {
        this.arrivalAddressDetail = arrivalAddressDetail;
    }

    public String getArrivalDateTime() {
        return arrivalDateTime;
    }

    public void setArrivalDateTime(String arrivalDateTime) {
        this.arrivalDateTime = arrivalDateTime;
    }

    public int getDrivingDistance() {
        return drivingDistance;
    }

    public void setDrivingDistance(int drivingDistance) {
        this.drivingDistance = drivingDistance;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhoneNumber() {
        return driverPhoneNumber;
    }

    public void setDriverPhoneNumber(String driverPhoneNumber) {
        this.driverPhoneNumber = driverPhoneNumber;
    }

    public String getDriverProfileImgUrl() {
        return driverProfileImgUrl;
    }

    public void setDriverProfileImgUrl(String driverProfileImgUrl) {
        this.driverProfileImgUrl = driverProfileImgUrl;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getDisplayCardNo() {
        return displayCardNo;
    }

    public void setDisplayCardNo(String displayCardNo) {
        this.displayCardNo = displayCardNo;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardIssuerCode() {
        return cardIssuerCode;
    }

    public void setCardIssuerCode(String cardIssuerCode) {
        this.cardIssuerCode = cardIssuerCode;
    }

    public int getApprovalAmount() {
        return approvalAmount;
    }

    public void setApprovalAmount(int approvalAmount) {
        this.approvalAmount = approvalAmount;
    }

    public String getApprovalDateTime() {
        return approvalDateTime;
    }

    public void setApprovalDateTime(String approvalDateTime) {
        this.approvalDateTime = approvalDateTime;
    }

    public int getFare() {
        return fare;
    }

    public void setFare(int fare) {
        this.fare = fare;
    }

    public int getToll() {
        return toll;
    }

    public void setToll(int toll) {
        this.toll = toll;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getIsPaymentFail() {
        return isPaymentFail;
    }

    public void setIsPaymentFail(String isPaymentFail) {
        this.isPaymentFail = isPaymentFail;
    }

    public String getPaymentFailMsg() {
        return paymentFailMsg;
    }

    public void setPaymentFailMsg(String paymentFailMsg) {
        this.paymentFailMsg = paymentFailMsg;
    }

    public String getReservationDateTime() {
        return reservationDateTime;
    }

    public void setReservationDateTime(String reservationDateTime) {
        this.reservationDateTime = reservationDateTime;
    }

    public String getReservationCancelDateTime() {
        return reservationCancelDateTime;
    }

    public void setReservationCancelDateTime(String reservationCancelDateTime) {
        this.reservationCancelDateTime = reservationCancelDateTime;
    }

    public int getRentalHour() {
        return rentalHour;
    }

    public void setRentalHour(int rentalHour) {
        this.rentalHour = rentalHour;
    }

    public String getGolfCourseAddress() {
        return golfCourseAddress;
    }

    public void setGolfCourseAddress(String golfCourseAddress) {
        this.golfCourseAddress = golfCourseAddress;
    }

    /**
     * The accessor pair spells Datetime with a lower-case t while the field uses DateTime; both
     * still read and write golfCourseArrivalDateTime.
     */
    public String getGolfCourseArrivalDatetime() {
        return golfCourseArrivalDateTime;
    }

    public void setGolfCourseArrivalDatetime(String golfCourseArrivalDatetime) {
        this.golfCourseArrivalDateTime = golfCourseArrivalDatetime;
    }

    public int getReservationCancellationFee() {
        return reservationCancellationFee;
    }

    public void setReservationCancellationFee(int reservationCancellationFee) {
        this.reservationCancellationFee = reservationCancellationFee;
    }

    public String getReservationCancellationFeeApprovalDateTime() {
        return reservationCancellationFeeApprovalDateTime;
    }

    public void setReservationCancellationFeeApprovalDateTime(String reservationCancellationFeeApprovalDateTime) {
        this.reservationCancellationFeeApprovalDateTime = reservationCancellationFeeApprovalDateTime;
    }

    public String getReservationCancellationFeeCardName() {
        return reservationCancellationFeeCardName;
    }

    public void setReservationCancellationFeeCardName(String reservationCancellationFeeCardName) {
        this.reservationCancellationFeeCardName = reservationCancellationFeeCardName;
    }

    public String getIsReservationCancellationFeePaymentFail() {
        return isReservationCancellationFeePaymentFail;
    }

    public void setIsReservationCancellationFeePaymentFail(String isReservationCancellationFeePaymentFail) {
        this.isReservationCancellationFeePaymentFail = isReservationCancellationFeePaymentFail;
    }

    public String getReservationCancellationFeePaymentFailMsg() {
        return reservationCancellationFeePaymentFailMsg;
    }

    public void setReservationCancellationFeePaymentFailMsg(String reservationCancellationFeePaymentFailMsg) {
        this.reservationCancellationFeePaymentFailMsg = reservationCancellationFeePaymentFailMsg;
    }

    public String getReservationCancelType() {
        return reservationCancelType;
    }

    public void setReservationCancelType(String reservationCancelType) {
        this.reservationCancelType = reservationCancelType;
    }

    public String getIsServiceTip() {
        return isServiceTip;
    }

    public void setIsServiceTip(String isServiceTip) {
        this.isServiceTip = isServiceTip;
    }

    public String getServiceTipCardName() {
        return serviceTipCardName;
    }

    public void setServiceTipCardName(String serviceTipCardName) {
        this.serviceTipCardName = serviceTipCardName;
    }

    public String getServiceTipCardIssuerCode() {
        return serviceTipCardIssuerCode;
    }

    public void setServiceTipCardIssuerCode(String serviceTipCardIssuerCode) {
        this.serviceTipCardIssuerCode = serviceTipCardIssuerCode;
    }

    public String getServiceTipApprovalDateTime() {
        return serviceTipApprovalDateTime;
    }

    public void setServiceTipApprovalDateTime(String serviceTipApprovalDateTime) {
        this.serviceTipApprovalDateTime = serviceTipApprovalDateTime;
    }

    public int getServiceTipAmount() {
        return serviceTipAmount;
    }

    public void setServiceTipAmount(int serviceTipAmount) {
        this.serviceTipAmount = serviceTipAmount;
    }

    public String getServiceTipDisplayCardNo() {
        return serviceTipDisplayCardNo;
    }

    public void setServiceTipDisplayCardNo(String serviceTipDisplayCardNo) {
        this.serviceTipDisplayCardNo = serviceTipDisplayCardNo;
    }

    public int getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(int usePoint) {
        this.usePoint = usePoint;
    }

    public int getCancellationFeeBasicAmount() {
        return cancellationFeeBasicAmount;
    }

    public void setCancellationFeeBasicAmount(int cancellationFeeBasicAmount) {
        this.cancellationFeeBasicAmount = cancellationFeeBasicAmount;
    }

    public String getServiceTipWonpayPgTid() {
        return serviceTipWonpayPgTid;
    }

    public void setServiceTipWonpayPgTid(String serviceTipWonpayPgTid) {
        this.serviceTipWonpayPgTid = serviceTipWonpayPgTid;
    }

    public String getWonpayPgTid() {
        return wonpayPgTid;
    }

    public void setWonpayPgTid(String wonpayPgTid) {
        this.wonpayPgTid = wonpayPgTid;
    }

    public int getUserPaymentsIdx() {
        return userPaymentsIdx;
    }

    public void setUserPaymentsIdx(int userPaymentsIdx) {
        this.userPaymentsIdx = userPaymentsIdx;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getDriverAssignDateTime() {
        return driverAssignDateTime;
    }

    public void setDriverAssignDateTime(String driverAssignDateTime) {
        this.driverAssignDateTime = driverAssignDateTime;
    }

    public String getPassenger() {
        return passenger;
    }

    public void setPassenger(String passenger) {
        this.passenger = passenger;
    }

    public String getPassengerPhoneNumber() {
        return passengerPhoneNumber;
    }

    public void setPassengerPhoneNumber(String passengerPhoneNumber) {
        this.passengerPhoneNumber = passengerPhoneNumber;
    }

    public String getCarServiceName() {
        return carServiceName;
    }

    public void setCarServiceName(String carServiceName) {
        this.carServiceName = carServiceName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns 0 because the Parcel carries only ints and strings, with no file descriptors that
     * would call for the CONTENTS_FILE_DESCRIPTOR bit.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 63 values in a fixed order that the Parcel constructor reads back one for one;
     * flags is not consulted. Inserting, removing or reordering a write without the matching read
     * shifts every later value, so ints and strings land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dispatcherIdx);
        dest.writeInt(this.boardingStatus);
        // writeString accepts null and readString returns it as null, so unset String fields
        // survive the round trip as null rather than empty text.
        dest.writeString(this.boardingStatusName);
        dest.writeInt(this.paymentType);
        dest.writeString(this.paymentTypeName);
        // Ints are written unconditionally, so an unset amount goes over as 0 and comes back as 0.
        dest.writeInt(this.estimatedAmount);
        dest.writeInt(this.estimatedDistance);
        dest.writeString(this.departureLat);
        dest.writeString(this.departureLng);
        dest.writeString(this.departureAddress);
        dest.writeString(this.departureAddressDetail);
        dest.writeString(this.departureDateTime);
        dest.writeString(this.arrivalLat);
        dest.writeString(this.arrivalLng);
        dest.writeString(this.arrivalAddress);
        dest.writeString(this.arrivalAddressDetail);
        dest.writeString(this.arrivalDateTime);
        dest.writeInt(this.drivingDistance);
        dest.writeString(this.driverName);
        dest.writeString(this.driverPhoneNumber);
        dest.writeString(this.driverProfileImgUrl);
        dest.writeString(this.carNumber);
        dest.writeString(this.carModelName);
        dest.writeString(this.displayCardNo);
        dest.writeString(this.cardName);
        dest.writeString(this.cardIssuerCode);
        dest.writeInt(this.approvalAmount);
        dest.writeString(this.approvalDateTime);
        dest.writeInt(this.fare);
        dest.writeInt(this.toll);
        dest.writeInt(this.discountAmount);
        dest.writeString(this.callType);
        dest.writeString(this.isPaymentFail);
        dest.writeString(this.paymentFailMsg);
        dest.writeString(this.driverAssignDateTime);
        dest.writeString(this.reservationDateTime);
        // serviceType and serviceName are written next to each other here, while wonpayPgTid,
        // declared between them, is written much later in the sequence.
        dest.writeString(this.serviceType);
        dest.writeString(this.serviceName);
        dest.writeString(this.reservationCancelDateTime);
        dest.writeInt(this.rentalHour);
        dest.writeString(this.golfCourseAddress);
        dest.writeString(this.golfCourseArrivalDateTime);
        dest.writeInt(this.reservationCancellationFee);
        dest.writeString(this.reservationCancellationFeeApprovalDateTime);
        dest.writeString(this.reservationCancellationFeeCardName);
        dest.writeString(this.isReservationCancellationFeePaymentFail);
        dest.writeString(this.reservationCancellationFeePaymentFailMsg);
        dest.writeString(this.reservationCancelType);
        dest.writeString(this.isServiceTip);
        dest.writeString(this.serviceTipCardName);
        dest.writeString(this.serviceTipCardIssuerCode);
        dest.writeString(this.serviceTipApprovalDateTime);
        dest.writeInt(this.serviceTipAmount);
        dest.writeString(this.serviceTipDisplayCardNo);
        dest.writeString(this.passenger);
        dest.writeString(this.passengerPhoneNumber);
        dest.writeInt(this.usePoint);
        dest.writeInt(this.userPaymentsIdx);
        // wonpayPgTid sits here, between userPaymentsIdx and cancellationFeeBasicAmount, not where
        // it is declared; the Parcel constructor reads it at the same position, which keeps the
        // two sides in step.
        dest.writeString(this.wonpayPgTid);
        dest.writeInt(this.cancellationFeeBasicAmount);
        dest.writeString(this.serviceTipWonpayPgTid);
        dest.writeString(this.carServiceName);
        // companyName closes the sequence; a new field is simplest to add after this write and
        // after the matching read at the end of the Parcel constructor.
        dest.writeString(this.companyName);
    }

    /**
     * Used for building an instance field by field with setters; every int starts at 0 and every
     * String at null, including dispatcherIdx.
     */
    public CallHistoryDescModel() {
    }

    /**
     * Rebuilds an instance by reading the Parcel in exactly the order writeToParcel wrote it; no
     * count or tag is stored per field, so position alone decides which value goes where. Being
     * protected, it is reached from other packages only through CREATOR or a subclass.
     */
    protected CallHistoryDescModel(Parcel in) {
        // Each readInt and readString here pairs with the write at the same position; for example
        // the third read, readString, matches writeString(boardingStatusName).
        this.dispatcherIdx = in.readInt();
        this.boardingStatus = in.readInt();
        this.boardingStatusName = in.readString();
        this.paymentType = in.readInt();
        this.paymentTypeName = in.readString();
        this.estimatedAmount = in.readInt();
        this.estimatedDistance = in.readInt();
        this.departureLat = in.readString();
        this.departureLng = in.readString();
        this.departureAddress = in.readString();
        this.departureAddressDetail = in.readString();
        this.departureDateTime = in.readString();
        this.arrivalLat = in.readString();
        this.arrivalLng = in.readString();
        this.arrivalAddress = in.readString();
        this.arrivalAddressDetail = in.readString();
        this.arrivalDateTime = in.readString();
        this.drivingDistance = in.readInt();
        this.driverName = in.readString();
        this.driverPhoneNumber = in.readString();
        this.driverProfileImgUrl = in.readString();
        this.carNumber = in.readString();
        this.carModelName = in.readString();
        this.displayCardNo = in.readString();
        this.cardName = in.readString();
        this.cardIssuerCode = in.readString();
        this.approvalAmount = in.readInt();
        this.approvalDateTime = in.readString();
        this.fare = in.readInt();
        this.toll = in.readInt();
        this.discountAmount = in.readInt();
        this.callType = in.readString();
        this.isPaymentFail = in.readString();
        this.paymentFailMsg = in.readString();
        this.driverAssignDateTime = in.readString();
        this.reservationDateTime = in.readString();
        this.serviceType = in.readString();
        this.serviceName = in.readString();
        this.reservationCancelDateTime = in.readString();
        this.rentalHour = in.readInt();
        this.golfCourseAddress = in.readString();
        this.golfCourseArrivalDateTime = in.readString();
        this.reservationCancellationFee = in.readInt();
        this.reservationCancellationFeeApprovalDateTime = in.readString();
        this.reservationCancellationFeeCardName = in.readString();
        this.isReservationCancellationFeePaymentFail = in.readString();
        this.reservationCancellationFeePaymentFailMsg = in.readString();
        this.reservationCancelType = in.readString();
        this.isServiceTip = in.readString();
        this.serviceTipCardName = in.readString();
        this.serviceTipCardIssuerCode = in.readString();
        this.serviceTipApprovalDateTime = in.readString();
        this.serviceTipAmount = in.readInt();
        this.serviceTipDisplayCardNo = in.readString();
        this.passenger = in.readString();
        this.passengerPhoneNumber = in.readString();
        this.usePoint = in.readInt();
        this.userPaymentsIdx = in.readInt();
        // Matches writeString(wonpayPgTid), which follows writeInt(userPaymentsIdx); reading it
        // anywhere else would hand its string to a neighbouring field.
        this.wonpayPgTid = in.readString();
        this.cancellationFeeBasicAmount = in.readInt();
        this.serviceTipWonpayPgTid = in.readString();
        this.carServiceName = in.readString();
        // Last read, pairing with the final writeString(companyName).
        this.companyName = in.readString();
    }

    /**
     * Android finds this by the exact name CREATOR when unparcelling, so it has to stay public,
     * static and final under that name.
     */
    public static final Parcelable.Creator<CallHistoryDescModel> CREATOR = new Parcelable.Creator<CallHistoryDescModel>() {
        @Override
        public CallHistoryDescModel createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, so all read logic stays in one place.
            return new CallHistoryDescModel(source);
        }

        @Override
        public CallHistoryDescModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the caller fills it.
            return new CallHistoryDescModel[size];
        }
    };
}
