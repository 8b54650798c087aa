/*
 * Callback contract for a view that receives a main status value.
 */
package com.lorrilia.im.mvi.common

interface IViewMainRender<MainViewStatus> {
    fun mainStatus(state:MainViewStatus)
}
