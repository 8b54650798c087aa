/*
 * Exposes a cold flow that calls the outstanding-amount API each time it is collected and emits
 * one Boolean from the success branch.
 */
package com.lorrilia.im.view.history

import androidx.lifecycle.ViewModel
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.service.OutStandingApi
import com.lorrilia.im.util.isY
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OutStandingExistViewModel @Inject constructor(private val outStandingApi: OutStandingApi) : ViewModel() {
    // Emits true when an outstanding amount exists and has not been cleared
    val outStandingExist: Flow<Boolean> = flow {
        handleApi {
            outStandingApi.getOutStandingAmount()
        }.onSuccess {
            // An amount of zero or less gives false whatever the clear flag says, and a positive
            // amount gives false once the flag reads as Y.
            emit(it.amount > 0 && !it.isClear.isY())
        }
    }
}
