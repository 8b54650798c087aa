/*
 * Holds the three outstanding counts for the screen, all zero until loaded. Each refresh call
 * launches a coroutine in viewModelScope that requests the outstanding amounts through handleApi,
 * and only the success branch updates the state that collectors observe.
 */
package com.lorrilia.im.view.outstanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.service.OutStandingApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 미수금 카운트 조회
 */
class OutStandingCountViewModel @Inject constructor(
    private val outStandingApi: OutStandingApi
) : ViewModel() {

    data class State(
        val callCount : Int = 0,
        val reservationCount : Int = 0,
        val designatedCount : Int = 0
    )

    private val _state = MutableStateFlow(State())

    val state: StateFlow<State> = _state.asStateFlow()


    fun refresh() {
        viewModelScope.launch {

            handleApi { outStandingApi.getOutStandingAmount() }.onSuccess {
                // The previous state is ignored and all three counts are replaced together;
                // designatedCount is filled from replacementDriverCount.
                _state.update { _ ->
                    State(callCount = it.callCount, reservationCount = it.reservationCount, designatedCount = it.replacementDriverCount)
                }
            }

        }
    }
}
