/*
 * Deletes the signed-in user's business account through UserRepository and reports the outcome to
 * the navigator. The request runs on the IO scheduler and its result is handled on the main
 * thread. The loading flag is set before the call and cleared on both the success and the error
 * path. Both successful and failed HTTP responses are parsed into ResponseModel, and any failure
 * while reading or parsing them falls back to a generic network error message.
 */
package com.lorrilia.im.view.business

import android.app.Application

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.view.base.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

class BusinessDeleteAccountViewModel @Inject constructor(
    application: Application,
    private val userRepository: UserRepository
) :  BaseViewModel<BusinessDeleteAccountNavigator>(application) {

    /**
     * The subscription is added to disposable, alongside any other subscriptions this view model
     * holds there.
     */
    fun deleteBusinessAccount() {
        setLoading(true)
        disposable.add(userRepository.deleteBusinessAccount().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(t: Response<ResponseBody>) {
                    // On a 2xx status the body bytes are decoded into a string, converted to
                    // ResponseModel, and its reason goes to onResponseDeleteAccount; a null body
                    // skips the navigator call.
                    if (t.isSuccessful) {
                        try {
                            t.body()?.let {
                                val response = Common.convertInstanceOfObject(String(it.bytes()), ResponseModel::class.java)
                                navigator?.onResponseDeleteAccount(response.reason)
                            }
                        } catch (e: IOException) {
                            // Reading the body bytes can throw IOException, so it is passed to
                            // onError with the generic message, which also clears loading and sets
                            // the error.
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    }
                    else {
                        // On a non-2xx status the error body text is parsed, and error.messageX
                        // goes to onFailDeleteAccount; any exception here, parse failures
                        // included, gets the generic message.
                        try {
                            val responseError = t.errorBody()
                            val errorMessage = Common.convertInstanceOfObject(responseError?.string(), ResponseModel::class.java)
                            navigator?.onFailDeleteAccount(errorMessage.error.messageX)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    }
                    // This runs after either branch, so loading ends even when the navigator has
                    // already been called.
                    setLoading(false)
                }
                // Failures raised by the Single itself arrive here, and the throwable's message is
                // passed to setError.
                override fun onError(e: Throwable) {
                    setLoading(false)
                    setError(e.message)
                }
            }))
    }
}
