package com.lorrilia.im.view.card

/**
 * Singleton function object that takes no arguments and does nothing when invoked.
 */
internal object CardAddActivityResultLambda : () -> Unit {
    override fun invoke() {
    }
}
