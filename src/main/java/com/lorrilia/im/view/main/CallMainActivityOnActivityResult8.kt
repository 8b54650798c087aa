package com.lorrilia.im.view.main

/**
 * Callback that does nothing when invoked.
 */
private object CallMainActivityOnActivityResult8 : () -> Unit {

    override fun invoke() {

    }
}
