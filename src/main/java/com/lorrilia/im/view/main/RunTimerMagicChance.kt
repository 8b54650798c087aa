/*
 * Counts a shared timer down once per second, sending each value to the view model, and stops
 * early if the activity's isStartTimer becomes true. It then stops the magic chance timer and acts
 * on the current view type.
 */
package com.lorrilia.im.view.main

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun runTimerMagicChance(timer: Ref.IntRef, activity: CallMainActivity) {
    while (timer.element > 0) {
        //타이머 중지됨
        if (activity.isStartTimer) {
            activity.stopTimerMagicChance()
            // Breaking here still runs the one-second wait, a second stopTimerMagicChance call and
            // the view type check below.
            break
        }
        delay(1000)
        timer.element = timer.element - 1
        activity.viewModel.setMagicChanceTimer(timer.element)
    }
    delay(1000)
    activity.stopTimerMagicChance()
    // Any view type not listed here changes nothing.
    when (activity.viewModel.currentViewType) {
        MainStatus.idle -> {
            if (activity.viewModel.isStopMagicChance == false) {
                // Refetches main info at the start location only when on the idle view and
                // isStopMagicChance is false.
                activity.getCommonMainInfo(activity.viewModel.getStartLocationModel().location.latitude.toString(), activity.viewModel.getStartLocationModel().location.longitude.toString(),false,true)
            }
        }
        MainStatus.reservation -> {
            activity.viewModel.isStopMagicChance = false
        }
        MainStatus.passenger -> {
            activity.viewModel.isStopMagicChance = false
        }
        MainStatus.passengerInfo -> {
            activity.viewModel.isStopMagicChance = false
        }
    }
}
