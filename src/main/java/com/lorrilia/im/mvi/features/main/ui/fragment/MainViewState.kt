/*
 * Defines three data-less view states, Idle, Start and Goal, matching the intents one for one.
 */
package com.lorrilia.im.mvi.features.main.ui.fragment

import com.lorrilia.im.mvi.common.ViewState

sealed class MainViewState: ViewState {
    object Idle: MainViewState()

    object Start: MainViewState()

    object Goal: MainViewState()
}
