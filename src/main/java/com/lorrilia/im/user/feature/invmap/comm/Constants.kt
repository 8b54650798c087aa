package com.lorrilia.im.user.feature.invmap.comm

/**
 * RETRY_FIND_TAXI_ZOOM_LEVEL is defined as IDLE_ZOOM_LEVEL, so changing the idle level moves both.
 */
object Constants {
    // 기본. 영역 카메라 처리
    const val IDLE_ZOOM_LEVEL = 13
    // 기본 줌 레벨. 기본 카메라 처리
    const val DEFAULT_ZOOM_LEVEL = 17
    //택시 찾기 zoom level
    const val FIND_TAXI_ZOOM_LEVEL = 15
    //택시 다시 찾기 zoom level
    const val RETRY_FIND_TAXI_ZOOM_LEVEL = IDLE_ZOOM_LEVEL

    //popup
    //승강 장소 선택
    const val BOARDING_POINT_ZOOM_LEVEL = 19


    //최소 zoom level
    const val MINIMUM_ZOOM_LEVEL: Int = 6
    const val LOCATION_UPDATE_METER: Int = 5
}
