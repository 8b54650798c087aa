/*
 * Fills a ParametersBuilder with the dispatch index and the status text from the activity's
 * getFirebaseCallStatusStr, both passed as strings.
 */
package com.lorrilia.im.view.main

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.lorrilia.dispatcher.model.CallApprovalStatus

private class CallMainActivityOnCallStatus(
    private val allocationId: Int,
    private val activity: CallMainActivity,
    private val status: CallApprovalStatus
) : (ParametersBuilder) -> Unit {

    override fun invoke(logDev: ParametersBuilder) {
        logDev.param("dispatchIdx", allocationId.toString())
        logDev.param("status", activity.getFirebaseCallStatusStr(status))
    }
}
