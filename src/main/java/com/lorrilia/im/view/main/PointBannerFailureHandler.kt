package com.lorrilia.im.view.main

/** 포인트 배너 최종 실패 시 다음 단계 전달 */
internal class PointBannerFailureHandler(
    private val onNext: () -> Unit,
) {
    /**
     * The error is dropped; final failure only advances.
     */
    operator fun invoke(throwable: Throwable) {
        onNext()
    }
}
