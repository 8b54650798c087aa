package com.lorrilia.im.view.main

/**
 * Callback that does nothing when invoked.
 */
private object CallMainActivityCheckOutStanding1 : () -> Unit {

    override fun invoke() {

    }
}
