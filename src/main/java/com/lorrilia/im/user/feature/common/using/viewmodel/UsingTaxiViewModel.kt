/*
 * Keeps the list of taxi rides in use for a screen and exposes it as a read-only StateFlow of
 * ViewState, which starts as Loading. Creating the view model calls refresh, which reloads the
 * list from the using repository and turns a 404 into an empty success. getBoardingStatus
 * separately looks up one dispatch's boarding detail and reduces a success to its boarding status.
 */
package com.lorrilia.im.user.feature.common.using.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.user.core.remote.model.using.ApiResponseUsingTaxiItem
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.util.StringProvider
import com.lorrilia.im.user.data.taxi.repository.TaxiBoardingRepository
import com.lorrilia.im.user.data.taxi.repository.TaxiUsingRepository
import com.lorrilia.im.user.feature.common.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UsingTaxiViewModel @Inject constructor(
    private val taxiUsingRepository: TaxiUsingRepository,
    private val taxiBoardingRepository: TaxiBoardingRepository,
    stringProvider: StringProvider
) : ViewModel(), StringProvider by stringProvider {

    /**
     * Only this class can change the backing flow; screens collect state.
     */
    private val _state =
        MutableStateFlow<ViewState<List<ApiResponseUsingTaxiItem>>>(ViewState.Loading)
    val state = _state.asStateFlow()

    init {
        refresh()
    }

    /**
     * This suspends, so callers must run it in a coroutine. A success carries only boardingStatus:
     * a detail with status 2 becomes ApiSuccess(2).
     */
    suspend fun getBoardingStatus(dispatchIdx: Int): NetworkResult<Int> {
        return when (val result = taxiBoardingRepository.getBoardingDetail(dispatchIdx)) {
            is NetworkResult.ApiSuccess -> {
                val value = result.data.boardingStatus
                NetworkResult.ApiSuccess(value)
            }
            is NetworkResult.ApiError, is NetworkResult.ApiException -> {
                // Error and exception results are returned unchanged, retyped to
                // NetworkResult<Int>.
                result as NetworkResult<Int>
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Resetting to Loading first makes each refresh, including the one from init, show
            // loading until a callback replaces it.
            _state.value = ViewState.Loading

            taxiUsingRepository.getUsingList("N")
                .onSuccess { list ->
                    _state.value = ViewState.Success(list)
                }
                .onError { code, errorBody ->
                    if (code == 404) {
                        // [중요] 404일 경우: 에러가 아니라 "성공인데 빈 리스트"로 처리!
                        _state.value = ViewState.Success(emptyList())
                    } else {
                        // 그 외 에러(500 등)는 진짜 에러 처리
                        _state.value = ViewState.Error(errorBody)
                    }
                }
                .onException {
                    // Any exception is shown as a localized network message from the delegated
                    // StringProvider, not the exception's text.
                    _state.value =
                        ViewState.Error(getString(R.string.error_msg_notice_network_later))
                }
        }
    }
}
