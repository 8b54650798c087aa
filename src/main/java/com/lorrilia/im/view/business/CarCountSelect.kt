package com.lorrilia.im.view.business

import com.lorrilia.im.R
import com.lorrilia.im.user.core.ui.bottomsheet.BaseBottomSheet

/**
 * Bottom sheet options for car count; NOTHING supplies the placeholder prompt, and type is
 * a string resource ID.
 */
enum class CarCountSelect : BaseBottomSheet.BaseMenu {
    NOTHING {
        override val type: Int get() = R.string.placeholder_car_count
    },
    BELOW_FIVE {
        override val type: Int get() = R.string.business_car_count_one_to_five
    },
    BELOW_TEN {
        override val type: Int get() = R.string.business_car_count_five_to_ten
    },
    OVER_TEN {
        override val type: Int get() = R.string.business_car_count_over_ten
    }
}
