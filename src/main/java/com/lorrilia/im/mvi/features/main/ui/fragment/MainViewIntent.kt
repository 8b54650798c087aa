/*
 * Defines three data-less intents, Idle, Start and Goal, for the main fragment's view.
 */
package com.lorrilia.im.mvi.features.main.ui.fragment

import com.lorrilia.im.mvi.common.ViewIntent

sealed class MainViewIntent: ViewIntent {
    object Idle: MainViewIntent()

    object Start: MainViewIntent()

    object Goal: MainViewIntent()
}
