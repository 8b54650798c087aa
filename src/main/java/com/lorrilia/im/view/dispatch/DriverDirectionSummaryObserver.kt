/*
 * Turns a route summary reply into a RouteNormalResponse and publishes it to the given LiveData.
 * The start and goal coordinates, status and both fares come from the constructor, and only
 * duration and distance come from the reply. Errors are passed to the view model's setError.
 */
package com.lorrilia.im.view.dispatch

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.talrevia.mapsdk.geometry.LatLng
import com.lorrilia.dispatcher.model.DirectionStatus
import com.lorrilia.im.data.model.map.RouteNormalResponse
import com.lorrilia.im.data.model.map.RouteSummaryResponse
import io.reactivex.observers.DisposableSingleObserver

class DriverDirectionSummaryObserver(
    private val start: Location,
    private val goal: Location,
    private val directionStatus: DirectionStatus,
    private val additionalFare: Int,
    private val miterFare: Int,
    private val direction: MutableLiveData<RouteNormalResponse>,
    private val model: DispatchViewModel,
) : DisposableSingleObserver<RouteSummaryResponse>() {

    override fun onSuccess(response: RouteSummaryResponse) {
        val normalResponse = RouteNormalResponse()

        normalResponse.startLocation =
            LatLng(start.latitude, start.longitude)

        normalResponse.goalLocation =
            LatLng(goal.latitude, goal.longitude)

        normalResponse.duration = response.duration
        normalResponse.distance = response.distance
        normalResponse.directionStatus = directionStatus
        normalResponse.additionalFare = additionalFare
        normalResponse.miterFare = miterFare

        // LiveData.setValue asserts the main thread, so this callback must be delivered there.
        direction.value = normalResponse
    }

    override fun onError(e: Throwable) {
        model.setError(e.message)
    }
}
