/*
 * Loads the list of items in use from one repository into a ViewState flow and tracks a separate
 * boolean loading flag. The first load runs on construction, and later calls to load refresh the
 * same state. Each load sets isLoading to true, writes a success or error state, and then clears
 * the flag. A suspend lookup reduces replacement info for an index to its status. Localized
 * messages come through the delegated StringProvider.
 */
package com.lorrilia.im.user.feature.common.using.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.user.core.remote.model.using.ApiResponseUsingDesignatedItem
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.util.StringProvider
import com.lorrilia.im.user.data.designated.repository.DesignatedBoardingRepository
import com.lorrilia.im.user.data.designated.repository.DesignatedUsingRepository
import com.lorrilia.im.user.feature.common.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UsingDesignatedViewModel @Inject constructor(
    private val boardingRepository: DesignatedUsingRepository,
    private val designatedBoardingRepository: DesignatedBoardingRepository,
    stringProvider: StringProvider
) : ViewModel(), StringProvider by stringProvider {

    // ✅ 메인 화면 데이터 상태 (리스트만 관리)
    private val _state = MutableStateFlow<ViewState<List<ApiResponseUsingDesignatedItem>>>(ViewState.Loading)
    /**
     * Starts at Loading and is never reset to it, so a reload keeps showing the previous list or
     * error until the new result arrives.
     */
    val state: StateFlow<ViewState<List<ApiResponseUsingDesignatedItem>>> = _state.asStateFlow()

    /**
     * Kept apart from state so a refresh can show progress without replacing the current content.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    init {
        load()
    }

    // 1. 전체 리스트 로드
    fun load() {
        viewModelScope.launch {
            _isLoading.value = true

            val result = boardingRepository.getUsingList()

            result.onSuccess { response ->
                _state.value = ViewState.Success(response)
            }.onError { code, model ->
                if (code == 404) {
                    // A 404 means there are no items, so it shows as an empty list rather than an
                    // error.
                    _state.value = ViewState.Success(emptyList())
                } else {
                    _state.value = ViewState.Error(model)
                }
            }.onException {
                // Exceptions such as network failures get a generic localized message instead of
                // the server model.
                _state.value = ViewState.Error(getString(R.string.error_msg_notice_network_later))
            }

            // Cleared after whichever result branch ran.
            _isLoading.value = false
        }
    }

    suspend fun getDesignatedStatus(idx: Int): NetworkResult<Int> {
        val result = designatedBoardingRepository.getReplacementInfo(idx)
        // Only a success is remapped, keeping just its status value, while errors and exceptions
        // pass through unchanged with the Int type parameter.
        return when (result) {
            is NetworkResult.ApiSuccess -> NetworkResult.ApiSuccess(result.data.status)
            is NetworkResult.ApiError -> result
            is NetworkResult.ApiException -> result
        }
    }

}
