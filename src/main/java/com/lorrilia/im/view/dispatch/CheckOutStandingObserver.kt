/*
 * Reads an outstanding-payment check reply and decides whether to open the outstanding screen or
 * run the success callback. A successful body is decoded as UTF-8 text into OutStandingPayment,
 * and a null body does nothing. Read failures go through onError, which hands the message to the
 * view model's setError.
 */
package com.lorrilia.im.view.dispatch

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.model.OutStandingPayment
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.util.LogUtil
import io.reactivex.observers.DisposableSingleObserver
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response

class CheckOutStandingObserver(
    private val model: DispatchViewModel,
    private val showEnableCall: Boolean,
    private val onSuccessCallback: () -> Unit,
) : DisposableSingleObserver<Response<ResponseBody>>() {

    override fun onSuccess(t: Response<ResponseBody>) {
        if (t.isSuccessful) {
            try {
                t.body()?.let {
                    val outStandingPayment =
                        Common.convertInstanceOfObject(String(it.bytes(), Charsets.UTF_8), OutStandingPayment::class.java)

                    // Any isClear value other than "N" counts as clear and runs the callback. With
                    // "N", any isCall value other than "Y" always opens the outstanding screen.
                    if (outStandingPayment.isClear == "N") {
                        if (outStandingPayment.isCall == "Y") {
                            // When calls are still allowed, showEnableCall chooses between showing
                            // the outstanding screen and continuing.
                            if (showEnableCall) {
                                model.navigator?.gotoOutStanding()
                            } else {
                                onSuccessCallback()
                            }
                        } else {
                            model.navigator?.gotoOutStanding()
                        }
                    } else {
                        onSuccessCallback()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()

                onError(
                    ImApiException(
                        model.application.getString(R.string.error_msg_notice_network_later)
                    )
                )
            }
        } else {
            // A non-success reply neither runs the callback nor sets an error; only codes other
            // than 401 and 412 are logged.
            if (t.code() != 401 && t.code() != 412) {
                LogUtil.i(t.errorBody().toString())
            }
        }
    }

    override fun onError(e: Throwable) {
        model.setError(e.message)
    }
}
