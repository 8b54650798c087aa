/*
 * Callback contract for dispatch results on the rider side: call approval and checks,
 * cancellations, allocation, vehicle positions and failures. RiderManager keeps one implementation
 * in a companion field and passes it to its message handler.
 */
package com.lorrilia.dispatcher

import android.location.Location
import com.lorrilia.dispatcher.model.CallApprovalStatus
import com.lorrilia.dispatcher.model.DirectionStatus
import com.lorrilia.dispatcher.model.DispatcherFailCode
import com.lorrilia.dispatcher.model.ServiceCode
import com.lorrilia.dispatcher.model.VehicleInfo
import com.lorrilia.dispatcher.model.VehicleStatus

interface OnCallListener {
    fun onCallStatus(allocationId: Int, status: CallApprovalStatus, vehiclePosition: Location, remainTime: Int, remainDistance: Int)
    fun onCallChecked(allocationId: Int, status: CallApprovalStatus, vehiclePosition: Location, remainTime: Int, remainDistance: Int)
    fun onCanceled(serviceCode: ServiceCode, allocationId: Int)
    fun onCenterCanceled(allocationId: Int, centerCancelCode: Int)
    fun onAllocated(allocationId: Int)
    fun onPositionAroundVehicles(vehicles: ArrayList<VehicleInfo>?)
    fun onPosition(allocationId: Int, vehicleStatus: VehicleStatus, position: Location, totalArrivalTime: Int, totalDistance: Int, direction: DirectionStatus, addFare: Int, meterFare: Int)
    /**
     * RiderManager sends DEFAULT with SOCKET_DENY or SEND_RETRY_FAIL, CALL or CALL_CHECK when no
     * access token is stored, and the timed-out code with RESPONSE_TIMEOUT_FAIL.
     */
    fun onFail(code: ServiceCode, failCode: DispatcherFailCode)
}
