/*
 * Runs the network requests started by push or invite actions and hands the parsed results to a
 * weakly held BaseBroadcastNavigator. Each method subscribes to a Retrofit Single on the IO
 * scheduler, observes on the main thread, and adds the subscription to the shared
 * CompositeDisposable, so onCleared cancels it. A successful body is read as UTF-8 text and parsed
 * with Common.convertInstanceOfObject. Read or parse failures go to the observer's onError with a
 * generic network message. Non-2xx responses go to errorResponse, which posts the server's message
 * to the error LiveData. Only the invite-code check handles HTTP 400 on its own path.
 */
package com.lorrilia.im.view.base.viewmodel

import android.app.Application
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.USER_INFO_TYPE
import com.lorrilia.im.data.api.invite.InviteRepository
import com.lorrilia.im.data.api.push.PushRepository
import com.lorrilia.im.data.api.reservation.ReservationRepository
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.model.PushModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.data.model.reservation.ReservationModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.navigator.BaseBroadcastNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class BaseBroadcastViewModel @Inject constructor(
    application: Application,
    private val pushRepository: PushRepository,
    private val userRepository: UserRepository,
    private val reservationRepository: ReservationRepository,
    private val inviteRepository: InviteRepository
) : BaseViewModel<BaseBroadcastNavigator?>(application) {

    /**
     * userInfo picks the callback. RESERVATION_INFO_F_PUSH calls onSuccessReservationInfo and
     * OPEN_URL_F_PUSH calls onSuccessUserInfoOpenUrl. Any other value still fetches and parses the
     * user, but no navigator method is called.
     */
    fun getUserInfo(userInfo: String) {
        disposable.add(
            userRepository.user.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>?>() {
                    override fun onSuccess(value: Response<ResponseBody?>) {
                        if (value.isSuccessful) {
                            try {
                                // A null body makes the !! throw, and bytes() reads the whole body
                                // at once. Either failure lands in the catch below.
                                val res = String(
                                    value.body()!!.bytes(),
                                    Charsets.UTF_8
                                )
                                val model = Common.convertInstanceOfObject(
                                    res,
                                    UserModel::class.java
                                )
                                if (userInfo == USER_INFO_TYPE.RESERVATION_INFO_F_PUSH) {
                                    navigator?.onSuccessReservationInfo(model)
                                } else if (userInfo == USER_INFO_TYPE.OPEN_URL_F_PUSH) {
                                    navigator?.onSuccessUserInfoOpenUrl(model)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Calling this observer's own onError sends read and parse
                                // failures through setError, so they surface the same way as
                                // transport errors.
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            errorResponse(value.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Transport failures such as a lost connection arrive here. The
                        // exception's message is posted unchanged and may be null.
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Fetches one reservation by its index and passes the parsed model to onSuccessReservation.
     */
    fun getReservation(reservationIdx: Int) {
        disposable.add(
            reservationRepository.getReservation(reservationIdx)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(value: Response<ResponseBody>) {
                        if (value.isSuccessful) {
                            try {
                                // If a successful response has a null body, the block is skipped
                                // and the navigator is not called at all.
                                value.body()?.let {
                                    val res = String(it.bytes(), Charsets.UTF_8)
                                    val model = Common.convertInstanceOfObject(
                                        res,
                                        ReservationModel::class.java
                                    )

                                    // Stamps the requested index onto the model, overwriting
                                    // whatever the parsed body put in that field. For example,
                                    // getReservation(42) always gives the navigator a model with
                                    // reservationIdx 42.
                                    model.apply { this.reservationIdx = reservationIdx }

                                    navigator?.onSuccessReservation(model)

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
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


    /**
     * Tells the server that a push was opened. On success nothing reaches the navigator, and only
     * failures surface, through the error LiveData.
     */
    fun sendOpenPush(pushModel: PushModel) {
        disposable.add(
            pushRepository.putPushOpen(pushModel).subscribeOn(
                Schedulers.io()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>?>() {
                    override fun onSuccess(value: Response<ResponseBody?>) {
                        if (value.isSuccessful) {
                            try {
                                val res: String = String(
                                    value.body()!!.bytes(),
                                    Charsets.UTF_8
                                )
                                val model = Common.convertInstanceOfObject(
                                    res,
                                    ResponseModel::class.java
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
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

    /**
     * Checks an invite code. On success the navigator gets back the submitted code, not data from
     * the response.
     */
    fun checkInviteCode(code: String) {
        disposable.add(
            inviteRepository.getInviteCode(code).subscribeOn(
                Schedulers.io()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>?>() {
                    override fun onSuccess(value: Response<ResponseBody?>) {
                        if (value.isSuccessful) {
                            try {
                                // The body is parsed as ResponseModel. A read or parse failure
                                // goes to onError and the generic message, not to
                                // onFailInviteCode.
                                value.body()!!.bytes().let {
                                    val model = Common.convertInstanceOfObject(
                                        String(it, Charsets.UTF_8),
                                        ResponseModel::class.java
                                    )
                                    navigator?.onSuccessInviteCode(code)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                LogUtil.i("")
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))

                            }
                        } else {
                            // A 400 sends the server's message to onFailInviteCode, while other
                            // statuses take the generic path. For example, 400 calls
                            // onFailInviteCode(message) and 500 calls errorResponse and then
                            // setError.
                            if (value.code() == 400) {
                                LogUtil.i("")
                                setFailInviteCode(value.errorBody())
                            } else {
                                LogUtil.i("")
                                errorResponse(value.errorBody())
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )

    }

    /**
     * Reports a rejected code with the error body's error.messageX, or with null when no message
     * is there. Only IOException is caught here, so other exceptions thrown while parsing are not
     * handled in this method.
     */
    private fun setFailInviteCode(responseBody: ResponseBody?) {
        try {
            responseBody?.let {
                val string = String(it.bytes(), Charsets.UTF_8)
                val model = Common.convertInstanceOfObject(string, ResponseModel::class.java)
                navigator?.onFailInviteCode(model.error?.messageX)
            } ?: run {
                // With no error body the navigator is still called, with null.
                navigator?.onFailInviteCode(null)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            navigator?.onFailInviteCode(null)
        }
    }
}
