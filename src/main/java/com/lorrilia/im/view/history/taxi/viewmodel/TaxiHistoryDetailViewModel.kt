/*
 * Loads one taxi call's detail and asks for its receipt, each through the repository inside
 * viewModelScope, with the base loading flag set around the request. Detail results go to a
 * single-delivery LiveData and detail failures go to error_2 as text. Receipt outcomes are emitted
 * on a SharedFlow using TaxiHistoryViewModel's event types.
 */
package com.lorrilia.im.view.history.taxi.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.user.core.remote.model.history.ApiResponseCallDetailModel
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.data.taxi.repository.TaxiCallHistoryRepository
import com.lorrilia.im.util.SingleLiveEvent
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TaxiHistoryDetailViewModel @Inject constructor(
    application: Application,
    private val taxiCallHistoryRepository: TaxiCallHistoryRepository
) : BaseViewModel<Any>(application) {


    /**
     * Writable only here; outside code reads it as plain LiveData through callHistoryDescModel().
     */
    private val callHistoryDescModel = SingleLiveEvent<ApiResponseCallDetailModel>()
    fun callHistoryDescModel(): LiveData<ApiResponseCallDetailModel> = callHistoryDescModel

    val error_2 = MutableLiveData<String>()

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val _event = MutableSharedFlow<TaxiHistoryViewModel.Event>()
    val event: SharedFlow<TaxiHistoryViewModel.Event> = _event.asSharedFlow()

    private fun withLoading(action: () -> Unit) {
        setLoading(true)
        action()
        setLoading(false)
    }

    fun getInfo(dispatchIdx: Int, reservation: Int) {
        viewModelScope.launch {
            setLoading(true)
            taxiCallHistoryRepository.getDetailTaxiInfo(dispatchIdx, reservation)
                .onSuccess {
                    // Stamps the request's indexes onto the response so observers receive them
                    // with the detail; a null result passes through as null.
                    it?.dispatcherIdx = dispatchIdx
                    it?.reservationIdx = reservation
                    callHistoryDescModel.value = it
                }
                .onError { code, message ->
                    error_2.value = message?.errorMessage
                }
                .onException {
                    error_2.value = it.message
                }
            // Reached after whichever handler ran, so loading clears after success, error or
            // exception.
            setLoading(false)
        }
    }

    fun sendReceipt(dispatchIdx: Int, reservationIdx: Int){
        viewModelScope.launch {
            setLoading(true)
            taxiCallHistoryRepository.sendIssueReceipt(dispatchIdx, reservationIdx)
            .onSuccess {
                // A successful call alone emits nothing; only a body whose isSuccess() is true
                // sends SendReceiptSuccess.
                if(it.isSuccess()){
                    _event.emit(TaxiHistoryViewModel.SendReceiptSuccess)
                }
            }
            .onError { _, message ->
                _event.emit(TaxiHistoryViewModel.Fail(message?.errorMessage ?: ""))
            }
            .onException {
                // A missing exception message becomes an empty Fail text rather than null.
                _event.emit(TaxiHistoryViewModel.Fail(it.message ?: ""))
            }
            setLoading(false)
        }
    }


}
