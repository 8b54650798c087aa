/*
 * Sends an invite code through InviteRepository and reports the result to an InviteNavigator on
 * the main thread. The request runs on the IO scheduler, and its subscription joins the inherited
 * disposable container. Each outcome first clears the loading flag. A successful status with a
 * body goes to onSuccessInviteCode; status 400 goes to onBadRequest; other failing statuses go to
 * errorResponse; thrown errors go to onFailServer through setError.
 */
package com.lorrilia.im.view.invite

import android.app.Application

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.invite.InviteRepository
import com.lorrilia.im.data.model.InviteModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import kotlin.text.Charsets

import okhttp3.ResponseBody

import retrofit2.Response

class InputInviteCodeViewModel @Inject constructor(
    application: Application,
    private val inviteRepository: InviteRepository
) : BaseViewModel<InviteNavigator>(application) {

    fun putInviteCode(inviteCode: InviteModel) {
        disposable.add(inviteRepository.putInviteCode(inviteCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(t: Response<ResponseBody>) {
                    setLoading(false)
                    if (t.isSuccessful) {
                        try {
                            // The body is read and parsed before the navigator is told, so a read
                            // failure lands in the catch below. A null body notifies nobody.
                            t.body()?.also {
                                val response = Common.convertInstanceOfObject(
                                    String(it.bytes(), Charsets.UTF_8),
                                    ResponseModel::class.java
                                )
                                navigator?.onSuccessInviteCode()
                            }
                        } catch (e: IOException) {
                            // Reuses this observer's onError, so a network-later message reaches
                            // onFailServer.
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else {
                        LogUtil.i(t.toString())
                        // A 400 carries a message meant for the user; other statuses go to the
                        // inherited errorResponse handler.
                        if (t.code() == 400) {
                            setBadRequest(t.errorBody())
                        } else
                            errorResponse(t.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    setError(e.message)
                }
            })
        )
    }

    /**
     * Sends error text to the navigator, whose activity ignores a null message.
     */
    override fun setError(value: String?) {
        navigator?.onFailServer(value)
    }

    /**
     * Passes the server's error message to onBadRequest. A null body or a read failure passes null
     * instead.
     */
    private fun setBadRequest(responseBody: ResponseBody?) {
        try {
            responseBody?.also {
                val response =
                    Common.convertInstanceOfObject(
                        String(it.bytes(), Charsets.UTF_8),
                        ResponseModel::class.java
                    )
                navigator?.onBadRequest(response.error.messageX)
            }?: navigator?.onBadRequest(null)
        } catch (e: IOException) {
            e.printStackTrace()
            navigator?.onBadRequest(null)
        }
    }
}
