/*
 * Decides from an outstanding-payment response whether to continue through onSuccess or send the
 * user to the outstanding screen.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.outstanding.ApiResponseOutStandingPayment

class CheckOutStandingPaymentHandler(
    private val onSuccess: () -> Unit,
    private val viewModel: DesignatedViewModel
) {
    suspend operator fun invoke(res: ApiResponseOutStandingPayment) {
        if (res.isClear == "N") {
            if (res.isCall == "Y") {
                onSuccess()
            } else {
                // Here isClear is "N" and isCall is not "Y", so onSuccess is skipped: this
                // redirects and stops loading itself.
                viewModel.gotoOutStanding()
                viewModel._isLoading.value = false
            }
        } else {
            onSuccess()
        }
    }
}
