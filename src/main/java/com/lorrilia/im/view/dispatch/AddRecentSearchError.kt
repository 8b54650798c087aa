/*
 * Error handler for adding a recent search; it ignores every throwable.
 */
package com.lorrilia.im.view.dispatch

val AddRecentSearchError = { _: Throwable -> }
