/*
 * Changes the payment method of an outstanding item through the remote API, and exposes a loading
 * flag and one-off result events to the screen. changePaymentCard sets isLoading, sends the
 * request through handleApi, emits ChangeSuccess or ChangeFail depending on which handler the
 * result reaches, then clears isLoading.
 */
package com.lorrilia.im.view.outstanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrilia.im.user.core.remote.model.outstanding.ApiRequestChangeOutstandingPayment
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.service.OutStandingApi

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OutStandingChangePaymentViewModel @Inject constructor(
    private val outStandingApi: OutStandingApi
) : ViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until active collectors take it.
     */
    private val _event = MutableSharedFlow<Event>();

    val event: SharedFlow<Event> = _event.asSharedFlow()

    fun changePaymentCard(idx: Int, paymentIdx: Int) {
        viewModelScope.launch {
            _isLoading.value = true;
            handleApi {
                outStandingApi.putOutStandingPaymentMethod(
                    ApiRequestChangeOutstandingPayment(
                        idx,
                        paymentIdx
                    )
                )
            }.onSuccess {
                _event.emit(Event.ChangeSuccess)
            }.onError { _, errorDto ->
                _event.emit(Event.ChangeFail(errorDto?.errorMessage ?: ""))
            }.onException {
                _event.emit(Event.ChangeFail(it.message ?: ""))
            }
            // Runs only after the handlers have emitted, so loading clears after the event is
            // delivered.
            _isLoading.value = false
        }
    }

    sealed interface Event {
        object ChangeSuccess : Event
        data class ChangeFail(val message: String) : Event
    }
}
