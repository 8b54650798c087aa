package com.lorrilia.im.user.core.remote.model

// 공통 설정 응답 전체 구조
data class ApiResponseDesignatedCommonConfig(
    val appConfigGeneral: DesignatedAppConfigGeneral, // 일반 설정 객체
    val appConfigText: DesignatedAppConfigText        // 텍스트 설정 객체
)
