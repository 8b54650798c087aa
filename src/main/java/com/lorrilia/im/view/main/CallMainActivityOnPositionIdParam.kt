/*
 * Writes just the allocation id into a ParametersBuilder under the dispatchIdx key, as a string.
 */
package com.lorrilia.im.view.main

import com.google.firebase.analytics.ktx.ParametersBuilder

private class CallMainActivityOnPositionIdParam(
    private val allocationId: Int
) : (ParametersBuilder) -> Unit {

    override fun invoke(logDev: ParametersBuilder) {
        logDev.param("dispatchIdx", allocationId.toString())
    }
}
