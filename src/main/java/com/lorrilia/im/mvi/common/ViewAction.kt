package com.lorrilia.im.mvi.common

/**
 * Action derived from a view intent
 *
 */
interface ViewAction {

}
