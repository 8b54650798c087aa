/*
 * Loads a reservation for an index and hands it to the no-show dialog's navigator. The repository
 * call runs on the IO scheduler, and its result is handled on the main thread. The subscription is
 * kept in disposable. A 2xx body is read as UTF-8 text and converted into ReservationModel before
 * onSuccessReservation is called. Other responses go to errorResponse, and read or stream errors
 * end in setError.
 */
package com.lorrilia.im.view.call.business

import android.app.Application

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.reservation.ReservationRepository
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.view.base.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import kotlin.text.Charsets

import okhttp3.ResponseBody

import retrofit2.Response

class NoShowDialogViewModel @Inject constructor(
    application: Application,
    private val reservationRepository: ReservationRepository
) : BaseViewModel<NoShowDialogNavigator>(application) {

    fun getReservation(reasonIdx: Int) {

        disposable.add(reservationRepository.getReservation(reasonIdx)

            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(value: Response<ResponseBody>) {
                    if (value.isSuccessful) {
                        try {
                            value.body()?.let { body ->
                                val result = Common.convertInstanceOfObject(
                                    String(body.bytes(), Charsets.UTF_8),
                                    ReservationModel::class.java
                                )
                                // With no navigator set, the safe call skips the callback.
                                // result!! needs a non-null conversion: a null result throws
                                // NullPointerException, which the IOException catch below does not
                                // handle.
                                navigator?.onSuccessReservation(result!!)

                            }
                        } catch (e1: IOException) {
                            e1.printStackTrace()
                            // A failed body read is reported with the network error string, not
                            // the IOException's own message.
                            onError(
                                ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                            )
                        }
                    } else {
                        errorResponse(value.errorBody())
                    }
                }


                // Stream errors from the repository reach setError with only their message, which
                // may be null.
                override fun onError(e: Throwable) {
                    setError(e.message)
                }
            })

        )

    }
}
