/*
 * Maps the main-screen response through Gson's SerializedName keys. It holds lists of nearby
 * vehicles, menu items, favourite places and banners. It also holds several "Y"/"N" flags stored
 * as strings, the minimum and latest app version strings, and in-use counts.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * The defaults (-1 reservations, 0 in-use counts, empty tooltip) apply when this is built through
 * its Kotlin constructor. The counts are nullable Ints, so a null value can be held.
 */
data class CommonMainModel(
    @SerializedName("nearByCarLists")
    var nearByCarLists: List<VehicleModel>,
    @SerializedName("appMenu")
    var appMenu: List<MainMenuListModel>,
    @SerializedName("favoritePlaceList")
    var favoritePlaceList: List<FavorPlaceModel>,
    @SerializedName("bannerLists")
    var bannerLists: List<Banner>,
    @SerializedName("isNotification")
    var isNotification: String,
    @SerializedName("isNewEventNotification")
    var isNewEventNotification: String, // 신규 이벤트 등록 여부 Y or N
    @SerializedName("minAppVersion")
    var minAppVersion: String, // 최소 앱버전
    @SerializedName("newAppVersion")
    var newAppVersion: String, // 최신 앱버전
    @SerializedName("isReservation")
    var isReservation: String, // 예약가능 Y or N
    @SerializedName("reservationCount")
    var reservationCount: Int? = -1, // 예약건수
    @SerializedName("usingTaxiCount")
    val usingTaxiCount: Int? = 0,
    @SerializedName("usingReplacementDriverCount")
    val usingReplacementDriverCount: Int? = 0,
    @SerializedName("mainNearByCarToolTip")
    var mainNearByCarToolTip: String = "",
)
