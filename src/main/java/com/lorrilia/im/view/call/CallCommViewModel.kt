/*
 * Loads one boarding record by dispatch index and exposes it to an activity as LiveData.
 * getBoardingFromIdx subscribes to the repository request on the IO scheduler and observes it on
 * the main thread. A successful response body is read as UTF-8 text and converted into a
 * BoardingModel that is set on boardingModel. An unsuccessful response goes to errorResponse, and
 * a thrown error goes to setError. The subscription joins BaseViewModel's disposable, and the
 * loading flag is BaseViewModel's mIsLoading, read here through loading.
 */
package com.lorrilia.im.view.call

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.api.kakao.KakaoRepository
import com.lorrilia.im.data.api.naver.NaverRepository
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.view.base.navigator.CommonNavigator
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * View model of the screens that show one ride after it ended (ArrivalCompleteActivity): it loads
 * the boarding of a dispatch index (GET boarding/{idx}).
 */
class CallCommViewModel @Inject constructor(
    application: Application,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val naverRepository: NaverRepository,
    private val kakaoRepository: KakaoRepository,
    private val boardingRepository: BoardingRepository
) : BaseViewModel<CommonNavigator>(application) {

    /**
     * Kept private and mutable; callers only get the read-only LiveData from boardingModel().
     */
    private val boardingModel = MutableLiveData<BoardingModel?>()

    /**
     * Read-only view of the base class's mutable loading flag.
     */
    val loading: LiveData<Boolean> get() = mIsLoading

    fun boardingModel(): LiveData<BoardingModel?> = boardingModel

    /**
     * Posts the boarding to boardingModel; failures go to error. With isLoading the loading flag is
     * up while the request runs.
     */
    fun getBoardingFromIdx(dispatchIdx: Int, isLoading: Boolean) {
        // With isLoading false the flag is never raised, but both callbacks still call
        // setLoading(false).
        if (isLoading) setLoading(true)
        // Adding the subscription to the base disposable lets it be disposed together with the
        // view model's other requests.
        disposable.add(
            boardingRepository.getBoardingFromIdx(dispatchIdx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(result: Response<ResponseBody>) {
                        setLoading(false)
                        // An HTTP error status passes the error body to errorResponse and leaves
                        // boardingModel at its previous value.
                        if (!result.isSuccessful) {
                            errorResponse(result.errorBody())
                            return
                        }
                        try {
                            // A null body changes nothing. bytes() reads the whole stream, and an
                            // IOException there becomes the "try later" network message.
                            result.body()?.let {
                                // Assigning value directly is allowed here because observeOn
                                // delivers onSuccess on the main thread.
                                boardingModel.value = Common.convertInstanceOfObject(
                                    it.bytes().toString(Charsets.UTF_8), BoardingModel::class.java
                                )
                            }
                        } catch (e: IOException) {
                            setError(application.getString(R.string.error_msg_notice_network_later))
                        }
                    }

                    // Transport failures arrive here. e.message may be null, and setError then
                    // receives null.
                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }
}
