/*
 * Analytics parameter block that tags an event with the current allocation id, as text, under the
 * dispatchIdx key.
 */
package com.lorrilia.im.view.dispatch

import com.google.firebase.analytics.ktx.ParametersBuilder

class LogDispatchIdx(private val model: DispatchViewModel) : (ParametersBuilder) -> Unit {
    override fun invoke(params: ParametersBuilder) {
        params.param("dispatchIdx", model.getAllocationId().toString())
    }
}
