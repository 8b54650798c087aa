/*
 * Menu actions for CommBottomSheet; each type is a string resource id shown as the row label.
 */
package com.lorrilia.im.view.customview.bottomSheet

import com.lorrilia.im.R

enum class BottomSheetMoreMenu(val type: Int) {
    CALL_WITH_DRIVER(R.string.driver_call_phone),
    SEND_RECEIPT(R.string.issue_credit_receipt),
    MAIN_CARD(R.string.set_default_card),
    DELETE(R.string.delete),
}
