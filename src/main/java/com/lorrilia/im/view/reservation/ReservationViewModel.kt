/*
 * Backs the reservation screens by calling the reservation and boarding repositories and turning
 * their replies into LiveData values or navigator calls. Each request follows the same path:
 * switch loading on, subscribe on the IO scheduler, observe on the main thread, parse the UTF-8
 * body with Common helpers, then publish the model or report an error through setError and the
 * navigator. Subscriptions are added to the shared disposable from BaseViewModel. One chain
 * depends on another: a failed cancellation from the timing-fail dialog reloads the reservation
 * with getReservationInfo and only navigates from that call's success callback.
 */
package com.lorrilia.im.view.reservation

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.reservation.ReservationRepository
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.data.model.ReasonModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.reservation.CancelReservationModel
import com.lorrilia.im.data.model.reservation.CancelReservationReasonModel
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.SingleLiveEvent
import com.lorrilia.im.view.base.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import kotlin.text.Charsets

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Both repositories are injected, and the navigator is typed as ReservationNavigator, so the
 * screen behind it receives fragment tags and dialog requests from here.
 */
class ReservationViewModel @Inject constructor(application: Application,
                                               private val reservationRepository: ReservationRepository,
                                               private val boardingRepository: BoardingRepository
) : BaseViewModel<ReservationNavigator>(application) {
    /**
     * Written only by getReservationInfo, with reservationIdx replaced by the index that was
     * requested.
     */
    val reservationModelInfo = MutableLiveData<ReservationModel>()
    /**
     * Written only by cancelReasonReservation, after the first reason in the list has been marked
     * selected.
     */
    val cancelReasonList = MutableLiveData<CancelReservationReasonModel>()
    var reasonModel : ReasonModel? = null
    var currentSelectItem : BoardingHistoryModel? = null
    /**
     * Receives the parsed ResponseModel from a successful sendReceipt call.
     */
    val receiptResult = SingleLiveEvent<ResponseModel>()
    /**
     * Every outcome of getBoardingUsingList writes a list here, an empty one on any failure, so
     * observers always get a value to render.
     */
    val boardingUsingModel = MutableLiveData<ArrayList<BoardingHistoryModel>>()

    /**
     * Returns the last published reasons, or null until cancelReasonReservation has succeeded
     * once.
     */
    fun getCancelReasonModel(): CancelReservationReasonModel? {
        return cancelReasonList.value
    }

    /**
     * Returns the last loaded reservation, or null before getReservationInfo has succeeded.
     */
    fun getReservationModelInfo(): ReservationModel? {
        return reservationModelInfo.value
    }

    /**
     * Routes error text straight to the navigator's onFailServer; the observers' onError handlers
     * below reach the screen through this override.
     */
    override fun setError(value: String?) {
        navigator?.onFailServer(value)
    }

    /**
     * Parses an HTTP error body as a UTF-8 ResponseModel and lets the navigator show it as a
     * dialog.
     */
    fun onErrorDialog(responseBody: ResponseBody?){
        // A null body does nothing; reading bytes() consumes the body, so it can be read only
        // once.
        responseBody?.apply {
            try{
                val model: ResponseModel = Common.convertInstanceOfObject(String(bytes(), Charsets.UTF_8), ResponseModel::class.java)
                navigator?.onErrorDialog(model)
            }catch (e: Exception){
                // A body that cannot be parsed is only logged, so the user sees no dialog in that
                // case.
                LogUtil.e(e.message)
            }

        }
    }

    /**
     * Loads boarding history, passing isReservation through to the repository with a default of
     * "Y", and publishes it to boardingUsingModel.
     */
    fun getBoardingUsingList(isReservation: String = "Y") {
        setLoading(true)
        disposable.add(
                boardingRepository.boardingHistory(isReservation)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object :
                                DisposableSingleObserver<Response<ResponseBody>>() {
                            override fun onSuccess(response: Response<ResponseBody>) {
                                if (response.isSuccessful) {
                                    try {
                                        // The TypeToken keeps the element type of the generic
                                        // list, which Gson needs to build BoardingHistoryModel
                                        // items instead of plain maps.
                                        val bookingModels: ArrayList<BoardingHistoryModel> =
                                                Common.getGson().fromJson<ArrayList<BoardingHistoryModel>>(
                                                        response.body()?.string(),
                                                        object :
                                                                TypeToken<ArrayList<BoardingHistoryModel>>() {}.type)
                                        boardingUsingModel.value = bookingModels
                                    }catch (e: Exception) {
                                        e.printStackTrace()
                                        // Inside the observer this onError is the observer's own
                                        // override, so it calls setError, clears loading and
                                        // writes an empty list before the lines below repeat those
                                        // steps.
                                        onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                                        boardingUsingModel.value = ArrayList()
                                    }
                                }
                                else {
                                    // A non-2xx response hands its error body to errorResponse and
                                    // still publishes an empty list.
                                    errorResponse(response.errorBody())
                                    boardingUsingModel.value = ArrayList()
                                }
                                // Runs after both branches, so loading is cleared whether parsing
                                // succeeded or not.
                                setLoading(false)
                            }

                            override fun onError(e: Throwable) {
                                setError(e.message)
                                setLoading(false)
                                boardingUsingModel.value = ArrayList()
                            }
                        })
        )
    }

    /**
     * Requests a receipt for the given dispatch and reservation indexes and publishes the parsed
     * reply to receiptResult.
     */
    fun sendReceipt(dispatchIdx: Int, reservationIdx: Int) {
        setLoading(true)
        disposable.add(
            boardingRepository.getReceipt(dispatchIdx, reservationIdx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(value: Response<ResponseBody>) {
                        // Loading is cleared before parsing, so it is off on both the success and
                        // the error-status branches.
                        setLoading(false)
                        if (value.isSuccessful) {
                            try {
                                val model: ResponseModel = Common.convertInstanceOfObject(
                                    String(value.body()!!.bytes(), Charsets.UTF_8),
                                    ResponseModel::class.java)
                                receiptResult.value = model
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            errorResponse(value.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Falls back to the generic error string when the throwable carries no
                        // message.
                        setError(e.message ?: getApplication<Application>().getString(R.string.error_msg_common))
                    }
                })
        )
    }

    /**
     * Loads one reservation and publishes it; the optional onSuccess runs only after the new model
     * is in reservationModelInfo, so it can read that value.
     */
    fun getReservationInfo(reservationIdx: Int, onSuccess: (() -> Unit)? = null){
        LogUtil.i("")
        setLoading(true)
        disposable.add(
                reservationRepository.getReservation(reservationIdx)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object :
                                DisposableSingleObserver<Response<ResponseBody>>() {
                            override fun onSuccess(value: Response<ResponseBody>) {
                                setLoading(false)
                                if (value.isSuccessful) {
                                    value.body()?.apply {
                                        try {
                                            val model: ReservationModel = Common.convertInstanceOfObject(String(bytes(), Charsets.UTF_8), ReservationModel::class.java)
                                            // The index from the argument wins over anything in
                                            // the body: a request for 42 always yields a model
                                            // whose reservationIdx is 42.
                                            model.reservationIdx = reservationIdx
                                            reservationModelInfo.value = model
                                            // Called after the assignment above, so the callback
                                            // sees the fresh reservation; it is skipped if parsing
                                            // throws.
                                            onSuccess?.invoke()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // This onError is the observer's override, so it
                                            // reports the message through setError and clears
                                            // loading.
                                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                                        }
                                    }
                                } else {
                                    // Error responses here are shown as a dialog through
                                    // onErrorDialog rather than passed to errorResponse.
                                    onErrorDialog(value.errorBody())
                                }
                            }

                            override fun onError(e: Throwable) {
                                setError(e.message)
                                setLoading(false)
                            }
                        })
        )
    }

    /**
     * Fetches cancellation reasons for a boarding history entry and publishes them to
     * cancelReasonList.
     */
    fun cancelReasonReservation(reservationBoardingHistoryIdx: Int){
        setLoading(true)
        disposable.add(
                reservationRepository.getCancelReason(reservationBoardingHistoryIdx)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object :
                                DisposableSingleObserver<Response<ResponseBody>>() {
                            override fun onSuccess(value: Response<ResponseBody>) {
                                setLoading(false)
                                if (value.isSuccessful) {
                                    value.body()?.apply {
                                        try {
                                            val model: CancelReservationReasonModel = Common.convertInstanceOfObject(String(bytes(), Charsets.UTF_8), CancelReservationReasonModel::class.java)
                                            model.cancellationFeeYn
                                            // Preselecting the first reason gives a default
                                            // choice, and an empty list leaves nothing selected.
                                            // This runs before the model is assigned to
                                            // cancelReasonList, so observers see the selection.
                                            if(model.reservationReasonList.size>0){
                                                model.reservationReasonList[0].isSelected = true
                                            }
                                            cancelReasonList.value = model
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                                        }
                                    }
                                } else {
                                    onErrorDialog(value.errorBody())
                                }
                            }

                            override fun onError(e: Throwable) {
                                setError(e.message)
                            }
                        })
        )
    }

    /**
     * Submits a cancellation and picks the next screen from tag, the name of the dialog that
     * started the request.
     */
    fun cancelReservation(cancelReservationModel: CancelReservationModel, tag: String){
        FirebaseUtil.logDev("apiCancelDispatchRequest")
        setLoading(true)
        disposable.add(
                reservationRepository.cancelReservation(cancelReservationModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object :
                                DisposableSingleObserver<Response<ResponseBody>>() {
                            override fun onSuccess(value: Response<ResponseBody>) {
                                setLoading(false)
                                if (value.isSuccessful){
                                    value.body()?.apply {
                                        try {
                                            val response : ResponseModel = Common.convertInstanceOfObject(String(bytes(), Charsets.UTF_8), ResponseModel::class.java)
                                            // Success routing by tag: the timing-fail tag and any
                                            // unknown tag go to "finish", the confirm tag is
                                            // passed back unchanged, and the complete tag also
                                            // carries the server's message and reason.
                                            when(tag){
                                                "ReservationCancelTimingFailDialogFragment" -> {
                                                    LogUtil.i("수수료 X -> 예약 취소 성공")
                                                    navigator?.onNextFragment("finish")
                                                }
                                                "ReservationCancelConfirmDialogFragment" -> {
                                                    LogUtil.i("수수료 X -> 지니님의 잘못으로 사용자 예약 취소 성공")
                                                    navigator?.onNextFragment(tag)
                                                }
                                                "ReservationCancelCompleteDialogFragment" -> {
                                                    LogUtil.i("수수료 O -> 예약 취소 성공")
                                                    // message and reason come from the parsed success
                                                    // body and fill the two-string overload of
                                                    // onNextFragment.
                                                    navigator?.onNextFragment("ReservationCancelCompleteDialogFragment", response.message, response.reason)
                                                }
                                                else -> {
                                                    navigator?.onNextFragment("finish")
                                                }
                                            }
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                                        }
                                    }
                                } else {
                                    // On a failure status the error body is parsed first; a null
                                    // error body leaves the screen with loading cleared and
                                    // nothing shown.
                                    value.errorBody()?.apply {
                                        try {
                                            val response : ResponseModel = Common.convertInstanceOfObject(String(bytes(), Charsets.UTF_8), ResponseModel::class.java)
                                            // Only the timing-fail tag reacts to a failure; for
                                            // every other tag the parsed error is dropped.
                                            when(tag) {
                                                "ReservationCancelTimingFailDialogFragment" -> {
                                                    // Reload the reservation, then show the failure reason or a network error
                                                    getReservationInfo(cancelReservationModel.idx)
                                                    {
                                                        // The lambda closes over response and value, so it
                                                        // reads the reason from the failed cancellation, not
                                                        // from the reload.
                                                        val reasonX = response.error.reasonX
                                                        if (reasonX != null) {
                                                            // The HTTP status becomes the error argument as
                                                            // text, so a 409 reply is sent as "409".
                                                            navigator?.onNextFragment("ReservationCancelTimingFailDialogFragment", reasonX, value.code().toString())
                                                        } else {
                                                            // Here onError is again the observer's override,
                                                            // which reports the generic network message and
                                                            // clears loading.
                                                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            // A parse failure of the error body is only logged and
                                            // no dialog appears.
                                            LogUtil.e(e.message)
                                        }
                                    }
                                }
                            }

                            // Transport failures report the throwable's message and clear loading
                            // for every tag.
                            override fun onError(e: Throwable) {
                                setError(e.message)
                                setLoading(false)
                            }
                        })
        )
    }
}
