/*
 * Runs three network calls for the shared screen logic: loading app configuration, fetching
 * boarding data by dispatch index, and renewing the access token. Each call runs on the io
 * scheduler and delivers its result on the main thread. Successful bodies are read as UTF-8 text
 * and parsed by Common.convertInstanceOfObject. The result goes to the attached CommonNavigator.
 * Failures go to setError or errorResponse, and token renewal failures are also published through
 * refreshTokenFail.
 */
package com.lorrilia.im.view.base.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.model.AccessToken
import com.lorrilia.im.data.model.AppConfigModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.navigator.CommonNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.HttpURLConnection

import javax.inject.Inject

import kotlin.text.Charsets

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The repositories are injected, and navigator, disposable, setError, setLoading and errorResponse
 * come from BaseViewModel. Every subscription is added to disposable, so it is held there with the
 * others.
 */
class CommonViewModel @Inject constructor(
    application: Application,
    private val commonRepository: CommonRepository,
    private val boardingRepository: BoardingRepository
) : BaseViewModel<CommonNavigator>(application) {

    val refreshToken : MutableLiveData<AccessToken> = MutableLiveData()
    /**
     * Receives the failure text from refreshToken(): the server's error message when the error
     * body parses, otherwise the generic network-later string.
     */
    val refreshTokenFail : MutableLiveData<String> = MutableLiveData()

    fun getAppConfig() {
        disposable.add(
            commonRepository.appConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    DisposableSingleObserver<Response<ResponseBody>>() {

                    // A non-2xx reply still arrives here, not in onError, so isSuccessful decides
                    // the branch.
                    override fun onSuccess(value: Response<ResponseBody>) {
                        if (value.isSuccessful) {
                            try {
                                // A null body makes body()!! throw, and the catch below handles
                                // that the same way as a parse failure.
                                val model: AppConfigModel? = Common.convertInstanceOfObject(
                                    value.body()!!.bytes().toString(Charsets.UTF_8),
                                    AppConfigModel::class.java
                                )
                                navigator?.onResponseConfig(model)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Calls this observer's own onError, so the effect is only
                                // setError with the generic network-later message.
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                                // The navigator is still told, with null, so its caller gets a
                                // response even when the config could not be read.
                                navigator?.onResponseConfig(null)
                            }
                        } else {
                            // For non-2xx codes the navigator gets no onResponseConfig call;
                            // errorResponse gets the raw error body.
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
     * Looks up boarding data for dispatchIdx and passes the parsed BoardingModel to
     * navigator.onResponseDispatch.
     */
    fun sendBoardingDispatchIdx(dispatchIdx : Int) {

        disposable.add(
            boardingRepository.getBoardingFromIdx(dispatchIdx).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(value: Response<ResponseBody>) {
                        if (value.isSuccessful) {

                            try {
                                // If the body is null, let skips the block, so neither the
                                // navigator nor the error path is reached.
                                value.body()?.let { result ->
                                    navigator?.onResponseDispatch(
                                        Common.convertInstanceOfObject(
                                            result.bytes().toString(Charsets.UTF_8),
                                            BoardingModel::class.java
                                        )
                                    )
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            // A 400 and every other non-2xx code both end in errorResponse with
                            // the error body.
                            when (value.code()) {
                                HttpURLConnection.HTTP_BAD_REQUEST -> { // 400
                                    errorResponse(value.errorBody())
                                }
                                else -> {
                                    errorResponse(value.errorBody())
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Only this onError clears the loading flag before setting the error text.
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Skips the network when no renewal is possible or needed, and calls onResponseRefreshToken in
     * every case except a failed renewal.
     */
    fun refreshToken() {
        LogUtil.i("refreshToken : " + ImPreference.getAccessToken())

        // With no stored refresh request model nothing can be sent, so the navigator is notified
        // at once.
        if (ImPreference.getRefreshTokenRequestModel() == null) {
            LogUtil.i("refreshToken 없음")
            navigator?.onResponseRefreshToken()
        } else if (ImPreference.getAccessTokenModel() != null &&
            ImPreference.getAccessTokenModel().expiresIn != null &&
            DateUtil.compareWithToday(ImPreference.getAccessTokenModel().expiresIn)
        ) {
            // An access token model is stored with a non-null expiresIn, and compareWithToday
            // returned true for it, so no request is made.
            LogUtil.i("refreshToken 기간 남음")
            navigator?.onResponseRefreshToken()
        } else {
            // Sends the stored refresh request model to the access token endpoint.
            disposable.add(
                commonRepository.accessToken(ImPreference.getRefreshTokenRequestModel())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object :
                        DisposableSingleObserver<Response<ResponseBody>>() {

                        override fun onSuccess(value: Response<ResponseBody>) {
                            if (value.isSuccessful) {
                                try {
                                    // The new token is saved before the navigator is called, so
                                    // code running in onResponseRefreshToken can read it from
                                    // ImPreference.
                                    ImPreference.updateAccessTokenModel(
                                        Common.convertInstanceOfObject(
                                            value.body()!!.bytes().toString(Charsets.UTF_8),
                                            ApiResponseAccessToken::class.java
                                        )
                                    )
                                    navigator?.onResponseRefreshToken()
                                    LogUtil.i("accessToken : " + ImPreference.getAccessToken())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                                }
                            } else {
                                // A null error body leaves this branch silent: no navigator call
                                // and no value posted.
                                value.errorBody()?.let {
                                    try {
                                        val jsonObject = Common.convertInstanceOfObject(
                                            it.bytes().toString(
                                                Charsets.UTF_8),
                                            ResponseModel::class.java
                                        )
                                        // postValue hands the value to the main thread, so
                                        // observers get it after this callback returns, not while
                                        // it runs.
                                        refreshTokenFail.postValue(jsonObject.error.messageX)
                                    }catch (e: Exception) {
                                        // A body that does not parse as ResponseModel, or has no
                                        // usable error field, falls back to the generic message.
                                        refreshTokenFail.postValue(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                    }

                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            // A transport failure updates both the base error state and
                            // refreshTokenFail with the same generic string.
                            setError(getApplication<Application>().resources.getString(R.string.error_msg_notice_network_later))
                            refreshTokenFail.postValue(getApplication<Application>().resources.getString(R.string.error_msg_notice_network_later))
                        }
                    })
            )
        }
    }

}
