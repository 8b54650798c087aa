package com.lorrilia.im.view.main

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.api.payment.PaymentRepository
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.model.BannerRequestModel
import com.lorrilia.im.data.model.BannerSplashModel
import com.lorrilia.im.data.model.PassengerHistoryModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.user.core.remote.model.ApiRequestLocation
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Two different PaymentRepository types are injected: outStandingPaymentRepository uses the older
 * Rx API and paymentRepository the Flow-based one.
 */
class CallMainViewModel @Inject constructor(
    app: Application,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val boardingRepository: BoardingRepository,
    private val outStandingPaymentRepository: PaymentRepository,
    private val paymentRepository: com.lorrilia.im.user.data.repository.PaymentRepository
) : BaseViewModel<CallMainNavigator>(app) {

    fun checkOutStanding(onSuccess: () -> Unit, onResult: () -> Unit, showEnableCall: Boolean) {
        LogUtil.i("미결제 금액")
        // The coroutine only subscribes; the Rx chain does its work on the io scheduler and
        // delivers on the main thread, so the launch finishes immediately.
        viewModelScope.launch {
            // The fixed argument "1" is sent as a string, and both callbacks and showEnableCall go
            // to OutStandingObserver, which handles the result.
            outStandingPaymentRepository.getReceivablePayment(1.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(OutStandingObserver(this@CallMainViewModel, showEnableCall, onResult, onSuccess))
        }
    }

    /**
     * Navigator gets exactly one onBadRequest call: the parsed error message, or null when there
     * is no body or reading it throws an IOException.
     */
    private fun setBadRequest(responseBody: ResponseBody?) {
        try {
            responseBody?.let {
                // bytes() consumes and closes the body, so it can be read only once.
                val data = String(it.bytes())
                val responseModel = Common.convertInstanceOfObject(data, ResponseModel::class.java)
                navigator?.onBadRequest(responseModel.error.messageX)
            } ?: navigator?.onBadRequest(null)
        } catch (e: IOException) {
            e.printStackTrace()
            navigator?.onBadRequest(null)
        }
    }

    fun putClickBanner(idx: Int) {
        val bannerRequestModel = BannerRequestModel(
            idx = idx
        )

        // Adding the subscription to the shared disposable lets it be disposed together with the
        // others.
        getDisposable().add(
            commonRepository.putClickBanner(bannerRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>?>() {
                    // The response content is not used; only transport failures reach the UI,
                    // through setError.
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    fun getPassengerHistory() {
        getDisposable().add(
            boardingRepository.getPassengerHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>?>() {
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        // Unsuccessful responses are ignored here, unlike getBanners, which passes
                        // the error body to errorResponse.
                        if (response.isSuccessful) {
                            try {
                                // A null body leaves the LiveData unchanged; Kotlin's
                                // String(ByteArray) decodes the bytes as UTF-8.
                                response.body()?.bytes()?.let {
                                    val data = String(it)
                                    val list = Common.convertInstanceOfList(data, PassengerHistoryModel::class.java)

                                    getPassengerHistoryModel().value = list
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                // Read failures take the same setError path as transport errors,
                                // with a localized message.
                                onError(ImApiException(
                                    getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    fun sendPassengerHistory(passengerHistoryModel: PassengerHistoryModel) {
        getDisposable().add(
            boardingRepository.sendPassengerHistory(passengerHistoryModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>?>() {
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    fun checkAccessToken() {
    }

    fun getBanners() {
        getDisposable().add(
            commonRepository.getCloseBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>?>() {
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                            try {
                                response.body()?.bytes()?.let {
                                    val data = String(it)
                                    // The body is a JSON array, so it is parsed as
                                    // Array<BannerSplashModel> rather than a single object.
                                    getCloseBanner().value = Common.convertInstanceOfObject(data, Array<BannerSplashModel>::class.java)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(
                                    getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            errorResponse(response.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    fun getUsePoint(usePoint: Int) {
        // Loading is turned on before the request starts.
        setLoading(true)
        viewModelScope.launch {
            // With collectLatest, a new emission cancels handling of the previous one that is
            // still running.
            paymentRepository.getUsePoint(usePoint).collectLatest(UsePointCollector(this@CallMainViewModel))
        }
    }

    fun sendLocation(location: ApiRequestLocation) {
        LogUtil.e("location : ${location}")

        getDisposable().add(
            userRepository.postLocation(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody?>?>() {
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                }))
    }
}
