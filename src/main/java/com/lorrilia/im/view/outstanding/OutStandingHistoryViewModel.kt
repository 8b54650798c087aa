/*
 * Loads an outstanding-balance history for a given type and asks the server to clear one entry by
 * index, exposing the results to the UI through flows. History results go into a state flow that
 * moves from Loading to Success or Error. Clear results are one-off events on a shared flow, with
 * a separate loading flag raised while the request runs. String lookups are delegated to the
 * injected StringProvider.
 */
package com.lorrilia.im.view.outstanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.model.outstanding.ApiRequestClearOutstanding
import com.lorrilia.im.user.core.remote.model.outstanding.ApiResponseOutStandingHistory
import com.lorrilia.im.user.core.remote.model.outstanding.OutStandingItem
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.service.OutStandingApi
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.util.StringProvider
import com.lorrilia.im.util.isY
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OutStandingHistoryViewModel  @Inject constructor(
    private val outStandingApi: OutStandingApi,
    stringProvider: StringProvider,
) : ViewModel(), StringProvider by stringProvider {

    /**
     * Starts as Loading, so collectors see a loading state before the first fetch completes.
     */
    private val _outStandingHistory =
        MutableStateFlow<ViewState<ApiResponseOutStandingHistory>>(ViewState.Loading)
    val outStandingHistory = _outStandingHistory.asStateFlow()

    /**
     * With no replay, an event emitted while nothing is collecting is not kept for later
     * collectors.
     */
    private val _event = MutableSharedFlow<Event>()
    val event = _event.asSharedFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    var currentSelectItem = OutStandingItem()

    fun getOutStandingBalanceHistory(type: String) {
        viewModelScope.launch {
            // Reset on every call, so a repeated fetch shows loading again instead of the previous
            // result.
            _outStandingHistory.value = ViewState.Loading
            handleApi {
                outStandingApi.getOutStandingHistory(type)
            }
                .onSuccess {
                    _outStandingHistory.value = ViewState.Success(it)
                }
                .onError { _, response ->
                    _outStandingHistory.value = ViewState.Error(response)
                }
                .onException {
                    // Any exception maps to a fixed localized message rather than the exception's
                    // own text.
                    _outStandingHistory.value = ViewState.Error(getString(R.string.error_msg_notice_network_later))
                }
        }
    }

    fun postOutStandingPaymentClear(idx: Int){
        viewModelScope.launch {
            _isLoading.value = true
            handleApi {
                outStandingApi.postOutStandingClear(
                    ApiRequestClearOutstanding(idx = idx)
                )
            }.onSuccess {
                _event.emit(Event.ClearSuccess(it.isClear.isY(), it.msg))

            }.onError { _, response ->
                _event.emit(Event.ClearFail(response?.errorMessage ?: ""))

            }.onException {
                _event.emit(Event.ClearFail(it.message ?: ""))
            }
            // Runs after whichever callback fired, so the flag drops after success, error or
            // exception alike.
            _isLoading.value = false
        }
    }

    fun clearErrorMsg(){
        viewModelScope.launch {
            // An empty ClearFail message lets collectors replace a previously shown error text
            // with nothing.
            _event.emit(Event.ClearFail(""))
        }
    }

    sealed interface Event{
        data class ClearSuccess(val isClear: Boolean, val message: String): Event
        data class ClearFail(val message: String): Event
    }
}
