/*
 * Cancel request naming the dispatch, a reason index and an integer usePoint value.
 */
package com.lorrilia.im.data.model.boarding

class DispatchCancelRequestModel(
    var dispatchIdx : Int,
    var reasonIdx : Int,
    var usePoint : Int)
