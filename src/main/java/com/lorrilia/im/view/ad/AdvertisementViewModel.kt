/*
 * Holds the ad screen's back-button flag and reports banner clicks to the server through
 * CommonRepository.
 */
package com.lorrilia.im.view.ad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.model.BannerRequestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class AdvertisementViewModel @Inject constructor(
   private val commonRepository: CommonRepository
): ViewModel() {
    /**
     * The activity's countdown sets this flag. Keeping it here means it survives activity
     * recreation.
     */
    var isEnableBackButton: Boolean = false

    fun putClickBanner(idx: Int){
        val request = BannerRequestModel(idx)

        // The Rx request runs on the io scheduler and delivers to the main thread. Both callbacks
        // are empty, so the response and any error are ignored and never affect the screen.
        viewModelScope.launch {
            commonRepository.putClickBanner(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onError(e: Throwable) {
                    }

                    override fun onSuccess(value: Response<ResponseBody>) {
                    }
                })
        }
    }
}
