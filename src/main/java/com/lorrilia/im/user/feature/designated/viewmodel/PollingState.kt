/*
 * Three singleton objects, Start, Stop and None, form a closed polling-state set.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

sealed class PollingState {
    object Start : PollingState()
    object Stop : PollingState()
    object None : PollingState()
}
