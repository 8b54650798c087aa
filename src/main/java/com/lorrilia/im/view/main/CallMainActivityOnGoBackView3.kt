package com.lorrilia.im.view.main

/**
 * Callback that does nothing when invoked.
 */
private object CallMainActivityOnGoBackView3 : () -> Unit {

    override fun invoke() {

    }
}
