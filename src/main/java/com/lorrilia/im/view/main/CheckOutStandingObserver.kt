/*
 * Checks a single HTTP response for outstanding payments and decides whether the user may
 * continue. A successful body is parsed as OutStandingPayment and stored in the view model. Its
 * flags then pick either onSuccessCallback to proceed, or onResultCallback followed by navigation
 * to an outstanding-payment screen.
 */
package com.lorrilia.im.view.main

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
    private val model: CallMainViewModel,
    private val showEnableCall: Boolean,
    private val onResultCallback: () -> Unit,
    private val onSuccessCallback: () -> Unit
) : DisposableSingleObserver<Response<ResponseBody>>() {

    override fun onSuccess(response: Response<ResponseBody>) {
        // An unsuccessful response ends here with no callback, and only codes other than 401 and
        // 412 are logged.
        if (!response.isSuccessful) {
            if (response.code() != 401 && response.code() != 412) {
                LogUtil.i("${response.errorBody()}")
            }
            return
        }

        try {
            // A null body also ends without calling either callback.
            response.body()?.let { body ->
                val str = String(body.bytes(), Charsets.UTF_8)
                val outStandingInfo = Common.convertInstanceOfObject(str, OutStandingPayment::class.java)
                model.outStandingModel.value = outStandingInfo

                // When isClear is "N", the flags choose the path: isCall "Y" with showEnableCall
                // opens the enable-call screen, isCall "Y" without it proceeds, and any other
                // isCall opens the outstanding screen.
                if (outStandingInfo.isClear == "N") {
                    if (outStandingInfo.isCall == "Y") {
                        if (showEnableCall) {
                            onResultCallback()
                            model.navigator?.gotoOutStandingEnableCall()
                        } else {
                            onSuccessCallback()
                        }
                    } else {
                        onResultCallback()
                        model.navigator?.gotoOutStanding()
                    }
                } else {
                    onSuccessCallback()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // A read failure is passed to onError with a localized network message, which sets the
            // view model's error.
            onError(ImApiException(model.application.getString(R.string.error_msg_notice_network_later)))
        }
    }

    override fun onError(e: Throwable) {
        model.setError(e.message)
    }
}
