/*
 * Callbacks a map screen gets for map readiness, camera movement and idle, touches, location
 * updates, and whether a fragment change is in progress.
 */
package com.lorrilia.im.view.base.main

import android.location.Location
import com.talrevia.mapsdk.maps.InaviMap

interface MainInvMapNavigator {
    fun onMapReady(inaviMap: InaviMap)

    fun onCameraChange(reason: Int)
    fun onCameraIdle()
    fun onTouch()

    fun onLastLocation(location: Location)
    fun onLocationChanged(location: Location)

    fun isChangingViewFragment(): Boolean
}
