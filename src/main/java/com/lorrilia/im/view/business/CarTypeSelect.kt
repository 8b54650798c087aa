package com.lorrilia.im.view.business

import com.lorrilia.im.R
import com.lorrilia.im.user.core.ui.bottomsheet.BaseBottomSheet

/**
 * Car type options; NOTHING is the unselected placeholder, and type is the label's string
 * resource ID.
 */
enum class CarTypeSelect : BaseBottomSheet.BaseMenu {
    NOTHING {
        override val type: Int get() = R.string.placeholder_car_type
    },
    BLACK {
        override val type: Int get() = R.string.common_im_high_black
    },
    WHITE {
        override val type: Int get() = R.string.common_im_white
    }
}
