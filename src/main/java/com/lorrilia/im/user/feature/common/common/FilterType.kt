package com.lorrilia.im.user.feature.common.common

import com.lorrilia.im.user.core.ui.bottomsheet.BaseBottomSheet
import com.lorrilia.im.user.feature.common.R

/**
 * type holds the code string, while getType() returns a string resource id for the menu label.
 */
enum class FilterType(
    val type: String,
) : BaseBottomSheet.BaseMenu {
    /**
     * ALL comes first but its code is "3".
     */
    ALL("3") {
        override fun getType(): Int {
            return R.string.common_all
        }
    },
    PRIVATE("1") {
        override fun getType(): Int {
            return R.string.common_private
        }
    },
    BUSINESS("2") {
        override fun getType(): Int {
            return R.string.common_business
        }
    };
}
