/*
 * Holds the state behind the point screens: the usage guide, the expiry policy, point-code
 * registration results split by account type, and the paged point history. Each loader runs in
 * viewModelScope, calls NewPointRepository and maps its NetworkResult into a ViewState on a
 * StateFlow. An ApiException is only logged, so that state keeps its previous value. The history
 * flow wraps repository pages into items and inserts date separators, a header with point totals,
 * and a footer driven by isEmpty. getUserPointAmount sets isEmpty just before the footer is built.
 * isNeedChangeTap and isReLoadData are public mutable flows that other screens can write and
 * observe.
 */
package com.lorrilia.im.view.point

import com.lorrilia.im.data.model.PointHistoryDataModel
import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertFooterItem
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.data.api.point.NewPointRepository
import com.lorrilia.im.data.model.ExpirePointModel
import com.lorrilia.im.data.model.PointCodeRequest
import com.lorrilia.im.data.model.PointCodeResponse
import com.lorrilia.im.data.model.PointGuideModel
import com.lorrilia.im.data.model.UserPointAmount
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Grouping key for history rows: the first seven characters of regDate, or null when regDate is
 * null. Adjacent rows with equal keys share one date separator.
 */
fun PointHistoryDataModel.Item.getRegDate(): String? {
    return item.regDate?.substring(0, 7)
}

class PointViewModel @Inject constructor(
    application: Application,
    private val pointRepository: NewPointRepository
) : BaseViewModel<Any>(application) {

    /**
     * Written by getUserPointAmount and read when the history footer is built; true means the
     * count selected by the requested condition was zero.
     */
    var isEmpty: Boolean = false

    //포인트 사용 방법 state
    private val _pointGuideState =
        MutableStateFlow<ViewState<List<PointGuideModel>>>(ViewState.Loading)
    val pointGuideState: StateFlow<ViewState<List<PointGuideModel>>> = _pointGuideState.asStateFlow()

    //포인트 사용 만료 정책 state
    private val _pointExpireState =
        MutableStateFlow<ViewState<ExpirePointModel>>(ViewState.Loading)
    val pointExpireState: StateFlow<ViewState<ExpirePointModel>> = _pointExpireState.asStateFlow()

    //개인회원 포인트 코드 번호 등록 결과 state
    private val _pointPrivateCodeState =
        MutableStateFlow<ViewState<PointCodeResponse>>(ViewState.Loading)
    val pointPrivateCodeState: StateFlow<ViewState<PointCodeResponse>> = _pointPrivateCodeState.asStateFlow()

    //법인 포인트 코드 번호 등록 결과 state
    private val _pointBizCodeState =
        MutableStateFlow<ViewState<PointCodeResponse>>(ViewState.Loading)
    val pointBizCodeState: StateFlow<ViewState<PointCodeResponse>> = _pointBizCodeState.asStateFlow()

    //포인트 등록 코드
    var pointCode: String = ""

    //법인,개인포인트 변경
    val isNeedChangeTap: MutableStateFlow<TabState> = MutableStateFlow(TabState.FIRST)

    //데이터 새로고침 여부
    val isReLoadData: MutableStateFlow<Boolean> = MutableStateFlow(false)

    //포인트 사용방법 조회
    fun getPointGuide() {
        viewModelScope.launch {

            // Reset to Loading on every call, so a repeated load shows progress instead of the
            // previous Success.
            _pointGuideState.emit(ViewState.Loading)

            when (val result = pointRepository.getPointGuide()) {
                is NetworkResult.ApiSuccess -> {
                    _pointGuideState.emit(ViewState.Success(result.data))
                }

                is NetworkResult.ApiError -> {
                    _pointGuideState.emit(ViewState.Error(result.errorBody))
                }

                is NetworkResult.ApiException -> {
                    LogUtil.e("exception${result.e}")
                }

            }

        }
    }

    /**
     * Fetches the totals for the history header and also sets isEmpty. On ApiError or ApiException
     * it returns a default UserPointAmount, and isEmpty stays false because it is cleared before
     * the request.
     */
    private suspend fun getUserPointAmount(condition: Int, accountType: Int): UserPointAmount {
        val amount: UserPointAmount

        //사용 했습니다. 정보 표시용
        isEmpty = false

        when (val result = pointRepository.getUserPointAmount(condition, accountType)) {
            is NetworkResult.ApiSuccess -> {
                val model = result.data
                // Chooses which count decides emptiness: condition 0 checks totalCount, 1 checks
                // saveCount and 2 checks useCount. Any other value never counts as empty. For
                // example, condition 2 with useCount 0 makes isEmpty true.
                val condition = when (condition) {
                    0 -> model.totalCount == 0
                    1 -> model.saveCount == 0
                    2 -> model.useCount == 0
                    else -> false
                }
                isEmpty = condition

                amount = UserPointAmount(model.point, model.expirePoint)
            }

            is NetworkResult.ApiError, is NetworkResult.ApiException -> {
                amount = UserPointAmount()
            }

        }
        return amount
    }

    //포인트 사용 만료 정책 조회
    fun getPointExpire(accountType: Int) {
        viewModelScope.launch {

            when (val result = pointRepository.getPointExpire(accountType)) {
                is NetworkResult.ApiSuccess -> {
                    _pointExpireState.emit(ViewState.Success(result.data))
                }

                is NetworkResult.ApiError -> {
                    _pointExpireState.emit(ViewState.Error(result.errorBody))
                }

                is NetworkResult.ApiException -> {
                    LogUtil.e("exception${result.e}")
                }

            }

        }
    }

    //포인트 코드 번호 등록 결과
    fun sendPointCode(pointCode: String, accountType: String) {
        val request = PointCodeRequest(pointCode)

        // Only the private account type routes the result to the private state; every other
        // string, including business, goes to the biz state.
        val uiState = when (accountType) {
            ACCOUNT_TYPE.PRIVATE -> _pointPrivateCodeState
            else -> _pointBizCodeState
        }

        viewModelScope.launch {

            // Both states return to Loading before the request, so neither keeps an earlier
            // result. After an ApiException both remain at Loading.
            _pointPrivateCodeState.emit(ViewState.Loading)
            _pointBizCodeState.emit(ViewState.Loading)

            when (val result = pointRepository.sendPointCode(request)) {
                is NetworkResult.ApiSuccess -> {
                    uiState.emit(ViewState.Success(result.data))
                }

                is NetworkResult.ApiError -> {
                    uiState.emit(ViewState.Error(result.errorBody))
                }

                is NetworkResult.ApiException -> {
                    LogUtil.e("exception${result.e}")
                }

            }

        }
    }

    /**
     * Puts both registration states back to Loading, so observers no longer see the last Success
     * or Error.
     */
    fun setInitPointCodeState() {
        viewModelScope.launch {
            _pointPrivateCodeState.emit(ViewState.Loading)
            _pointBizCodeState.emit(ViewState.Loading)
        }
    }

    /**
     * Pages are cached in viewModelScope before the transforms, so every PagingData emitted then
     * passes through the maps below. The header map calls getUserPointAmount, which sets isEmpty,
     * and only afterwards does the footer map read isEmpty. That ordering is what ties the footer
     * to the totals from the same emission.
     */
    fun getPointHistory(condition: Int, accountType: Int): Flow<PagingData<PointHistoryDataModel>> =
        pointRepository.getPointHistory(condition, accountType)
            .cachedIn(viewModelScope)
            .map { paging ->
                paging.map { item ->
                    PointHistoryDataModel.Item(
                        item
                    )
                }
            }
            //날짜 표시를 위한 데이터
            .map { paging ->
                paging.insertSeparators<PointHistoryDataModel.Item, PointHistoryDataModel> { before, after ->
                    PointHistoryDataModel.Empty(false)
                    // No separator is added after the last item. A date separator goes before the
                    // first item and wherever the key changes, so keys A, A, B give one separator
                    // before the first A and another between the second A and B. A null key yields
                    // no separator.
                    when {
                        after == null -> null

                        before == null ->
                            after.getRegDate()?.let {
                                PointHistoryDataModel.Date(it)
                            }

                        before.getRegDate() != after.getRegDate() ->
                            after.getRegDate()?.let {
                                PointHistoryDataModel.Date(it)
                            }

                        else -> null

                    }
                }
            }
            //사용금액, 만료금액 표시 위한 데이터
            .map { paging ->
                paging.insertHeaderItem(
                    TerminalSeparatorType.SOURCE_COMPLETE,
                    PointHistoryDataModel.Top(getUserPointAmount(condition, accountType))
                )
            }
            //사용내역 없음 표시를 위한 데이터
            .map { paging ->
                paging.insertFooterItem(
                    TerminalSeparatorType.SOURCE_COMPLETE,
                    PointHistoryDataModel.Empty(isEmpty)
                )
            }
}
