/*
 * Counts a shared timer down once per second, sending each value to the view model, then calls
 * endTimer and stopTimer at zero.
 */
package com.lorrilia.im.view.main

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun runMagicChanceTimer(timer: Ref.IntRef, activity: CallMainActivity) {
    if (timer.element <= 0) {
        //타이머 중지됨
        activity.endTimer()
        activity.stopTimer()
    } else {
        // Example: starting at 3, it publishes 2, 1 and 0, one second apart, then stops.
        delay(1000)
        while (true) {
            timer.element = timer.element - 1
            activity.viewModel.setMagicChanceTimer(timer.element)
            if (timer.element <= 0) {
                //타이머 중지됨
                activity.endTimer()
                activity.stopTimer()
                break
            } else {
                delay(1000)
            }
        }
    }
}
