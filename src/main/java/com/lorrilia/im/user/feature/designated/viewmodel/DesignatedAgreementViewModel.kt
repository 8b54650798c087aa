/*
 * Sends the designated terms agreement and publishes the outcome. A single repository call maps
 * success to Success(true) and failures to Error in agreeState, with isLoading raised for the
 * request. agreeState starts at Loading, and setAgreeState puts it back there so a screen can
 * reset.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.data.designated.repository.DesignatedCommonRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DesignatedAgreementViewModel @Inject constructor(
    private val designatedCommonRepository: DesignatedCommonRepository
) : ViewModel() {
    /**
     * Internal rather than private, so code in the same module can emit to it directly.
     */
    internal val _agreeState = MutableStateFlow<ViewState<Boolean>>(ViewState.Loading)
    val agreeState: StateFlow<ViewState<Boolean>> = _agreeState.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private fun withLoading(action: () -> Unit) {
        _isLoading.value = true
        action()
        _isLoading.value = false
    }

    fun sendDesignatedTermsAgree() {
        viewModelScope.launch {
            _isLoading.value = true
            designatedCommonRepository.sendCommonTermsAgreement().onSuccess {
                // A response that arrives but reports failure becomes an error carrying the whole
                // response. Transport errors carry only the message.
                if (it.isSuccess()) {
                    _agreeState.emit(ViewState.Success(true))
                }else{
                    _agreeState.emit(ViewState.Error(it))
                }
            }.onError { _, msg ->
                _agreeState.emit(ViewState.Error(msg))
            }

            _isLoading.value = false

        }
    }
    fun setAgreeState(){
        _agreeState.value = ViewState.Loading
    }


}
