package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

/**
 * 매직정보 에러 처리
 *
 * 에러 응답의 에러 메시지를 표시
 */
internal class MainMagicInfoErrorHandler(
    private val viewModel: CallMainViewModel
) {
    /**
     * 에러 응답 처리
     */
    suspend operator fun invoke(code: Int, model: ApiResponseModel?) {
        // The code is ignored; with a null model no error is shown.
        model?.run { viewModel.setError(message) }
    }
}
