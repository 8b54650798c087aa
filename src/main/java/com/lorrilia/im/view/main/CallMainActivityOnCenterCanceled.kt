/*
 * Parameter block that adds only the dispatch index, as a string, to a ParametersBuilder.
 */
package com.lorrilia.im.view.main

import com.google.firebase.analytics.ktx.ParametersBuilder

private class CallMainActivityOnCenterCanceled(
    private val allocationId: Int
) : (ParametersBuilder) -> Unit {

    override fun invoke(logDev: ParametersBuilder) {
        logDev.param("dispatchIdx", allocationId.toString())
    }
}
