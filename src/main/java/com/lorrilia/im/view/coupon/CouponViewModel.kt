/*
 * Loads coupon lists and registers coupons, turning repository Singles into LiveData updates for
 * the screen. Each public method raises the inherited loading flag, subscribes on an IO thread,
 * observes on the main thread, and keeps the subscription in the base class's disposable.
 * Successful bodies are read as UTF-8 JSON and posted to getListResult or addResult. HTTP error
 * bodies go to errorResponse, body read failures go to the RxJava global error handler, and stream
 * errors go to setError with a retry message.
 */
package com.lorrilia.im.view.coupon

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.coupon.call.CouponRepository
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.coupon.CouponModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel

import com.google.gson.reflect.TypeToken

import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import kotlin.text.Charsets

/**
 * Built by injection with the Application, which supplies the localized error strings, and with
 * the repository that performs the requests.
 */
class CouponViewModel @Inject
constructor(
    application: Application,
    private val couponRepository: CouponRepository,
) : BaseViewModel<Any>(application) {

    // Exposes the base class's loading state under a shorter name.
    val loading get() = mIsLoading
    // Keeps the Java getter named getListResult instead of getGetListResult.
    @get:JvmName("getListResult")
    val getListResult = MutableLiveData<List<CouponModel>?>()
    // Gives Java callers addResult() as the getter name instead of getAddResult().
    @get:JvmName("addResult")
    val addResult = MutableLiveData<ResponseModel?>()

    // This overload sends callFee and accepts null addresses. isNeedNextLoading only decides
    // whether loading is cleared before the body is parsed.
    fun getList(
        inquiryType: String,
        estimatedAmount: Int,
        isNeedNextLoading: Boolean,
        startAddress: String?,
        goalAddress: String?,
        carServiceIdx: Int,
        serviceType: String,
        isCallBoarding: String,
        callFee: Int,
        toll: Int
    ) {

        // Raised before subscribing so the flag stays on for the whole request.
        setLoading(true)

        disposable.add(couponRepository.getCouponList(
            inquiryType,
            estimatedAmount,
            startAddress,
            goalAddress,
            carServiceIdx,
            serviceType,
            isCallBoarding,
            callFee,
            toll
        )
            .compose(applySchedulers())
            .subscribe({ response ->
                if (response.isSuccessful) {

                    // This early clear runs only on a successful response; an HTTP error keeps
                    // loading set until the end of the callback.
                    if (!isNeedNextLoading) {
                        setLoading(false)
                    }

                    try {
                        val body = response.body()
                        if (body != null) {
                            // The anonymous TypeToken subclass keeps the generic element type at
                            // runtime, so Gson builds CouponModel items rather than generic maps.
                            // The result can be null, for example when the body is empty.
                            val model: List<CouponModel>? = Common.getGson().fromJson(
                                String(body.bytes(), Charsets.UTF_8),
                                object : TypeToken<ArrayList<CouponModel?>?>() {}.type
                            )
                            // Calling setValue is allowed here because applySchedulers moved
                            // delivery to the main thread. A null body leaves the previous value
                            // untouched.
                            getListResult.value = model
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // A failed body read goes to RxJava's global error handler, not to
                        // setError, and getListResult keeps its previous value.
                        RxJavaPlugins.onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                    }
                } else {
                    LogUtil.e("")
                    errorResponse(response.errorBody())
                }

                // Runs after every branch of the success callback, so loading ends false whichever
                // path was taken.
                setLoading(false)
            })
            { error: Throwable? ->
                setLoading(false)
                setError(
                    getApplication<Application>().getString(R.string.error_msg_notice_network_retry))

                // Posts an empty list so observers still get a non-null result when the request
                // fails.
                getListResult.value = arrayListOf()
            })
    }

    // This overload is keyed by dispatchIdx, needs non-null addresses and sends no call fee.
    // Unlike the other overload, it clears loading before the success check, so the early clear
    // also applies to HTTP errors.
    fun getList(
        inquiryType: String,
        estimatedAmount: Int,
        dispatchIdx: Int,
        isNeedNextLoading: Boolean,
        startAddress: String,
        goalAddress: String,
        carServiceIdx: Int,
        serviceType: String,
        isCallBoarding: String,
        toll: Int
    ) {
        setLoading(true)
        disposable.add(couponRepository.getCouponListWithDispatchIdx(
            inquiryType,
            estimatedAmount,
            dispatchIdx,
            startAddress,
            goalAddress,
            carServiceIdx,
            serviceType,
            isCallBoarding,
            toll
        )
            .compose(applySchedulers())
            .subscribe({ response ->

                if (!isNeedNextLoading) {
                    setLoading(false)
                }

                if (response.isSuccessful) {
                    try {
                        val body = response.body()
                        if (body != null) {
                            val model: List<CouponModel>? = Common.getGson().fromJson(
                                String(body.bytes(), Charsets.UTF_8),
                                object : TypeToken<ArrayList<CouponModel?>?>() {}.type
                            )
                            getListResult.value = model
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        RxJavaPlugins.onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                    }
                } else {
                    LogUtil.e("")
                    errorResponse(response.errorBody())
                }

                setLoading(false)
            })
            { error: Throwable? ->
                setLoading(false)
                setError(
                    getApplication<Application>().getString(R.string.error_msg_notice_network_retry))

                getListResult.value = arrayListOf()
            })
    }

    // Sends the coupon and publishes the server's parsed reply in addResult. Neither failure path
    // updates addResult.
    fun addCoupon(model: CouponModel, isNeedNextLoading: Boolean) {
        setLoading(true)
        disposable.add(couponRepository.addCoupon(model)
            .compose(applySchedulers())
            .subscribe({ response ->

                if (!isNeedNextLoading) {
                    setLoading(false)
                }

                if (response.isSuccessful) {
                    try {
                        if (response.body() != null) {
                            //결과 메세지 response
                            val model: ResponseModel? = Common.convertInstanceOfObject(
                                String(
                                    response.body()!!.bytes(), Charsets.UTF_8
                                ), ResponseModel::class.java
                            )
                            // The parsed reply is declared nullable, so observers must handle a
                            // null value.
                            addResult.value = model
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        val networkError =
                            getApplication<Application>().getString(R.string.error_msg_notice_network_later)
                        RxJavaPlugins.onError(ImApiException(networkError))
                    }
                } else {
                    errorResponse(response.errorBody())
                }

                setLoading(false)
            }) { error ->
                setLoading(false)
                // Only the error message is set here; unlike getList, this path posts no fallback
                // value.
                setError(
                    getApplication<Application>().getString(R.string.error_msg_notice_network_retry))
            })
    }

    // All three requests use this: the work runs on the IO scheduler and results arrive on the
    // Android main thread, which LiveData setValue requires.
    private fun <T : Any> applySchedulers(): SingleTransformer<T, T> {
        return SingleTransformer { observable ->
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
