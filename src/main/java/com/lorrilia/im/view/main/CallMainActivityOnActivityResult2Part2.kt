package com.lorrilia.im.view.main

/**
 * Callback that does nothing when invoked.
 */
private object CallMainActivityOnActivityResult2Part2 : () -> Unit {

    override fun invoke() {

    }
}
