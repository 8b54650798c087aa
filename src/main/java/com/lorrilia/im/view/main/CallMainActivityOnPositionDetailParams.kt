/*
 * Parameter block that records the dispatch index, a fixed status, the position and the remaining
 * time in a ParametersBuilder.
 */
package com.lorrilia.im.view.main

import android.location.Location

import com.google.firebase.analytics.ktx.ParametersBuilder

private class CallMainActivityOnPositionDetailParams(
    private val allocationId: Int,
    private val position: Location,
    private val remainTime: Int
) : (ParametersBuilder) -> Unit {

    override fun invoke(logDev: ParametersBuilder) {
        logDev.param("dispatchIdx", allocationId.toString())
        logDev.param("status", "2")
        // Latitude and longitude go in as numbers through the Double overload, while the other
        // values are strings.
        logDev.param("lat", position.latitude)
        logDev.param("lng", position.longitude)
        logDev.param("remainTime", remainTime.toString())
    }
}
