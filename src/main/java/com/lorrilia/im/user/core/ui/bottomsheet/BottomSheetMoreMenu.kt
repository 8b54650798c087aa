package com.lorrilia.im.user.core.ui.bottomsheet

import com.lorrilia.im.user.core.ui.R

/**
 * @desc 더보기 바텀시트 아이템, message 는 표시할 문자열 리소스
 */
enum class BottomSheetMoreMenu(val message: Int) {
    CALL_WITH_GENIE(R.string.common_phone_call_genie_action),
    CALL_WITH_DRIVER(R.string.common_phone_call_driver_action),
    SEND_RECEIPT(R.string.common_card_issue_receipt),
    MAIN_CARD(R.string.common_card_set_primary),
    /**
     * CommBottomSheet draws DELETE in the error colour.
     */
    DELETE(R.string.common_delete)
}
