package com.lorrilia.im.user.core.remote.model

/**
 * Default (0) means points are still being calculated; every negative type is a reason points
 * cannot be used.
 */
enum class DisablePoint(val type: Int) {
    Default(0),                         // 포인트 자동계산중
    UseDisable(-1),                     // 포인트 사용 불가
    EstimatedZero(-2),                  // 예상금액 0원으로 인해 포인트 사용 불가
    NoPoint(-3),                        // 보유 포인트 없으므로 포인트 사용 불가
    LessUnit(-4)                        // 보유 포인트가 최소포인트 금액 이하로 포인트 사용 불가
}
