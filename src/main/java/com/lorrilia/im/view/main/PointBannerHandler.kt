package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponseBannerInfo
import kotlinx.coroutines.CoroutineScope

/** 포인트 배너 성공 시 결과 처리. 첫 번째 배너만 분리해 콜백을 전달하고, 빈 리스트면 다음 단계. */
internal class PointBannerHandler(
    private val scope: CoroutineScope,
    private val onSuccess: (ApiResponseBannerInfo) -> Unit,
    private val onNext: () -> Unit,
) {
    operator fun invoke(apiResponseBannerInfo: ApiResponseBannerInfo) {
        // Only the first banner is kept, overwriting bannerList on the passed object. A null or
        // empty list goes to onNext instead.
        apiResponseBannerInfo.bannerList?.also {
            if (it.isNotEmpty()) {
                apiResponseBannerInfo.bannerList = listOf(it[0])
                onSuccess(apiResponseBannerInfo)
            } else {
                onNext()
            }
        } ?: onNext()
    }
}
