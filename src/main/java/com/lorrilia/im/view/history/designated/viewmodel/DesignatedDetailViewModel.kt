/*
 * Loads the detail of one designated usage record by dispatch index and requests a receipt for it.
 * Both actions run in viewModelScope and raise isLoading around the repository call. getInfo
 * writes its outcome to state, while sendReceipt reports through one-shot events of the types
 * declared in TaxiHistoryViewModel. Error texts come from the delegated StringProvider.
 */
package com.lorrilia.im.view.history.designated.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.model.history.ApiResponseDesignatedHistoryDetail
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.util.StringProvider
import com.lorrilia.im.user.data.designated.repository.DesignatedUsedHistoryRepository
import com.lorrilia.im.view.history.taxi.viewmodel.TaxiHistoryViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 운행 내역 상세
 */
class DesignatedDetailViewModel @Inject constructor(
    private val designatedUsedHistoryRepository: DesignatedUsedHistoryRepository,
    stringProvider: StringProvider
) : ViewModel(), StringProvider by stringProvider {
    /**
     * Starts as Loading, so collectors see loading until the first getInfo result replaces it with
     * Success or Error.
     */
    private val _state = MutableStateFlow<ViewState<ApiResponseDesignatedHistoryDetail>>(ViewState.Loading)
    val state = _state.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until the current collectors take the event, and an
     * event emitted while nothing collects is lost.
     */
    private val _event = MutableSharedFlow<TaxiHistoryViewModel.Event>()
    val event = _event.asSharedFlow()

    /**
     * Loading  상태 Boolean
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
    /**
     * Being inline lets action call suspend functions, since the block runs inside the launching
     * coroutine. Overlapping calls share one flag, so the first to finish clears it.
     */
    private inline fun withLoading(action: () -> Unit) {
        _isLoading.value = true
        action()
        _isLoading.value = false
    }
    /**
     * Get info
     */
    fun getInfo(dispatchIdx: Int) {
        viewModelScope.launch {
            withLoading {
                designatedUsedHistoryRepository.getDetail(dispatchIdx).onSuccess {
                    // A successful response with a null body is still shown as the generic network
                    // error.
                    _state.value = if (it != null) {
                        ViewState.Success(it)
                    } else {
                        ViewState.Error(getString(R.string.error_msg_notice_network_later))
                    }
                }.onError { _, error ->
                    _state.value = ViewState.Error(error)
                }.onException {
                    _state.value = ViewState.Error(getString(R.string.error_msg_notice_network_later))
                }
            }
        }
    }

    /**
     * Send receipt
     */
    fun sendReceipt(dispatchIdx: Int) {
        viewModelScope.launch {
            withLoading {
                designatedUsedHistoryRepository.sendIssueReceipt(dispatchIdx).onSuccess {
                    // Only a body whose isSuccess() is true emits success; a null body or false
                    // emits nothing.
                    if (it?.isSuccess() == true) {
                        _event.emit(TaxiHistoryViewModel.SendReceiptSuccess)
                    }
                }.onError { _, error ->
                    _event.emit(TaxiHistoryViewModel.Fail(error?.errorMessage ?: ""))
                }.onException {
                    // As in onError, a missing message becomes an empty string inside Fail.
                    _event.emit(TaxiHistoryViewModel.Fail(it.message ?: ""))
                }
            }
        }
    }
}
