package com.lorrilia.im.common

/**
 * Codes are three-digit strings from "101" to "106", each tied to one path into user info.
 */
object USER_INFO_TYPE {
    //비호출 > 정보 > 실패 > 메인 홈
    val BEFORE_CALL = "101"

    //오션필드 > 정보 > 실패 > 메인 홈
    val RESERVATION_INFO_F_PUSH = "102"

    //미보정 사용자가 호출 하지 않을 경우
    val USER_TYPE: String = "103"

    //문자 푸쉬 클릭시 인앱 브라우저 오픈
    val OPEN_URL_F_PUSH: String = "104"

    //비회원 > 웹 뷰 콜 버튼 > 사용자 정보
    val USER_TYPE_ROUTE: String = "105"

    //비회원 > > 상태별 버튼 > 사용자 정보
    val USER_TYPE_ROUTE_IN_CALL: String = "106"
}
