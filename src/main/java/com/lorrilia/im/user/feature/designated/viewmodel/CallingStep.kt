/*
 * Events for the calling flow: a fare change carrying fare and index, or a bare step.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

sealed interface CallingStep {
    data class ChangeFare(
        val fare: Int,
        val designatedIdx: Int,
    ) : CallingStep
    object Step : CallingStep
}
