/*
 * Forwards a successful wait-cancel reply to the navigator, if one is attached.
 */
package com.lorrilia.im.view.dispatch

import com.lorrilia.im.user.core.remote.model.ApiResponseWaitCancel

fun DispatchViewModel.sendWaitCancelResponse(model: ApiResponseWaitCancel) {
    navigator?.onResponseWaitCancel(model)
}
