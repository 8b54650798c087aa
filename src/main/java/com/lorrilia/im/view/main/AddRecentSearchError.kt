/*
 * Error callback for adding a recent search that discards the throwable.
 */
package com.lorrilia.im.view.main

internal object AddRecentSearchError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
