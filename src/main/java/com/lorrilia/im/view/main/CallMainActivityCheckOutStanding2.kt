package com.lorrilia.im.view.main

/**
 * Callback that does nothing when invoked.
 */
private object CallMainActivityCheckOutStanding2 : () -> Unit {

    override fun invoke() {

    }
}
