/*
 * Waits half a second without blocking a thread, then calls the activity's resetAll.
 */
package com.lorrilia.im.view.main

import kotlinx.coroutines.delay

private suspend fun resetAllAfterDelay(activity: CallMainActivity) {
    // If the coroutine is cancelled during this wait, the reset is skipped.
    delay(500)
    activity.resetAll()
}
