/*
 * Fetches the business reason list and publishes it through reasonList. getBusinessReason runs the
 * repository call on the IO scheduler and handles the response on the main thread. It parses the
 * raw body with Gson and posts the list. Non-2xx responses go to the inherited errorResponse, and
 * read failures and stream errors end in setError.
 */
package com.lorrilia.im.view.business

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.model.BusinessReasonModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class BusinessReasonViewModel @Inject constructor(application: Application, private val boardingRepository: BoardingRepository): BaseViewModel<Any>(application) {

    /**
     * Starts as an empty list, so an observer gets one empty delivery before the server result.
     */
    val reasonList = MutableLiveData<List<BusinessReasonModel>>(ArrayList())

    fun getBusinessReason() {
        // The subscription is held in the inherited disposable container.
        disposable.add(
            boardingRepository.boardingCallReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                        // Results arrive on the main thread, which is why reasonList.value can be
                        // set directly here.
                        override fun onSuccess(response: Response<ResponseBody>) {
                            if(response.isSuccessful) {
                                try {
                                    response.body()?.let {
                                        // TypeToken keeps the generic element type, so Gson builds
                                        // BusinessReasonModel items instead of maps.
                                        val itemType: Type = object : TypeToken<ArrayList<BusinessReasonModel>>(){}.type
                                        // Body bytes are decoded as UTF-8 and parsed as a JSON
                                        // array; a missing body leaves reasonList unchanged.
                                        val list: List<BusinessReasonModel>? = Common.getGson().fromJson(String(it.bytes(), Charsets.UTF_8), itemType)
                                        reasonList.value = list
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    // A failed body read is sent to this observer's onError with a
                                    // localized network message, so it reaches setError the same
                                    // way stream errors do.
                                    onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                                }
                            } else {
                                // Non-2xx responses pass their error body to the base class.
                                errorResponse(response.errorBody())
                            }
                        }

                        override fun onError(e: Throwable) {
                            setError(e.message)
                        }
                    }
                )
        )
    }
}
