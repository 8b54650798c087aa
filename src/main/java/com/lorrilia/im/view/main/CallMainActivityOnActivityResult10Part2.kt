package com.lorrilia.im.view.main

/**
 * Callback that does nothing when invoked.
 */
private object CallMainActivityOnActivityResult10Part2 : () -> Unit {

    override fun invoke() {

    }
}
