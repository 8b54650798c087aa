package com.lorrilia.im.view.customview.recyclerview

import com.lorrilia.im.user.feature.common.favorite.view.helper.SwipeHelper

/**
 * The swipe-to-reveal row buttons of the address lists: the same helper as the favourite places'.
 */
typealias SearchAddressSwipeHelper = SwipeHelper
