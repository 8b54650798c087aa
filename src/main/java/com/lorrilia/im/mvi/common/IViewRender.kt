/*
 * Contract for a view that redraws itself from a state.
 */
package com.lorrilia.im.mvi.common

interface IViewRender<STATE> {
    fun render(state: STATE)
}
