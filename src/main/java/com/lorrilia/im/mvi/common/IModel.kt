/*
 * Contract for a model exposing observable state and accepting intents.
 */
package com.lorrilia.im.mvi.common

import androidx.lifecycle.LiveData

/**
 * Model setup
 *
 */
interface IModel<STATE,INTENT> {
    fun getState():LiveData<STATE>
    fun dispatchIntent(intent: INTENT)
}
