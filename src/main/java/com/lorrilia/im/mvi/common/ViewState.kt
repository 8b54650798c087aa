package com.lorrilia.im.mvi.common

/**
 * Model status
 *
 */
interface ViewState {

}
