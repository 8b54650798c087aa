package com.lorrilia.im.user.feature.common.common

import com.lorrilia.im.user.core.ui.bottomsheet.BaseBottomSheet
import com.lorrilia.im.user.feature.common.R

/**
 * type_2 holds the code string, while type is the string resource id of the menu label.
 */
enum class FilterType(
    val type_2: String,
) : BaseBottomSheet.BaseMenu {
    /**
     * ALL comes first but its code is "3".
     */
    ALL("3") {
        override val type: Int get() = R.string.common_all
    },
    PRIVATE("1") {
        override val type: Int get() = R.string.common_private
    },
    BUSINESS("2") {
        override val type: Int get() = R.string.common_business
    };
}
