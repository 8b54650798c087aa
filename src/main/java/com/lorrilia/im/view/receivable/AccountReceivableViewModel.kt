/*
 * Loads and updates a user's outstanding-balance (receivable) data for screens driven by
 * AccountReceivableNavigator. Each request method calls PaymentRepository, runs the call on the io
 * scheduler, switches to the main thread for the result, and parses the raw ResponseBody into a
 * model that it assigns to a MutableLiveData. Views observe those results through the read-only
 * accessor functions. Plain Int and Boolean LiveData fields hold on-screen selection state and are
 * written through setter functions that share their names. Every subscription is added to
 * disposable, and most calls raise the loading flag before the request and lower it in both the
 * success and error callbacks.
 */
package com.lorrilia.im.view.receivable

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.payment.PaymentRepository
import com.lorrilia.im.data.model.CardInfoModel
import com.lorrilia.im.data.model.ChangeOutstandingPaymentMethod
import com.lorrilia.im.data.model.ClearOutstandingPayment
import com.lorrilia.im.data.model.OutStandingBalanceHistory
import com.lorrilia.im.data.model.OutStandingBalanceHistoryInfo
import com.lorrilia.im.data.model.OutStandingPayment
import com.lorrilia.im.data.model.OutStandingPaymentClear
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.ArrayList

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The application passed to the base class is also used in the error paths, through
 * application.getString, to build the common error message.
 */
class AccountReceivableViewModel @Inject constructor(
    application: Application,
    private val paymentRepository: PaymentRepository,
) : BaseViewModel<AccountReceivableNavigator>(application) {
    //back 눌렀을때 처리해줄 tag값
    val backPressedTagList: ArrayList<String> = ArrayList()
    //나에 계좌 정보.
    var paymentsAccount: MutableLiveData<Int> = MutableLiveData()
    //결제 하는 카드
    var currentPaymentCardNo: MutableLiveData<Int> = MutableLiveData()

    //보여주는 화면을 업데이트 해주기 위함
    var currentIdx: MutableLiveData<Int> = MutableLiveData()
    var currentShowHistory: MutableLiveData<Int> = MutableLiveData()
    /**
     * Kotlin tells this function apart from the property of the same name by the call syntax.
     * Assigning value instead of postValue means every setter here must be called on the main
     * thread.
     */
    fun currentPaymentCardNo(item: Int) {
        currentPaymentCardNo.value = item
    }

    fun currentIdx(item: Int) {
        currentIdx.value = item
    }

    fun currentShowHistory(item: Int) {
        currentShowHistory.value = item
    }

    fun paymentsAccount(item:Int){
        paymentsAccount.value = item
    }

    /**
     * Flag the view reads to decide whether the go-to-main button is shown, written through
     * showGoToMainBtn(show).
     */
    var showGoToMainBtn: MutableLiveData<Boolean> = MutableLiveData()

    fun showGoToMainBtn(show: Boolean) {
        showGoToMainBtn.value = show
    }

    //미수금 시작 끝 기록에 대한 결과
    val outStandingBalanceHistory = MutableLiveData<OutStandingBalanceHistory>()

    //미수금 기록에 대한 정보
    val outstandingBalanceHistoryInfo = MutableLiveData<OutStandingBalanceHistoryInfo>()

    /**
     * Filled by getOutStandingChangePaymentCard with the CardInfoModel the server returns.
     */
    val outStandingCardChangeInfo = MutableLiveData<CardInfoModel>()

    //미수금을 눌럿을때 나오는 정보
    val outStandingBalanceHistoryInfo = MutableLiveData<OutStandingBalanceHistoryInfo>()

    /**  미수금 여신 결제  =============== */
    val outStandingPayment = MutableLiveData<OutStandingPayment>()
    /**
     * Private so that only this class writes it; views read it through outStadingClearFailResult.
     */
    private val outStadingClear = MutableLiveData<OutStandingPaymentClear>()
    /**
     * Written only when postOutStandingPaymentClear gets HTTP 402, and holds the parsed error
     * body.
     */
    val outStadingClearFail = MutableLiveData<ResponseModel>()
    /**
     * Returning the LiveData type keeps the mutable field writable only from inside this class.
     */
    fun outStandingListResult(): LiveData<OutStandingBalanceHistory> = outStandingBalanceHistory

    fun outStandingBalanceHistoryInfoResult(): LiveData<OutStandingBalanceHistoryInfo> =
        outStandingBalanceHistoryInfo

    /**  결제시 결과  */
    fun outStadingoutStandingPaymentResult(): LiveData<OutStandingPayment> = outStandingPayment

    fun outStadingClearFailResult(): LiveData<OutStandingPaymentClear> = outStadingClear

    //카드변경
    fun outStandingCardChangeInfoResult(): LiveData<CardInfoModel> = outStandingCardChangeInfo

    /**
     * 기록 리스트들을 불러옴
     */
    fun getOutStandingBalanceHistory(type: String, loadingAnimation: Boolean = true) {
        // takeIf passes the Boolean on only when it is true, so a caller passing false can reload
        // without raising the loading flag.
        loadingAnimation.takeIf { it }?.apply {
            setLoading(true)
        }
        disposable.add(
            paymentRepository.getReceivableHistory(
                type
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            try {
                                // response.body()?.string() reads and consumes the body stream, so
                                // it can be read only once per response.
                                outStandingBalanceHistory.value =
                                    Common.getGson()
                                        .fromJson<OutStandingBalanceHistory>(
                                            response.body()?.string(),
                                            object : TypeToken<OutStandingBalanceHistory?>() {}.type
                                        )
                            } catch (e: NumberFormatException) {
                                // A NumberFormatException is only logged. The LiveData keeps its
                                // previous value and no error reaches the view.
                                LogUtil.e("NumberFormatException")
                            } catch (e: IOException) {
                                e.printStackTrace()
                                // Calling onError directly sends a body-read failure through the
                                // same setError path as a failed request. setLoading(false) below
                                // still runs afterwards.
                                onError(ImApiException(application.getString(R.string.error_msg_common)))
                            }
                        } else {
                            errorResponse(response.errorBody())
                        }
                        // This runs even when loadingAnimation was false, whereas onError lowers
                        // the flag only if this call raised it.
                        setLoading(false)
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                        // Lowering the flag only when this call raised it leaves alone a loading
                        // state that some other call owns.
                        if (loadingAnimation) {
                            setLoading(false)
                        }
                    }
                })
        )
    }

    /**
     * Sends the chosen payment method to the repository and publishes the returned card details. A
     * failed request or body read goes to setError.
     */
    fun getOutStandingChangePaymentCard(changeOutstandingPaymentMethod: ChangeOutstandingPaymentMethod) {
        setLoading(true)

        disposable.add(paymentRepository.putReceivablePaymentMethod(changeOutstandingPaymentMethod)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        try {
                            outStandingCardChangeInfo.value =
                                Common.getGson().fromJson<CardInfoModel>(
                                    response.body()?.string(),
                                    object : TypeToken<CardInfoModel?>() {}.type
                                )
                        } catch (e: IOException) {
                            e.printStackTrace()
                            // As in the history call, the success callback still lowers the
                            // loading flag after this manual onError.
                            onError(ImApiException(application.getString(R.string.error_msg_common)))
                        }
                    } else {
                        errorResponse(response.errorBody())
                    }
                    setLoading(false)
                }

                override fun onError(e: Throwable) {
                    setError(e.message)
                    setLoading(false)
                }
            }))
    }

    /**
     *  미수금 하나에 대한 정보 들고 옴 상세 페이지 용
     */
    fun getOutstandingBalanceHistoryInfo(idx: Int) {
        // The loading flag is raised unconditionally here, and each branch below ends by lowering
        // it.
        setLoading(true)

        disposable.add(
            paymentRepository.getReceivableHistoryDetail(
                idx
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            try {
                                // A null body skips the update entirely. The detail LiveData keeps
                                // its old value and loading is still cleared at the end of
                                // onSuccess.
                                response.body()?.let { responseBody ->
                                    outStandingBalanceHistoryInfo.value =
                                        Common.convertInstanceOfObject(
                                            String(responseBody.bytes()),
                                            OutStandingBalanceHistoryInfo::class.java
                                        )
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_common)))
                            }
                        } else {
                            errorResponse(response.errorBody())
                        }
                        setLoading(false)
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                        setLoading(false)
                    }
                })
        )
    }


    /**
     * This call never touches the loading state. A non-success response goes through the shared
     * errorResponse handling.
     */
    fun getOutStandingPayment(type: String = "1") {
        // The default type is sent as the string "1" when the caller omits it. The parsed result
        // is assigned to outStandingPayment.
        disposable.add(
            paymentRepository.getReceivablePayment(
                type
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            try {
                                // As with the detail call, a null body leaves outStandingPayment
                                // unchanged and no error is raised.
                                response.body()?.let { responseBody ->
                                    outStandingPayment.value =
                                        Common.convertInstanceOfObject(
                                            String(responseBody.bytes()),
                                            OutStandingPayment::class.java
                                        )
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(application.getString(R.string.error_msg_common)))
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

    /**
     * Posts the clear request. A successful response is parsed into outStadingClear, a 402 error
     * body into outStadingClearFail, and any other failure goes to errorResponse.
     */
    fun postOutStandingPaymentClear(clearOutstandingPayment: ClearOutstandingPayment) {
        setLoading(true)
        disposable.add(paymentRepository.getReceivablePaymentClear(clearOutstandingPayment)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        try {
                            // The success body is read with !!, so this branch assumes a
                            // successful response always carries a body.
                            outStadingClear.value =
                                Common.convertInstanceOfObject(
                                    String(response.body()!!.bytes()),
                                    OutStandingPaymentClear::class.java
                                )
                        } catch (e: IOException) {
                            e.printStackTrace()
                            onError(ImApiException(application.getString(R.string.error_msg_common)))
                        }
                    } else {
                        try {
                            // Giving 402 its own branch hands the server's ResponseModel to the
                            // view through outStadingClearFail instead of routing it through the
                            // shared errorResponse handling.
                            if (response.code() == 402) {
                                outStadingClearFail.value =
                                    Common.convertInstanceOfObject(
                                        String(response.errorBody()!!.bytes()),
                                        ResponseModel::class.java
                                    )
                            } else {
                                errorResponse(response.errorBody())
                            }
                        } catch (e: IOException) {
                            // An IOException while reading either the success body or the 402
                            // error body ends here and is reported through onError.
                            e.printStackTrace()
                            onError(ImApiException(application.getString(R.string.error_msg_common)))
                        }
                    }
                    // This runs after every branch of onSuccess, including after the manual
                    // onError calls, so the flag is lowered at the end of each path.
                    setLoading(false)
                }

                override fun onError(e: Throwable) {
                    // A request that fails before any response arrives reports only the exception
                    // message and clears loading.
                    setError(e.message)
                    setLoading(false)
                }
            }))
    }
}
