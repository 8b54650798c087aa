/*
 * Serializable bottom-menu state holding two usage counts and three flags, defaulting to zero and
 * false.
 */
package com.lorrilia.im.user.core.ui.model

import java.io.Serializable

data class BottomMenuModel(
    val usingTaxiCount: Int = 0,
    val usingReplacementDriverCount: Int = 0,
    val isNewEvent: Boolean = false,
    val isNewBusiness: Boolean = false,
    val isNotification: Boolean = false
): Serializable
