/*
 * Reports a banner click to the server and surfaces only failures. The request is built from the
 * banner index and sent through the repository's Rx Single on an IO thread. Results are observed
 * on the main thread, where errors are passed to the base class through setError and successful
 * responses are ignored.
 */
package com.lorrilia.im.view.banner

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.model.BannerRequestModel
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class BannerViewModel@Inject constructor(application: Application, private val commonRepository: CommonRepository): BaseViewModel<Any>(application) {

    fun putClickBanner(idx: Int) {
        viewModelScope.launch {
            val bannerRequestModel = BannerRequestModel(idx)
            // The request is not sent until subscribeWith runs.
            commonRepository.putClickBanner(bannerRequestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>(){
                        override fun onSuccess(value: Response<ResponseBody>) {
                            // The result of a click report is not used
                            value.isSuccessful
                        }

                        override fun onError(e: Throwable) {
                            // Runs on the main thread because of observeOn, so setError is called
                            // there; the message may be null.
                            setError(e.message)
                        }
                    })
        }
    }
}
