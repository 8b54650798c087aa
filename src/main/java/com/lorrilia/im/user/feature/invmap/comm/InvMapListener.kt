package com.lorrilia.im.user.feature.invmap.comm

import android.content.Context
import android.location.Location
import com.lorrilia.im.user.feature.invmap.utils.ImInvMap

/**
 * No member has a default body, so an implementer must override every callback, including ones it
 * ignores.
 */
interface InvMapListener {

    /**
     * @ex  브리지
     * 지도 준비 완료 시 지도 전달
     */
    fun onMapReady(invMap: ImInvMap)

    fun onDestroyInvMap()
    fun onException(ctx: Context, str: String)

    /**
     * @ex 위치 변경 전달
     */
    fun onLocationChanged(location: Location)

    fun onLastLocation(location: Location)

    /**
     * @ex invmap camera change
     */
    fun onCameraChange(reason: Int)
    fun onCameraIdle()

    /**
     * @ex invmap map touch
     */
    fun onTouch()

    fun onCurrentLocation()

    fun isChangingViewFragment(): Boolean
}
