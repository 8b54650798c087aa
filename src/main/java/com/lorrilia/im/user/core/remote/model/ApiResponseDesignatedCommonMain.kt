/*
 * Holds one response's app menus, favorite places, notification flag, version strings and three
 * counts, each defaulting to empty, blank or zero.
 */
package com.lorrilia.im.user.core.remote.model

data class ApiResponseDesignatedCommonMain(

    val appMenu: List<AppMenu> = emptyList(),

    val favoritePlaceList: List<FavoritePlace> = emptyList(),

    val isNotification: String = "",

    val minAppVersion: String = "",

    val newAppVersion: String = "",

    val reservationCount: Int = 0,

    val usingReplacementDriverCount: Int = 0,

    val usingTaxiCount: Int = 0

)
