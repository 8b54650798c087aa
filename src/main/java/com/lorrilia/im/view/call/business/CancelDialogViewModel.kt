/*
 * Fetches cancel reasons or a reservation for an index from ReservationRepository. Each request
 * runs on the IO scheduler, its result is handled on the main thread, and the subscription is
 * added to the base class's disposable container. A 2xx body is read as UTF-8 text and converted
 * into CancelReservationModel or ReservationModel. Non-2xx responses go to errorResponse with
 * their error body. Body read failures and stream errors both end in setError.
 */
package com.lorrilia.im.view.call.business

import android.app.Application

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.reservation.ReservationRepository
import com.lorrilia.im.data.model.reservation.CancelReservationModel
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

class CancelDialogViewModel @Inject constructor(
    application: Application,
    private val reservationRepository: ReservationRepository
) : BaseViewModel<CancelDialogNavigator>(application) {

    /**
     * reasonIdx is passed to the repository as is; the model class used for conversion is what
     * sets this apart from getReservation.
     */
    fun getCancelList(reasonIdx: Int) {
        // Keeping the subscription in disposable gives the base class a handle to dispose of it
        // with the others.
        disposable.add(reservationRepository.getCancelReason(reasonIdx)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(value: Response<ResponseBody>) {
                    // isSuccessful is true only for HTTP codes 200 to 299; any other code takes
                    // the errorResponse branch.
                    if (value.isSuccessful) {
                        try {
                            // A null body skips conversion, and no callback or error follows.
                            value.body()?.let { body ->
                                val result = Common.convertInstanceOfObject(
                                    String(body.bytes(), Charsets.UTF_8),
                                    CancelReservationModel::class.java
                                )

                            }
                        } catch (e1: IOException) {
                            // body.bytes() reads the whole stream and can throw IOException; that
                            // is caught here and turned into an error instead of escaping the
                            // observer.
                            e1.printStackTrace()
                            // onError is called directly, so a read failure takes the same route
                            // as a stream error, with the message taken from a string resource.
                            onError(
                                ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                            )
                        }
                    } else {
                        errorResponse(value.errorBody())
                    }
                }


                // Only the message reaches setError, and it may be null for exceptions created
                // without one.
                override fun onError(e: Throwable) {
                    setError(e.message)
                }
            })

        )

    }

    /**
     * Same pipeline and error handling as getCancelList, but the body is converted into
     * ReservationModel.
     */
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
                            }
                        } catch (e1: IOException) {
                            e1.printStackTrace()
                            onError(
                                ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                            )
                        }
                    } else {
                        errorResponse(value.errorBody())
                    }
                }


                override fun onError(e: Throwable) {
                    setError(e.message)
                }
            })

        )

    }
}
