/*
 * Data class wrapping one dispatchIdx, with generated equals, hashCode and copy.
 */
package com.lorrilia.im.data.model.boarding

data class DispatchModel(
    var dispatchIdx : Int
)
