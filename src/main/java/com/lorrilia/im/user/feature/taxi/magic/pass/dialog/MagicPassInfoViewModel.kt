/*
 * Exposes magic pass info for a dialog as a read-only StateFlow, starting from a default
 * ApiResponseMagicPass until setMagicPassInfo replaces it.
 */
package com.lorrilia.im.user.feature.taxi.magic.pass.dialog

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrilia.im.user.core.remote.model.ApiResponseMagicPass

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MagicPassInfoViewModel @Inject constructor(val application: Application) :
    ViewModel() {

    private val _magicPass = MutableStateFlow(ApiResponseMagicPass())
    val magicPass = _magicPass.asStateFlow()

    fun setMagicPassInfo(info: ApiResponseMagicPass) {
        // The emit runs inside viewModelScope, so collectors receive the new value asynchronously
        // rather than before this method returns.
        viewModelScope.launch {
            _magicPass.emit(info)
        }
    }
}
