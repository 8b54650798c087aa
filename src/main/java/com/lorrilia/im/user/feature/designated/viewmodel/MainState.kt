/*
 * Declares a closed set of four states, so a Kotlin `when` over MainState can be exhaustive
 * without an else branch; Idle is a singleton, and the others are data classes compared by value.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.talrevia.mapsdk.geometry.LatLng
import com.lorrilia.im.user.core.remote.common.FareCallType
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem
import com.lorrilia.im.user.core.remote.model.ApiResponseDispatch
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.user.feature.designated.fragment.main.FromState
import com.lorrilia.im.user.feature.designated.fragment.main.IdleFromTo
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel

sealed interface MainState {

    object Idle : MainState

    /**
     * selectedType defaults to the integer type code of FareCallType.Premium unless another is
     * passed.
     */
    data class Fare(
        val departure: MapLocationModel,
        val arrival: MapLocationModel,
        val fares: List<ApiResponseDesignatedFareItem>,
        val payment: PaymentModel,
        val selectedType: Int = FareCallType.Premium.type,
        val route: List<LatLng>,
        val expectTime: Int,
        val estimatedDistance: Int
    ) : MainState

    /**
     * info defaults to null, so a Dispatch can be built from designatedIdx alone.
     */
    data class Dispatch(
        val designatedIdx: Int,
        val info: ApiResponseDispatch? = null,
    ) : MainState

    /**
     * Every field has a default, so LocationConfirm() starts at IdleFromTo.START, FromState.IDLE
     * and a no-argument MapLocationModel.
     */
    data class LocationConfirm(
        val fromWhere: IdleFromTo = IdleFromTo.START,
        val fromState: FromState = FromState.IDLE,
        val locationModel: MapLocationModel = MapLocationModel()
    ) : MainState
}
