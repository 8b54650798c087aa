/*
 * Contract for one computed route between a start and a goal. It covers the path's points and map
 * bounds, numeric price, distance, duration and toll figures, an outcome flag and status, and a
 * fare estimate model.
 */
package com.lorrilia.im.data.model

import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.lorrilia.dispatcher.model.DirectionStatus
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel

interface RouteDirection {
    /** 전체길 좌표*/
    fun createRouteList(): MutableList<LatLng>

    /** 스타트 위치 */
    fun getStartLocation(): LatLng

    /** 목적지 위치 */
    fun getGoalLocation(): LatLng

    /** 영역 */
    fun getBounds() : LatLngBounds

    /** 메세지 */
    fun getMessage(): String?

    /** 금액 */
    fun getPriceNumber(): Int

    /** 거리 */
    fun getDistance(): Int

    /** duration */
    fun getDurationValue(): Int

    /** 톨비 */
    fun getTollFare() : Int

    /**
     * Kept alongside getDirectionStatus; each implementation decides how the two agree.
     */
    fun isSuccess() : Boolean

    fun getDirectionStatus() : DirectionStatus

    fun isHighWay() : Boolean

    /** 견적 */
    fun getEstimatedModel() : EstimatedAmountResponseModel
}
