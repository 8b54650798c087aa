/*
 * Lists the service type choices for a bottom sheet menu, each entry giving its label as a string
 * resource ID through type.
 */
package com.lorrilia.im.view.business

import com.lorrilia.im.R
import com.lorrilia.im.user.core.ui.bottomsheet.BaseBottomSheet

/**
 * 상품 서비스 유형 타입 선택
 */
enum class ServiceTypeSelect : BaseBottomSheet.BaseMenu {
    /**
     * Placeholder label shown before any service type is chosen.
     */
    NOTHING {
        override val type: Int get() = R.string.placeholder_service_type
    },
    AIRPORT_PROTOCOL {
        override val type: Int get() = R.string.business_service_type_airport
    },
    TO_WORK_HOME {
        override val type: Int get() = R.string.business_service_type_commute
    },
    BUSINESS_TRIP {
        override val type: Int get() = R.string.business_service_type_business_trip
    },
    EVENT {
        override val type: Int get() = R.string.business_service_type_event
    },
    TOUR {
        override val type: Int get() = R.string.business_service_type_tour
    },
    /**
     * Uses a shared common string rather than a business-specific one.
     */
    ETC {
        override val type: Int get() = R.string.common_etc
    }
}
