/*
 * Drives the business-account screens: each public method sends one request through UserRepository
 * on an IO thread, handles the result on the main thread, and reports it through the LiveData
 * fields below or through the navigator. Email authentication takes two steps. A successful
 * authBusinessEmail response passes its reason into getUserInfo, and only that second call reports
 * success, via navigator.onResponseAuth. Each method reads the raw ResponseBody as text and
 * converts it into a model with Common.convertInstanceOfObject.
 */
package com.lorrilia.im.view.business

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.model.BusinessEmail
import com.lorrilia.im.data.model.BusinessGuideModel
import com.lorrilia.im.data.model.BusinessInquiryModel
import com.lorrilia.im.data.model.BusinessReservationInquiryModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Built by constructor injection with the Application, which the error paths use to load the
 * generic network-later message.
 */
class BusinessAuthViewModel @Inject constructor(application: Application, private val userRepository: UserRepository) : BaseViewModel<BusinessAuthNavigator?>(application) {

    /**
     * Set by getBusinessGuide_2 with the parsed guide, on the main thread.
     */
    val businessGuide: MutableLiveData<BusinessGuideModel?> = MutableLiveData()
    /**
     * Holds the server's reason text after postBusinessInquiry succeeds, not a true/false flag.
     */
    val isSuccessSendInquiry: MutableLiveData<String?> = MutableLiveData()
    /**
     * Set to true only after a successful reservation response has also been parsed; failures go
     * to errorMessage or onError instead.
     */
    val isSuccessReservationInquiry: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Written by both inquiry posts on an HTTP error: the server's error.messageX, or the generic
     * network-later string when the error body is missing or cannot be read.
     */
    val errorMessage: MutableLiveData<String?> = MutableLiveData()

    var isFirst: Boolean = true

    /**
     * Starts the two-step auth; loading is turned on here and stays on while getUserInfo runs,
     * because only the failure branches in this method turn it off.
     */
    fun authBusinessEmail(emailModel: BusinessEmail) {
        setLoading(true)
        // The request runs on Schedulers.io and its callbacks are observed on the main thread, so
        // navigator calls and LiveData.value writes happen there; the subscription is added to the
        // inherited disposable.
        disposable.add(userRepository.businessAuthEmail(emailModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(responseBodyResponse: Response<ResponseBody>) {
                        if (responseBodyResponse.isSuccessful) {
                            try {
                                val responseBody = responseBodyResponse.body()

                                // With a null body the chain stops here and getUserInfo is never
                                // called.
                                responseBody?.let {
                                    val responseBodyString = String(responseBody.bytes())
                                    val model = Common.convertInstanceOfObject(responseBodyString, ResponseModel::class.java)
                                    // The reason from the auth response is carried through to
                                    // onResponseAuth together with the freshly fetched user.
                                    getUserInfo(model.reason)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                // Only an IOException from reading the body is caught; it is
                                // routed into this observer's own onError, which clears loading
                                // and publishes the message through setError.
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                                setLoading(false)
                            }

                        } else {
                            // For a non-2xx status the error body is parsed as a ResponseModel,
                            // and its error.messageX, possibly null, goes to onFailAuth.
                            val responseBody = responseBodyResponse.errorBody()
                            val model = Common.convertInstanceOfObject(responseBody?.string(), ResponseModel::class.java)
                            navigator?.onFailAuth(model.error?.messageX)
                            setLoading(false)
                        }
                    }

                    // Handles transport failures of the Single as well as the exceptions passed in
                    // from onSuccess.
                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Second step of authBusinessEmail: fetches the current user and passes it, with the earlier
     * reason, to the navigator.
     */
    private fun getUserInfo(reason: String) {
        setLoading(true)
        disposable.add(userRepository.user
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(responseBodyResponse: Response<ResponseBody>) {
                        if (responseBodyResponse.isSuccessful) {
                            try {
                                // body()!! throws on an empty body; that failure, like a read or
                                // parse failure, is caught below because the catch takes any
                                // Exception.
                                val model = Common.convertInstanceOfObject(String(responseBodyResponse.body()!!.bytes()), UserModel::class.java)
                                navigator?.onResponseAuth(model, reason)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                                setLoading(false)
                            }

                        } else {
                            // Non-2xx responses are handed to the inherited errorResponse instead
                            // of being parsed here.
                            errorResponse(responseBodyResponse.errorBody())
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
     * Loads the guide content without calling setLoading(true) first.
     */
    fun getBusinessGuide_2() {
        disposable.add(userRepository.businessGuide
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(responseBodyResponse: Response<ResponseBody>) {

                        if (responseBodyResponse.isSuccessful) {
                            try {
                                val model = Common.convertInstanceOfObject(String(responseBodyResponse.body()!!.bytes()), BusinessGuideModel::class.java)
                                businessGuide.value = model
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                                setLoading(false)
                            }

                        } else {
                            errorResponse(responseBodyResponse.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Only the error is published here; loading state is not changed.
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Sends an inquiry; success and HTTP failure are reported through LiveData, not the navigator,
     * so the screen has to observe isSuccessSendInquiry and errorMessage.
     */
    fun postBusinessInquiry(businessInquiryModel: BusinessInquiryModel) {
        disposable.add(userRepository.postBusinessInquiry(businessInquiryModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(responseBodyResponse: Response<ResponseBody>) {

                        if (responseBodyResponse.isSuccessful) {
                            try {
                                val model = Common.convertInstanceOfObject(String(responseBodyResponse.body()!!.bytes()), ResponseModel::class.java)
                                isSuccessSendInquiry.value = model.reason
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                                setLoading(false)
                            }

                        } else {

                            try {
                                val responseBody = responseBodyResponse.errorBody()
                                // errorBody()!! turns a missing error body into an exception,
                                // which the catch maps to the generic message.
                                val model = Common.convertInstanceOfObject(String(responseBody!!.bytes()), ResponseModel::class.java)
                                LogUtil.i("responseBody : " + model.error?.messageX)
                                errorMessage.value = model.error?.messageX
                            } catch (e: Exception) {
                                e.printStackTrace()
                                errorMessage.value = application.getString(R.string.error_msg_notice_network_later)
                            }
                        }
                    }

                    // Network and unexpected errors go through setError, separate from
                    // errorMessage, which carries the server's own messages.
                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Works like postBusinessInquiry, except that success publishes only true and the parsed
     * response is not used further.
     */
    fun postBusinessReservationInquiry(businessReservationInquiryModel: BusinessReservationInquiryModel) {
        disposable.add(userRepository.postBusinessReservationInquiry(businessReservationInquiryModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(responseBodyResponse: Response<ResponseBody>) {
                        if (responseBodyResponse.isSuccessful) {
                            try {
                                // The body is still parsed, so a malformed body goes to onError
                                // instead of signalling success.
                                val model = Common.convertInstanceOfObject(String(responseBodyResponse.body()!!.bytes()), ResponseModel::class.java)
                                isSuccessReservationInquiry.value = true
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_notice_network_later)))
                                setLoading(false)
                            }

                        } else {
                            try {
                                val responseBody = responseBodyResponse.errorBody()
                                val model = Common.convertInstanceOfObject(String(responseBody!!.bytes()), ResponseModel::class.java)
                                LogUtil.i("responseBody : " + model.error?.messageX)
                                errorMessage.value = model.error?.messageX
                            } catch (e: Exception) {
                                e.printStackTrace()
                                errorMessage.value = application.getString(R.string.error_msg_notice_network_later)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

}
