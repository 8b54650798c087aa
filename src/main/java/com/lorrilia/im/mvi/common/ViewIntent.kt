package com.lorrilia.im.mvi.common

/**
 * Intent dispatched by the view
 *
 */
interface ViewIntent {

}
