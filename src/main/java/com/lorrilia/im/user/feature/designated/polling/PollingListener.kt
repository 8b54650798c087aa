/*
 * Callback that receives the failure messages a poller reports, such as CoroutinePoller's fetch
 * errors.
 */
package com.lorrilia.im.user.feature.designated.polling

interface PollingListener {
    fun onException(msg: String)
}
