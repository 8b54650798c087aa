/*
 * Observes a raw fare lookup response. On an HTTP success it reads the body as UTF-8, converts it
 * to ReservationFareModel and passes the model, along with the booking values captured at
 * construction, to the navigator. A 400 response opens an error dialog, while any other failure
 * code goes through errorResponse and a network failure message. Loading is cleared after every
 * onSuccess path, and onError clears it and sets the error text.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.model.reservation.ReservationFareModel
import com.lorrilia.im.support.exception.ImApiException
import io.reactivex.observers.DisposableSingleObserver
import java.io.IOException
import java.util.Date
import kotlin.text.Charsets
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Each instance carries the booking parameters for one request and forwards them unchanged to
 * onResponseReservationFare.
 */
class ReservationFareInfoObserver(
    private val viewModel: CallMainViewModel,
    private val accountType: String,
    private val reservationType: Int,
    private val reservationDate: String,
    private val reservationTime: String,
    private val rentalHour: Int,
    private val boardingDate: Date,
) : DisposableSingleObserver<Response<ResponseBody>>() {
    override fun onSuccess(value: Response<ResponseBody>) {
        if (value.isSuccessful) {
            try {
                // A null body reaches no navigator callback; only loading is cleared.
                value.body()?.also {
                    // bytes() reads the whole body, and an IOException while reading it is caught
                    // below.
                    val responseParam = String(it.bytes(), Charsets.UTF_8)

                    val model: ReservationFareModel? = Common.convertInstanceOfObject(
                        responseParam,
                        ReservationFareModel::class.java
                    )
                    viewModel.navigator?.onResponseReservationFare(
                        accountType, reservationType, reservationDate, reservationTime,
                        rentalHour, boardingDate, model!!
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // A read failure is sent into this observer's own onError, so it ends the same way
                // as a stream error, with the network-later message set as the error.
                onError(ImApiException(viewModel.application.getString(R.string.error_msg_notice_network_later)))
            }
        } else {
            // A 400 is shown only as a dialog, and onFailCall is not invoked.
            if (value.code() == 400) {
                viewModel.onErrorDialog(value.errorBody())
            } else {
                viewModel.errorResponse(value.errorBody())
                viewModel.navigator?.onFailCall(viewModel.application.getString(R.string.error_msg_notice_network_later))
            }
        }
        // This runs after every branch, including the IOException path, where onError has already
        // cleared loading.
        viewModel.setLoading(false)
    }

    override fun onError(e: Throwable) {
        viewModel.setLoading(false)
        viewModel.setError(e.message)
    }
}
