/*
 * String keys for five selections: current, start, goal, reservation and boarding location.
 */
package com.lorrilia.im.common

object IDLE_CLICK_TYPE {
    const val SELECT_CURRENT = "onCurrent"
    const val SELECT_START = "onStart"
    const val SELECT_GOAL = "onGoal"
    const val SELECT_RESERVATION = "onReservation"
    const val SELECT_BOARDING_LOCATION = "onBoardingLocation"
}
