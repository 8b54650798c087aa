/*
 * Fetches call history pages, one call's details, delete results and receipt requests from the
 * repository, and publishes each outcome to its own LiveData for the view to observe. Every
 * request is subscribed on the IO scheduler, delivered on the main thread, and added to the
 * inherited disposable container. The three single-result requests share one shape: raise loading,
 * turn the raw body text into a model with Common.convertInstanceOfObject, then post it. A failed
 * response goes to errorResponse, and a thrown error goes to setError.
 */
package com.lorrilia.im.view.history

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem

import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.call.NewCallHistoryRepository
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.call.CallHistoryDataModel
import com.lorrilia.im.data.model.call.NewCallHistoryDescModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.util.SingleLiveEvent
import com.lorrilia.im.view.base.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.IOException

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

class CallHistoryViewModel @Inject constructor(
    application: Application,
    private val callHistoryRepository: NewCallHistoryRepository
) : BaseViewModel<Any>(application) {

    /**
     * Holds the parsed details from getInfo. It is nullable because the conversion result is
     * handled as possibly null.
     */
    internal val callHistoryDescModel = SingleLiveEvent<NewCallHistoryDescModel?>()
    internal val deleteResult = SingleLiveEvent<ResponseModel?>()
    /**
     * Kept private, unlike the other two event fields, so outside code reads it only through
     * receiptResult().
     */
    private val receiptResult = SingleLiveEvent<ResponseModel?>()
    /**
     * The latest paging stream with a header already prepended. The same holder is exposed mutably
     * by getCallHistoryPageListModel and read-only by pageListResult.
     */
    private val callHistoryPageListModel = MutableLiveData<PagingData<CallHistoryDataModel>>()

    /**
     * Returns the mutable holder itself, so a caller can overwrite the value that onNext sets.
     */
    fun getCallHistoryPageListModel(): MutableLiveData<PagingData<CallHistoryDataModel>> {
        return callHistoryPageListModel
    }

    fun deleteResult(): LiveData<ResponseModel?> = deleteResult

    fun receiptResult(): LiveData<ResponseModel?> = receiptResult

    fun pageListResult(): LiveData<PagingData<CallHistoryDataModel>> =
        callHistoryPageListModel

    /**
     * Read-only view of callHistoryDescModel.
     */
    fun NewCallHistoryDescModel(): LiveData<NewCallHistoryDescModel?> = callHistoryDescModel

    /**
     * 콜 이력 가져오기
     * */
    fun getCallInfo(boardingType: String, isReservation: String) {
        // The repository stream can emit several PagingData values, and each one replaces the
        // LiveData value with a freshly headed copy.
        disposable.add(
            callHistoryRepository.getPagingData(boardingType, isReservation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<PagingData<CallHistoryDataModel>>() {
                    override fun onNext(pagingData: PagingData<CallHistoryDataModel>) {
                        // boardingType picks the header label. ACCOUNT_TYPE.BUSINESS gives
                        // business_switch_business, and any value other than PRIVATE or BUSINESS
                        // falls to business_switch_all.
                        val txtType =
                            getApplication<Application>().getString(
                                when (boardingType) {
                                    ACCOUNT_TYPE.PRIVATE -> R.string.business_switch_private
                                    ACCOUNT_TYPE.BUSINESS -> R.string.business_switch_business
                                    else -> R.string.business_switch_all
                                }
                            )
                        // FULLY_COMPLETE holds the header back until the start of the list is
                        // fully loaded, so no items can be prepended above it later.
                        getCallHistoryPageListModel().value =
                            pagingData.insertHeaderItem(
                                TerminalSeparatorType.FULLY_COMPLETE,
                                CallHistoryDataModel.Header(
                                    txtType
                                )
                            )
                    }

                    // Errors are only printed. The LiveData keeps its old value, and the view is
                    // not told.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                    }

                    override fun onComplete() {
                    }
                })
        )
    }

    /**
     * When isNeedNextLoading is true, loading stays on after a successful response, so a request
     * the caller chains next keeps the indicator showing.
     */
    fun getInfo(dispatchIdx: Int, reservationIdx: Int, isNeedNextLoading: Boolean) {
        setLoading(true)
        disposable.add(
            callHistoryRepository.getInfo(dispatchIdx, reservationIdx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(response: Response<ResponseBody>) {
                        if (!isNeedNextLoading)
                            setLoading(false)
                        if (response.isSuccessful) {
                            try {
                                // bytes() reads the whole body at once and may throw IOException,
                                // which the catch below handles.
                                val result =
                                    Common.convertInstanceOfObject(
                                        String(response.body()!!.bytes()),
                                        NewCallHistoryDescModel::class.java
                                    )
                                // Stamps the argument dispatchIdx onto the parsed model. The safe
                                // call skips this when conversion gives null, and null is still
                                // posted.
                                result?.dispatcherIdx = dispatchIdx
                                callHistoryDescModel.value = result
                            } catch (e: IOException) {
                                e.printStackTrace()
                                // Calls this observer's own onError, so a read failure ends in
                                // setError with the exception's message or the common error text.
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_common)))
                            }
                        } else {
                            // A non-successful HTTP status is not parsed here. Its error body goes
                            // to the inherited errorResponse handler.
                            errorResponse(response.errorBody())
                        }
                    }

                    // Covers failures raised by the Single itself. A null message falls back to
                    // the common error string, and loading is not cleared on this path.
                    override fun onError(e: Throwable) {
                        setError(e.message ?: getApplication<Application>().getString(R.string.error_msg_common))
                    }
                })
        )
    }

    /**
     * Follows the same flow as getInfo, including the isNeedNextLoading rule, but posts a
     * ResponseModel to deleteResult and adds no index to it.
     */
    fun delete(dispatchIdx: Int, reservationIdx: Int, isNeedNextLoading: Boolean) {
        setLoading(true)
        disposable.add(
            callHistoryRepository.delete(dispatchIdx, reservationIdx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(response: Response<ResponseBody>) {
                        if (!isNeedNextLoading)
                            setLoading(false)
                        if (response.isSuccessful) {
                            try {
                                val result =
                                    Common.convertInstanceOfObject(
                                        String(response.body()!!.bytes()),
                                        ResponseModel::class.java
                                    )
                                // Observers of deleteResult() receive the parsed model, or null if
                                // conversion gave none.
                                deleteResult.value = result
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_common)))
                            }
                        } else {
                            errorResponse(response.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message ?: getApplication<Application>().getString(R.string.error_msg_common))
                    }
                })
        )

    }

    /**
     * Has no isNeedNextLoading flag, so loading is cleared on every successful response.
     */
    fun sendReceipt(dispatchIdx: Int, reservationIdx: Int) {
        setLoading(true)
        disposable.add(
            callHistoryRepository.getReceipt(dispatchIdx, reservationIdx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(response: Response<ResponseBody>) {
                        setLoading(false)
                        if (response.isSuccessful) {
                            try {
                                val result =
                                    Common.convertInstanceOfObject(
                                        String(response.body()!!.bytes()),
                                        ResponseModel::class.java
                                    )
                                // Visible outside only through receiptResult(). It is posted after
                                // loading has already been cleared.
                                receiptResult.value = result
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_common)))
                            }
                        } else {
                            // Error bodies are handled the same way as in getInfo and delete.
                            errorResponse(response.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message ?: getApplication<Application>().getString(R.string.error_msg_common))
                    }
                })
        )
    }

}
