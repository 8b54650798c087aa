package com.lorrilia.im.view.main

/**
 * Callback that does nothing when invoked.
 */
private object CallMainActivityOnGoBackView6 : () -> Unit {

    override fun invoke() {

    }
}
