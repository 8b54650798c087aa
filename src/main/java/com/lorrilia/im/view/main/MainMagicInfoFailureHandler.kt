package com.lorrilia.im.view.main

import android.app.Application
import com.lorrilia.im.R

/**
 * 매직정보 실패 처리
 *
 * 네트워크 실패 시 에러 메시지 표시
 */
internal class MainMagicInfoFailureHandler(
    private val viewModel: CallMainViewModel
) {
    /**
     * 실패 처리
     */
    suspend operator fun invoke(e: Throwable) {
        // The Throwable is not inspected; every failure shows the same network notice string.
        viewModel.setError(viewModel.getApplication<Application>().getString(R.string.error_msg_notice_network_later))
    }
}
