/*
 * Fetches one outstanding-balance detail by index and publishes the outcome as a ViewState
 * StateFlow for the screen to collect. A call launches a coroutine, wraps the API request with
 * handleApi, and turns the success, server-error and exception callbacks into Success or Error
 * states.
 */
package com.lorrilia.im.view.outstanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.model.outstanding.ApiResponseOutStandingDetail
import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.service.OutStandingApi
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.util.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Delegating StringProvider gives the ViewModel its own getString, which the exception branch uses
 * for the network message.
 */
class TaxiOutStandingDetailViewModel @Inject constructor(
    private val outStandingApi: OutStandingApi,
    stringProvider: StringProvider
) : ViewModel(),StringProvider by stringProvider{

    /**
     * Starts as Loading, so collectors show progress before the first result.
     */
    private val _outStandingDetail = MutableStateFlow<ViewState<ApiResponseOutStandingDetail>>(ViewState.Loading)
    val outStandingDetail: StateFlow<ViewState<ApiResponseOutStandingDetail>> = _outStandingDetail.asStateFlow()

    fun getOutstandingBalanceHistoryInfo(idx: Int) {
        // Later calls do not reset the state to Loading, so the previous result stays until the
        // new one arrives.
        viewModelScope.launch {
            handleApi {  outStandingApi.getOutStandingDetail(idx) }
                .onSuccess {
                    _outStandingDetail.value = ViewState.Success(it)
                }
                .onError { code, response ->
                    _outStandingDetail.value = ViewState.Error(response)
                }
                .onException {
                    // Failures without a server response show a generic network message
                    _outStandingDetail.value = ViewState.Error(getString(R.string.error_msg_notice_network_later))
                }
        }
    }

}
