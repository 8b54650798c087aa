/*
 * Lets the flow continue by calling onSuccess whenever the outstanding-payment check throws.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

class CheckOutStandingExceptionHandler(
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke(e: Throwable) {
        onSuccess()
    }
}
