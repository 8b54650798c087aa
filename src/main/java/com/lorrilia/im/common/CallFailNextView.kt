package com.lorrilia.im.common

/**
 * The enum name and its type id can differ, as with CarModel and id_SelectCar.
 */
enum class CallFailNextView(val type: String) {

    //오션필드로 가야하는 경우
    Idle("id_Main"),

    //사용자정보
    IdleWithUserInfo("id_UserInfo"),

    //출/도착지 와 겹침
    CarModel("id_SelectCar"),

    //오션필드 > 출/도착지 설정 으로 가야하는 경우
    Call("id_Call"),

    //예약호출 > 오션필드 > 실패 >  메인 홈
    CallInfo("id_CallInfo");
}
