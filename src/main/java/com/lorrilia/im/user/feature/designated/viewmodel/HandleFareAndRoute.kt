/*
 * Turns a fare lookup and a route lookup for one trip into a MainState.Fare and passes it to
 * getPayment. When both succeed, the fare starts on the Premium type with route points, duration
 * and distance. An error in either lookup publishes its body to _errorState and stops the flow
 * there. Any other mix of results falls back to a Default-type fare with no route.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.common.FareCallType
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFare
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseRouteNormal
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.feature.common.model.PaymentModel
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel

suspend fun DesignatedViewModel.handleFareAndRoute(
    departure: MapLocationModel,
    arrival: MapLocationModel,
    pair: Pair<NetworkResult<ApiResponseDesignatedFare>, NetworkResult<ApiResponseRouteNormal>>
) {
    // Branches are tried in order, so when both lookups fail only the fare error is published and
    // the route error is dropped.
    when {
        pair.first is NetworkResult.ApiSuccess &&
                pair.second is NetworkResult.ApiSuccess -> {

            // These casts cannot fail, because the branch condition already checked both types.
            val fare = (pair.first as NetworkResult.ApiSuccess<ApiResponseDesignatedFare>).data
            val routeNormal = (pair.second as NetworkResult.ApiSuccess<ApiResponseRouteNormal>).data

            // Payment starts as an empty PaymentModel and is filled in later.
            val mainStateFare = MainState.Fare(
                departure = departure,
                arrival = arrival,
                fares = fare,
                payment = PaymentModel(),
                selectedType = FareCallType.Premium.type,
                route = routeNormal.toLatLngList(),
                expectTime = routeNormal.duration,
                estimatedDistance = routeNormal.distance
            )
            getPayment(mainStateFare)
        }

        // An error with a null errorBody leaves _errorState unchanged, so nothing is reported and
        // getPayment is not called.
        pair.first is NetworkResult.ApiError -> {
            val e = (pair.first as NetworkResult.ApiError).errorBody
            if (e != null) {
                _errorState.value = e
            }
        }

        pair.second is NetworkResult.ApiError -> {
            val e = (pair.second as NetworkResult.ApiError).errorBody
            if (e != null) {
                _errorState.value = e
            }
        }

        else -> {
            //기본 지정대행 요율 적용
            val fare = MainState.Fare(
                departure = departure,
                arrival = arrival,
                fares = emptyList(),
                payment = PaymentModel(),
                selectedType = FareCallType.Default.type,
                route = emptyList(),
                expectTime = -1,
                estimatedDistance = 0
            )
            // The flow still goes on to payment without fare or route data, using expectTime -1
            // and distance 0 as the no-route values.
            getPayment(fare)
        }
    }
}
