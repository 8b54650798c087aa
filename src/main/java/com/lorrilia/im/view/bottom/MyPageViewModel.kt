/*
 * Holds state for a my-page view, loading data through MyPageRepository in viewModelScope. Common
 * main info and user info are StateFlows that start at Loading and change only when a request
 * succeeds. The menu list is pushed in from outside through LiveData. The navigator is held weakly
 * and must be set with setNavigator before its callbacks can run.
 */
package com.lorrilia.im.view.bottom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.data.api.mypage.MyPageRepository
import com.lorrilia.im.data.model.AccessMenu
import com.lorrilia.im.data.model.BannerRequestModel
import com.lorrilia.im.data.model.CommonMainModel
import com.lorrilia.im.data.model.MainMenuListModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.util.LogUtil
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyPageViewModel @Inject constructor(
    private val myPageRepository: MyPageRepository
) : ViewModel() {

    /**
     * Weak so the view model does not keep the navigator alive; the navigator getter returns null
     * before setNavigator or after collection, and every ?. call on it is then skipped.
     */
    private var navigatorRef: WeakReference<MyPageNavigator>? = null

    private val _commonMainInfo =
        MutableStateFlow<ViewState<CommonMainModel>>(ViewState.Loading)
    val commonMainInfo: StateFlow<ViewState<CommonMainModel>> = _commonMainInfo.asStateFlow()

    private val _userInfo =
        MutableStateFlow<ViewState<UserModel>>(ViewState.Loading)
    val userInfo: StateFlow<ViewState<UserModel>> = _userInfo.asStateFlow()



    val mainListInfo = MutableLiveData<ArrayList<MainMenuListModel>>()
    /**
     * LiveData value assignment must happen on the main thread.
     */
    fun setMainListInfo( mainMenuList: ArrayList<MainMenuListModel>) {
        mainListInfo.value=mainMenuList

    }



    fun setNavigator(navigator: MyPageNavigator) {
        this.navigatorRef = WeakReference(navigator)
    }

    val navigator: MyPageNavigator?
        get() = navigatorRef?.get()

    /**
     * Each call launches a new request; on failure the flow keeps its previous state, so it can
     * stay at Loading.
     */
    fun getCommonMainInfo() {
        viewModelScope.launch {
            myPageRepository.getCommonMainInfo(
                "0",
                "0"
            ).onSuccess {
                _commonMainInfo.value= ViewState.Success(it)
            }.onError { _, _ ->

            }
        }
    }

    /**
     * With isOnClickNavi true, only the flag goes to the navigator and userInfo is not updated;
     * with false, the whole model is emitted as Success.
     */
    fun getUserInfo(isOnClickNavi: Boolean = false) {
        viewModelScope.launch {
            myPageRepository.getUserInfo().onSuccess {
                if (isOnClickNavi) {
                    navigator?.onResponseUserInfo(it.isAgreeReplacementDriverService)
                } else
                _userInfo.emit(ViewState.Success(it))
            }.onError { _, _ ->

            }
        }
    }

    /**
     * Wraps idx in BannerRequestModel; success only logs.
     */
    fun putClickBanner(idx: Int) {
        viewModelScope.launch {
            myPageRepository.putClickBanner(
                BannerRequestModel(idx)
            ).onSuccess {
                LogUtil.i("success::send click banner")
            }.onError { _, _ ->

            }
        }
    }

    fun putAccessMenuHasNotification(menuIdx: Int) {
        viewModelScope.launch {
            myPageRepository.putAccessMenuHasNotification(
                AccessMenu(menuIdx)
            ).onSuccess {

            }.onError { _, _ ->

            }
        }
    }

    /**
     * Does nothing when no navigator is available.
     */
    fun bannerClick() {
        navigator?.bannerClick()
    }
}
