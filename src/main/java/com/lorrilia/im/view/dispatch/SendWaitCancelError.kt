/*
 * For a non-null error reply, passes null to the navigator's wait-cancel callback, then sets the
 * error.
 */
package com.lorrilia.im.view.dispatch

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

fun DispatchViewModel.sendWaitCancelError(model: ApiResponseModel?) {
    model?.let {
        navigator?.onResponseWaitCancel(null)
        setError(model.message)
    }
}
