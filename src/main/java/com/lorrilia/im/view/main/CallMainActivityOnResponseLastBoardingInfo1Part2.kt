package com.lorrilia.im.view.main

/**
 * Callback that does nothing when invoked.
 */
private object CallMainActivityOnResponseLastBoardingInfo1Part2 : () -> Unit {

    override fun invoke() {

    }
}
