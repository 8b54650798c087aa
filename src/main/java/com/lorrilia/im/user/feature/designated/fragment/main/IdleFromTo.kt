/*
 * Declares a two-value enum, START and GOAL, with no other members.
 */
package com.lorrilia.im.user.feature.designated.fragment.main

enum class IdleFromTo {
    START, GOAL
}
