/*
 * Sends the wait-cancel request when the info says to show it; otherwise passes null to the
 * navigator's wait-cancel callback.
 */
package com.lorrilia.im.view.dispatch

import com.lorrilia.im.user.core.remote.model.ApiResponseWaitCancel

fun DispatchViewModel.handleWaitCancelInfo(cancel: ApiResponseWaitCancel) {
    if (cancel.show) {
        sendWaitCancel(cancel)
    } else {
        navigator?.onResponseWaitCancel(null)
    }
}
