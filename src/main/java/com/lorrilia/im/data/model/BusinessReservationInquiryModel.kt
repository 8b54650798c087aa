package com.lorrilia.im.data.model

/**
 * Every text field starts empty rather than null, and consent defaults to true; only description
 * may be null.
 */
data class BusinessReservationInquiryModel (
    var agreePersonalInfoUsage: Boolean = true,
    var answerOfBusinessMembership: String = "",
    var carType: String = "",  // * 원하는 차종
    var requiredCarCount: String = "",  // * 필요 대수
    var contactEmail: String = "",
    var contactName: String = "",  // * 담당자 성함
    var contactPhoneNumber: String = "",  // * 담당자 연락처
    var description: String? = "",  // * 추가적으로 전달할 내용
    var expectingDate: String = "",  // * 이용예정일시 - 날짜
    var expectingDateTime: String = "",  // * 이용예정일시 - 시간
    var serviceType: String = "",  // * 이용 할 서비스
    var serviceUseCompanyName: String = ""
)
