package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppConfigGeneral (
    @SerializedName("minAppVersion") var minAppVersion : String = "",
    @SerializedName("newAppVersion") var newAppVersion : String = "",

    @SerializedName("callCenterNumber") var callCenterNumber : String = "",

    @SerializedName("activeServiceTip") var activeServiceTip : String = "",
    @SerializedName("activateRatingDontShow") var activateRatingDontShow : String = "",

    @SerializedName("checkNewAppVersion") var checkNewAppVersion : String = "",

    @SerializedName("reservationAvailableMinTime") var reservationAvailableMinTime: Int = 60,    //예약 가능시간
    @SerializedName("reservationRentalMaxTime") var reservationRentalMaxTime: Int = 10,    //예약 대여 최대 시간
    @SerializedName("businessReservationAvailableMinTime") var businessReservationAvailableMinTime: Int = 60,    //사업용 예약 가능 시간
    @SerializedName("reservationAvailableDay") var reservationAvailableDay: Int = 14,   //예약 가능 일자

    @SerializedName("reservationCallGuideUrl") var reservationCallGuideUrl: String = "", //예약 하기 안내 URL

    @SerializedName("dispatcherDomain") var dispatcherDomain: String = "",
    @SerializedName("dispatcherPort") var dispatcherPort: Int = 0,
    @SerializedName("priorityWhiteMaxPerson") var priorityWhiteMaxPerson: Int = 0,
    @SerializedName("priorityBlackMaxPerson") var priorityBlackMaxPerson: Int = 0,

    @SerializedName("mainCallTaxiToolTipActiveSec") var mainCallTaxiToolTipActiveSec: Int = 0,
    @SerializedName("callRetrySec") var callRetrySec: Int = 0,
    @SerializedName("inaviExtraTime") var inaviExtraTime: String = "",
    @SerializedName("inaviExtraRate") var inaviExtraRate: String = "",

    @SerializedName("inaviUseTaxiFare") var inaviUseTaxiFare: Int = UseTaxiFare.IM.type,
    @SerializedName("checkCardRegistration") var checkCardRegistration: String = "Y",//기본적으로 Y


    @SerializedName("activeCallGuidePopup") var activeCallGuidePopup: String = "N",   //이용방법 안내 팝업 표출 여부
    @SerializedName("minUsePoint") var minUsePoint: Int = 10,   //최소 차감 포인트
    @SerializedName("usePointUnit") var usePointUnit: Int = 10,   //차감 포인트 단위

    @SerializedName("mainMapZoomLevel") var mainMapZoomLevel: Int = 17,

    @SerializedName("rentalHourDistanceLimitInfo") var rentalHourDistanceLimitInfo : ArrayList<RentalHourDistanceLimit> = arrayListOf(), //대여 시간별 거리 제한 정보

    @SerializedName("reservationBabyCarSeat") var reservationBabyCarSeat : String = "N",    //예약 영아 카시트 사용 여부 Y/N
    @SerializedName("reservationToddlerCarSeat") var reservationToddlerCarSeat : String = "N",    //예약 유아 카시트 사용 여부 Y/N

    @SerializedName("mainNewServiceBanner") var mainNewServiceBanner : String = "N",    //신규 서비스 표출 여부
    @SerializedName("isMainMagicChance") var isMainMagicChance : String = "N",    //매직찬스 표출 여부

    @SerializedName("replacementDriverRetrySec") var replacementDriverRetrySec: Int = 0,    //바로 대리 재배차 시간

    @SerializedName("isCallFeeDisplay") var isCallFeeDisplay : String = "",//추가요금 표출 여부
    @SerializedName("isTollFeeDisplay") var isTollFeeDisplay : String = "", //고속도로비, 주차비

    @SerializedName("isCallFee") var isCallFee : String = "",//콜요금[요금표.택시 서비스 이용요금]
    @SerializedName("isReservationCallFee") var isReservationCallFee : String = "",//예약콜요금[요금표.택시 서비스 이용요금]

    @SerializedName("isBoardingCallTollInclude") var isBoardingCallTollInclude : String = "", //콜이용요금[요금표.택시 서비스 이용요금] 표시 문구(고속도로 비용 포함/미포함)
    @SerializedName("isReservationCallTollInclude") var isReservationCallTollInclude : String = "",//예약콜이용요금[요금표.택시 서비스 이용요금] 표시 문구(고속도로 비용 포함/미포함)

    @SerializedName("isImomMenu") var isImomMenu : String = "N",   // 이맘택시 메뉴에 노출 여부[Y:노출, N:미노출]
    @SerializedName("neverMeetDriverAgainRating") var neverMeetDriverAgainRating : Double = 3.0,   //그 기사 다시 만나지 않기 해당 평점 미만일경우 버튼 노출
    @SerializedName("cardOcrYn") var cardOcrYn: String = "N",
) : Serializable
