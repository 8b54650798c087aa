/*
 * Loads and deletes a user's recent search entries for a search screen, using two separate paths.
 * The RxJava path calls routeRepository on an io thread and handles the result on the main thread.
 * It switches the shared loading flag on and off, publishes results through LiveData and passes
 * failures to setError. The coroutine path calls designatedSearchRepository, maps its results to
 * RecentSearchModel and emits them through StateFlows, dropping failures. The caller picks the
 * coroutine scope for the suspend functions.
 */
package com.lorrilia.im.view.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.route.RouteRepository
import com.lorrilia.im.data.model.RecentSearchModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.data.designated.repository.DesignatedSearchRepository
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.ResponseBody
import retrofit2.Response

class RecentSearchViewModel @Inject constructor(
    application: Application,
    private val routeRepository: RouteRepository,
    private val designatedSearchRepository: DesignatedSearchRepository
) : BaseViewModel<Any?>(application) {

    /**
     * Becomes true on the first getRecentSearch call and stays true, because this class never sets
     * it back to false.
     */
    private var isRecentKeywordMode = false

    private val recentSearchResult: MutableLiveData<List<RecentSearchModel>?> = MutableLiveData()
    private val recentSearchDelete: MutableLiveData<ResponseModel> = MutableLiveData()


    /**
     * Starts as an empty list, so collectors get an empty list before the first load succeeds.
     * StateFlow skips a value that equals the current one, so a reload that returns the same items
     * emits nothing new.
     */
    private val _designatedSearchList = MutableStateFlow(mutableListOf<RecentSearchModel>())
    val designatedSearchList: StateFlow<MutableList<RecentSearchModel>> = _designatedSearchList.asStateFlow()

    /**
     * Starts with a default ApiResponseModel, which collectors receive before any delete has run.
     */
    private val _deleteSearchResult = MutableStateFlow(ApiResponseModel())
    val deleteSearchResult: StateFlow<ApiResponseModel> = _deleteSearchResult.asStateFlow()

    /**
     * Exposed as read-only LiveData so that only this class can post values.
     */
    fun recentSearchResult(): LiveData<List<RecentSearchModel>?> {
        return recentSearchResult
    }

    fun recentSearchDelete(): LiveData<ResponseModel> {
        return recentSearchDelete
    }

    /**
     * Returns the inherited loading flag, which changes only through setLoading calls.
     */
    fun getLoading(): LiveData<Boolean> {
        return mIsLoading
    }

    fun getRecentSearch() {
        isRecentKeywordMode = true
        // Set before subscribing. Both callbacks reset it, so the loading state ends whether the
        // request succeeds or fails.
        setLoading(true)

        // The subscription is kept in the inherited disposable container so it can be disposed
        // along with the others.
        disposable.add(
            routeRepository.getRecentSearch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    DisposableSingleObserver<List<RecentSearchModel>?>() {
                    override fun onSuccess(value: List<RecentSearchModel>) {
                        setLoading(false)
                        // setValue must run on the main thread, which observeOn(mainThread) above
                        // guarantees.
                        recentSearchResult.setValue(value)
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    fun deleteRecentSearch(recentSearchIdx: String?) {
        setLoading(true)

        disposable.add(
            routeRepository.deleteRecentSearch(recentSearchIdx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    DisposableSingleObserver<Response<ResponseBody>?>() {
                    override fun onSuccess(value: Response<ResponseBody>) {
                        setLoading(false)

                        // Both successful and unsuccessful HTTP replies are parsed into
                        // ResponseModel and posted to recentSearchDelete. An error status with a
                        // readable body therefore reaches observers as a result, not through
                        // setError.
                        if (value.isSuccessful) {
                            try {
                                // bytes() reads the whole body into memory and throws IOException
                                // if the read fails, which the catch below handles.
                                val mResult: ResponseModel =
                                    Common.convertInstanceOfObject(
                                        String(value.body()!!.bytes()),
                                        ResponseModel::class.java
                                    )
                                recentSearchDelete.setValue(mResult)
                                return
                            } catch (e: IOException) {
                                e.printStackTrace()
                                // A failed read is sent to this observer's own onError with a
                                // localized message. That call resets loading again and passes the
                                // message to setError.
                                onError(ImApiException((getApplication<Application>().getString(R.string.error_msg_notice_network_later))))
                            }
                        } else {
                            try {
                                val mResult: ResponseModel =
                                    Common.convertInstanceOfObject(
                                        String(value.errorBody()!!.bytes()),
                                        ResponseModel::class.java
                                    )
                                recentSearchDelete.setValue(mResult)
                                return
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException((getApplication<Application>().getString(R.string.error_msg_notice_network_later))))
                            }
                        }

                    }

                    // Reached when the request itself fails, for example with no network, before
                    // any HTTP response exists.
                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    suspend fun getDesignatedSearchList() {
        designatedSearchRepository.getDesignatedSearchList()
            .onSuccess {
                // Converts each recentSearchIdx to a String so ids from both paths share one type;
                // for example, 42 becomes "42".
                val mList = it.map { result ->
                    RecentSearchModel(result.address, result.lat, result.lng, result.place, result.recentSearchIdx.toString())
                }.toMutableList()
                _designatedSearchList.emit(mList)
            }
            .onError { status, msg ->
                // errors are ignored
            }
    }

    /**
     * Each successful delete emits its response. After a failure the flow keeps its previous
     * value, so collectors see no change.
     */
    suspend fun deleteDesignatedSearchList(deleteIdx: String) {
        designatedSearchRepository.deleteDesignatedSearchItem(deleteIdx)
            .onSuccess {
                _deleteSearchResult.emit(it)
            }
            .onError { status, code ->
                // errors are ignored
            }
    }
}
