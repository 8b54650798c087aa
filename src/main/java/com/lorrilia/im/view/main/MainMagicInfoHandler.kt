package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel

/**
 * 매직정보 성공 처리
 *
 * 매직정보를 저장하고 후속 메인 정보 조회를 트리거
 */
internal class MainMagicInfoHandler(
    private val viewModel: CallMainViewModel,
    private val lat: String,
    private val lng: String,
    private val isFromPush: Boolean
) {
    /**
     * 매직정보 응답 처리
     */
    suspend operator fun invoke(model: ApiMagicInfoModel) {
        // The model is stored before the navigator callback and the follow-up main info request.
        viewModel.apiMagicInfoModel.value = model
        viewModel.navigator?.onResponseMainMagicInfo(model)
        viewModel.getCommonMainInfo(lat, lng, isFromPush)
    }
}
