/*
 * Reports a failed wait-cancel info call with the generic try-later network message.
 */
package com.lorrilia.im.view.dispatch

import com.lorrilia.im.R

fun DispatchViewModel.handleWaitCancelInfoFailure() {
    setError(application.getString(R.string.error_msg_notice_network_later))
}
