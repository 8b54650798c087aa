package com.lorrilia.im.view.business

import com.lorrilia.im.R
import com.lorrilia.im.user.core.ui.bottomsheet.BaseBottomSheet

/**
 * 가입 여부 선택 타입
 */
enum class SignUpStatusSelect : BaseBottomSheet.BaseMenu {
    /**
     * Placeholder shown until a sign-up answer is picked; type is a string resource ID.
     */
    NOTHING {
        override val type: Int get() = R.string.placeholder_select_sign_up_status
    },
    YES {
        override val type: Int get() = R.string.common_yes
    },
    NO {
        override val type: Int get() = R.string.common_no
    },
    NO_IDEA {
        override val type: Int get() = R.string.business_unknown
    }
}
