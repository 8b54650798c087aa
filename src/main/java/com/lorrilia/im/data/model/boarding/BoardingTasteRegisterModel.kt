/*
 * Mutable holder for a taste choice on a dispatch, with a string idx and an always-apply flag.
 */
package com.lorrilia.im.data.model.boarding

class BoardingTasteRegisterModel {
    var dispatchIdx = 0
    var idx: String? = null
    var isAlwaysApply: String? = null

    /**
     * Leaves dispatchIdx at 0 and both strings null.
     */
    constructor() {}

    constructor(dispatchIdx: Int, idx: String?, isAlwaysApply: String?) {
        this.dispatchIdx = dispatchIdx
        this.idx = idx
        this.isAlwaysApply = isAlwaysApply
    }
}
