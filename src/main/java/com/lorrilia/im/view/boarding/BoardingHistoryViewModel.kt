/*
 * Loads the rider's boarding history and requests receipts through BoardingRepository using
 * RxJava. Each call runs on Schedulers.io() and delivers on the main thread, which lets the
 * results be set on LiveData with .value. getBoardingUsingList parses the body with Gson into
 * boardingUsingModel, and every failure path posts an empty list instead. sendReceipt publishes
 * the parsed ResponseModel through receiptResult. Both methods raise the loading flag before
 * subscribing, clear it on each outcome, and add the subscription to the base class's disposable.
 */
package com.lorrilia.im.view.boarding

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.util.SingleLiveEvent
import com.lorrilia.im.view.base.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.ArrayList

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * 이용내역 정보 모델
 */
class BoardingHistoryViewModel @Inject constructor(application: Application, private val boardingRepository: BoardingRepository) : BaseViewModel<Any>(application) {

    /**
     * Observers get the parsed list on success and an empty ArrayList on each failure path.
     */
    val boardingUsingModel = MutableLiveData<ArrayList<BoardingHistoryModel>>()

    private val receiptResult = SingleLiveEvent<ResponseModel>()

    /**
     * Exposes the event as read-only LiveData, so only this ViewModel can set it.
     */
    fun receiptResult(): LiveData<ResponseModel> {
        return receiptResult
    }

    /**
     * 이용내역 조회
     */
    fun getBoardingUsingList(isReservation: String) {
        setLoading(true)

        // isReservation is passed to the repository unchanged.
        disposable.add(boardingRepository.boardingHistory(isReservation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(responseBodyResponse: Response<ResponseBody>) {
                        if (responseBodyResponse.isSuccessful) {

                            try {
                                // The TypeToken carries the full generic type; with a raw
                                // ArrayList, Gson would fill the list with maps instead of
                                // BoardingHistoryModel. Malformed JSON throws and lands in the
                                // catch below.
                                val model: ArrayList<BoardingHistoryModel> = Common.getGson().fromJson<ArrayList<BoardingHistoryModel>>(responseBodyResponse.body()?.string(),
                                        object : TypeToken<ArrayList<BoardingHistoryModel>>() {}.type)
                                boardingUsingModel.value = model
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // This onError is the observer's own override, so it already sets
                                // the error, clears loading and posts an empty list; the next two
                                // steps then repeat the list and loading updates.
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_common)))
                                boardingUsingModel.value = ArrayList()
                            }
                        } else {
                            // A non-2xx body goes to the base class's errorResponse, and the list
                            // still gets an empty value.
                            errorResponse(responseBodyResponse.errorBody())
                            boardingUsingModel.value = ArrayList()
                        }

                        setLoading(false)
                    }

                    // Transport failures and errors raised by the Single end here.
                    override fun onError(e: Throwable) {
                        setError(e.message)
                        setLoading(false)
                        boardingUsingModel.value = ArrayList()
                    }
                }))

    }

    /**
     * 영수증
     */
    fun sendReceipt(dispatchIdx: Int, reservationIdx: Int) {
        setLoading(true)
        disposable.add(boardingRepository.getReceipt(dispatchIdx, reservationIdx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(value: Response<ResponseBody>) {
                        // Unlike the history call, this clears loading before looking at the
                        // response.
                        setLoading(false)
                        if (value.isSuccessful) {
                            try {
                                // bytes() reads the whole body, and String() decodes it with the
                                // default charset; only an IOException from that read is caught
                                // here.
                                val response = Common.convertInstanceOfObject(String(value.body()!!.bytes()), ResponseModel::class.java)
                                receiptResult.value = response
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_common)))
                            }

                        } else {
                            // On a non-2xx response receiptResult is not set, and the error goes
                            // through errorResponse.
                            errorResponse(value.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                }))
    }

}
