/*
 * Mutable holder of one dispatchIdx, which stays 0 until assigned.
 */
package com.lorrilia.im.data.model.boarding

class DispatchFailModel {
    var dispatchIdx = 0
}
