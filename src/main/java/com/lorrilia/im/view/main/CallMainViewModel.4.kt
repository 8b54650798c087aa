package com.lorrilia.im.view.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.ImPreference
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.api.place.PlaceRepository
import com.lorrilia.im.data.model.AccessMenu
import com.lorrilia.im.data.model.BannerInfoModel
import com.lorrilia.im.data.model.CommonMainModel
import com.lorrilia.im.data.model.FavorPlaceModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.boarding.BoardingHistoryModel
import com.lorrilia.im.data.model.boarding.DispatchModel
import com.lorrilia.im.data.model.boarding.LastBoardingInfoModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.user.core.remote.model.ApiResponseBannerInfo
import com.lorrilia.im.user.core.remote.network.onException as onExceptionResult
import com.lorrilia.im.user.core.remote.network.onError as onErrorResult
import com.lorrilia.im.user.core.remote.network.onSuccess as onSuccessResult
import com.lorrilia.im.user.core.ui.model.BottomMenuModel
import com.lorrilia.im.user.data.repository.BannerRepository
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * View model for the main call screen. Each request runs on the io scheduler and delivers its
 * result on the main thread, which is why the callbacks set LiveData with `value` directly. Every
 * subscription is added to `disposable`.
 */
class CallMainViewModel constructor(
    application: Application,
    private val commonRepository: CommonRepository,
    private val boardingRepository: BoardingRepository,
    private val placeRepository: PlaceRepository,
    private val bannerRepository: BannerRepository
) : BaseViewModel<CallMainNavigator>(application) {

    val isNotification = MutableLiveData<Boolean>()
    val isUpdate = MutableLiveData<Boolean>()
    val isReservation = MutableLiveData<Boolean>()
    val isImomTaxiName = MutableLiveData<String>()
    val favoritePlaceModel = MutableLiveData<List<FavorPlaceModel>>()

    fun getCommonMainMenu(lat: String, lng: String, isFromPush: Boolean) {
        disposable.add(
            commonRepository.commonMainInfo(
                1,
                lat,
                lng
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                    override fun onSuccess(t: Response<ResponseBody>) {
                        if (t.isSuccessful) {
                            try {
                                // A successful response with a null body updates nothing, so every
                                // LiveData keeps its previous value.
                                t.body()?.let { responseBody ->

                                    val response =
                                        Common.convertInstanceOfObject(
                                            String(responseBody.bytes()),
                                            CommonMainModel::class.java
                                        )

                                    mainMenuList.value = response.getAppMenu()
                                    favoritePlaceModel.value = response.getFavoritePlaceList()
                                    menuBannerList.value = response.getBannerLists()
                                    // Only the exact string "Y" counts as true. Anything else,
                                    // including null, gives false. The same rule feeds the last
                                    // flag of the bottom menu.
                                    isNotification.value = response.isNotification() == "Y"
                                    isReservation.value = response.isReservation() == "Y"
                                    reservationCount.value = response.getReservationCount()
                                    // A missing taxi or replacement driver count shows as 0.
                                    bottomMenuState.value = BottomMenuModel(
                                        response.getUsingTaxiCount() ?: 0,
                                        response.getUsingReplacementDriverCount() ?: 0,
                                        false,
                                        false,
                                        response.isNotification() == "Y"
                                    )
                                    mainNearByCarToolTipMsg.value = response.getMainNearByCarToolTip()

                                    // Order matters here. The two version fields are written into
                                    // the stored config and saved first. isUpdate is then computed
                                    // from the stored newAppVersion against the fixed "2.1.30".
                                    ImPreference.getAppConfigModel().also {
                                        it.appConfigGeneral.minAppVersion =
                                            response.getMinAppVersion()
                                        it.appConfigGeneral.newAppVersion =
                                            response.getNewAppVersion()

                                        ImPreference.setAppConfigModel(it)

                                        isUpdate.value = AndroidUtil.checkForUpdate(
                                            "2.1.30",
                                            it.appConfigGeneral.newAppVersion
                                        )

                                        // The name comes from the stored config, not from this
                                        // response.
                                        isImomTaxiName.value = it.appConfigText.imomName
                                    }
                                }
                            } catch (e: IOException) {
                                LogUtil.i("")
                                e.printStackTrace()
                                // This calls the observer's own onError below. An IOException
                                // while reading the body therefore also swaps the favorites for
                                // the placeholder list, not just the error message.
                                onError(
                                    ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                )
                            }
                        } else {
                            LogUtil.i("")
                            errorResponse(t.errorBody())
                        }
                    }

                    // Only transport failures and body read failures reach here. A non-2xx
                    // response goes to errorResponse and leaves the favorites untouched.
                    override fun onError(e: Throwable) {
                        LogUtil.i("")
                        setError(e.message)

                        // 즐겨찾기 임시 아이템 생성
                        createFakeFavoritePlaceList()
                    }
                })
        )
    }

    /**
     * Always builds exactly two entries, one per element of favoritePlaceType, with types 1 and 2,
     * zero coordinates, empty strings and flag "N". The labels only set the count. typeValue needs
     * at least as many elements as favoritePlaceType, or the index lookup throws.
     */
    private fun createFakeFavoritePlaceList() {
        val favoritePlaceType = listOf("집", "회사")
        val typeValue = listOf(1, 2)
        val favoriteList = favoritePlaceType.mapIndexed { index, s ->
            FavorPlaceModel(
                0,
                typeValue[index],
                0.0,
                0.0,
                "",
                "",
                "",
                "",
                "",
                "N"
            )
        }
        favoritePlaceModel.value = favoriteList
    }

    /**
     * Reports a menu access. The screen gets nothing back on success. Failures surface only
     * through errorResponse or setError.
     */
    fun sendAccessMenu(menuIdx: Int) {
        disposable.add(
            commonRepository.putAccessMenu(AccessMenu(menuIdx))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                    override fun onSuccess(t: Response<ResponseBody>) {
                        if (t.isSuccessful) {
                            try {
                                t.body()?.let { responseBody ->

                                    val response =
                                        Common.convertInstanceOfObject(
                                            String(responseBody.bytes()),
                                            ResponseModel::class.java
                                        )
                                }
                            } catch (e: IOException) {
                                LogUtil.i("")
                                e.printStackTrace()
                                onError(
                                    ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                )
                            }
                        } else {
                            LogUtil.i("")
                            errorResponse(t.errorBody())
                        }
                    }

                    // Unlike getCommonMainMenu, a failure here only sets the error message.
                    override fun onError(e: Throwable) {
                        LogUtil.i("")
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * isCheckNetworkError only silences the body read and non-2xx reports. Transport failures in
     * onError always call setError. Every path ends by setting boardingUsingModel, with an empty
     * list on failure, so observers always get a value.
     */
    fun getBoardingUsingList(isCheckNetworkError: Boolean = true) {
        disposable.add(boardingRepository.boardingHistory("N")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                override fun onSuccess(t: Response<ResponseBody>) {
                    if (t.isSuccessful) {
                        try {
                            val gson: Gson = Common.getGson()
                            // string() reads and closes the body, so it can be consumed only once.
                            val boardingList: ArrayList<BoardingHistoryModel> = gson.fromJson(
                                t.body()?.string(),
                                object : TypeToken<ArrayList<BoardingHistoryModel>>() {}.type
                            )

                            boardingUsingModel.value = boardingList
                        } catch (e: IOException) {
                            LogUtil.i("")
                            e.printStackTrace()
                            if (isCheckNetworkError) {
                                onError(
                                    ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                )
                            }

                            // An empty list, not null, tells observers there is nothing in use.
                            boardingUsingModel.value = arrayListOf()
                        }
                    } else {
                        LogUtil.i("")
                        if (isCheckNetworkError) {
                            errorResponse(t.errorBody())
                        }

                        boardingUsingModel.value = arrayListOf()
                    }
                }

                // Any failure still clears the list, so a stale in-use list is never left showing.
                override fun onError(e: Throwable) {
                    LogUtil.i("")
                    setError(e.message)

                    boardingUsingModel.value = arrayListOf()
                }
            })
        )
    }

    /**
     * Replaces the favorites with the server list. Unlike getCommonMainMenu, no placeholder list
     * is set on failure.
     */
    fun getFavoritePlaceInfo() {
        disposable.add(
            placeRepository.getAll("search")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                    override fun onSuccess(t: Response<ResponseBody>) {
                        if (t.isSuccessful) {
                            try {
                                val gson: Gson = Common.getGson()
                                val favoritePlaceList: List<FavorPlaceModel> = gson.fromJson(
                                    t.body()?.string(),
                                    object : TypeToken<List<FavorPlaceModel>>() {}.type
                                )

                                // A successful fetch overwrites any placeholder list set by
                                // getCommonMainMenu.
                                favoritePlaceModel.value = favoritePlaceList
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(
                                    ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                )
                            }
                        } else {
                            errorResponse(t.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * onNext runs exactly once whatever the outcome, and on success only after onSuccess. The
     * coroutine is tied to viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun getPointBanner(onSuccess: (ApiResponseBannerInfo) -> Unit, onNext: () -> Unit) {
        viewModelScope.launch {
            bannerRepository.getPointBanner()
                .onSuccessResult {
                    onSuccess(it)
                    onNext()
                }
                .onErrorResult { _, _ -> onNext() }
                .onExceptionResult { onNext() }
        }
    }

    fun getBannerInfo() {
        disposable.add(
            commonRepository.getBanner().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                    override fun onSuccess(t: Response<ResponseBody>) {
                        if (t.isSuccessful) {
                            try {
                                t.body()?.let { responseBody ->
                                    val response =
                                        Common.convertInstanceOfObject(
                                            String(responseBody.bytes()),
                                            ApiResponseBannerInfo::class.java
                                        )
                                    // The navigator may be null. The safe call then drops the
                                    // response without raising an error.
                                    navigator?.onResponseBanner(response!!)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(
                                    ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                )
                            }
                        } else {
                            errorResponse(t.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    fun getBandBanner_2() {
        disposable.add(
            commonRepository.getBandBanner().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                    override fun onSuccess(t: Response<ResponseBody>) {
                        if (t.isSuccessful) {
                            try {
                                t.body()?.let { responseBody ->
                                    val response =
                                        Common.convertInstanceOfObject(
                                            String(responseBody.bytes()),
                                            BannerInfoModel::class.java
                                        )
                                    // postValue defers delivery to the main thread. If several
                                    // values are posted before delivery, only the last one reaches
                                    // observers.
                                    bandBanner.postValue(response)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(
                                    ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                )
                            }
                        } else {
                            errorResponse(t.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * A non-2xx response is not reported as an error. The navigator gets null instead, so the
     * screen can go on as if there were no last boarding. A transport failure calls setError and
     * never reaches the navigator.
     */
    fun getLastBoardingInfo() {
        disposable.add(boardingRepository.boardingLastInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                override fun onSuccess(t: Response<ResponseBody>) {
                    if (t.isSuccessful) {
                        try {
                            t.body()?.let { responseBody ->
                                val response =
                                    Common.convertInstanceOfObject(
                                        String(responseBody.bytes()),
                                        LastBoardingInfoModel::class.java
                                    )

                                navigator?.onResponseLastBoardingInfo(response)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            onError(
                                ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                            )
                        }
                    } else {
                        // This logs the errorBody object's toString, not the contents of the body.
                        LogUtil.i(t.errorBody().toString())

                        navigator?.onResponseLastBoardingInfo(null)
                    }
                }

                override fun onError(e: Throwable) {
                    setError(e.message)
                }
            })
        )
    }

    /**
     * After a successful response with a body, the in-use list is reloaded with network errors
     * reported. A non-2xx response is only logged, and the list is not refreshed.
     */
    fun sendCorrectionBoarding(dispatchIdx: Int) {
        disposable.add(
            boardingRepository.boardingCorrection(DispatchModel(dispatchIdx))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {

                    override fun onSuccess(t: Response<ResponseBody>) {
                        if (t.isSuccessful) {
                            try {
                                t.body()?.let { responseBody ->
                                    Common.convertInstanceOfObject(
                                        String(responseBody.bytes()),
                                        ResponseModel::class.java
                                    )
                                    // Uses the default isCheckNetworkError of true.
                                    getBoardingUsingList()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(
                                    ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later))
                                )
                            }
                        } else {
                            LogUtil.i(t.errorBody().toString())
                        }
                    }

                    override fun onError(e: Throwable) {
                        setError(e.message)
                    }
                })
        )
    }
}
