package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

/** 포인트 배너 재시도 콜백의 다음 단계 전달. */
internal class PointBannerRetryHandler(
    private val onNext: () -> Unit,
) {
    /**
     * The retry count and response are ignored; each retry moves on.
     */
    operator fun invoke(retryCount: Int, apiResponseModel: ApiResponseModel) {
        onNext()
    }
}
