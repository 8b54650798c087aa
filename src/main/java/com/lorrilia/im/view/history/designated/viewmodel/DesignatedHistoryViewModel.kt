/*
 * Backs a usage-history screen: it exposes a paged list of history entries from the repository and
 * lets the screen delete an entry or request its receipt. Each action runs in viewModelScope,
 * raises isLoading, calls the repository, and chains onSuccess, onError and onException handlers
 * that emit one-shot Event values. The loading flag is cleared after the chain has finished.
 */
package com.lorrilia.im.view.history.designated.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.lorrilia.im.user.core.remote.model.history.DesignatedHistoryModel
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.data.designated.repository.DesignatedUsedHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class DesignatedHistoryViewModel @Inject constructor(
    private val designatedUsedHistoryRepository: DesignatedUsedHistoryRepository
) : ViewModel() {
    var currentSelectItem : DesignatedHistoryModel? = null

    /**
     * With no replay or buffer, events emitted while nothing collects are lost, and emit waits
     * until active collectors take each value.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private fun withLoading(action: () -> Unit) {
        _isLoading.value = true
        action()
        _isLoading.value = false
    }

    /**
     * Each read calls getUsedList again, so every access yields a separate flow.
     */
    val callInfo : Flow<PagingData<DesignatedHistoryModel>>
        get() = designatedUsedHistoryRepository.getUsedList()


    fun delete(designatedIdx : Int, position: Int) {
        viewModelScope.launch {
            _isLoading.value = true
            designatedUsedHistoryRepository
                .deleteHistory(replacementDriverHistoryIdx = designatedIdx)
                .onSuccess {
                    // A body that is not a success emits nothing, but loading is still cleared
                    // below.
                    if ( it.isSuccess() ) {
                        _event.emit(DeleteSuccess(position = position))
                    }
                }.onError { code, body ->
                    _event.emit(Fail(message = body?.errorMessage ?: ""))
                }.onException {
                    // An exception without a message becomes a Fail with an empty string.
                    _event.emit(Fail(message = it.message ?: ""))
                }
            // Runs only after whichever handler ran, so the flag drops after its event is emitted.
            _isLoading.value = false
        }
    }

    fun sendReceipt(designatedIdx: Int) {
        viewModelScope.launch {
            _isLoading.value = true
            designatedUsedHistoryRepository
                .sendIssueReceipt(replacementDriverHistoryIdx = designatedIdx)
                .onSuccess {
                    // The body may be null here, and a null body emits no event.
                    if ( it?.isSuccess() == true ) {
                        _event.emit(SendReceiptSuccess)
                    }
                }.onError { code, body ->
                    _event.emit(Fail(message = body?.errorMessage ?: ""))
                }.onException {
                    _event.emit(Fail(message = it.message ?: ""))
                }

            _isLoading.value = false
        }
    }

    /**
     * The screen receives these through event.
     */
    sealed interface Event
    object SendReceiptSuccess : Event
    data class DeleteSuccess(val position:Int) : Event
    data class Fail(val message : String) : Event
}
