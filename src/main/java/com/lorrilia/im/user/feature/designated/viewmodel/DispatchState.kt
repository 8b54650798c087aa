/*
 * Closed set of states for a sent call, from Default with no call, through calling, dispatch and
 * boarding, to finish or cancellation. Variants that need server details carry the
 * ApiResponseDispatch.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseDispatch

sealed interface DispatchState {
    object Default : DispatchState
    object Dispatch : DispatchState
    object CallCanceled : DispatchState
    object DispatchCanceledByRider : DispatchState
    object Boarding : DispatchState
    data class DispatchFail(val designatedIdx: Int, val dispatchInfo: ApiResponseDispatch) : DispatchState
    data class DispatchCanceledByDriver(val apiResponseDispatch: ApiResponseDispatch) : DispatchState
    data class Finished(val apiResponseDispatch: ApiResponseDispatch) : DispatchState
    data class Calling(val step: CallingStep) : DispatchState
}
