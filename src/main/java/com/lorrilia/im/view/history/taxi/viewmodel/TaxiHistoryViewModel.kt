/*
 * Backs a taxi call history screen by loading a paged history list, one trip's detail, and trip
 * deletion and receipt requests through TaxiCallHistoryRepository. The paged list is returned as a
 * Flow for the caller to collect, while detail results go to a LiveData and outcomes of the three
 * per-trip requests go to a shared Event flow. Each per-trip request runs in viewModelScope and
 * sets isLoading to true before the repository call and back to false after its result is handled.
 * The selected history item is kept here so it outlives the screen's view.
 */
package com.lorrilia.im.view.history.taxi.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.model.history.ApiResponseCallDetailModel
import com.lorrilia.im.user.core.remote.model.history.CallHistoryModel
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.data.taxi.repository.CallHistoryDataModel
import com.lorrilia.im.user.data.taxi.repository.TaxiCallHistoryRepository
import com.lorrilia.im.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TaxiHistoryViewModel @Inject constructor(
    internal val context: Context,
    private val taxiCallHistoryRepository: TaxiCallHistoryRepository
) : ViewModel() {

    /**
     * Set and read only by callers; nothing in this class reads it.
     */
    private var currentSelectItem: CallHistoryModel? = null
    fun getCurrentSelectItem() = currentSelectItem
    fun setCurrentSelectItem(item: CallHistoryModel?) {
        currentSelectItem = item
    }

    internal val callHistoryDescModel = SingleLiveEvent<ApiResponseCallDetailModel>()
    /**
     * A MutableSharedFlow created with no arguments has no replay or buffer, so an event emitted
     * while nothing collects is dropped rather than delivered later.
     */
    internal val _event = MutableSharedFlow<Event>()
    private val event: SharedFlow<Event> = _event.asSharedFlow()
    fun getEvent(): SharedFlow<Event> = event

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private fun withLoading(action: () -> Unit) {
        _isLoading.value = true
        action()
        _isLoading.value = false
    }

    fun callHistoryDescModel(): LiveData<ApiResponseCallDetailModel> = callHistoryDescModel

    /**
     * Returns the repository's paging flow with a header prepended to every PagingData it emits.
     */
    fun getCallInfo(boardingType: String, isReservation: String): Flow<PagingData<CallHistoryDataModel>> {
        val flow =  taxiCallHistoryRepository.getTaxiList(boardingType, isReservation)


        // Prepends a header naming the selected account type to each page set
        return flow.map {
            // Picks the header label from boardingType; for example ACCOUNT_TYPE.BUSINESS gives
            // common_business, and any value other than the PRIVATE or BUSINESS constants falls
            // back to common_all.
            val text = when (boardingType) {
                ACCOUNT_TYPE.PRIVATE ->context.getString(R.string.common_private)
                ACCOUNT_TYPE.BUSINESS -> context.getString(R.string.common_business)
                else -> context.getString(R.string.common_all)
            }

            // With FULLY_COMPLETE, the header is added only when the start of the list has been
            // fully loaded, so it sits above the first item rather than above a partly loaded
            // page.
            it.insertHeaderItem(
                terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
                item = CallHistoryDataModel.Header(text)
            )
        }
    }

    fun getInfo(dispatchIdx: Int, reservationIdx: Int) {
        viewModelScope.launch {
            _isLoading.value = true
            val result = taxiCallHistoryRepository.getDetailTaxiInfo(dispatchIdx, reservationIdx)
            // Copies the requested dispatchIdx onto the returned detail before publishing it; if
            // data is null, null is published.
            result.onSuccess { data ->
                data?.dispatcherIdx = dispatchIdx
                callHistoryDescModel.value = data
            }.onError { errorCode, errorMessage ->
                _event.emit(Fail(errorMessage?.errorMessage ?: ""))
            }.onException { exception ->
                _event.emit(Fail(exception.message ?: ""))
            }
            // Cleared after whichever branch handled the result, so a failure also ends loading.
            _isLoading.value = false
        }

    }

    fun delete(dispatchIdx: Int, reservationIdx: Int) {
        viewModelScope.launch {
            _isLoading.value = true
            val result = taxiCallHistoryRepository.deleteHistory(dispatchIdx, reservationIdx)
            // A response whose isSuccess() is false emits no event at all, so the collector sees
            // neither DeleteSuccess nor Fail.
            result.onSuccess { data ->
                if (data.isSuccess()) {
                    _event.emit(DeleteSuccess)
                }
            }.onError { errorCode, errorMessage ->
                _event.emit(Fail(errorMessage?.errorMessage ?: ""))
            }.onException { exception ->
                _event.emit(Fail(exception.message ?: ""))
            }
            _isLoading.value = false
        }
    }

    fun sendReceipt(dispatchIdx: Int, reservationIdx: Int) {
        viewModelScope.launch {
            _isLoading.value = true
            val result = taxiCallHistoryRepository.sendIssueReceipt(dispatchIdx, reservationIdx)
            // As in delete, SendReceiptSuccess is emitted only when isSuccess() is true.
            result.onSuccess { data ->
                if (data.isSuccess()) {
                    _event.emit(SendReceiptSuccess)
                }
            }.onError { errorCode, errorMessage ->
                _event.emit(Fail(errorMessage?.errorMessage ?: ""))
            }.onException { exception ->
                _event.emit(Fail(exception.message ?: ""))
            }
            _isLoading.value = false
        }
    }


    /**
     * Outcomes collected through getEvent(); Fail carries an empty message when neither the error
     * body nor the exception supplies one.
     */
    interface Event
    data class Fail(val message: String) : Event
    object DeleteSuccess : Event

    object SendReceiptSuccess : Event
}
