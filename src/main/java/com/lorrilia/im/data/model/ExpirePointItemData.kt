package com.lorrilia.im.data.model

/**
 * 적립 포인트 소멸 예정일 모델 데이터 아이템
 */
data class ExpirePointItemData(
    var type: Int,
    var item: Any
)
