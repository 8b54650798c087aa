/*
 * Declares a two-value enum, IDLE and FARE, with no other members.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

enum class FromState {
    IDLE, FARE
}
