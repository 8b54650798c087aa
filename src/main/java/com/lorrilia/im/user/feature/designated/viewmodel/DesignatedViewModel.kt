package com.lorrilia.im.user.feature.designated.viewmodel

import com.talrevia.mapsdk.geometry.LatLng
import com.lorrilia.im.user.core.remote.common.DesignatedStatus
import com.lorrilia.im.user.core.remote.model.ApiResponseDispatch
import com.lorrilia.im.user.core.remote.model.inavi.ApiResponseRouteNormal

/**
 * Joins the coords of every path, in path order, into one list; an empty pathList gives an empty
 * list.
 */
private fun ApiResponseRouteNormal.toLatLngList(): List<LatLng> {
    val paths = pathList.map { it.coords }
    var ret = ArrayList<LatLng>()
    paths.forEach { coords ->
        val latLngList = coords.map { LatLng(it.lat, it.lng) }
        ret.addAll(latLngList)
    }

    return ret
}

/**
 * Maps a server status to the UI dispatch state; designatedIdx is only kept by DispatchFail.
 */
internal fun mapStatus(
    designatedIdx: Int,
    info: ApiResponseDispatch
): DispatchState {
    return when (info.status) {
        DesignatedStatus.Call.type -> {
            DispatchState.Calling(CallingStep.Step)
        }
        DesignatedStatus.CancelCall.type -> {
            DispatchState.CallCanceled
        }
        DesignatedStatus.Dispatch.type -> {
            DispatchState.Dispatch
        }
        DesignatedStatus.FailDispatch.type -> {
            DispatchState.DispatchFail(designatedIdx, info)
        }
        DesignatedStatus.CancelUser.type -> {
            DispatchState.DispatchCanceledByRider
        }
        DesignatedStatus.CancelDriver.type -> {
            DispatchState.DispatchCanceledByDriver(info)
        }
        DesignatedStatus.Boarding.type -> {
            DispatchState.Boarding
        }
        DesignatedStatus.Arrival.type -> {
            DispatchState.Finished(info)
        }
        else -> {
            // Any status not listed above throws instead of falling back to Default.
            throw IllegalStateException()
        }
    }
}

/**
 * True for exactly the eight statuses mapStatus handles; keep both lists in step.
 */
private fun isDispatcher(state: Int): Boolean {
    return when (state) {
        DesignatedStatus.Call.type -> true
        DesignatedStatus.CancelCall.type -> true
        DesignatedStatus.Dispatch.type -> true
        DesignatedStatus.FailDispatch.type -> true
        DesignatedStatus.CancelUser.type -> true
        DesignatedStatus.CancelDriver.type -> true
        DesignatedStatus.Boarding.type -> true
        DesignatedStatus.Arrival.type -> true
        else -> false
    }
}
