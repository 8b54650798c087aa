/*
 * Parameter block that writes the dispatch index and the activity's Firebase text for the approval
 * status into a ParametersBuilder, both as strings.
 */
package com.lorrilia.im.view.main

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.lorrilia.dispatcher.model.CallApprovalStatus

private class CallMainActivityOnCallChecked(
    private val allocationId: Int,
    private val activity: CallMainActivity,
    private val status: CallApprovalStatus
) : (ParametersBuilder) -> Unit {

    override fun invoke(logDev: ParametersBuilder) {
        logDev.param("dispatchIdx", allocationId.toString())
        logDev.param("status", activity.getFirebaseCallStatusStr(status))
    }
}
